/*
 * Turns the add-tag dialog layout into a typed holder of its ConstraintLayout root and nine
 * children: three sub-layouts, back and loading images, two RecyclerViews, a bottom Space and the
 * done text. bind checks eighteen IDs in a fixed order, some of which must exist even though no
 * field keeps them, and throws a NullPointerException naming the first absent one. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from the layout IDs: networkErrorTip is found under clNetworkErrorTip, and
   * the other fields map the same way, for example back to ivBack and done to tvDone.
   */
  @NonNull
  public final ConstraintLayout networkErrorTip;

  @NonNull
  public final ConstraintLayout searchTip;

  @NonNull
  public final ConstraintLayout tagListLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final RecyclerView addTagList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CustomTextView done;

  public DialogAddTagBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout networkErrorTip, @NonNull ConstraintLayout searchTip,
      @NonNull ConstraintLayout tagListLayout, @NonNull ImageView back,
      @NonNull ImageView loading, @NonNull RecyclerView addTagList,
      @NonNull RecyclerView tagList, @NonNull Space bottomSpace, @NonNull CustomTextView done) {
    this.root = root;
    this.networkErrorTip = networkErrorTip;
    this.searchTip = searchTip;
    this.tagListLayout = tagListLayout;
    this.back = back;
    this.loading = loading;
    this.addTagList = addTagList;
    this.tagList = tagList;
    this.bottomSpace = bottomSpace;
    this.done = done;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added before bind, so a missing
    // child throws after the root is already in the parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent must be present, but the binding keeps rootView itself as root, not this child.
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.clNetworkErrorTip;
      ConstraintLayout networkErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorTip == null) {
        break missingId;
      }

      id = ViewIds.clSearchTip;
      ConstraintLayout searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = ViewIds.clTagList;
      ConstraintLayout tagListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagListLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.ivLoading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // ivNetworkError is searched only to confirm the layout has it, as are spaceTitle,
      // statusBarView, tvNetworkError, tvSearchText, tvTitle, tvUpTo3Tags and viewLine further
      // down. Removing any of them from the layout makes bind throw even though no field refers to
      // it.
      id = ViewIds.ivNetworkError;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = ViewIds.rvAddTag;
      RecyclerView addTagList = ViewBindings.findChildViewById(rootView, id);
      if (addTagList == null) {
        break missingId;
      }

      id = ViewIds.rvTag;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = ViewIds.spaceBottomHeight;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      // findChildViewById returns its result typed by this assignment, so a view of another class
      // at this ID fails with ClassCastException rather than the missing-view exception.
      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvDone;
      CustomTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = ViewIds.tvNetworkError;
      CustomTextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      id = ViewIds.tvSearchText;
      CustomTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUpTo3Tags;
      CustomTextView tvUpTo3Tags = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTo3Tags == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor order is root, the three sub-layouts, back, loading, the two lists,
      // bottomSpace, then done. The root cast fails with ClassCastException if the inflated root
      // is not a ConstraintLayout.
      return new DialogAddTagBinding((ConstraintLayout) rootView, networkErrorTip, searchTip,
          tagListLayout, back, loading, addTagList, tagList, bottomSpace, done);
    }
    // Reached only through a break, with id holding the lookup that failed. If rvTag were absent
    // after rvAddTag was found, the message would end with the rvTag resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
