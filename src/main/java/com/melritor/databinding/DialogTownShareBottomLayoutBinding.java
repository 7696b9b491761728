/*
 * Holds typed references to the save and share text views and the bottom bar container of an
 * already inflated layout, so callers reach them without repeated lookups. bind resolves each
 * child by ID from the given root and builds the instance. There is no inflate method here, so the
 * caller supplies a view that already contains these children.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTownShareBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final CustomTextView share;

  @NonNull
  public final LinearLayout shareBottom;

  public DialogTownShareBottomLayoutBinding(@NonNull View rootView, @NonNull CustomTextView save,
      @NonNull CustomTextView share, @NonNull LinearLayout shareBottom) {
    this.rootView = rootView;
    this.save = save;
    this.share = share;
    this.shareBottom = shareBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the three children in a fixed order. id always holds the ID just searched, so when a
   * lookup returns null the labeled block is left and that ID is reported. For example, if
   * town_save is found but town_share is not, the exception names town_share.
   */
  @NonNull
  public static DialogTownShareBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.town_save;
      CustomTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.town_share;
      CustomTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.town_share_bottom;
      LinearLayout shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      return new DialogTownShareBottomLayoutBinding(rootView, save, share, shareBottom);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
