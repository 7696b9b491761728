/*
 * Holds the shared behaviour of an artwork preview: resetting an artwork's saved state, asking
 * before delete or reset, and opening the artwork for coloring. Each action first dismisses the
 * hosting fragment if one is set, then reports to the optional PreViewActions listener. Subclasses
 * supply the layout and view setup, and context must be assigned before either confirm dialog is
 * shown, since the constructor leaves it null.
 */
package com.melritor.ui.fragment.artwork;

import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.PreViewActions;
import com.melritor.ui.view.Analytics;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.ImageLoader;

public abstract class BasePreViewDialog {
  public String artworkName;
  public Context context;
  public PreViewActions listener;
  public ArtWorkPreViewDialogFragment fragment;
  public Unbinder unbinder;

  public BasePreViewDialog(String artworkName, PreViewActions listener) {
    this.artworkName = artworkName;
    this.listener = listener;
  }

  abstract public void initViews();

  abstract public int getLayoutId();

  /**
   * Uses the passed Context rather than the context field, so it works before that field is set.
   */
  public int getDialogHeight(Context context) {
    return context.getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_height);
  }

  public int getDialogWidth(Context context) {
    return context.getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_width);
  }

  /**
   * Resets the stored pages for this artwork with 0, then clears cached images under the saved
   * name looked up for it; the result is always true.
   */
  public boolean resetArtwork() {
    DataBaseManager.getInstance().updatePagesToReset(artworkName, 0);
    ImageLoader.clearCache(MyApp.appContext, DataBaseManager.getInstance().getSavedArtworkName(artworkName));
    return true;
  }

  public void showDeleteConfirm(ActionCallback callback) {
    if (this.fragment != null) {
      this.fragment.dismiss();
    }
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.content(R.string.waring_delete);
    builder.positiveText(R.string.delete);
    builder.negativeText(R.string.cancel);
    // On confirm the caller's callback runs first, then a global_change event is posted even when
    // callback is null, and the listener is told last.
    builder.onPositive((dialogInterface, i) -> {
      if (callback != null) {
        callback.onConfirm();
      }
      MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
      if (listener != null) {
        listener.onDeleteConfirmed();
      }
    });
    // Cancel runs no callback and posts no event; it only informs the listener.
    builder.onNegative((dialogInterface, i) -> {
      if (listener != null) {
        listener.onDeleteCancelled();
      }
    });
    new CustomDialog(builder).show();
  }

  public void showResetConfirm(ActionCallback callback) {
    if (this.fragment != null) {
      this.fragment.dismiss();
    }
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.content(R.string.waring_reset);
    builder.positiveText(R.string.reset);
    builder.negativeText(R.string.cancel);
    builder.onPositive((dialogInterface, i) -> {
      if (callback != null) {
        callback.onConfirm();
      }
      MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
      if (listener != null) {
        listener.onResetConfirmed();
      }
    });
    builder.onNegative((dialogInterface, i) -> {
      if (listener != null) {
        listener.onResetCancelled();
      }
    });
    new CustomDialog(builder).show();
  }

  public void openArtwork(String fileName) {
    if (this.fragment != null) {
      this.fragment.dismiss();
    }
    // With no current activity nothing is started and onArtworkOpened is not called, though the
    // fragment is already dismissed.
    Activity activity = MyApp.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, NewColorActivity.class);
      intent.putExtra("file_name", fileName);
      // A null listener fails instanceof, so only a ShareMode listener logs the event and sets
      // share_into_edit on the intent.
      if(listener instanceof PreViewActions.ShareMode){
        Analytics.logEvent("Comp_Color");
        intent.putExtra("share_into_edit", true);
      }
      activity.startActivity(intent);
      if (listener != null) {
        listener.onArtworkOpened();
      }
    }
  }

  public interface ActionCallback {
    void onConfirm();
  }
}
