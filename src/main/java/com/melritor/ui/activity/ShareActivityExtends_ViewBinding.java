/*
 * Fills ShareActivityExtends' two recommendation view fields from the given root view and clears
 * them again on unbind. ButterKnife.bind locates this class from the target's class name. A second
 * unbind throws because the first call nulls target.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class ShareActivityExtends_ViewBinding implements Unbinder {
  public ShareActivityExtends target;

  @UiThread
  public ShareActivityExtends_ViewBinding(ShareActivityExtends target, View source) {
    this.target = target;

    target.mRecommendContent = ViewFinder.findRequiredViewAsType(source, R.id.recommend_content, "field 'mRecommendContent'", RecyclerView.class);
    target.mRecommendTitle = ViewFinder.findRequiredViewAsType(source, R.id.recommend_title, "field 'mRecommendTitle'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivityExtends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendContent = null;
    target.mRecommendTitle = null;
  }
}
