/*
 * Adds the tiger entry button on top of the navigation and base home bindings, wiring its click to
 * onTigerEnter. Construction runs from the base class down; unbind clears this level and then
 * hands on to the parent.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class HomeFragment_ViewBinding extends HomeNavigationFragment_ViewBinding {
  public HomeFragment target;

  public View  tigerEnterView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view serves as both field and click source, so it is looked up once and then cast
    // to ImageView.
    view = ViewFinder.findRequiredView(source, R.id.tiger_enter, "field 'mTigerEnter' and method 'onTigerEnter'");
    target.mTigerEnter = ViewFinder.castView(view, R.id.tiger_enter, "field 'mTigerEnter'", ImageView.class);
    // Kept so unbind can remove the listener.
    tigerEnterView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTigerEnter();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTigerEnter = null;

    tigerEnterView.setOnClickListener(null);
    tigerEnterView = null;

    // Called after this level's cleanup so the navigation and base fields are cleared too.
    super.unbind();
  }
}
