/*
 * Implements three callback interfaces in one class, and an int kind fixed at construction picks
 * what invoke forwards to. Kind 3 calls the $$AndroidAOP download step of a BaseSplashPresenter
 * with four arguments unpacked from the array. Kind 4 calls the $$AndroidAOP onDestroyView of an
 * IDailyTask with a LifecycleOwner. Any other kind returns the getPinTuData of a
 * LoginTransferModel.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.unserved.zzqc;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.task.home.IDailyTask;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class AopInvoker implements ProxyHandler, ValueSupplier, ComponentRegistrarMarker {
    /**
     * Shared instance with kind 1, so its invoke takes the getPinTuData branch.
     */
    public static final AopInvoker instance = new AopInvoker(1);
    public final int kind;

    @Override // com.gardebex.free_diy.view.ValueSupplier
    public Object get() {
        List list = MeasurementFlags.flags;
        return zzqc.zzb();
    }

    @Override // com.gardebex.free_diy.view.ComponentRegistrarMarker
    public void onStateChanged(@NonNull RefreshLayoutView refreshLayoutView, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState2) {
        throw null;
    }

    public AopInvoker(int i) {
        this.kind = i;
    }

    @Override // com.gardebex.free_diy.view.ProxyHandler
    public final Object invoke(Object obj, Object[] objArr) {
        int i = this.kind;
        if (i != 3) {
            if (i != 4) {
                return ((LoginTransferModel) obj).getPinTuData();
            }
            ((IDailyTask) obj).onDestroyView$$65262b72c878fafeec34700af3f30874$$AndroidAOP((LifecycleOwner) objArr[0]);
            return null;
        }
        ((BaseSplashPresenter) obj).downLoadUserDataStep1$$29fb6a25871ba0052241eecab61ae85f$$AndroidAOP((SplashModel) objArr[0], (UserProfile) objArr[1], (UploadDownRecord) objArr[2], (ObservableEmitter) objArr[3]);
        return null;
    }
}
