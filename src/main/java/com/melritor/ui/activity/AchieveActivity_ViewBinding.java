/*
 * Binds the achievement screen's list and back button on top of the base activity bindings. The
 * constructor stores the RecyclerView in the activity and routes back-button clicks to its back
 * method. unbind undoes both before handing on to the parent binding.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class AchieveActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  public AchieveActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View backView;

  @UiThread
  public AchieveActivity_ViewBinding(AchieveActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.achieve_container, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.achive_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  public void unbind() {
    AchieveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
