/*
 * Binds the category navigation screen: its RecyclerView, an edit TextView and six clickable
 * views. Five of them, including the edit text, forward clicks to onViewClick with the clicked
 * view, and the close view calls onBackPressed. Each clickable view is kept in a field, so unbind
 * can take its listener off, clear the activity's fields and then call the parent unbind.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class CategoryNavigationActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  public CategoryNavigationActivity target;

  /**
   * These six views are held only for unbinding; of them, only the edit view also reaches the
   * activity, as mEdit.
   */
  public View editView;

  public View cameraView;

  public View mysteryView;

  public View dailyView;

  public View jigsawView;

  public View closeView;

  @UiThread
  public CategoryNavigationActivity_ViewBinding(CategoryNavigationActivity target,
      View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.category_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves two roles: after a cast to TextView the view becomes the mEdit field, and
    // it also gets a click listener.
    view = ViewFinder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onViewClick'");
    target.mEdit = ViewFinder.castView(view, R.id.edit, "field 'mEdit'", TextView.class);
    editView = view;
    // onViewClick receives the view itself, so it must tell edit, camera, mystery, daily and
    // jigsaw apart from that argument.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.navigation_camera, "method 'onViewClick'");
    cameraView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.mystery, "method 'onViewClick'");
    mysteryView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.daily, "method 'onViewClick'");
    dailyView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.jigsaw, "method 'onViewClick'");
    jigsawView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Close ignores the view and goes straight to the activity's back handling.
    view = ViewFinder.findRequiredView(source, R.id.navigation_close, "method 'onBackPressed'");
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEdit = null;

    // Each listener captures target, so all six are removed before the references are dropped.
    editView.setOnClickListener(null);
    editView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    mysteryView.setOnClickListener(null);
    mysteryView = null;
    dailyView.setOnClickListener(null);
    dailyView = null;
    jigsawView.setOnClickListener(null);
    jigsawView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
