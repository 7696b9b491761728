/*
 * Binds the dialog for choosing where an imported image comes from, on a ConstraintLayout root.
 * bind looks up seven child ids in a fixed order and throws naming the first one that is absent.
 * When all are present, it returns a binding with the camera, gallery and close buttons, the
 * selection RecyclerView and the description text. inflate creates the tree from the layout
 * resource and runs the same bind step.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChooseImportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView headSelectRecycleView;

  @NonNull
  public final CustomTextView tvDesc;

  /**
   * Takes views as given; only bind checks that each was found under the root.
   */
  public DialogChooseImportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView btnGallery, @NonNull ImageView closeButton,
      @NonNull RecyclerView headSelectRecycleView, @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.closeButton = closeButton;
    this.headSelectRecycleView = headSelectRecycleView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params but does
    // not attach it yet.
    View root = inflater.inflate(LayoutResourceIds.dialog_choose_import_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImportImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching. For example, if btnCamera and btnGallery are found but
    // close is not, id equals ViewIds.close after the break, and the later lookups never run.
    missingId: {
      id = ViewIds.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = ViewIds.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.headContainer;
      LinearLayoutCompat headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = ViewIds.headSelectRecycleView;
      RecyclerView headSelectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (headSelectRecycleView == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new DialogChooseImportImageBinding((ConstraintLayout) rootView, btnCamera, btnGallery,
          closeButton, headSelectRecycleView, tvDesc);
    }
    // Only reached by a break; the resource name of the recorded id makes the exception identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
