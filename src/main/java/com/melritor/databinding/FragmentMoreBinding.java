/*
 * Binds a refresh container, a list view, a settings image and an inner LinearLayout from the
 * "more" fragment layout under a LinearLayout root. The inflate overloads build the tree and call
 * bind. bind checks the four ids in order and either builds the binding or throws naming the first
 * absent view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout bonusRefresh;

  @NonNull
  public final RecyclerView bounsview;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout showRoot;

  public FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bonusRefresh, @NonNull RecyclerView bounsview,
      @NonNull ImageView setting, @NonNull LinearLayout showRoot) {
    this.rootView = rootView;
    this.bonusRefresh = bonusRefresh;
    this.bounsview = bounsview;
    this.setting = setting;
    this.showRoot = showRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "bonusRefresh";
      // bonusRefresh and bounsview are looked up by ids spelled exactly this way, so renaming
      // either id in the layout requires changing this lookup to match.
      SmartRefreshLayout bonusRefresh = rootView.findViewById(R.id.bonusRefresh);
      if (bonusRefresh == null) {
        break missingId;
      }

      missingId = "bounsview";
      RecyclerView bounsview = rootView.findViewById(R.id.bounsview);
      if (bounsview == null) {
        break missingId;
      }

      missingId = "setting";
      ImageView setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      missingId = "showRoot";
      LinearLayout showRoot = rootView.findViewById(R.id.show_root);
      if (showRoot == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type, or this throws
      // ClassCastException.
      return new FragmentMoreBinding((LinearLayout) rootView, bonusRefresh, bounsview, setting,
          showRoot);
    }
    // Example: if setting is absent but the first two views are present, the message reads
    // "Missing required view with ID: setting".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
