/*
 * Binds the main screen layout, R.layout.activity_main, to typed fields for its playback views,
 * web view, progress and loader views, and reload button. Both inflate overloads end in bind,
 * which resolves all eight views under the root and only then builds the object, so every public
 * field is non-null once a binding exists. The root view must be a RelativeLayout, because bind
 * casts it, and getRoot returns that same instance. A layout that lacks any of the ids makes bind
 * throw instead of returning.
 */
package de.fenrito.linktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.linktv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerControlView customPlaybackControls;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout loaderHint;

  @NonNull
  public final TextView loaderStateHint;

  @NonNull
  public final WebView m3uWebView;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerControlView customPlaybackControls, @NonNull ProgressBar loader,
      @NonNull LinearLayout loaderHint, @NonNull TextView loaderStateHint,
      @NonNull WebView m3uWebView, @NonNull PlayerView player, @NonNull ProgressBar progressBar,
      @NonNull Button reloadButton) {
    this.rootView = rootView;
    this.customPlaybackControls = customPlaybackControls;
    this.loader = loader;
    this.loaderHint = loaderHint;
    this.loaderStateHint = loaderStateHint;
    this.m3uWebView = m3uWebView;
    this.player = player;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached until the
    // caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so addView below is the only attach step,
    // and it is skipped when attachToParent is false. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null jumps past the constructor to the throw, with id
    // naming the missing view, and the later views are not looked up.
    missingId: {
      id = R.id.customPlaybackControls;
      PlayerControlView customPlaybackControls = ViewBindings.findChildViewById(rootView, id);
      if (customPlaybackControls == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderHint;
      LinearLayout loaderHint = ViewBindings.findChildViewById(rootView, id);
      if (loaderHint == null) {
        break missingId;
      }

      id = R.id.loaderStateHint;
      TextView loaderStateHint = ViewBindings.findChildViewById(rootView, id);
      if (loaderStateHint == null) {
        break missingId;
      }

      id = R.id.m3uWebView;
      WebView m3uWebView = ViewBindings.findChildViewById(rootView, id);
      if (m3uWebView == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, customPlaybackControls, loader,
          loaderHint, loaderStateHint, m3uWebView, player, progressBar, reloadButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is thrown as a NullPointerException, not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
