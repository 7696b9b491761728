/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes its one required text child,
 * town_guide, as the townGuide field. The inflate overloads inflate detached, add the root to the
 * parent if asked, and call bind. bind looks up the child and either builds the binding from the
 * root and that child or throws a NullPointerException naming the missing ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class TownGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view bind found under town_guide; bind never passes null here.
   */
  @NonNull
  public final CustomTextView townGuide;

  public TownGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView townGuide) {
    this.rootView = rootView;
    this.townGuide = townGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.town_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownGuideLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.town_guide;
      CustomTextView townGuide = ViewBindings.findChildViewById(rootView, id);
      if (townGuide == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // after the child was found.
      return new TownGuideLayoutBinding((ConstraintLayout) rootView, townGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
