// Stand-in for the ad network, which is not rebuilt here: it shows a plain "Ad" placeholder over the
// whole screen, with the rest time that the page hands on, and removes it again.
package de.fenrito.linktv.standin;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdPlaceholder {
    private final Activity oActivity;
    private final TextView oView;

    public AdPlaceholder(Activity oActivity) {
        this.oActivity = oActivity;
        this.oView = new TextView(oActivity);
        this.oView.setText("Ad");
        this.oView.setTextSize(48);
        this.oView.setGravity(Gravity.CENTER);
        this.oView.setTextColor(Color.BLACK);
        this.oView.setBackgroundColor(Color.rgb(255, 202, 40));
    }

    public void show() {
        if (oView.getParent() == null) {
            oActivity.addContentView(oView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (oView.getParent() != null) {
            ((ViewGroup) oView.getParent()).removeView(oView);
        }
    }

    public void setRestTime(int iRest) {
        oView.setText("Ad " + iRest);
    }

    public TextView getView() {
        return oView;
    }
}
