/*
 * Shared base for artwork preview dialogs: subclasses supply the dialog height, the layout and the
 * view wiring, while this class keeps the artwork path and an analytics delegate whose concrete
 * type changes what some actions do. The dialog and activity fields are not assigned in this
 * class, so they must be set before the confirm dialogs or the color page are used. Each of those
 * actions first dismisses the preview dialog. Type lookups, starting the color screen and the
 * refresh event go through shared singletons for the database, the activity stack and the event
 * bus.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.CallbackAdapter;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LoginTransferDialogHandler;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.MultiCallback;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.TownLoader;

public abstract class ArtWorkPreviewBase {
    /**
     * Path of the previewed artwork; getArtWorkType falls back to it, and subclasses derive their
     * image paths from it.
     */
    public final String editorPath;
    /**
     * May be null, and openColorPage checks for that; its delegate subtype (CompleteDelegate,
     * LikeDelegate, InprogressDelegate) selects event names, flags and button layouts.
     */
    public final IAnalytics analytics;
    /**
     * Preview dialog hosting this content; it is dismissed before navigating away or opening a
     * confirm dialog.
     */
    public ArtWorkPreViewDialogFragment dialog;
    /**
     * Owner context for the confirm dialogs built below, and in subclasses the source of the
     * layout inflater.
     */
    public FragmentActivity activity;

    public ArtWorkPreviewBase( String workPath, IAnalytics analytics) {
        this.editorPath = workPath;
        this.analytics = analytics;
    }

    public abstract int getDialogHeight(FragmentActivity activity);

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    /**
     * An empty or null path falls back to this preview's own editorPath. A path with no database
     * record reports type 0.
     */
    public final int getArtWorkType(String artWorkPath) {
        if (TextUtils.isEmpty(artWorkPath)) {
            artWorkPath = editorPath;
        }
        ArtWork artWork = DataBaseManager.getInstance().findArtWorkByPath(artWorkPath);
        return artWork != null ? artWork.getType() : 0;
    }

    /**
     * Dismisses the preview, then starts the color screen on the current top activity. If the
     * stack has no top activity, nothing starts and analytics.edit is not called. For a
     * CompleteDelegate, "Comp_Color" is logged and bundle.from is set before the launch; edit runs
     * only after startActivity.
     */
    public final void openColorPage(String artWorkPath) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Activity top = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (top != null) {
            NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
            bundle.path = artWorkPath;
            if (analytics instanceof IAnalytics.CompleteDelegate) {
                Analytics.logEvent("Comp_Color");
                bundle.from = true;
            }
            bundle.startActivity(top);
            if (analytics != null) {
                analytics.edit();
            }
        }

    }

    /**
     * Posts COMPLETE_RESUME_REFRESH only for Complete or Like delegates, and only if at least one
     * of the three hidden_complete preferences is true. Each preference defaults to false, so with
     * none stored nothing is posted.
     */
    public final void notifyCompleteResume() {
        if ((analytics instanceof IAnalytics.CompleteDelegate || analytics instanceof IAnalytics.LikeDelegate) &&
                (
                        SharedPrefs.getBoolean(PremiumState.getContext(), "hidden_complete_category_pics", false) ||
                                SharedPrefs.getBoolean(PremiumState.getContext(), "hidden_complete_vip_pics", false) ||
                                SharedPrefs.getBoolean(PremiumState.getContext(), "hidden_complete_jigsaw", false)
                )) {
            MiscUtils.postEvent("COMPLETE_RESUME_REFRESH", null, EventBusManager.Companion.getInstance());
        }
    }

    public final void showDeleteConfirm(DeleteCallback callback) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // This local shadows the dialog field, which was dismissed just above. The callback goes
        // only to the positive-button handler and is not invoked directly here.
        DialogUtils.FixedMaterialDialog dialog = (DialogUtils.FixedMaterialDialog) new DialogUtils.FixedMaterialDialog
                .FixedDialogBuilder(this.activity)
                .content(StringResources.waring_delete)
                .positiveText(StringResources.delete)
                .negativeText(StringResources.cancel)
                .onPositive(new CallbackAdapter(this,callback))
                .onNegative(new LoginTransferDialogHandler(this,1))
                .build();
        dialog.show();
    }

    public final void showResetConfirm(DeleteCallback callback) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Same flow as showDeleteConfirm, but with the reset texts and different button handlers.
        DialogUtils.FixedMaterialDialog dialog = (DialogUtils.FixedMaterialDialog) new DialogUtils.FixedMaterialDialog
                .FixedDialogBuilder(this.activity)
                .content(StringResources.waring_reset)
                .positiveText(StringResources.reset)
                .negativeText(StringResources.cancel)
                .onPositive(new TownLoader(this,callback))
                .onNegative(new MultiCallback(this))
                .build();
        dialog.show();
    }

    /**
     * Callback type accepted by both confirm dialogs, including the reset one.
     */
    public interface DeleteCallback {
        void onDelete();
    }
}
