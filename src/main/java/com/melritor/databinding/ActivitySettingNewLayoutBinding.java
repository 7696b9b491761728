/*
 * Holds typed, final references to the views of the layout
 * LayoutResourceIds.activity_setting_new_layout, whose root must be a RelativeLayout. inflate
 * builds the tree, may add it to a parent, and then hands it to bind; bind can also be called on a
 * tree inflated elsewhere. bind looks every required id up among the root's descendants in a fixed
 * order. It stops at the first null and throws a NullPointerException that names that id. When all
 * are found, it passes the stored views to the constructor by position, so the argument order in
 * bind must match the constructor's parameters.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Every field is final and assigned once, so the binding stays tied to the tree it was built from;
 * rebuilding the view tree means calling bind or inflate again.
 */
public final class ActivitySettingNewLayoutBinding implements ViewBinding {
  /**
   * The root of the tree, set by casting the view passed to bind, so it is that same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final ImageView achiveBack;

  @NonNull
  public final CustomTextView backUpLastTime;

  @NonNull
  public final CustomTextView backupLogout;

  /**
   * colorMusic and the other SwitchButton fields use the com.kyleduo SwitchButton widget, so the
   * matching views in the layout must be of that class for bind to succeed.
   */
  @NonNull
  public final SwitchButton colorMusic;

  @NonNull
  public final SwitchButton fingerBomb;

  @NonNull
  public final LinearLayout generalContainer;

  /**
   * Bound from the view with id llHideComplete, so unlike most fields its name is not the id
   * turned into camel case; search the layout for llHideComplete, not hideCompleteLayout.
   */
  @NonNull
  public final LinearLayout hideCompleteLayout;

  @NonNull
  public final CustomTextView modeLightNight;

  /**
   * The list view with the rvMusic id; bind only finds it and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final LinearLayout settingFaq;

  @NonNull
  public final LinearLayout settingFeedback;

  @NonNull
  public final LinearLayout settingHidden;

  @NonNull
  public final LinearLayout settingHowToColor;

  @NonNull
  public final LinearLayout settingInvitedCode;

  @NonNull
  public final LinearLayout settingLanguage;

  @NonNull
  public final LinearLayout settingNightMode;

  @NonNull
  public final LinearLayout settingPremiumVip;

  @NonNull
  public final LinearLayout settingPrivacy;

  @NonNull
  public final LinearLayout settingRemoveAd;

  @NonNull
  public final SwitchButton settingSliding;

  @NonNull
  public final LinearLayout settingUserLogin;

  @NonNull
  public final SwitchButton signWithShare;

  @NonNull
  public final SwitchButton switchDoubleClick;

  @NonNull
  public final SwitchButton switchHighlight;

  @NonNull
  public final SwitchButton switchMoveTwoFingersMove;

  @NonNull
  public final SwitchButton switchPaintWrong;

  @NonNull
  public final SwitchButton switchPreview;

  @NonNull
  public final SwitchButton switchVibrate;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView userId;

  @NonNull
  public final CustomTextView userIdCopy;

  @NonNull
  public final LinearLayout userIdCopyContainer;

  /**
   * Parameters are matched by position: sixteen are LinearLayout, ten SwitchButton and six
   * CustomTextView, so swapping two of the same type would compile yet attach the wrong view to a
   * field. Keep this list, the field assignments and the argument list at the end of bind in the
   * same order.
   */
  public ActivitySettingNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutContainer, @NonNull LinearLayout accountContainer,
      @NonNull ImageView achiveBack, @NonNull CustomTextView backUpLastTime,
      @NonNull CustomTextView backupLogout, @NonNull SwitchButton colorMusic,
      @NonNull SwitchButton fingerBomb, @NonNull LinearLayout generalContainer,
      @NonNull LinearLayout hideCompleteLayout, @NonNull CustomTextView modeLightNight,
      @NonNull RecyclerView rvMusic, @NonNull LinearLayout settingFaq,
      @NonNull LinearLayout settingFeedback, @NonNull LinearLayout settingHidden,
      @NonNull LinearLayout settingHowToColor, @NonNull LinearLayout settingInvitedCode,
      @NonNull LinearLayout settingLanguage, @NonNull LinearLayout settingNightMode,
      @NonNull LinearLayout settingPremiumVip, @NonNull LinearLayout settingPrivacy,
      @NonNull LinearLayout settingRemoveAd, @NonNull SwitchButton settingSliding,
      @NonNull LinearLayout settingUserLogin, @NonNull SwitchButton signWithShare,
      @NonNull SwitchButton switchDoubleClick, @NonNull SwitchButton switchHighlight,
      @NonNull SwitchButton switchMoveTwoFingersMove, @NonNull SwitchButton switchPaintWrong,
      @NonNull SwitchButton switchPreview, @NonNull SwitchButton switchVibrate,
      @NonNull CustomTextView title, @NonNull CustomTextView userId,
      @NonNull CustomTextView userIdCopy, @NonNull LinearLayout userIdCopyContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.accountContainer = accountContainer;
    this.achiveBack = achiveBack;
    this.backUpLastTime = backUpLastTime;
    this.backupLogout = backupLogout;
    this.colorMusic = colorMusic;
    this.fingerBomb = fingerBomb;
    this.generalContainer = generalContainer;
    this.hideCompleteLayout = hideCompleteLayout;
    this.modeLightNight = modeLightNight;
    this.rvMusic = rvMusic;
    this.settingFaq = settingFaq;
    this.settingFeedback = settingFeedback;
    this.settingHidden = settingHidden;
    this.settingHowToColor = settingHowToColor;
    this.settingInvitedCode = settingInvitedCode;
    this.settingLanguage = settingLanguage;
    this.settingNightMode = settingNightMode;
    this.settingPremiumVip = settingPremiumVip;
    this.settingPrivacy = settingPrivacy;
    this.settingRemoveAd = settingRemoveAd;
    this.settingSliding = settingSliding;
    this.settingUserLogin = settingUserLogin;
    this.signWithShare = signWithShare;
    this.switchDoubleClick = switchDoubleClick;
    this.switchHighlight = switchHighlight;
    this.switchMoveTwoFingersMove = switchMoveTwoFingersMove;
    this.switchPaintWrong = switchPaintWrong;
    this.switchPreview = switchPreview;
    this.switchVibrate = switchVibrate;
    this.title = title;
    this.userId = userId;
    this.userIdCopy = userIdCopy;
    this.userIdCopyContainer = userIdCopyContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout root typed as View to meet the ViewBinding contract; the rootView
    // field keeps the RelativeLayout type for callers that need it.
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets the inflater build suitable
    // layout params for the root, and the optional attach happens by hand so that the root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(LayoutResourceIds.activity_setting_new_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure path: a null lookup breaks out with id holding the
    // id that failed, and only a full set of views reaches the return inside the block.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so if both about and title were
      // missing, only about would be named in the exception.
      id = ViewIds.about;
      CustomTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = ViewIds.aboutContainer;
      LinearLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = ViewIds.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = ViewIds.achive_back;
      ImageView achiveBack = ViewBindings.findChildViewById(rootView, id);
      if (achiveBack == null) {
        break missingId;
      }

      id = ViewIds.backUp_last_time;
      CustomTextView backUpLastTime = ViewBindings.findChildViewById(rootView, id);
      if (backUpLastTime == null) {
        break missingId;
      }

      id = ViewIds.backup_logout;
      CustomTextView backupLogout = ViewBindings.findChildViewById(rootView, id);
      if (backupLogout == null) {
        break missingId;
      }

      id = ViewIds.color_music;
      // findChildViewById is generic, so the cast to SwitchButton happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of breaking out
      // as a missing view.
      SwitchButton colorMusic = ViewBindings.findChildViewById(rootView, id);
      if (colorMusic == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.fingerBomb;
      SwitchButton fingerBomb = ViewBindings.findChildViewById(rootView, id);
      if (fingerBomb == null) {
        break missingId;
      }

      id = ViewIds.general;
      CustomTextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = ViewIds.generalContainer;
      LinearLayout generalContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalContainer == null) {
        break missingId;
      }

      id = ViewIds.llDoubleClick;
      LinearLayout llDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleClick == null) {
        break missingId;
      }

      id = ViewIds.llHideComplete;
      LinearLayout hideCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideCompleteLayout == null) {
        break missingId;
      }

      id = ViewIds.mode_light_night;
      CustomTextView modeLightNight = ViewBindings.findChildViewById(rootView, id);
      if (modeLightNight == null) {
        break missingId;
      }

      id = ViewIds.premium_container;
      LinearLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = ViewIds.rvMusic;
      // The same assignment cast applies here: the view with the rvMusic id must be an androidx
      // RecyclerView.
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = ViewIds.setting_faq;
      LinearLayout settingFaq = ViewBindings.findChildViewById(rootView, id);
      if (settingFaq == null) {
        break missingId;
      }

      id = ViewIds.setting_feedback;
      LinearLayout settingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = ViewIds.setting_hidden;
      LinearLayout settingHidden = ViewBindings.findChildViewById(rootView, id);
      if (settingHidden == null) {
        break missingId;
      }

      id = ViewIds.setting_how_to_color;
      LinearLayout settingHowToColor = ViewBindings.findChildViewById(rootView, id);
      if (settingHowToColor == null) {
        break missingId;
      }

      id = ViewIds.setting_invited_code;
      LinearLayout settingInvitedCode = ViewBindings.findChildViewById(rootView, id);
      if (settingInvitedCode == null) {
        break missingId;
      }

      id = ViewIds.setting_language;
      LinearLayout settingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguage == null) {
        break missingId;
      }

      id = ViewIds.setting_night_mode;
      LinearLayout settingNightMode = ViewBindings.findChildViewById(rootView, id);
      if (settingNightMode == null) {
        break missingId;
      }

      id = ViewIds.setting_premium_vip;
      LinearLayout settingPremiumVip = ViewBindings.findChildViewById(rootView, id);
      if (settingPremiumVip == null) {
        break missingId;
      }

      id = ViewIds.setting_privacy;
      LinearLayout settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = ViewIds.setting_remove_ad;
      LinearLayout settingRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (settingRemoveAd == null) {
        break missingId;
      }

      id = ViewIds.setting_sign_with_share;
      LinearLayout settingSignWithShare = ViewBindings.findChildViewById(rootView, id);
      if (settingSignWithShare == null) {
        break missingId;
      }

      id = ViewIds.setting_sliding;
      SwitchButton settingSliding = ViewBindings.findChildViewById(rootView, id);
      if (settingSliding == null) {
        break missingId;
      }

      id = ViewIds.setting_sliding_container;
      LinearLayout settingSlidingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingSlidingContainer == null) {
        break missingId;
      }

      id = ViewIds.setting_user_login;
      LinearLayout settingUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLogin == null) {
        break missingId;
      }

      id = ViewIds.sign_with_share;
      // The signWithShare field comes from the sign_with_share id, which must be a SwitchButton,
      // while setting_sign_with_share above must be a LinearLayout; the two ids are distinct and
      // each keeps its own type.
      SwitchButton signWithShare = ViewBindings.findChildViewById(rootView, id);
      if (signWithShare == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.switchDoubleClick;
      SwitchButton switchDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (switchDoubleClick == null) {
        break missingId;
      }

      id = ViewIds.switchHighlight;
      SwitchButton switchHighlight = ViewBindings.findChildViewById(rootView, id);
      if (switchHighlight == null) {
        break missingId;
      }

      id = ViewIds.switch_move_two_fingers_move;
      SwitchButton switchMoveTwoFingersMove = ViewBindings.findChildViewById(rootView, id);
      if (switchMoveTwoFingersMove == null) {
        break missingId;
      }

      id = ViewIds.switchPaintWrong;
      SwitchButton switchPaintWrong = ViewBindings.findChildViewById(rootView, id);
      if (switchPaintWrong == null) {
        break missingId;
      }

      id = ViewIds.switchPreview;
      SwitchButton switchPreview = ViewBindings.findChildViewById(rootView, id);
      if (switchPreview == null) {
        break missingId;
      }

      id = ViewIds.switchVibrate;
      SwitchButton switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.userId;
      // userId and userIdCopy are both CustomTextView and sit side by side in every list, so their
      // positions in bind and the constructor can be swapped without any compile error.
      CustomTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = ViewIds.userIdCopy;
      CustomTextView userIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (userIdCopy == null) {
        break missingId;
      }

      id = ViewIds.userIdCopyContainer;
      LinearLayout userIdCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (userIdCopyContainer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException for any other root
      // type, but only after every lookup has passed. The argument order matches the constructor's
      // parameter order, which is how each local reaches its field.
      return new ActivitySettingNewLayoutBinding((RelativeLayout) rootView, aboutContainer,
          accountContainer, achiveBack, backUpLastTime, backupLogout, colorMusic, fingerBomb,
          generalContainer, hideCompleteLayout, modeLightNight, rvMusic, settingFaq, settingFeedback,
          settingHidden, settingHowToColor, settingInvitedCode, settingLanguage, settingNightMode,
          settingPremiumVip, settingPrivacy, settingRemoveAd, settingSliding, settingUserLogin,
          signWithShare, switchDoubleClick, switchHighlight, switchMoveTwoFingersMove,
          switchPaintWrong, switchPreview, switchVibrate, title, userId, userIdCopy,
          userIdCopyContainer);
    }
    // Reached only by a break. getResourceName maps the numeric id still held in id to its
    // resource name for the message, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
