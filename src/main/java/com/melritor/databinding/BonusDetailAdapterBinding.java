/*
 * Binds a square card item and exposes only its root. bind requires the love icon child and throws
 * a NullPointerException with its resource name if it is absent. It then casts the root to
 * SquareCardView.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class BonusDetailAdapterBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public BonusDetailAdapterBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(LayoutResourceIds.bonus_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusDetailAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup that can fail; its break skips the return.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      // The cast runs only after the icon is found; the icon itself is not kept.
      return new BonusDetailAdapterBinding((SquareCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
