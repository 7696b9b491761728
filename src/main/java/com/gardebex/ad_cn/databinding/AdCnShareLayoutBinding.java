/*
 * Binds the share layout, which holds three share icons, to typed ImageView references. The
 * inflate methods build the view tree from the layout resource and pass its root to bind, which
 * finds each icon by ID and either returns the binding or throws. The root must be a LinearLayout
 * because bind casts it.
 */
package com.gardebex.ad_cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_cn.R;

public final class AdCnShareLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView douYinIcon;

  @NonNull
  public final ImageView kwaiIcon;

  @NonNull
  public final ImageView weChatIcon;

  public AdCnShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView douYinIcon,
      @NonNull ImageView kwaiIcon, @NonNull ImageView weChatIcon) {
    this.rootLayout = rootView;
    this.douYinIcon = douYinIcon;
    this.kwaiIcon = kwaiIcon;
    this.weChatIcon = weChatIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdCnShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCnShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent afterwards, which throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.ad_cn_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCnShareLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in an exception naming its ID.
    int id;
    // A failed lookup leaves its ID in id and breaks out of the block, skipping the return, so
    // only the ID of the first missing icon is reported.
    missingId: {
      id = R.id.isShareDouYin;
      ImageView douYinIcon = rootView.findViewById(id);
      if (douYinIcon == null) {
        break missingId;
      }

      id = R.id.ivShareKWai;
      ImageView kwaiIcon = rootView.findViewById(id);
      if (kwaiIcon == null) {
        break missingId;
      }

      id = R.id.ivShareWeChat;
      ImageView weChatIcon = rootView.findViewById(id);
      if (weChatIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new AdCnShareLayoutBinding((LinearLayout) rootView, douYinIcon, kwaiIcon, weChatIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
