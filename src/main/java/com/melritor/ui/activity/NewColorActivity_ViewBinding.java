/*
 * Wires the coloring screen's layout into a NewColorActivity. The constructor looks up each view
 * in the inflated source by resource id and stores it, cast to its type, in the matching activity
 * field. For tappable views it also sets a click listener that forwards the tap to an activity
 * method. Each view given a listener is also kept in one of this binding's own fields. unbind
 * reverses the work in a fixed order: it clears the activity's fields, detaches every listener
 * through those kept views, then runs the base binding's cleanup. unbind works only once per
 * instance.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickDragView;
import com.melritor.ui.view.ColorPickView;
import com.melritor.ui.view.ColorTotalProgressView;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorMysteryView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.NewSmallPrintView;
import com.melritor.ui.view.NewSmallSquareView;
import com.melritor.ui.view.NewSmallUnderView;
import com.melritor.ui.view.ViewFinder;

public class NewColorActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value means the bindings
   * are already cleared and guards against a second unbind.
   */
  public NewColorActivity target;

  /**
   * Each of these fields keeps a view that received a click listener. unbind reaches the views
   * through them because it has already nulled the matching activity fields by the time it
   * detaches listeners. For like and hate, which have no activity field, these are the only
   * references held.
   */
  public View viewTip;

  public View viewBomb;

  public View viewWand;

  public View viewBucket;

  public View viewSave;

  public View viewBack;

  public View viewFastColor;

  public View viewBonus;

  public View viewChangeReset;

  public View viewColorPick;

  public View viewLike;

  public View viewHate;

  @UiThread
  public NewColorActivity_ViewBinding(final NewColorActivity target, View source) {
    super(target, source);
    this.target = target;

    // One scratch variable is reused for every tappable view. findView fetches the view once,
    // castFoundView types that same instance for the activity field, and the listener is set on
    // it, so the field and the listener always refer to one view.
    View view;
    // Views that have no click handler go through castView, which does the lookup and the cast in
    // one call. The string names the field being bound.
    target.mDetailView = ViewFinder.castView(source, R.id.detailView, "field 'mDetailView'", NewColorDetailView.class);
    target.mUnderView = ViewFinder.castView(source, R.id.underView, "field 'mUnderView'", NewColorUnderView.class);
    target.mAboveView = ViewFinder.castView(source, R.id.aboveView, "field 'mAboveView'", NewColorAboveView.class);
    target.mMysteryView = ViewFinder.castView(source, R.id.mysteryView, "field 'mMysteryView'", NewColorMysteryView.class);
    target.mPrintView = ViewFinder.castView(source, R.id.printView, "field 'mPrintView'", NewColorPrintView.class);
    target.mAnimationView = ViewFinder.castView(source, R.id.animationView, "field 'mAnimationView'", NewColorAnimationView.class);
    target.mTouchView = ViewFinder.castView(source, R.id.touchView, "field 'mTouchView'", NewColorTouchView.class);
    target.mSmallUnderView = ViewFinder.castView(source, R.id.smallUnderView, "field 'mSmallUnderView'", NewSmallUnderView.class);
    target.mSmallPrintView = ViewFinder.castView(source, R.id.smallPrintView, "field 'mSmallPrintView'", NewSmallPrintView.class);
    target.mSmallSquareView = ViewFinder.castView(source, R.id.smallSquareView, "field 'mSmallSquareView'", NewSmallSquareView.class);
    target.mFingerBombView = ViewFinder.castView(source, R.id.fingerBombView, "field 'mFingerBombView'", NewColorFingerBombView.class);
    // Because this one lookup serves both a field and a handler, its description names both of
    // them.
    view = ViewFinder.findView(source, R.id.ivTip, "field 'mTipView' and method 'onTipClick'");
    target.mTipView = ViewFinder.castFoundView(view, R.id.ivTip, "field 'mTipView'", ImageView.class);
    viewTip = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipClick();
      }
    });
    // The count label is bound with its own castView call and gets no listener, so only the ivBomb
    // icon responds to taps.
    target.mBombTextCount = ViewFinder.castView(source, R.id.tvBombTime, "field 'mBombTextCount'", TextView.class);
    view = ViewFinder.findView(source, R.id.ivBomb, "field 'mBomb' and method 'onBombClick'");
    target.mBomb = ViewFinder.castFoundView(view, R.id.ivBomb, "field 'mBomb'", ImageView.class);
    viewBomb = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBombClick();
      }
    });
    target.mWandTextCount = ViewFinder.castView(source, R.id.tvWandTime, "field 'mWandTextCount'", TextView.class);
    view = ViewFinder.findView(source, R.id.ivWand, "field 'mWand' and method 'onWandClick'");
    target.mWand = ViewFinder.castFoundView(view, R.id.ivWand, "field 'mWand'", ImageView.class);
    viewWand = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onWandClick();
      }
    });
    view = ViewFinder.findView(source, R.id.ivBucket, "field 'mBucket' and method 'onBucketClick'");
    target.mBucket = ViewFinder.castFoundView(view, R.id.ivBucket, "field 'mBucket'", ImageView.class);
    viewBucket = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBucketClick();
      }
    });
    target.mBucketTextCount = ViewFinder.castView(source, R.id.tvBucketTime, "field 'mBucketTextCount'", TextView.class);
    target.mLyEditPanel = ViewFinder.castView(source, R.id.lyEditPanel, "field 'mLyEditPanel'", ViewGroup.class);
    view = ViewFinder.findView(source, R.id.ivSave, "field 'mSave' and method 'jumpToSaveActivity'");
    // The save button is cast to LottieAnimationView rather than ImageView, so the view with id
    // ivSave in the layout must be of that type for the field to bind.
    target.mSave = ViewFinder.castFoundView(view, R.id.ivSave, "field 'mSave'", LottieAnimationView.class);
    viewSave = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSaveActivity();
      }
    });
    view = ViewFinder.findView(source, R.id.ivBack, "field 'mBack' and method 'topBack'");
    target.mBack = ViewFinder.castFoundView(view, R.id.ivBack, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.topBack();
      }
    });
    view = ViewFinder.findView(source, R.id.fastColor, "field 'mFastView' and method 'fastColor'");
    target.mFastView = ViewFinder.castFoundView(view, R.id.fastColor, "field 'mFastView'", ImageView.class);
    viewFastColor = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.fastColor();
      }
    });
    // The bonus Lottie animation is cast to LottieAnimationView for mTopAdLottie and also acts as
    // a button that calls onBonusClick.
    view = ViewFinder.findView(source, R.id.lottieBonus, "field 'mTopAdLottie' and method 'onBonusClick'");
    target.mTopAdLottie = ViewFinder.castFoundView(view, R.id.lottieBonus, "field 'mTopAdLottie'", LottieAnimationView.class);
    viewBonus = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBonusClick();
      }
    });
    target.mRecyclerView = ViewFinder.castView(source, R.id.selectorColor, "field 'mRecyclerView'", RecyclerView.class);
    target.mAdBanner = ViewFinder.castView(source, R.id.adBanner, "field 'mAdBanner'", FrameLayout.class);
    target.mColorHead = ViewFinder.castView(source, R.id.color_head, "field 'mColorHead'", ConstraintLayout.class);
    target.mColorTotalProgressView = ViewFinder.castView(source, R.id.progress, "field 'mColorTotalProgressView'", ColorTotalProgressView.class);
    // The title id is resolved from butterknife.R instead of the app's R class, so the layout must
    // use the library's id for this view to be found.
    target.mTitle = ViewFinder.castView(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mCompleteLottieView = ViewFinder.castView(source, R.id.color_complete, "field 'mCompleteLottieView'", LottieAnimationView.class);
    target.mColorBar = ViewFinder.castView(source, R.id.color_bar, "field 'mColorBar'", ColorBarView.class);
    target.mColorPick = ViewFinder.castView(source, R.id.color_pickView, "field 'mColorPick'", ColorPickView.class);
    view = ViewFinder.findView(source, R.id.change_reset, "field 'mColorChangeReset' and method 'onColorChangeRest'");
    target.mColorChangeReset = ViewFinder.castFoundView(view, R.id.change_reset, "field 'mColorChangeReset'", ImageView.class);
    viewChangeReset = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onColorChangeRest();
      }
    });
    view = ViewFinder.findView(source, R.id.color_pick, "field 'mColorPickLockView' and method 'onColorChangeExpand'");
    target.mColorPickLockView = ViewFinder.castFoundView(view, R.id.color_pick, "field 'mColorPickLockView'", ImageView.class);
    viewColorPick = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the handlers above, onColorChangeExpand receives the tapped view v, as onLike and
        // onHate do below.
        target.onColorChangeExpand(v);
      }
    });
    target.mColorPickDrag = ViewFinder.castView(source, R.id.colorPickDrag, "field 'mColorPickDrag'", ColorPickDragView.class);
    target.mColorPickArrow = ViewFinder.castView(source, R.id.color_pick_arrow, "field 'mColorPickArrow'", ImageView.class);
    target.mLikeAndHate = ViewFinder.castView(source, R.id.like_or_hate, "field 'mLikeAndHate'", ConstraintLayout.class);
    target.mLikeBomb = ViewFinder.castView(source, R.id.like_bomb, "field 'mLikeBomb'", LottieAnimationView.class);
    // Like and hate are bound only to methods, so no activity field is set. viewLike and viewHate
    // hold the only references to them.
    view = ViewFinder.findView(source, R.id.like, "method 'onLike'");
    viewLike = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onLike(v);
      }
    });
    view = ViewFinder.findView(source, R.id.hate, "method 'onHate'");
    viewHate = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onHate(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and this.target is nulled before any other work. A
    // second call then fails the null check and throws IllegalStateException instead of clearing
    // again.
    NewColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 activity fields set in the constructor are nulled here, so the activity holds no view
    // references after unbind.
    target.mDetailView = null;
    target.mUnderView = null;
    target.mAboveView = null;
    target.mMysteryView = null;
    target.mPrintView = null;
    target.mAnimationView = null;
    target.mTouchView = null;
    target.mSmallUnderView = null;
    target.mSmallPrintView = null;
    target.mSmallSquareView = null;
    target.mFingerBombView = null;
    target.mTipView = null;
    target.mBombTextCount = null;
    target.mBomb = null;
    target.mWandTextCount = null;
    target.mWand = null;
    target.mBucket = null;
    target.mBucketTextCount = null;
    target.mLyEditPanel = null;
    target.mSave = null;
    target.mBack = null;
    target.mFastView = null;
    target.mTopAdLottie = null;
    target.mRecyclerView = null;
    target.mAdBanner = null;
    target.mColorHead = null;
    target.mColorTotalProgressView = null;
    target.mTitle = null;
    target.mCompleteLottieView = null;
    target.mColorBar = null;
    target.mColorPick = null;
    target.mColorChangeReset = null;
    target.mColorPickLockView = null;
    target.mColorPickDrag = null;
    target.mColorPickArrow = null;
    target.mLikeAndHate = null;
    target.mLikeBomb = null;

    // Each listener captures the activity, so setting it to null breaks the link from the view
    // tree back to the activity. Each view field is then nulled as well, so the binding itself
    // releases the views.
    viewTip.setOnClickListener(null);
    viewTip = null;
    viewBomb.setOnClickListener(null);
    viewBomb = null;
    viewWand.setOnClickListener(null);
    viewWand = null;
    viewBucket.setOnClickListener(null);
    viewBucket = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFastColor.setOnClickListener(null);
    viewFastColor = null;
    viewBonus.setOnClickListener(null);
    viewBonus = null;
    viewChangeReset.setOnClickListener(null);
    viewChangeReset = null;
    viewColorPick.setOnClickListener(null);
    viewColorPick = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewHate.setOnClickListener(null);
    viewHate = null;

    // The base binding's cleanup runs last, mirroring the constructor, where the base ran first.
    super.unbind();
  }
}
