/*
 * Slides a popup view across one edge of its parent, chosen by the animation's ordinal, 9 to 12;
 * any other ordinal leaves the view still. update records the current translation in savedX and
 * savedY, moves the view by its distance to the edge and stores the result in offsetX and offsetY.
 * show animates to the off-edge offset over 0.8 of the inherited duration. dismiss animates back
 * to the saved translation over the full duration. Example: with left 100, right 400 and a parent
 * 1080 wide, ordinal 9 targets -400 and ordinal 10 targets 980.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public final class TranslateAnimator extends PopupAnimator {
  public float savedX;
  public float savedY;
  public float offsetX;
  public float offsetY;
  
  @Override
  public final void show() {
    // Returns at once when isCreated is set, so no animation starts.
    if (isCreated) return;
    ViewPropertyAnimator viewPropertyAnimator = null;
    // ordinals 9..12 move the view past the left, right, top and bottom edge
    switch (animation.ordinal()) {
      case 9:
        offsetX =-contentView.getRight();
        viewPropertyAnimator = contentView.animate().translationX(offsetX);
        break;
      case 10: 
        offsetX =((View)contentView.getParent()).getMeasuredWidth()-contentView.getLeft();
        viewPropertyAnimator = contentView.animate().translationX(offsetX);
        break;
      case 11:
        offsetY =-contentView.getBottom();
        viewPropertyAnimator = contentView.animate().translationY(offsetY);
        break;
      case 12:
        offsetY = ((View)contentView.getParent()).getMeasuredHeight()-contentView.getTop();
        viewPropertyAnimator = contentView.animate().translationY(offsetY);
        break;
    }
    // A hardware layer is used during the slide, and ShowAnimatorListener receives the animation
    // events.
    if (viewPropertyAnimator != null)viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long)(offset*0.8)).withLayer().setListener(new ShowAnimatorListener(this)).start();
  }
  
  @Override
  public final void dismiss() {
    ViewPropertyAnimator viewPropertyAnimator = null;
    switch (animation.ordinal()) {
      case 9:
      case 10:
       viewPropertyAnimator = contentView.animate().translationX(savedX);
        break;
      case 11:
      case 12:
         viewPropertyAnimator = contentView.animate().translationY(savedY);
        break;
    }
    if (viewPropertyAnimator != null)viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long)offset).withLayer().start();
    contentView.getTranslationY();
  }
  
  @Override
  public final void update() {
    // After dismissal the stored translations are left unchanged.
    if (isDismissed) return;
    savedX = contentView.getTranslationX();
    savedY = contentView.getTranslationY();
    switch (animation.ordinal()) {
      case 9:
        // The edge distance is added to the current translation rather than replacing it, so an
        // existing offset is kept.
        contentView.setTranslationX((-contentView.getRight())+contentView.getTranslationX());
        break;
      case 10:
        View mDecorView = (View) contentView.getParent();
        float dx = mDecorView.getMeasuredWidth() - contentView.getLeft();
        contentView.setTranslationX(dx + contentView.getTranslationX());
        break;
      case 11:
        contentView.setTranslationY((-contentView.getBottom())+contentView.getTranslationY());
        break;
      case 12:
        mDecorView = (View) contentView.getParent();
        float dy = mDecorView.getMeasuredHeight() - contentView.getTop();
        contentView.setTranslationY(dy + contentView.getTranslationY());
        break;
    }
    offsetX = contentView.getTranslationX();
    offsetY = contentView.getTranslationY();
  }
  
  public TranslateAnimator(View contentView, int duration, PopupAnimation popupAnim) {
    super(contentView, duration, popupAnim);
  }
}
