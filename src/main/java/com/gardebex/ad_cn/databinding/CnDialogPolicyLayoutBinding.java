/*
 * Binds the policy dialog layout, whose root is a CardView. The inflate methods inflate the layout
 * resource and pass its root to bind. bind requires the views iv_logo, tv_accept, tv_msg and tv_no
 * to exist before it builds the binding, and only the root card is kept as a field.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_cn.R;

public final class CnDialogPolicyLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  public CnDialogPolicyLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAccept, @NonNull TextView tvMsg, @NonNull TextView tvNo) {
    this.rootCard = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static CnDialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnDialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent afterwards, which throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.cn_dialog_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnDialogPolicyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in an exception naming its ID.
    int id;
    // Lookups run in a fixed order and stop at the first miss, whose ID stays in id for the error
    // message after the block.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a CardView.
      return new CnDialogPolicyLayoutBinding((CardView) rootView, ivLogo, tvAccept, tvMsg, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
