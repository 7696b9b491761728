/*
 * Binds the navigation guide image and the navigation entry button on top of the base home
 * bindings, routing entry clicks to onNavigationEnter with the clicked view. It sits between
 * HomeBaseFragment_ViewBinding and HomeFragment_ViewBinding in the chain of unbind calls.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class HomeNavigationFragment_ViewBinding extends HomeBaseFragment_ViewBinding {
  public HomeNavigationFragment target;

  public View  navigationEnterView;

  @UiThread
  public HomeNavigationFragment_ViewBinding(final HomeNavigationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNavigationGuide = ViewFinder.findRequiredViewAsType(source, R.id.navigation_enter_guide, "field 'mNavigationGuide'", ImageView.class);
    View view;
    // The entry button is only a click source, not a field, so it is kept in navigationEnterView
    // alone.
    view = ViewFinder.findRequiredView(source, R.id.navigation_enter, "method 'onNavigationEnter'");
    navigationEnterView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the constructor's target parameter, not the field, so it keeps working
        // until unbind removes it.
        target.onNavigationEnter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNavigationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNavigationGuide = null;

    navigationEnterView.setOnClickListener(null);
    navigationEnterView = null;

    super.unbind();
  }
}
