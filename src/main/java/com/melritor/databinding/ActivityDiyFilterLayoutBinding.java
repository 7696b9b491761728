/*
 * View binding for activity_diy_filter_layout: a ConstraintLayout root with a DiyFilterView and a
 * nested FilterLayoutBinding built from the included filter layout. bind checks filter_layout
 * first, then mDiyFilterView, and throws NullPointerException naming whichever id is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.free_diy.view.DiyFilterView;

public final class ActivityDiyFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiyFilterView diyFilterView;

  @NonNull
  public final FilterLayoutBinding filterLayout;

  /**
   * The parameter order, filterLayout before diyFilterView, differs from the field order, so
   * callers must pass arguments in parameter order.
   */
  public ActivityDiyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterLayoutBinding filterLayout, @NonNull DiyFilterView diyFilterView) {
    this.rootView = rootView;
    this.diyFilterView = diyFilterView;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_diy_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_layout;
      View filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }
      // Any failure inside FilterLayoutBinding.bind surfaces before mDiyFilterView is checked.
      FilterLayoutBinding binding_filterLayout = FilterLayoutBinding.bind(filterLayout);

      id = R.id.mDiyFilterView;
      DiyFilterView diyFilterView = rootView.findViewById(id);
      if (diyFilterView == null) {
        break missingId;
      }

      return new ActivityDiyFilterLayoutBinding((ConstraintLayout) rootView, binding_filterLayout,
          diyFilterView);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
