/*
 * Binds the jigsaw_ad_dalog_loading layout to typed fields, one per required child view, with a
 * LinearLayout as root. Both inflate methods funnel into bind. bind looks up each child under the
 * root in a fixed order and either returns a fully populated holder or throws, naming the first
 * absent view. The root must be a LinearLayout, since bind casts it before calling the
 * constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDalogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView centerCount;

  @NonNull
  public final LoadView itemLoading;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final RelativeLayout jigsawLoading;

  @NonNull
  public final CustomTextView jigsawSure;

  @NonNull
  public final CustomTextView message;

  public JigsawAdDalogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView centerCount, @NonNull LoadView itemLoading,
      @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawLoading,
      @NonNull CustomTextView jigsawSure, @NonNull CustomTextView message) {
    this.rootView = rootView;
    this.centerCount = centerCount;
    this.itemLoading = itemLoading;
    this.jigsawClose = jigsawClose;
    this.jigsawLoading = jigsawLoading;
    this.jigsawSure = jigsawSure;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawAdDalogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached tree, whose root gets no layout parameters from
    // any parent; the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawAdDalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is left to the explicit addView
    // below. A true flag therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.jigsaw_ad_dalog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawAdDalogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if center_count exists
      // but item_loading does not, the break skips the return, and the exception reads Missing
      // required view with ID: itemLoading.
      id = R.id.center_count;
      CustomTextView centerCount = rootView.findViewById(id);
      if (centerCount == null) {
        missingId = "centerCount";
        break missingId;
      }

      id = R.id.item_loading;
      LoadView itemLoading = rootView.findViewById(id);
      if (itemLoading == null) {
        missingId = "itemLoading";
        break missingId;
      }

      id = R.id.jigsaw_close;
      ImageView jigsawClose = rootView.findViewById(id);
      if (jigsawClose == null) {
        missingId = "jigsawClose";
        break missingId;
      }

      id = R.id.jigsaw_loading;
      RelativeLayout jigsawLoading = rootView.findViewById(id);
      if (jigsawLoading == null) {
        missingId = "jigsawLoading";
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = rootView.findViewById(id);
      if (jigsawSure == null) {
        missingId = "jigsawSure";
        break missingId;
      }

      id = R.id.msg;
      CustomTextView message = rootView.findViewById(id);
      if (message == null) {
        // The name reported here is msg, the ID's form, not the field name message, so search for
        // msg when this view is absent.
        missingId = "msg";
        break missingId;
      }

      return new JigsawAdDalogLoadingBinding((LinearLayout) rootView, centerCount, itemLoading,
          jigsawClose, jigsawLoading, jigsawSure, message);
    }
    // This line is reached only through a break, so missingId is always assigned here. The message
    // carries the name string, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
