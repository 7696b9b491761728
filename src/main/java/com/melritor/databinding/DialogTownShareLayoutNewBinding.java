/*
 * Gives typed access to the views of the dialog_town_share_layout_new resource, whose root must be
 * a LinearLayout. inflate builds the tree and hands it to bind. bind looks up fourteen IDs in
 * order and throws a NullPointerException naming the first one missing. Otherwise it passes eleven
 * found views plus the root to the constructor. Several fields are named differently from the IDs
 * they hold, so changes to the layout must be matched against the lookups in bind, not against the
 * field names.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.TownVideoView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownShareLayoutNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView townCloseButton;

  @NonNull
  public final CustomTextView townRetryText;

  @NonNull
  public final CustomTextView townSaveText;

  @NonNull
  public final CustomTextView townShareText;

  @NonNull
  public final LinearLayout townShareBottomContainer;

  @NonNull
  public final LinearLayout townShareErrorContainer;

  @NonNull
  public final LinearLayout townShareLoadingContainer;

  @NonNull
  public final ImageView townSharePlayButton;

  @NonNull
  public final TownVideoView townShareVideo;

  @NonNull
  public final FrameLayout townShareVideoContainer;

  @NonNull
  public final CustomTextView townTimeText;

  /**
   * Parameter order must match the argument order in bind's return statement exactly, because
   * several parameters share the same type (five CustomTextView, three LinearLayout) and a swap
   * would still compile.
   */
  public DialogTownShareLayoutNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView townCloseButton, @NonNull CustomTextView townRetryText,
      @NonNull CustomTextView townSaveText, @NonNull CustomTextView townShareText,
      @NonNull LinearLayout townShareBottomContainer,
      @NonNull LinearLayout townShareErrorContainer,
      @NonNull LinearLayout townShareLoadingContainer, @NonNull ImageView townSharePlayButton,
      @NonNull TownVideoView townShareVideo, @NonNull FrameLayout townShareVideoContainer,
      @NonNull CustomTextView townTimeText) {
    this.rootLayout = rootLayout;
    this.townCloseButton = townCloseButton;
    this.townRetryText = townRetryText;
    this.townSaveText = townSaveText;
    this.townShareText = townShareText;
    this.townShareBottomContainer = townShareBottomContainer;
    this.townShareErrorContainer = townShareErrorContainer;
    this.townShareLoadingContainer = townShareLoadingContainer;
    this.townSharePlayButton = townSharePlayButton;
    this.townShareVideo = townShareVideo;
    this.townShareVideoContainer = townShareVideoContainer;
    this.townTimeText = townTimeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root cast in bind.
    return rootLayout;
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root itself; the parent is used
    // only for layout params.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_share_layout_new, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up so the throw below can name it.
    int id;
    missingId: {
      // completeTime, sflContent and town_share_loading are checked for presence only; they do not
      // appear in the constructor call, but a missing one still fails the bind.
      id = ViewIds.completeTime;
      CustomTextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = ViewIds.sflContent;
      SquareFrameLayout sflContent = ViewBindings.findChildViewById(rootView, id);
      if (sflContent == null) {
        break missingId;
      }

      // This layout uses ViewIds.townClose, a separate ViewIds field from the town_close used by
      // the other dialog bindings; the view ends up in townCloseButton.
      id = ViewIds.townClose;
      ImageView townClose = ViewBindings.findChildViewById(rootView, id);
      if (townClose == null) {
        break missingId;
      }

      // townRetry, townSave and townShare become townRetryText, townSaveText and townShareText.
      id = ViewIds.townRetry;
      CustomTextView townRetry = ViewBindings.findChildViewById(rootView, id);
      if (townRetry == null) {
        break missingId;
      }

      id = ViewIds.townSave;
      CustomTextView townSave = ViewBindings.findChildViewById(rootView, id);
      if (townSave == null) {
        break missingId;
      }

      id = ViewIds.townShare;
      CustomTextView townShare = ViewBindings.findChildViewById(rootView, id);
      if (townShare == null) {
        break missingId;
      }

      id = ViewIds.townShareBottomContainer;
      LinearLayout townShareBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (townShareBottomContainer == null) {
        break missingId;
      }

      id = ViewIds.townShareErrorContainer;
      LinearLayout townShareErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (townShareErrorContainer == null) {
        break missingId;
      }

      id = ViewIds.town_share_loading;
      LoadView townShareLoading = ViewBindings.findChildViewById(rootView, id);
      if (townShareLoading == null) {
        break missingId;
      }

      id = ViewIds.town_share_loading_container;
      LinearLayout townShareLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (townShareLoadingContainer == null) {
        break missingId;
      }

      // town_share_play and town_time become townSharePlayButton and townTimeText.
      id = ViewIds.town_share_play;
      ImageView townSharePlay = ViewBindings.findChildViewById(rootView, id);
      if (townSharePlay == null) {
        break missingId;
      }

      id = ViewIds.town_share_video;
      TownVideoView townShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (townShareVideo == null) {
        break missingId;
      }

      id = ViewIds.town_share_video_container;
      FrameLayout townShareVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (townShareVideoContainer == null) {
        break missingId;
      }

      id = ViewIds.town_time;
      CustomTextView townTime = ViewBindings.findChildViewById(rootView, id);
      if (townTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The root must be
      // a LinearLayout for this cast.
      return new DialogTownShareLayoutNewBinding((LinearLayout) rootView, townClose, townRetry,
          townSave, townShare, townShareBottomContainer, townShareErrorContainer,
          townShareLoadingContainer, townSharePlay, townShareVideo, townShareVideoContainer,
          townTime);
    }
    // Reports the last ID tried in package:id/name form; for example, a missing townRetry gives a
    // message ending in id/townRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
