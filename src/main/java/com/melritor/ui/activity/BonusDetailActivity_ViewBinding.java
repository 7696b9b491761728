/*
 * Binds the bonus detail screen's views into BonusDetailActivity after the base bindings. Seven
 * fields are filled from required lookups in source, and the back icon's click is routed to the
 * activity's exit method. unbind clears those fields, removes the listener and then lets the
 * parent binding finish; calling it twice throws IllegalStateException.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class BonusDetailActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  public BonusDetailActivity target;

  public View backView;

  @UiThread
  public BonusDetailActivity_ViewBinding(BonusDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.bonus_detail_bg = ViewFinder.findRequiredViewAsType(source, R.id.bonus_detail_bg, "field 'bonus_detail_bg'", RelativeLayout.class);
    target.tv_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.action_bar = ViewFinder.findRequiredViewAsType(source, R.id.action_bar, "field 'action_bar'", LinearLayout.class);
    // Looked up without a type, so this field receives a plain View.
    target.action_bar_height = ViewFinder.findRequiredView(source, R.id.action_bar_height, "field 'action_bar_height'");
    target.bonus_detail_recycle = ViewFinder.findRequiredViewAsType(source, R.id.bonus_detail_recycle, "field 'bonus_detail_recycle'", RecyclerView.class);
    target.mAppbarLayout = ViewFinder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mCollapsingLayout = ViewFinder.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);

    View view;
    // The description names the target method rather than a field, since no activity field holds
    // this view.
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'exit'");
    backView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
  }

  @Override
  public void unbind() {
    BonusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonus_detail_bg = null;
    target.tv_name = null;
    target.action_bar = null;
    target.action_bar_height = null;
    target.bonus_detail_recycle = null;
    target.mAppbarLayout = null;
    target.mCollapsingLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    // Runs last, so the parent's cleanup follows this class's own.
    super.unbind();
  }
}
