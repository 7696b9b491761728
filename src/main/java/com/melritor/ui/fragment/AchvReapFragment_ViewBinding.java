/*
 * Binds AchvReapFragment's ten view fields from its inflated layout and makes a click on the
 * collect view call dismissed. unbind clears those fields and removes the listener. A second
 * unbind throws because the first call nulls target.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.RotateImageView;
import com.melritor.ui.view.ViewFinder;

public class AchvReapFragment_ViewBinding implements Unbinder {
  public AchvReapFragment target;

  public View collectView;

  @UiThread
  public AchvReapFragment_ViewBinding(final AchvReapFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutBucket = ViewFinder.findRequiredViewAsType(source, R.id.layout_bucket, "field 'mLayoutBucket'", ViewGroup.class);
    target.mIvRotateBucket = ViewFinder.findRequiredViewAsType(source, R.id.iv_rotate_bucket, "field 'mIvRotateBucket'", RotateImageView.class);
    target.mTvBucketCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_bucket_count, "field 'mTvBucketCount'", TextView.class);
    target.mLayoutBomb = ViewFinder.findRequiredViewAsType(source, R.id.layout_bomb, "field 'mLayoutBomb'", ViewGroup.class);
    target.mIvRotateBomb = ViewFinder.findRequiredViewAsType(source, R.id.iv_rotate_bomb, "field 'mIvRotateBomb'", RotateImageView.class);
    target.mTvBombCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_bomb_count, "field 'mTvBombCount'", TextView.class);
    // The collect view is looked up once as a plain View, so the same instance fills mTvCollect
    // after the TextView cast and carries the click listener; collectView keeps it for unbind.
    view = ViewFinder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'dismissed'");
    target.mTvCollect = ViewFinder.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    collectView = view;
    // Clicks on the collect view are routed to dismissed, which is where saving the rewards and
    // closing the dialog both begin.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissed();
      }
    });
    target.mIvBomb = ViewFinder.findRequiredViewAsType(source, R.id.ivBomb, "field 'mIvBomb'", ImageView.class);
    target.mCollectPlus = ViewFinder.findRequiredViewAsType(source, R.id.collect_plus, "field 'mCollectPlus'", TextView.class);
    target.mAchvExtra = ViewFinder.findRequiredViewAsType(source, R.id.achv_extra, "field 'mAchvExtra'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchvReapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBucket = null;
    target.mIvRotateBucket = null;
    target.mTvBucketCount = null;
    target.mLayoutBomb = null;
    target.mIvRotateBomb = null;
    target.mTvBombCount = null;
    target.mTvCollect = null;
    target.mIvBomb = null;
    target.mCollectPlus = null;
    target.mAchvExtra = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // captured target.
    collectView.setOnClickListener(null);
    collectView = null;
  }
}
