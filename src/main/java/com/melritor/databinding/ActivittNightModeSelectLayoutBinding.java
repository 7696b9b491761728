/*
 * Binds the night-mode selection screen's layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and either returns a binding holding the references or throws, naming the first id it could
 * not find. Callers then reach the back button, the mode images, the light and night rows and the
 * switch through the public final fields. getRoot returns the top view to set as content. The
 * fields are set once in the constructor and the binding keeps no other state.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivittNightModeSelectLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the root it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView lightMode;

  @NonNull
  public final LinearLayout modeContainer;

  @NonNull
  public final ImageView nightMode;

  @NonNull
  public final LinearLayout settingLight;

  @NonNull
  public final LinearLayout settingNight;

  /**
   * Toggle view from the switchbutton library; the binding only holds the reference and sets no
   * listener or checked state on it.
   */
  @NonNull
  public final SwitchButton switchNightMode;

  public ActivittNightModeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView lightMode, @NonNull LinearLayout modeContainer,
      @NonNull ImageView nightMode, @NonNull LinearLayout settingLight,
      @NonNull LinearLayout settingNight, @NonNull SwitchButton switchNightMode) {
    this.rootView = rootView;
    this.back = back;
    this.lightMode = lightMode;
    this.modeContainer = modeContainer;
    this.nightMode = nightMode;
    this.settingLight = settingLight;
    this.settingNight = settingNight;
    this.switchNightMode = switchNightMode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activitt_night_mode_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labelled block: a successful run returns from inside it, so the lines after the block run
    // only after a break, with id holding the resource id of the missing view.
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // container1, statusBarView and title must be present for bind to succeed, but they are only
      // checked and are not passed to the constructor.
      id = ViewIds.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = ViewIds.lightMode;
      ImageView lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = ViewIds.modeContainer;
      LinearLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = ViewIds.nightMode;
      ImageView nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = ViewIds.setting_light;
      LinearLayout settingLight = ViewBindings.findChildViewById(rootView, id);
      if (settingLight == null) {
        break missingId;
      }

      id = ViewIds.setting_night;
      LinearLayout settingNight = ViewBindings.findChildViewById(rootView, id);
      if (settingNight == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.switch_night_mode;
      SwitchButton switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivittNightModeSelectLayoutBinding((ConstraintLayout) rootView, back, lightMode,
          modeContainer, nightMode, settingLight, settingNight, switchNightMode);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view.
    // For example, if lightMode and title were both absent, lightMode is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
