/*
 * Wires ColorGuideActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It routes clicks on the two color buttons and the skip
 * button to the activity's onClick. unbind undoes this. The three clickable views are kept here
 * too, so their listeners can be removed after the activity fields are cleared.
 */
package com.melritor.guide.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.guide.view.GuideTouchView;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.SelectColorView;
import com.melritor.ui.view.ViewFinder;

public class ColorGuideActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind throws.
   */
  public ColorGuideActivity target;

  /**
   * The clickable views are held here because the activity has no field for skip, and unbind needs
   * all three.
   */
  public View viewColorSecond;

  public View viewColorFirst;

  public View viewSkip;

  @UiThread
  public ColorGuideActivity_ViewBinding(ColorGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDetailView = ViewFinder.findRequiredViewAsType(source, R.id.detailView, "field 'mDetailView'", NewColorDetailView.class);
    target.mUnderView = ViewFinder.findRequiredViewAsType(source, R.id.underView, "field 'mUnderView'", NewColorUnderView.class);
    target.mAboveView = ViewFinder.findRequiredViewAsType(source, R.id.aboveView, "field 'mAboveView'", NewColorAboveView.class);
    target.mPrintView = ViewFinder.findRequiredViewAsType(source, R.id.printView, "field 'mPrintView'", NewColorPrintView.class);
    target.mAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.animationView, "field 'mAnimationView'", NewColorAnimationView.class);
    target.mTouchView = ViewFinder.findRequiredViewAsType(source, R.id.touchView, "field 'mTouchView'", GuideTouchView.class);
    target.mFingerBombView = ViewFinder.findRequiredViewAsType(source, R.id.fingerBombView, "field 'mFingerBombView'", NewColorFingerBombView.class);
    // Each color button is both a field and a click target, so it is found once as a View, cast
    // for the field, and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.color_second, "field 'mSecondColor' and method 'onClick'");
    target.mSecondColor = ViewFinder.castView(view, R.id.color_second, "field 'mSecondColor'", SelectColorView.class);
    viewColorSecond = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.color_first, "field 'mFirstColor' and method 'onClick'");
    target.mFirstColor = ViewFinder.castView(view, R.id.color_first, "field 'mFirstColor'", SelectColorView.class);
    viewColorFirst = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFirstDown = ViewFinder.findRequiredViewAsType(source, R.id.first_done, "field 'mFirstDown'", ImageView.class);
    target.mSecondDown = ViewFinder.findRequiredViewAsType(source, R.id.second_done, "field 'mSecondDown'", ImageView.class);
    target.mRootView = ViewFinder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    // Skip has only a click handler and no activity field.
    view = ViewFinder.findRequiredView(source, R.id.skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ColorGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailView = null;
    target.mUnderView = null;
    target.mAboveView = null;
    target.mPrintView = null;
    target.mAnimationView = null;
    target.mTouchView = null;
    target.mFingerBombView = null;
    target.mSecondColor = null;
    target.mFirstColor = null;
    target.mFirstDown = null;
    target.mSecondDown = null;
    target.mRootView = null;

    // Listeners are removed so the views no longer call into the finished activity.
    viewColorSecond.setOnClickListener(null);
    viewColorSecond = null;
    viewColorFirst.setOnClickListener(null);
    viewColorFirst = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;

    super.unbind();
  }
}
