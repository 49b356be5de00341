/*
 * Binds one row of the file list, R.layout.file_item, to typed references for its icon and its
 * name and size texts. inflate builds the row and hands it to bind, which resolves the three views
 * or throws, naming the first missing one. bind then wraps the views together with the
 * LinearLayout root. With attachToParent false, the parent only lends layout params and the row
 * stays detached.
 */
package de.fenrito.linktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.linktv.R;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeView;

  private FileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImageView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeView = fileSizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time. An attachToParent of true adds the row through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view leaves the block with id still naming it. For example, if fileSizeView is
    // absent, the two earlier lookups have succeeded and the message reports the fileSizeView id.
    missingId: {
      id = R.id.fileImageView;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeView;
      TextView fileSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast happens only after all three views are found.
      return new FileItemBinding((LinearLayout) rootView, fileImageView, fileNameTextView,
          fileSizeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
