/*
 * Binds the fragment_town_new_layout view tree. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and passes the root to bind. bind finds the three required
 * children by id and stores them with the root in final fields. Callers that already have an
 * inflated root can call bind directly.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.townlist.TownLockContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentTownNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * lockContainer and the two container views below are set once by the constructor; bind passes
   * them in only after all three lookups succeed.
   */
  @NonNull
  public final FrameLayout lockContainer;

  @NonNull
  public final TownLockContainerView townLockContainer;

  @NonNull
  public final TownUnLockContainerView townUnLockContainer;

  public FragmentTownNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lockContainer, @NonNull TownLockContainerView townLockContainer,
      @NonNull TownUnLockContainerView townUnLockContainer) {
    this.rootView = rootView;
    this.lockContainer = lockContainer;
    this.townLockContainer = townLockContainer;
    this.townUnLockContainer = townUnLockContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTownNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTownNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself. Attachment is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.fragment_town_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTownNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the id whose lookup just failed. For example, if lockContainer is found but
    // townLockContainer is not, the message names townLockContainer.
    missingId: {
      id = ViewIds.lockContainer;
      FrameLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = ViewIds.townLockContainer;
      TownLockContainerView townLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (townLockContainer == null) {
        break missingId;
      }

      id = ViewIds.townUnLockContainer;
      TownUnLockContainerView townUnLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (townUnLockContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentTownNewLayoutBinding((FrameLayout) rootView, lockContainer,
          townLockContainer, townUnLockContainer);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
