/*
 * Assigns BonusFragment's list view and empty-state layout. The more_pics view serves both as the
 * noDataMorePics field and as a click source that calls morePics with the clicked view. unbind
 * clears all three fields and the listener, and a second unbind throws because target is nulled
 * first.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BonusFragment_ViewBinding implements Unbinder {
  public BonusFragment target;

  public View morePicsView;

  @UiThread
  public BonusFragment_ViewBinding(final BonusFragment target, View source) {
    this.target = target;

    View view;
    target.mBonusView = ViewFinder.findRequiredViewAsType(source, R.id.bounsview, "field 'mBonusView'", RecyclerView.class);
    target.mNoDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.bonus_no_data, "field 'mNoDataLayout'", RelativeLayout.class);
    // A single lookup serves both the cast field and the listener, so morePicsView can later
    // detach the listener from the same instance it was set on.
    view = ViewFinder.findRequiredView(source, R.id.more_pics, "field 'noDataMorePics' and method 'morePics'");
    target.noDataMorePics = ViewFinder.castView(view, R.id.more_pics, "field 'noDataMorePics'", CustomTextView.class);
    morePicsView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.morePics(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusView = null;
    target.mNoDataLayout = null;
    target.noDataMorePics = null;

    morePicsView.setOnClickListener(null);
    morePicsView = null;
  }
}
