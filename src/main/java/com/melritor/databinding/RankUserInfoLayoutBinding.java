/*
 * Binds rank_user_info_layout, which holds count, level, nation and nickname views under a
 * LinearLayout root. Both inflate overloads hand the new tree to bind. bind looks up eight child
 * ids in a fixed order and stops at the first that is missing, reporting it by resource name in a
 * NullPointerException. The binding is constructed only after every lookup succeeds, so all seven
 * child fields are non-null.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class RankUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rankBadgeCount;

  @NonNull
  public final TextView rankImageCount;

  @NonNull
  public final CustomTextView rankLevel;

  @NonNull
  public final ImageView rankLevelLogo;

  @NonNull
  public final ImageView rankNation;

  @NonNull
  public final ImageView rankNationStrokeBg;

  @NonNull
  public final TextView rankNickName;

  public RankUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankBadgeCount, @NonNull TextView rankImageCount,
      @NonNull CustomTextView rankLevel, @NonNull ImageView rankLevelLogo,
      @NonNull ImageView rankNation, @NonNull ImageView rankNationStrokeBg,
      @NonNull TextView rankNickName) {
    this.rootView = rootView;
    this.rankBadgeCount = rankBadgeCount;
    this.rankImageCount = rankImageCount;
    this.rankLevel = rankLevel;
    this.rankLevelLogo = rankLevelLogo;
    this.rankNation = rankNation;
    this.rankNationStrokeBg = rankNationStrokeBg;
    this.rankNickName = rankNickName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that bind receives the layout root itself;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(LayoutResourceIds.rank_user_info_layout, parent, false);
    // Requires a non-null parent; true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be sought, so a break leaves it naming the
    // absent view and skips every later lookup.
    missingId: {
      // The badge container is checked first; if it is absent, binding fails here even though the
      // binding exposes no field for it.
      id = ViewIds.rank_badge_container;
      FrameLayout rankBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankBadgeContainer == null) {
        break missingId;
      }

      id = ViewIds.rank_badge_count;
      TextView rankBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (rankBadgeCount == null) {
        break missingId;
      }

      id = ViewIds.rank_image_count;
      TextView rankImageCount = ViewBindings.findChildViewById(rootView, id);
      if (rankImageCount == null) {
        break missingId;
      }

      id = ViewIds.rank_level;
      CustomTextView rankLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankLevel == null) {
        break missingId;
      }

      id = ViewIds.rank_level_logo;
      ImageView rankLevelLogo = ViewBindings.findChildViewById(rootView, id);
      if (rankLevelLogo == null) {
        break missingId;
      }

      id = ViewIds.rank_nation;
      ImageView rankNation = ViewBindings.findChildViewById(rootView, id);
      if (rankNation == null) {
        break missingId;
      }

      id = ViewIds.rank_nation_stroke_bg;
      ImageView rankNationStrokeBg = ViewBindings.findChildViewById(rootView, id);
      if (rankNationStrokeBg == null) {
        break missingId;
      }

      id = ViewIds.rank_nick_name;
      TextView rankNickName = ViewBindings.findChildViewById(rootView, id);
      if (rankNickName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException for any non-LinearLayout root. The
      // arguments must follow the constructor's parameter order, because several share the
      // TextView or ImageView type and a swap would still compile.
      return new RankUserInfoLayoutBinding((LinearLayout) rootView, rankBadgeCount, rankImageCount,
          rankLevel, rankLevelLogo, rankNation, rankNationStrokeBg, rankNickName);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource;
    // otherwise it yields the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
