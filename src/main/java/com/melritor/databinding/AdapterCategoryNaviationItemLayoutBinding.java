/*
 * Wraps one inflated navigation-item layout and hands out typed references to its root
 * FrameLayout, its CustomTextView and its ImageView. Both inflate overloads end in bind, and bind
 * can also take an already inflated root directly. bind looks up each required child by id and
 * only then builds the holder, so every public field is set once in the constructor and never
 * changes.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterCategoryNaviationItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView vipZoneLogo;

  public AdapterCategoryNaviationItemLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull CustomTextView title, @NonNull ImageView vipZoneLogo) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.vipZoneLogo = vipZoneLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterCategoryNaviationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryNaviationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent, while the addView below does the attaching, so root stays the layout's own root
    // rather than parent.
    View root = inflater.inflate(LayoutResourceIds.adapter_category_naviation_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryNaviationItemLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the failed
    // child; if title is found but vip_zone_logo is not, the message names vip_zone_logo.
    missingId: {
      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.vip_zone_logo;
      ImageView vipZoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipZoneLogo == null) {
        break missingId;
      }

      return new AdapterCategoryNaviationItemLayoutBinding((FrameLayout) rootView, title,
          vipZoneLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
