/*
 * Gives typed access to the styled player control layout: its control groups, its time and
 * progress area, and its transport, overflow, settings and toggle buttons. Unlike the other
 * bindings, inflate puts the layout straight into a parent supplied by the caller and then binds
 * that parent. The parent therefore becomes the root and must hold all twenty-five ids below it.
 * bind looks up each view in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. Fields are final and set once in the constructor, so a
 * binding holds the views that were present when bind ran.
 */
package de.fenrito.linktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.fenrito.netcast.R;

/**
 * Binding for the styled player control layout. The layout is inflated from the linktv
 * resources, while its view ids are resolved through the netcast {@link R} class.
 */
public final class ExoStyledPlayerControlViewBinding implements ViewBinding {

	/**
	 * Holds whatever view was passed to bind. When reached through inflate, this is the caller's
	 * parent rather than a view created from the layout. It is never cast, so any View type is
	 * accepted.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final LinearLayout exoBasicControls;

	@NonNull
	public final FrameLayout exoBottomBar;

	@NonNull
	public final LinearLayout exoCenterControls;

	@NonNull
	public final View exoControlsBackground;

	@NonNull
	public final TextView exoDuration;

	@NonNull
	public final LinearLayout exoExtraControls;

	@NonNull
	public final HorizontalScrollView exoExtraControlsScrollView;

	@NonNull
	public final Button exoFfwdWithAmount;

	@NonNull
	public final ImageButton exoFullscreen;

	@NonNull
	public final LinearLayout exoMinimalControls;

	@NonNull
	public final ImageButton exoMinimalFullscreen;

	@NonNull
	public final ImageButton exoNext;

	@NonNull
	public final ImageButton exoOverflowHide;

	@NonNull
	public final ImageButton exoOverflowShow;

	@NonNull
	public final ImageButton exoPlayPause;

	@NonNull
	public final TextView exoPosition;

	@NonNull
	public final ImageButton exoPrev;

	@NonNull
	public final View exoProgressPlaceholder;

	@NonNull
	public final ImageButton exoRepeatToggle;

	@NonNull
	public final Button exoRewWithAmount;

	@NonNull
	public final ImageButton exoSettings;

	@NonNull
	public final ImageButton exoShuffle;

	@NonNull
	public final ImageButton exoSubtitle;

	@NonNull
	public final LinearLayout exoTime;

	@NonNull
	public final ImageButton exoVr;

	/**
	 * Private, so instances come only from bind, which ensures that none of the arguments is null.
	 */
	private ExoStyledPlayerControlViewBinding(@NonNull View rootView,
			@NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
			@NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
			@NonNull TextView exoDuration, @NonNull LinearLayout exoExtraControls,
			@NonNull HorizontalScrollView exoExtraControlsScrollView,
			@NonNull Button exoFfwdWithAmount, @NonNull ImageButton exoFullscreen,
			@NonNull LinearLayout exoMinimalControls, @NonNull ImageButton exoMinimalFullscreen,
			@NonNull ImageButton exoNext, @NonNull ImageButton exoOverflowHide,
			@NonNull ImageButton exoOverflowShow, @NonNull ImageButton exoPlayPause,
			@NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
			@NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRepeatToggle,
			@NonNull Button exoRewWithAmount, @NonNull ImageButton exoSettings,
			@NonNull ImageButton exoShuffle, @NonNull ImageButton exoSubtitle,
			@NonNull LinearLayout exoTime, @NonNull ImageButton exoVr) {
		this.rootView = rootView;
		this.exoBasicControls = exoBasicControls;
		this.exoBottomBar = exoBottomBar;
		this.exoCenterControls = exoCenterControls;
		this.exoControlsBackground = exoControlsBackground;
		this.exoDuration = exoDuration;
		this.exoExtraControls = exoExtraControls;
		this.exoExtraControlsScrollView = exoExtraControlsScrollView;
		this.exoFfwdWithAmount = exoFfwdWithAmount;
		this.exoFullscreen = exoFullscreen;
		this.exoMinimalControls = exoMinimalControls;
		this.exoMinimalFullscreen = exoMinimalFullscreen;
		this.exoNext = exoNext;
		this.exoOverflowHide = exoOverflowHide;
		this.exoOverflowShow = exoOverflowShow;
		this.exoPlayPause = exoPlayPause;
		this.exoPosition = exoPosition;
		this.exoPrev = exoPrev;
		this.exoProgressPlaceholder = exoProgressPlaceholder;
		this.exoRepeatToggle = exoRepeatToggle;
		this.exoRewWithAmount = exoRewWithAmount;
		this.exoSettings = exoSettings;
		this.exoShuffle = exoShuffle;
		this.exoSubtitle = exoSubtitle;
		this.exoTime = exoTime;
		this.exoVr = exoVr;
	}

	/**
	 * Returns the view given to bind. After inflate, this is the caller's parent, so removing it
	 * removes the caller's whole container, not just the controls.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate with a non-null root attaches the inflated content to parent,
		// so the views are already in the hierarchy when bind searches it. Calling this twice on
		// one parent adds the layout twice, and each lookup then returns the first match it finds.
		inflater.inflate(de.fenrito.linktv.R.layout.exo_styled_player_control_view, parent);
		// When it attaches, inflate returns parent itself, so binding parent uses the same root.
		// The lookups cover everything under it, including views the parent held before inflation.
		return bind(parent);
	}

	/**
	 * Can be called on an existing hierarchy without inflate. rootView must be a ViewGroup
	 * containing the ids, since the search runs below rootView.
	 */
	@NonNull
	public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {

		// Set before each lookup so that, after a break, it still names the view that was not
		// found.
		int id;
		// Lookups follow field order. With a layout lacking, say, exo_vr, the first twenty-four
		// lookups succeed, the last one breaks out, and the message names exo_vr's resource.
		missingId: {
			id = R.id.exo_basic_controls;
			LinearLayout exoBasicControls = ViewBindings.findChildViewById(rootView, id);
			if (exoBasicControls == null) {
				break missingId;
			}

			id = R.id.exo_bottom_bar;
			FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
			if (exoBottomBar == null) {
				break missingId;
			}

			id = R.id.exo_center_controls;
			LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
			if (exoCenterControls == null) {
				break missingId;
			}

			id = R.id.exo_controls_background;
			View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
			if (exoControlsBackground == null) {
				break missingId;
			}

			id = R.id.exo_duration;
			TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
			if (exoDuration == null) {
				break missingId;
			}

			id = R.id.exo_extra_controls;
			LinearLayout exoExtraControls = ViewBindings.findChildViewById(rootView, id);
			if (exoExtraControls == null) {
				break missingId;
			}

			id = R.id.exo_extra_controls_scroll_view;
			HorizontalScrollView exoExtraControlsScrollView = ViewBindings.findChildViewById(rootView, id);
			if (exoExtraControlsScrollView == null) {
				break missingId;
			}

			id = R.id.exo_ffwd_with_amount;
			Button exoFfwdWithAmount = ViewBindings.findChildViewById(rootView, id);
			if (exoFfwdWithAmount == null) {
				break missingId;
			}

			id = R.id.exo_fullscreen;
			ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
			if (exoFullscreen == null) {
				break missingId;
			}

			id = R.id.exo_minimal_controls;
			LinearLayout exoMinimalControls = ViewBindings.findChildViewById(rootView, id);
			if (exoMinimalControls == null) {
				break missingId;
			}

			id = R.id.exo_minimal_fullscreen;
			ImageButton exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
			if (exoMinimalFullscreen == null) {
				break missingId;
			}

			id = R.id.exo_next;
			ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
			if (exoNext == null) {
				break missingId;
			}

			id = R.id.exo_overflow_hide;
			ImageButton exoOverflowHide = ViewBindings.findChildViewById(rootView, id);
			if (exoOverflowHide == null) {
				break missingId;
			}

			id = R.id.exo_overflow_show;
			ImageButton exoOverflowShow = ViewBindings.findChildViewById(rootView, id);
			if (exoOverflowShow == null) {
				break missingId;
			}

			id = R.id.exo_play_pause;
			ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
			if (exoPlayPause == null) {
				break missingId;
			}

			id = R.id.exo_position;
			TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
			if (exoPosition == null) {
				break missingId;
			}

			id = R.id.exo_prev;
			ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
			if (exoPrev == null) {
				break missingId;
			}

			id = R.id.exo_progress_placeholder;
			View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
			if (exoProgressPlaceholder == null) {
				break missingId;
			}

			id = R.id.exo_repeat_toggle;
			ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
			if (exoRepeatToggle == null) {
				break missingId;
			}

			id = R.id.exo_rew_with_amount;
			Button exoRewWithAmount = ViewBindings.findChildViewById(rootView, id);
			if (exoRewWithAmount == null) {
				break missingId;
			}

			id = R.id.exo_settings;
			ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
			if (exoSettings == null) {
				break missingId;
			}

			id = R.id.exo_shuffle;
			ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
			if (exoShuffle == null) {
				break missingId;
			}

			id = R.id.exo_subtitle;
			ImageButton exoSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (exoSubtitle == null) {
				break missingId;
			}

			id = R.id.exo_time;
			LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
			if (exoTime == null) {
				break missingId;
			}

			id = R.id.exo_vr;
			ImageButton exoVr = ViewBindings.findChildViewById(rootView, id);
			if (exoVr == null) {
				break missingId;
			}

			// Reached only when all twenty-five lookups returned non-null, so every public field
			// is set. rootView is stored without a cast.
			return new ExoStyledPlayerControlViewBinding(rootView, exoBasicControls, exoBottomBar, exoCenterControls,
					exoControlsBackground, exoDuration, exoExtraControls, exoExtraControlsScrollView, exoFfwdWithAmount,
					exoFullscreen, exoMinimalControls, exoMinimalFullscreen, exoNext, exoOverflowHide, exoOverflowShow,
					exoPlayPause, exoPosition, exoPrev, exoProgressPlaceholder, exoRepeatToggle, exoRewWithAmount,
					exoSettings, exoShuffle, exoSubtitle, exoTime, exoVr);
		}
		// getResourceName builds the package:type/entry name of the failing id from rootView's
		// resources. It throws its own NotFoundException if that id has no entry there.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
