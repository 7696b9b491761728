/*
 * View binding for activity_color_filter_layout, holding the root ConstraintLayout, the
 * NewColorFilterView and a nested FilterLayoutBinding for the included filter layout. Both inflate
 * overloads end in bind, which looks up each required child by id and throws if any is absent. A
 * returned binding therefore always has non-null fields.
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
import com.melritor.ui.view.NewColorFilterView;

public final class ActivityColorFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewColorFilterView colorFilter;

  @NonNull
  public final FilterLayoutBinding filterLayout;

  public ActivityColorFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorFilterView colorFilter, @NonNull FilterLayoutBinding filterLayout) {
    this.rootView = rootView;
    this.colorFilter = colorFilter;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and the root is attached
    // afterwards only when asked. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_color_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found in the
    // exception message.
    int id;
    missingId: {
      id = R.id.colorFilter;
      NewColorFilterView colorFilter = rootView.findViewById(id);
      if (colorFilter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }
      FilterLayoutBinding binding_filterLayout = FilterLayoutBinding.bind(filterLayout);

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivityColorFilterLayoutBinding((ConstraintLayout) rootView, colorFilter,
          binding_filterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
