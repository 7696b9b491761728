/*
 * Gives typed access to the views of the dialog_town_head_select_layout resource, whose root must
 * be a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find; otherwise it builds the binding through the constructor. Callers show getRoot() and
 * reach children through the final public fields, which are set once and never reassigned.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownHeadSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView userRecycleView;

  @NonNull
  public final ConstraintLayout townApplyLayout;

  @NonNull
  public final ImageView townCloseButton;

  @NonNull
  public final CustomTextView townHeadApplyText;

  @NonNull
  public final ImageView townUserIcon;

  @NonNull
  public final ImageView townVipIcon;

  /**
   * Stores the views exactly as given and checks nothing itself; bind is the path that verifies
   * every view exists before calling this.
   */
  public DialogTownHeadSelectLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView userRecycleView, @NonNull ConstraintLayout townApplyLayout,
      @NonNull ImageView townCloseButton, @NonNull CustomTextView townHeadApplyText,
      @NonNull ImageView townUserIcon, @NonNull ImageView townVipIcon) {
    this.rootLayout = rootLayout;
    this.userRecycleView = userRecycleView;
    this.townApplyLayout = townApplyLayout;
    this.townCloseButton = townCloseButton;
    this.townHeadApplyText = townHeadApplyText;
    this.townUserIcon = townUserIcon;
    this.townVipIcon = townVipIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView, the top of the inflated
    // tree.
    return rootLayout;
  }

  @NonNull
  public static DialogTownHeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no parent-derived
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownHeadSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from the root's layout
    // attributes, but attachToRoot stays false so the call returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_head_select_layout, parent, false);
    // Attaching is a separate step after inflation, so a true attachToParent with a null parent
    // fails at addView; callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownHeadSelectLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after any break it names the view that
    // was missing.
    int id;
    // Every null lookup breaks out of this labeled block, and the block otherwise ends in a
    // return, so the code after it runs only on a missing view.
    missingId: {
      id = ViewIds.apply_container;
      // apply_container, dialog_town_user_down_bg and smartRefreshLayoutHead only have to be
      // present; they are not passed to the constructor, but a missing one still makes bind throw.
      LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = ViewIds.dialog_town_user_down_bg;
      ImageView userDownBg = ViewBindings.findChildViewById(rootView, id);
      if (userDownBg == null) {
        break missingId;
      }

      id = ViewIds.dialog_user_recycleView;
      RecyclerView userRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayoutHead;
      SmartRefreshLayout smartRefreshLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutHead == null) {
        break missingId;
      }

      id = ViewIds.town_apply;
      ConstraintLayout townApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (townApplyLayout == null) {
        break missingId;
      }

      id = ViewIds.town_close;
      ImageView townCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (townCloseButton == null) {
        break missingId;
      }

      id = ViewIds.town_head_apply;
      CustomTextView townHeadApplyText = ViewBindings.findChildViewById(rootView, id);
      if (townHeadApplyText == null) {
        break missingId;
      }

      id = ViewIds.town_user;
      ImageView townUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (townUserIcon == null) {
        break missingId;
      }

      id = ViewIds.town_vip;
      ImageView townVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (townVipIcon == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // nine lookups succeed.
      return new DialogTownHeadSelectLayoutBinding((ConstraintLayout) rootView,
          userRecycleView, townApplyLayout, townCloseButton, townHeadApplyText, townUserIcon,
          townVipIcon);
    }
    // getResourceName turns the failing ID into package:type/entry form, so a missing town_close
    // gives a message ending in id/town_close; an ID that is not a known resource makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
