// Stand-in for androidx.viewbinding.ViewBindings, which no registry here serves: the lookup that the
// generated bindings in de.fenrito.linktv.databinding use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the view with the id below rootView, never rootView itself; null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup oGroup = (ViewGroup) rootView;
        for (int i = 0; i < oGroup.getChildCount(); i++) {
            View oView = oGroup.getChildAt(i).findViewById(id);
            if (oView != null) {
                return (T) oView;
            }
        }
        return null;
    }
}
