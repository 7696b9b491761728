/*
 * Wires the share screen's layout into a NewColorShareActivity. The constructor finds each view by
 * id, casts it into an activity field where one exists, and attaches click listeners that call the
 * activity's skip, replay, navigation, hashtag-copy, save and share methods. Views with listeners
 * are also kept in this binding's fields. unbind clears the activity fields, detaches those
 * listeners, and then calls the base unbind. Calling unbind a second time throws an exception.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.NewColorVideoView;
import com.melritor.ui.view.ViewFinder;

public class NewColorShareActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind. null means the bindings are already
   * cleared.
   */
  public NewColorShareActivity target;

  /**
   * Kept so unbind can detach each listener after the activity fields are gone. The four save and
   * share buttons have no activity field at all.
   */
  public View viewHashTag;

  public View viewSkip;

  public View viewReplay;

  public View viewBack;

  public View viewHome;

  public View viewSaveToAlbum;

  public View viewShareToInstagram;

  public View viewShareToFacebook;

  public View viewShareToMore;

  @UiThread
  public NewColorShareActivity_ViewBinding(final NewColorShareActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mColorVideoView = ViewFinder.castView(source, R.id.colorVideo, "field 'mColorVideoView'", NewColorVideoView.class);
    // The hashtag text is both a field and a button: tapping it calls copyShareText.
    view = ViewFinder.findView(source, R.id.tvHashTag, "field 'mTvHashTag' and method 'copyShareText'");
    target.mTvHashTag = ViewFinder.castFoundView(view, R.id.tvHashTag, "field 'mTvHashTag'", TextView.class);
    viewHashTag = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.copyShareText();
      }
    });
    // mSkip and mReplay are cast to LinearLayout, so the whole row is the tap target, not just an
    // icon inside it.
    view = ViewFinder.findView(source, R.id.skip, "field 'mSkip' and method 'onSkipClick'");
    target.mSkip = ViewFinder.castFoundView(view, R.id.skip, "field 'mSkip'", LinearLayout.class);
    viewSkip = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClick();
      }
    });
    view = ViewFinder.findView(source, R.id.replay, "field 'mReplay' and method 'onReplayClick'");
    target.mReplay = ViewFinder.castFoundView(view, R.id.replay, "field 'mReplay'", LinearLayout.class);
    viewReplay = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplayClick();
      }
    });
    view = ViewFinder.findView(source, R.id.ivBack, "field 'mBack' and method 'back'");
    target.mBack = ViewFinder.castFoundView(view, R.id.ivBack, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The draw image, the display-background layouts and the switch are bound as fields only, with
    // no listener attached here.
    target.mColorChangeDraw = ViewFinder.castView(source, R.id.ivColorChangeDraw, "field 'mColorChangeDraw'", ImageView.class);
    view = ViewFinder.findView(source, R.id.ivHome, "field 'mHome' and method 'home'");
    target.mHome = ViewFinder.castFoundView(view, R.id.ivHome, "field 'mHome'", ImageView.class);
    viewHome = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.home();
      }
    });
    target.mDisplayBg = ViewFinder.castView(source, R.id.lyDisplayBg, "field 'mDisplayBg'", ConstraintLayout.class);
    target.mShare = ViewFinder.castView(source, R.id.lyShare, "field 'mShare'", ConstraintLayout.class);
    target.mSwitchButton = ViewFinder.castView(source, R.id.sbtnDisplayBg, "field 'mSwitchButton'", SwitchButton.class);
    // These buttons are bound only to methods. Each handler receives the tapped view v.
    view = ViewFinder.findView(source, R.id.ivSaveToAlbum, "method 'saveToAlbum'");
    viewSaveToAlbum = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.saveToAlbum(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ivShareToInstagram, "method 'shareToInstagram'");
    viewShareToInstagram = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToInstagram(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ivShareToFacebook, "method 'shareToFacebook'");
    viewShareToFacebook = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToFacebook(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ivShareToMore, "method 'shareToMore'");
    viewShareToMore = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before anything else makes a repeated unbind throw instead of running
    // twice.
    NewColorShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorVideoView = null;
    target.mTvHashTag = null;
    target.mSkip = null;
    target.mReplay = null;
    target.mBack = null;
    target.mColorChangeDraw = null;
    target.mHome = null;
    target.mDisplayBg = null;
    target.mShare = null;
    target.mSwitchButton = null;

    // Detaching every listener removes the views' references to the captured activity, and each
    // stored view field is then nulled.
    viewHashTag.setOnClickListener(null);
    viewHashTag = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewReplay.setOnClickListener(null);
    viewReplay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewSaveToAlbum.setOnClickListener(null);
    viewSaveToAlbum = null;
    viewShareToInstagram.setOnClickListener(null);
    viewShareToInstagram = null;
    viewShareToFacebook.setOnClickListener(null);
    viewShareToFacebook = null;
    viewShareToMore.setOnClickListener(null);
    viewShareToMore = null;

    // The base cleanup runs after this class's own.
    super.unbind();
  }
}
