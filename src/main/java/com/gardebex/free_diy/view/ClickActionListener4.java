/*
 * One click listener with three behaviours chosen by mode, each reading the three stored
 * references as different types. Mode 0 treats view as a MaterialDialog, host as a
 * MainBonusActivity and data as a package item: it closes the dialog and opens package details for
 * that item. Mode 1 hands the three values to NewColorActivity.showThirdDiyToast. Any other mode
 * opens package details from the activity on top of the stack, with a flag picked by which of two
 * views is visible.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.PackageDetailActivityAutoBundle;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.io.Serializable;

public final class ClickActionListener4 implements View.OnClickListener {
    public final KeyEvent.Callback view;
    public final Serializable data;
    public final Object host;
    public final int mode;

    /**
     * The casts in onClick must match mode, so a wrong pairing fails with ClassCastException only
     * when the click arrives, not here.
     */
    public ClickActionListener4(KeyEvent.Callback view, Serializable data, Object host, int mode) {
        this.mode = mode;
        this.view = view;
        this.data = data;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Serializable serializable = this.data;
        KeyEvent.Callback callback = this.view;
        Object obj = this.host;
        switch (mode) {
            case 0:
                boolean firstOpen = MainBonusActivity.firstOpenApp;
                MainBonusActivity bonusActivity = (MainBonusActivity) obj;
                PackageData.PackageItem it = (PackageData.PackageItem) serializable;
                // Throws if the host is null, before the dialog is touched, so no detail screen
                // opens.
                Intrinsics.checkNotNullParameter(bonusActivity, "this$0");
                MaterialDialog materialDialog = (MaterialDialog) callback;
                materialDialog.dismiss();
                PackageDetailActivityAutoBundle packageDetailActivityAutoBundle = new PackageDetailActivityAutoBundle();
                packageDetailActivityAutoBundle.mPackageItem = it;
                packageDetailActivityAutoBundle.startActivity(bonusActivity);
                return;
            case 1:
                NewColorActivity.showThirdDiyToast((ActivityNewColorHeadBinding) obj, (CreateReward) serializable, (NewColorActivity) callback);
                return;
            // Any mode other than 0 and 1, e.g. 2, lands here, and it expects view and host to be
            // Views and data to be a package item.
            default:
                Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                // Does nothing when there is no top activity, or when the top one is destroyed or
                // finishing.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // The view is checked before the host, so when both are visible the invited
                    // flag is set and the code flag never is.
                    if (((View) callback).getVisibility() == View.VISIBLE) {
                        PackageDetailActivityAutoBundle packageDetailActivityAutoBundle2 = new PackageDetailActivityAutoBundle();
                        packageDetailActivityAutoBundle2.isPackageNeedInvited = true;
                        packageDetailActivityAutoBundle2.mPackageItem = (PackageData.PackageItem) serializable;
                        packageDetailActivityAutoBundle2.startActivity(activity);
                        return;
                    } else if (((View) obj).getVisibility() == View.VISIBLE) {
                        PackageDetailActivityAutoBundle packageDetailActivityAutoBundle3 = new PackageDetailActivityAutoBundle();
                        packageDetailActivityAutoBundle3.isPackageCode = true;
                        packageDetailActivityAutoBundle3.mPackageItem = (PackageData.PackageItem) serializable;
                        packageDetailActivityAutoBundle3.startActivity(activity);
                        return;
                    } else {
                        PackageDetailActivityAutoBundle packageDetailActivityAutoBundle4 = new PackageDetailActivityAutoBundle();
                        packageDetailActivityAutoBundle4.mPackageItem = (PackageData.PackageItem) serializable;
                        packageDetailActivityAutoBundle4.startActivity(activity);
                        return;
                    }
                }
                return;
        }
    }
}
