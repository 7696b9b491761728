/*
 * Binds the share-to dialog layout to typed view references. The inflate methods build the view
 * tree from the layout resource and pass its root to bind, which checks that each required child
 * exists before it builds the binding. bind can also wrap a view that was inflated elsewhere. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_cn.R;

public final class AdCnDialogShareToLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout shareToAll;

  @NonNull
  public final LinearLayout shareToFriend;

  public AdCnDialogShareToLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adCnShareTo, @NonNull LinearLayout shareToAll,
      @NonNull LinearLayout shareToFriend) {
    this.rootLayout = rootView;
    this.shareToAll = shareToAll;
    this.shareToFriend = shareToFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdCnDialogShareToLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCnDialogShareToLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own root and not the parent.
    // Attaching is then done by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ad_cn_dialog_share_to_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCnDialogShareToLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return, so the code after the
    // block reports the view that failed.
    missingId: {
      id = R.id.ad_cn_share_to;
      TextView adCnShareTo = rootView.findViewById(id);
      if (adCnShareTo == null) {
        break missingId;
      }

      id = R.id.ad_cn_share_to_all;
      LinearLayout shareToAll = rootView.findViewById(id);
      if (shareToAll == null) {
        break missingId;
      }

      id = R.id.ad_cn_share_to_friend;
      LinearLayout shareToFriend = rootView.findViewById(id);
      if (shareToFriend == null) {
        break missingId;
      }

      return new AdCnDialogShareToLayoutBinding((ConstraintLayout) rootView, adCnShareTo,
          shareToAll, shareToFriend);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
