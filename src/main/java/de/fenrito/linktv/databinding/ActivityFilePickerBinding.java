/*
 * Ties the file picker screen's layout, R.layout.activity_file_picker, to typed references for its
 * permission button, path and hint texts, file list and not-granted panel. Both inflate overloads
 * end in bind, which looks up all five views under the root. bind either returns a binding holding
 * every view or throws, so a caller never gets a partly filled object. The root must be a
 * LinearLayout, because bind casts it once every lookup has succeeded, and getRoot hands that same
 * instance back for setContentView or for adding to a parent.
 */
package de.fenrito.linktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.linktv.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRequestAllFilesAccess;

  @NonNull
  public final TextView currentPath;

  @NonNull
  public final TextView filePickerHint;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final LinearLayout notGrantedFilePickerPermissions;

  private ActivityFilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRequestAllFilesAccess, @NonNull TextView currentPath,
      @NonNull TextView filePickerHint, @NonNull RecyclerView fileRecyclerView,
      @NonNull LinearLayout notGrantedFilePickerPermissions) {
    this.rootView = rootView;
    this.buttonRequestAllFilesAccess = buttonRequestAllFilesAccess;
    this.currentPath = currentPath;
    this.filePickerHint = filePickerHint;
    this.fileRecyclerView = fileRecyclerView;
    this.notGrantedFilePickerPermissions = notGrantedFilePickerPermissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching is done by hand below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view. For example, if
    // only the current-path TextView is absent, the code after the block reports its id, and the
    // views after it are never searched for.
    missingId: {
      id = R.id.buttonRequestAllFilesAccess;
      Button buttonRequestAllFilesAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestAllFilesAccess == null) {
        break missingId;
      }

      id = R.id.currentPath;
      TextView currentPath = ViewBindings.findChildViewById(rootView, id);
      if (currentPath == null) {
        break missingId;
      }

      id = R.id.filePickerHint;
      TextView filePickerHint = ViewBindings.findChildViewById(rootView, id);
      if (filePickerHint == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.notGrantedFilePickerPermissions;
      LinearLayout notGrantedFilePickerPermissions = ViewBindings.findChildViewById(rootView, id);
      if (notGrantedFilePickerPermissions == null) {
        break missingId;
      }

      return new ActivityFilePickerBinding((LinearLayout) rootView, buttonRequestAllFilesAccess,
          currentPath, filePickerHint, fileRecyclerView, notGrantedFilePickerPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
