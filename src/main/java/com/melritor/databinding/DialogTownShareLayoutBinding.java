/*
 * Wraps the inflated share dialog layout, whose root is a ConstraintLayout. Its final typed fields
 * cover a video view with a play button and a container, loading and error containers, a retry
 * text and a time text. inflate builds the view tree from the layout resource and passes it to
 * bind. bind resolves every required child by ID, fails fast with the name of the first missing
 * ID, and only then constructs the instance. Callers either inflate a new tree or bind one they
 * already hold.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.TownVideoView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTownShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView retry;

  @NonNull
  public final LinearLayout shareErrorContainer;

  @NonNull
  public final LinearLayout shareLoadingContainer;

  @NonNull
  public final ImageView sharePlay;

  @NonNull
  public final TownVideoView shareVideo;

  @NonNull
  public final FrameLayout shareVideoContainer;

  @NonNull
  public final CustomTextView time;

  public DialogTownShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView retry, @NonNull LinearLayout shareErrorContainer,
      @NonNull LinearLayout shareLoadingContainer, @NonNull ImageView sharePlay,
      @NonNull TownVideoView shareVideo, @NonNull FrameLayout shareVideoContainer,
      @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.retry = retry;
    this.shareErrorContainer = shareErrorContainer;
    this.shareLoadingContainer = shareLoadingContainer;
    this.sharePlay = sharePlay;
    this.shareVideo = shareVideo;
    this.shareVideoContainer = shareVideoContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static DialogTownShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root gets layout parameters
    // suited to it, and attaching is done separately below. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_town_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id keeps the last ID tried, so the first absent child decides
   * the name in the exception. Every check must pass before the constructor runs.
   */
  @NonNull
  public static DialogTownShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This child, the duration container and the loading view below are only checked for
      // presence. They are not passed to the constructor, so the binding exposes no field for
      // them.
      id = R.id.dialog_town_share_center;
      FrameLayout dialogTownShareCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTownShareCenter == null) {
        break missingId;
      }

      id = R.id.town_duration_time;
      LinearLayout townDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (townDurationTime == null) {
        break missingId;
      }

      id = R.id.town_retry;
      CustomTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.town_share_error_container;
      LinearLayout shareErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareErrorContainer == null) {
        break missingId;
      }

      id = R.id.town_share_loading;
      LoadView shareLoading = ViewBindings.findChildViewById(rootView, id);
      if (shareLoading == null) {
        break missingId;
      }

      id = R.id.town_share_loading_container;
      LinearLayout shareLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareLoadingContainer == null) {
        break missingId;
      }

      id = R.id.town_share_play;
      ImageView sharePlay = ViewBindings.findChildViewById(rootView, id);
      if (sharePlay == null) {
        break missingId;
      }

      id = R.id.town_share_video;
      TownVideoView shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.town_share_video_container;
      FrameLayout shareVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoContainer == null) {
        break missingId;
      }

      id = R.id.town_time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new DialogTownShareLayoutBinding((ConstraintLayout) rootView, retry,
          shareErrorContainer, shareLoadingContainer, sharePlay, shareVideo, shareVideoContainer,
          time);
    }
    // The resolved resource name is appended to the message of the NullPointerException. For
    // example, if only the town_time child is absent, the message names town_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
