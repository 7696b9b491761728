/*
 * Gathers several unrelated helpers behind one int tag. The shared instances, and any new
 * FactoryKind, differ only in kind, and get and invoke switch on it to pick a supplier or a target
 * method. invoke casts target and args to the types the chosen case expects, so callers must pair
 * each kind with matching objects. Two static helpers build a synthetic coroutine stack frame and
 * a dialog sized to the screen width.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.measurement.unserved.zzqc;
import com.google.android.gms.internal.measurement.unserved.zzqu;
import com.no.color.cn.R;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.viewModel.CreateViewModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class FactoryKind implements KeyValueLookup, ValueSupplier, ProxyHandler {
    public static final FactoryKind KIND_ZERO = new FactoryKind(0);
    public static final FactoryKind KIND_ONE = new FactoryKind(1);
    public static final FactoryKind KIND_TWO = new FactoryKind(2);
    public final int kind;

    public FactoryKind(int kind) {
        this.kind = kind;
    }

    /**
     * Names the frame's class "_COROUTINE." plus name, with method "_", and takes the file and
     * line from the first element of e's stack trace. An exception with an empty stack trace
     * throws ArrayIndexOutOfBoundsException here.
     */
    public static final StackTraceElement buildCoroutineStackFrame(String name, Exception e) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        return new StackTraceElement("_COROUTINE.".concat(name), "_", stackTrace[0].getFileName(), stackTrace[0].getLineNumber());
    }

    public static MaterialDialog createCircleDialog(Activity activity, int contentRes, float designSize) {
        // Scales designSize from a 360-unit design width to the real screen width, truncated to
        // int. For example, 300 on a screen 1080 px wide gives 300 / 360 * 1080 = 900 px.
        return DialogUtils.createDialogWithWidth(activity, contentRes, R.drawable.explore_daily_circle_bg, (int) (designSize / 360.0f * activity.getResources().getDisplayMetrics().widthPixels));
    }

    @Override
    public String lookup(String first, String second) {
        // Returns null for every pair of keys.
        return null;
    }

    @Override
    public Object get() {
        // Kind 1 yields zzqc.zzd(); every other kind, including 0 and 2, yields zzqu.zzf().
        switch (this.kind) {
            case 1: {
                // Reads the registry so that its class is initialised first.
                List entries = MeasurementFlags.flags;
                return zzqc.zzd();
            }
            default: {
                // Reads the registry so that its class is initialised first.
                List entries = MeasurementFlags.flags;
                return zzqu.zzf();
            }
        }
    }

    @Override
    public Object invoke(Object target, Object[] args) {
        // Kinds 5, 6, 8 and 10 each map to one call. Any other kind, including all three shared
        // instances, falls to the MineOldFragment dialog call. Boxed primitives are unwrapped
        // through ArgumentUnboxer before the call.
        switch (this.kind) {
            case 5:
                return ((CreateViewModel) target).studioPostDataLoad((UserProfile) args[0], ArgumentUnboxer.toBoolean(args[1]), (Continuation) args[2]);
            case 6:
                ((DiyActivity) target).onResetClick();
                return null;
            case 8:
                return ((LoginTransferModel) target).getDiyData((Map) args[0]);
            case 10:
                ((com.melritor.ui.fragment.NewTownFragment) target).showTownVipBuyDialog$$931b1b12a90ca4104241655f5a7ee3b0$$AndroidAOP((com.melritor.bean.town_data.TownDataBean.TownItemData) args[0], ArgumentUnboxer.toLong(args[1]));
                return null;
            default:
                ((MineOldFragment) target).showArtWorkProgressDialog$$dd10dd64f057a567c63d71251fd426ad$$AndroidAOP((Activity) args[0]);
                return null;
        }
    }
}
