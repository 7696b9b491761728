/*
 * Wires the settings screen's layout into a SettingActivity. The constructor finds the switches,
 * list and labels by id and stores them in activity fields. It attaches listeners that send every
 * tap to the shared onClick method, except the back button, which calls back. Views with listeners
 * are also kept in this binding's fields, so unbind can detach them after clearing the activity
 * fields and before calling the base unbind.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class SettingActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared, and unbind then
   * throws.
   */
  public SettingActivity target;

  /**
   * These fields keep the views that received a click listener, so unbind can detach them. The
   * nine settings rows are bound only to a method, so these fields are their only references.
   */
  public View viewSwitchHighlight;

  public View viewSwitchPreview;

  public View viewSwitchVibrate;

  public View viewFingerBomb;

  public View viewColorMusic;

  public View viewUserLogin;

  public View viewPremiumVip;

  public View viewHowToColor;

  public View viewJoinFacebook;

  public View viewFollowInstagram;

  public View viewShare;

  public View viewFeedback;

  public View viewHidden;

  public View viewPrivacy;

  public View viewBack;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRvMusic = ViewFinder.castView(source, R.id.rvMusic, "field 'mRvMusic'", RecyclerView.class);
    // Fourteen views, five switches and nine rows, all forward to the single onClick(View). The
    // handler can tell them apart only through the view v it receives, for example by its id.
    // Adding a row here therefore also means handling it in onClick.
    view = ViewFinder.findView(source, R.id.switchHighlight, "field 'mSwitchHighlight' and method 'onClick'");
    target.mSwitchHighlight = ViewFinder.castFoundView(view, R.id.switchHighlight, "field 'mSwitchHighlight'", SwitchButton.class);
    viewSwitchHighlight = view;
    // Each listener captures the final target, which keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.switchPreview, "field 'mSwitchPreview' and method 'onClick'");
    target.mSwitchPreview = ViewFinder.castFoundView(view, R.id.switchPreview, "field 'mSwitchPreview'", SwitchButton.class);
    viewSwitchPreview = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.switchVibrate, "field 'mSwitchVibrate' and method 'onClick'");
    target.mSwitchVibrate = ViewFinder.castFoundView(view, R.id.switchVibrate, "field 'mSwitchVibrate'", SwitchButton.class);
    viewSwitchVibrate = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.fingerBomb, "field 'mFingerBomb' and method 'onClick'");
    target.mFingerBomb = ViewFinder.castFoundView(view, R.id.fingerBomb, "field 'mFingerBomb'", SwitchButton.class);
    viewFingerBomb = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bottomView and mBackUpLastTime are bound as fields only and get no listener.
    target.bottomView = ViewFinder.castView(source, R.id.bottom_empty, "field 'bottomView'", ConstraintLayout.class);
    view = ViewFinder.findView(source, R.id.color_music, "field 'mColorMusic' and method 'onClick'");
    target.mColorMusic = ViewFinder.castFoundView(view, R.id.color_music, "field 'mColorMusic'", SwitchButton.class);
    viewColorMusic = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBackUpLastTime = ViewFinder.castView(source, R.id.backUp_last_time, "field 'mBackUpLastTime'", TextView.class);
    // Rows bound by method only: no activity field is set, and the row is stored just in
    // viewUserLogin.
    view = ViewFinder.findView(source, R.id.setting_user_login, "method 'onClick'");
    viewUserLogin = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_premium_vip, "method 'onClick'");
    viewPremiumVip = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_how_to_color, "method 'onClick'");
    viewHowToColor = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_join_facebook, "method 'onClick'");
    viewJoinFacebook = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_follow_instagram, "method 'onClick'");
    viewFollowInstagram = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_hidden, "method 'onClick'");
    viewHidden = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.setting_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id achive_back is routed to back(v), not to onClick, so the shared handler never sees
    // this view.
    view = ViewFinder.findView(source, R.id.achive_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind fail the null check and throw
    // IllegalStateException.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight activity fields the constructor set.
    target.mRvMusic = null;
    target.mSwitchHighlight = null;
    target.mSwitchPreview = null;
    target.mSwitchVibrate = null;
    target.mFingerBomb = null;
    target.bottomView = null;
    target.mColorMusic = null;
    target.mBackUpLastTime = null;

    // The activity fields are already null at this point, so all fifteen listeners are detached
    // through this binding's own fields. This drops each view's reference to the captured
    // activity.
    viewSwitchHighlight.setOnClickListener(null);
    viewSwitchHighlight = null;
    viewSwitchPreview.setOnClickListener(null);
    viewSwitchPreview = null;
    viewSwitchVibrate.setOnClickListener(null);
    viewSwitchVibrate = null;
    viewFingerBomb.setOnClickListener(null);
    viewFingerBomb = null;
    viewColorMusic.setOnClickListener(null);
    viewColorMusic = null;
    viewUserLogin.setOnClickListener(null);
    viewUserLogin = null;
    viewPremiumVip.setOnClickListener(null);
    viewPremiumVip = null;
    viewHowToColor.setOnClickListener(null);
    viewHowToColor = null;
    viewJoinFacebook.setOnClickListener(null);
    viewJoinFacebook = null;
    viewFollowInstagram.setOnClickListener(null);
    viewFollowInstagram = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewHidden.setOnClickListener(null);
    viewHidden = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base binding's cleanup runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
