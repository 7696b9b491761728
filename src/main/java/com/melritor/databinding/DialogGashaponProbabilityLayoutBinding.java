/*
 * Binds the dialog_gashapon_probability_layout layout and keeps only its ConstraintLayout root.
 * bind searches for 34 named children in a fixed order and throws a NullPointerException naming
 * the first one absent. A successful binding therefore guarantees the layout holds all of them,
 * yet none is stored as a field. Both inflate overloads create the root and pass it through bind,
 * so the same checks apply to every binding they return.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogGashaponProbabilityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor keeps just the root and checks nothing, so callers that skip bind get no
   * guarantee about the children.
   */
  public DialogGashaponProbabilityLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGashaponProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout parameters from the XML are not
    // generated, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGashaponProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout parameter creation here. Attaching is done separately
    // so that the inflater returns the new root rather than the parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_gashapon_probability_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent fails here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGashaponProbabilityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with one break
    // instead of nesting 34 checks.
    missingId: {
      // Lookups run in the order written, which decides what the error reports. For example, if
      // clTagCoin10Content and tvTitle are both missing, the break happens at clTagCoin10Content
      // and id still holds ViewIds.clTagCoin10Content.
      id = ViewIds.clTagCoin10;
      ConstraintLayout clTagCoin10 = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin10 == null) {
        break missingId;
      }

      id = ViewIds.clTagCoin10Content;
      ConstraintLayout clTagCoin10Content = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin10Content == null) {
        break missingId;
      }

      id = ViewIds.clTagCoin20;
      ConstraintLayout clTagCoin20 = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin20 == null) {
        break missingId;
      }

      id = ViewIds.clTagCoin20Content;
      ConstraintLayout clTagCoin20Content = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin20Content == null) {
        break missingId;
      }

      id = ViewIds.clTagCoin30;
      ConstraintLayout clTagCoin30 = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin30 == null) {
        break missingId;
      }

      id = ViewIds.clTagCoin30Content;
      ConstraintLayout clTagCoin30Content = ViewBindings.findChildViewById(rootView, id);
      if (clTagCoin30Content == null) {
        break missingId;
      }

      id = ViewIds.clTagOne;
      ConstraintLayout clTagOne = ViewBindings.findChildViewById(rootView, id);
      if (clTagOne == null) {
        break missingId;
      }

      id = ViewIds.clTagOneContentOne;
      ConstraintLayout clTagOneContentOne = ViewBindings.findChildViewById(rootView, id);
      if (clTagOneContentOne == null) {
        break missingId;
      }

      id = ViewIds.clTagOneContentThree;
      ConstraintLayout clTagOneContentThree = ViewBindings.findChildViewById(rootView, id);
      if (clTagOneContentThree == null) {
        break missingId;
      }

      id = ViewIds.clTagOneContentTwo;
      ConstraintLayout clTagOneContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTagOneContentTwo == null) {
        break missingId;
      }

      id = ViewIds.clTagTwo;
      ConstraintLayout clTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTagTwo == null) {
        break missingId;
      }

      id = ViewIds.clTagTwoContentOne;
      ConstraintLayout clTagTwoContentOne = ViewBindings.findChildViewById(rootView, id);
      if (clTagTwoContentOne == null) {
        break missingId;
      }

      id = ViewIds.clTagTwoContentTwo;
      ConstraintLayout clTagTwoContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTagTwoContentTwo == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment instead of reaching the null check.
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentOneOne;
      ImageView ivTagTwoContentOneOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentOneOne == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentOneThree;
      ImageView ivTagTwoContentOneThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentOneThree == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentOneTwo;
      ImageView ivTagTwoContentOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentOneTwo == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentTwoOne;
      ImageView ivTagTwoContentTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentTwoOne == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentTwoThree;
      ImageView ivTagTwoContentTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentTwoThree == null) {
        break missingId;
      }

      id = ViewIds.ivTagTwoContentTwoTwo;
      ImageView ivTagTwoContentTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTwoContentTwoTwo == null) {
        break missingId;
      }

      // Space views are checked too, so even invisible spacers must keep their ids for bind to
      // succeed.
      id = ViewIds.spaceTagCoin10;
      Space spaceTagCoin10 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagCoin10 == null) {
        break missingId;
      }

      id = ViewIds.spaceTagCoin20;
      Space spaceTagCoin20 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagCoin20 == null) {
        break missingId;
      }

      id = ViewIds.spaceTagCoin30;
      Space spaceTagCoin30 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagCoin30 == null) {
        break missingId;
      }

      id = ViewIds.spaceTagOne;
      Space spaceTagOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagOne == null) {
        break missingId;
      }

      id = ViewIds.spaceTagTwo;
      Space spaceTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagTwo == null) {
        break missingId;
      }

      // The text views come last, so a missing tvTitle is reported only when all 33 earlier views
      // were found.
      id = ViewIds.tvTagCoin10;
      CustomTextView tvTagCoin10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCoin10 == null) {
        break missingId;
      }

      id = ViewIds.tvTagCoin20;
      CustomTextView tvTagCoin20 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCoin20 == null) {
        break missingId;
      }

      id = ViewIds.tvTagCoin30;
      CustomTextView tvTagCoin30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCoin30 == null) {
        break missingId;
      }

      id = ViewIds.tvTagOne;
      CustomTextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = ViewIds.tvTagOneOrOne;
      CustomTextView tvTagOneOrOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOneOrOne == null) {
        break missingId;
      }

      id = ViewIds.tvTagOneOrTwo;
      CustomTextView tvTagOneOrTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOneOrTwo == null) {
        break missingId;
      }

      id = ViewIds.tvTagTwo;
      CustomTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      id = ViewIds.tvTagTwoOrOne;
      CustomTextView tvTagTwoOrOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwoOrOne == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is passed on, and the found children go out of scope here. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogGashaponProbabilityLayoutBinding((ConstraintLayout) rootView);
    }
    // This is reached only by a break, so id names the single view that stopped the search, and
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
