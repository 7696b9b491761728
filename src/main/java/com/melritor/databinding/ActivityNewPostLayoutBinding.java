/*
 * Binds the views of the activity_new_post_layout screen, whose root is a ConstraintLayout, to
 * named fields: loading and mask layouts, a back image, five picture images, three tag rows plus a
 * tag tip row, share, success and tag count texts, and an add-tag view. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every required id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Callers that
 * already hold an inflated root may call bind directly.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivityNewPostLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view passed to bind and cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id ivBack; fields are named apart from their ids, so see bind for
   * each mapping.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout maskLayout;

  /**
   * Bound from ivNewPostShowPic; the One to Four image fields come from ivNewPostShowPicOne to
   * ivNewPostShowPicFour in the same way.
   */
  @NonNull
  public final ImageView showPicImage;

  @NonNull
  public final ImageView showPicFourImage;

  @NonNull
  public final ImageView showPicOneImage;

  @NonNull
  public final ImageView showPicThreeImage;

  @NonNull
  public final ImageView showPicTwoImage;

  @NonNull
  public final CustomTextView shareText;

  @NonNull
  public final CustomTextView successText;

  @NonNull
  public final CustomTextView tagCountText;

  /**
   * tagOneLayout, tagTwoLayout, tagThreeLayout and tagTipLayout come from clTagOne, clTagTwo,
   * clTagThree and clTagTip; their matching hashtag texts are looked up in bind but not kept as
   * fields.
   */
  @NonNull
  public final ConstraintLayout tagOneLayout;

  @NonNull
  public final CustomTextView tagOneContentText;

  @NonNull
  public final ConstraintLayout tagThreeLayout;

  @NonNull
  public final CustomTextView tagThreeContentText;

  @NonNull
  public final ConstraintLayout tagTipLayout;

  @NonNull
  public final ConstraintLayout tagTwoLayout;

  @NonNull
  public final CustomTextView tagTwoContentText;

  /**
   * Bound from viewToAddTag and typed as a plain View, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View addTagView;

  /**
   * Parameters are grouped by type (layouts, then images, then texts, then the add-tag view)
   * rather than in field order; bind passes arguments by position, so changing this list means
   * changing that call to match.
   */
  public ActivityNewPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout maskLayout,
      @NonNull ConstraintLayout tagOneLayout, @NonNull ConstraintLayout tagThreeLayout,
      @NonNull ConstraintLayout tagTipLayout, @NonNull ConstraintLayout tagTwoLayout,
      @NonNull ImageView backImage, @NonNull ImageView loadingImage,
      @NonNull ImageView showPicImage, @NonNull ImageView showPicFourImage,
      @NonNull ImageView showPicOneImage, @NonNull ImageView showPicThreeImage,
      @NonNull ImageView showPicTwoImage, @NonNull CustomTextView shareText,
      @NonNull CustomTextView successText, @NonNull CustomTextView tagCountText,
      @NonNull CustomTextView tagOneContentText, @NonNull CustomTextView tagThreeContentText,
      @NonNull CustomTextView tagTwoContentText, @NonNull View addTagView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadingLayout = loadingLayout;
    this.loadingImage = loadingImage;
    this.maskLayout = maskLayout;
    this.showPicImage = showPicImage;
    this.showPicFourImage = showPicFourImage;
    this.showPicOneImage = showPicOneImage;
    this.showPicThreeImage = showPicThreeImage;
    this.showPicTwoImage = showPicTwoImage;
    this.shareText = shareText;
    this.successText = successText;
    this.tagCountText = tagCountText;
    this.tagOneLayout = tagOneLayout;
    this.tagOneContentText = tagOneContentText;
    this.tagThreeLayout = tagThreeLayout;
    this.tagThreeContentText = tagThreeContentText;
    this.tagTipLayout = tagTipLayout;
    this.tagTwoLayout = tagTwoLayout;
    this.tagTwoContentText = tagTwoContentText;
    this.addTagView = addTagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true the inflater
    // would return parent instead, and bind would search the wrong view. parent still supplies the
    // layout params.
    View root = inflater.inflate(LayoutResourceIds.activity_new_post_layout, parent, false);
    // When attachToParent is true the root is added to parent after inflation, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of the labelled block it
    // still holds the id of the view that was not found. The label and the later local variable
    // share a name but live in separate Java namespaces.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are
      // absent, only the earliest one in this sequence is reported.
      id = ViewIds.cardNewPostShowPic;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id. Each result is cast to the declared local type, so a view of
      // another class under the same id raises ClassCastException.
      CardView cardNewPostShowPic = ViewBindings.findChildViewById(rootView, id);
      if (cardNewPostShowPic == null) {
        break missingId;
      }

      id = ViewIds.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = ViewIds.clMask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = ViewIds.clNewPostContent;
      ConstraintLayout clNewPostContent = ViewBindings.findChildViewById(rootView, id);
      if (clNewPostContent == null) {
        break missingId;
      }

      id = ViewIds.clTagOne;
      ConstraintLayout clTagOne = ViewBindings.findChildViewById(rootView, id);
      if (clTagOne == null) {
        break missingId;
      }

      id = ViewIds.clTagThree;
      ConstraintLayout clTagThree = ViewBindings.findChildViewById(rootView, id);
      if (clTagThree == null) {
        break missingId;
      }

      id = ViewIds.clTagTip;
      ConstraintLayout clTagTip = ViewBindings.findChildViewById(rootView, id);
      if (clTagTip == null) {
        break missingId;
      }

      id = ViewIds.clTagTwo;
      ConstraintLayout clTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTagTwo == null) {
        break missingId;
      }

      // Like the card and content lookups above, this lookup and several below only confirm that
      // the view exists. The found view is not passed to the constructor, yet its absence still
      // makes bind throw.
      id = ViewIds.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostShowPic;
      ImageView ivNewPostShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostShowPic == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostShowPicFour;
      ImageView ivNewPostShowPicFour = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostShowPicFour == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostShowPicOne;
      ImageView ivNewPostShowPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostShowPicOne == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostShowPicThree;
      ImageView ivNewPostShowPicThree = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostShowPicThree == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostShowPicTwo;
      ImageView ivNewPostShowPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostShowPicTwo == null) {
        break missingId;
      }

      id = ViewIds.ivNewPostTag;
      ImageView ivNewPostTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPostTag == null) {
        break missingId;
      }

      id = ViewIds.ivToAddTag;
      ImageView ivToAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivToAddTag == null) {
        break missingId;
      }

      id = ViewIds.spaceTagBottom;
      Space spaceTagBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = ViewIds.spaceToAddTag;
      Space spaceToAddTag = ViewBindings.findChildViewById(rootView, id);
      if (spaceToAddTag == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvAddTag;
      CustomTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = ViewIds.tvShare;
      CustomTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = ViewIds.tvSuccess;
      CustomTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ViewIds.tvTagCount;
      CustomTextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = ViewIds.tvTagOneContent;
      CustomTextView tvTagOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOneContent == null) {
        break missingId;
      }

      id = ViewIds.tvTagOneHashtag;
      CustomTextView tvTagOneHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOneHashtag == null) {
        break missingId;
      }

      id = ViewIds.tvTagThreeContent;
      CustomTextView tvTagThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagThreeContent == null) {
        break missingId;
      }

      id = ViewIds.tvTagThreeHashtag;
      CustomTextView tvTagThreeHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagThreeHashtag == null) {
        break missingId;
      }

      id = ViewIds.tvTagTipContent;
      CustomTextView tvTagTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTipContent == null) {
        break missingId;
      }

      id = ViewIds.tvTagTipHashtag;
      CustomTextView tvTagTipHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTipHashtag == null) {
        break missingId;
      }

      id = ViewIds.tvTagTwoContent;
      CustomTextView tvTagTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwoContent == null) {
        break missingId;
      }

      id = ViewIds.tvTagTwoHashtag;
      CustomTextView tvTagTwoHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwoHashtag == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = ViewIds.viewToAddTag;
      View viewToAddTag = ViewBindings.findChildViewById(rootView, id);
      if (viewToAddTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Arguments map ids to fields by
      // position, for example clLoading to loadingLayout, ivNewPostShowPic to showPicImage and
      // tvTagOneContent to tagOneContentText.
      return new ActivityNewPostLayoutBinding((ConstraintLayout) rootView, clLoading, clMask,
          clTagOne, clTagThree, clTagTip, clTagTwo, ivBack, ivLoading, ivNewPostShowPic,
          ivNewPostShowPicFour, ivNewPostShowPicOne, ivNewPostShowPicThree, ivNewPostShowPicTwo,
          tvShare, tvSuccess, tvTagCount, tvTagOneContent, tvTagThreeContent, tvTagTwoContent,
          viewToAddTag);
    }
    // Reached only after a break. For example, if every view up to clMask is found but clMask is
    // missing, id equals ViewIds.clMask here, and the message is the prefix followed by that id's
    // full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
