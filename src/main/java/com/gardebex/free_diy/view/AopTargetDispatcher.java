/*
 * Routes a generic invoke(receiver, args) call to one of several concrete target methods, chosen
 * by the int type fixed at construction, and supplies a value through get(). The caller must pass
 * a receiver of the class that matches the type, and an args array whose positions and types match
 * that target's parameters. Otherwise a ClassCastException or an ArrayIndexOutOfBoundsException is
 * thrown.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.unserved.zzqo;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public class AopTargetDispatcher implements ValueSupplier, ProxyHandler {
    public static final IntWrapper typeFour = new IntWrapper(4);
    public static final AopTargetDispatcher typeOne = new AopTargetDispatcher(1);
    public final int type;

    public AopTargetDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object receiver, Object[] args) throws IOException {
        // Types 2, 4, 5 and 6 each pick one target. Any other value, including the 1 held by
        // typeOne, falls to the settings click handler, which reads args[0] as a View.
        switch (this.type) {
            case 2:
                ((LoginTransferActivity) receiver).onBackPressed();
                return null;
            case 4:
                ((NewColorActivity) receiver)
                        .jumpToSaveActivity(null); // the plain form reads its own binding
                return null;
            case 5:
                // Only type 5 hands back the target's result; every other branch returns null.
                return ((NewLoginTransferPresenter) receiver)
                        .uploadNewUserBigData((UserProfile) args[0],
                        (File) args[1]);
            case 6:
                ((PackagePresenter) receiver)
                        .showPackageUnLockDialog$$92c794d0600272246031245dd668016a$$AndroidAOP((PackageData.PackageItem) args[0],
                        (FragmentActivity) args[1]);
                return null;
            default:
                ((SettingActivity) receiver).onClick((View) args[0]);
                return null;
        }
    }

    @Override
    public Object get() {
        List flags = MeasurementFlags.flags;
        return zzqo.zzd();
    }
}
