/*
 * Adds the jigsaw explore screen's RecyclerView to the shared explore sub-screen bindings, and
 * clears it on unbind before the parent's cleanup.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class ExploreJigsawActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreJigsawActivity target;

  @UiThread
  public ExploreJigsawActivity_ViewBinding(ExploreJigsawActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.explore_aty_jigsaw_recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreJigsawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the fields again.
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
