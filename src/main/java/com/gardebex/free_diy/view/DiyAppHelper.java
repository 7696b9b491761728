/*
 * Combines static UI helpers with an instance dispatcher whose int type selects behaviour. The
 * static methods build the default DIY color list, decide whether the finish guide shows from a
 * stored flag plus a badge tracker, interleave two strings, and write a String map as JSON text.
 * As a ProxyHandler, invoke casts the target and args to the types its case expects and forwards
 * the call. As a ValueSupplier, get returns one of two measurement values. The shared instances
 * FIRST_SUPPLIER and SECOND_SUPPLIER carry type 2 and type 3, which map onto the two branches of
 * get.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;

import com.melritor.MyApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzpq;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.DiyColorBean;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.compose_dialog.LongPressHiddenDialogKt;
import com.melritor.ui.fragment.artwork.DiyWorkPreViewDialog;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.utils.kotlin_utils.BackUpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;

import retrofit2.Response;

@StabilityInferred(parameters = 0)
public final class DiyAppHelper implements ValueSupplier, ProxyHandler {
    public static SharedPreferences preferences;
    /**
     * Type 2 makes get return zzoj.zzo().
     */
    public static final DiyAppHelper FIRST_SUPPLIER = new DiyAppHelper(2);
    /**
     * Type 3 has no case of its own in either switch, so get returns zzpq.zze() and invoke would
     * reach the SettingActivity default.
     */
    public static final DiyAppHelper SECOND_SUPPLIER = new DiyAppHelper(3);
    /**
     * Selects the branch in both invoke and get; any value not listed in a switch falls to that
     * switch's default.
     */
    public final int type;

    public DiyAppHelper(int type) {
        this.type = type;
    }

    /** 默认的 DIY 颜色列表 */
    public static ArrayList defaultDiyColors() {
        // Builds a fresh list of 31 entries on every call, so callers can change it freely; only
        // the first entry is given the extra true argument.
        ArrayList diyColors = new ArrayList();
        diyColors.add(new DiyColorBean(Color.parseColor("#000000"), true));
        diyColors.add(new DiyColorBean(Color.parseColor("#0078D7")));
        diyColors.add(new DiyColorBean(Color.parseColor("#0063B1")));
        diyColors.add(new DiyColorBean(Color.parseColor("#8E8CD8")));
        diyColors.add(new DiyColorBean(Color.parseColor("#6B69D6")));
        diyColors.add(new DiyColorBean(Color.parseColor("#8764B8")));
        diyColors.add(new DiyColorBean(Color.parseColor("#744DA9")));
        diyColors.add(new DiyColorBean(Color.parseColor("#B146C2")));
        diyColors.add(new DiyColorBean(Color.parseColor("#FFB900")));
        diyColors.add(new DiyColorBean(Color.parseColor("#FF8C00")));
        diyColors.add(new DiyColorBean(Color.parseColor("#F7630C")));
        diyColors.add(new DiyColorBean(Color.parseColor("#CA5010")));
        diyColors.add(new DiyColorBean(Color.parseColor("#DA3B01")));
        diyColors.add(new DiyColorBean(Color.parseColor("#EF6950")));
        diyColors.add(new DiyColorBean(Color.parseColor("#D13438")));
        diyColors.add(new DiyColorBean(Color.parseColor("#0099BC")));
        diyColors.add(new DiyColorBean(Color.parseColor("#2D7D9A")));
        diyColors.add(new DiyColorBean(Color.parseColor("#00B7C3")));
        diyColors.add(new DiyColorBean(Color.parseColor("#038387")));
        diyColors.add(new DiyColorBean(Color.parseColor("#00B294")));
        diyColors.add(new DiyColorBean(Color.parseColor("#018574")));
        diyColors.add(new DiyColorBean(Color.parseColor("#00CC6A")));
        diyColors.add(new DiyColorBean(Color.parseColor("#E74856")));
        diyColors.add(new DiyColorBean(Color.parseColor("#E81123")));
        diyColors.add(new DiyColorBean(Color.parseColor("#EA005E")));
        diyColors.add(new DiyColorBean(Color.parseColor("#C30052")));
        diyColors.add(new DiyColorBean(Color.parseColor("#E3008C")));
        diyColors.add(new DiyColorBean(Color.parseColor("#BF0077")));
        diyColors.add(new DiyColorBean(Color.parseColor("#C239B3")));
        diyColors.add(new DiyColorBean(Color.parseColor("#ffffff")));
        diyColors.add(new DiyColorBean(Color.parseColor("#808080")));
        return diyColors;
    }

    /** 根据 finish_count 标记与徽章数判断 */
    public static final boolean shouldShowFinishGuide(final AchieveBadgeManager tracker) {
        // The result is true when the guide should show. Stored state is read only when the app is
        // not on its first open and a tracker is given.
        boolean finishCount;
        int count;
        // A first app open always shows the guide, before the tracker or the stored flag is looked
        // at.
        if (!MainBonusActivity.firstOpenApp) {
            if (tracker == null) {
                return true;
            }
            Context context = MyApp.getContext();
            finishCount = SharedPrefsHelper.getBoolean(context, "finish_count", false);
            count = tracker.getHasFinishCount();
            // With no finished count, the stored flag decides, so an unset flag shows the guide.
            if (count == 0) {
                return !finishCount;
            }
            // Once anything is finished the flag is persisted, so later calls hide the guide even
            // if the count reads 0 again. For example, count 2 with the flag false stores true and
            // returns false, and a later call with count 0 also returns false.
            if (!finishCount) {
                Context context2 = MyApp.getContext();
                SharedPrefsHelper.putBoolean(context2, "finish_count", true);
            }
            return false;
        } else {
            return true;
        }
    }

    /** 交错拼接两个字符串, 第一个最多比第二个长一位 */
    public static String interleave(String first, String second) {
        // Precondition: first is the same length as second or one char longer. For example, ("ab",
        // "abc") gives diff -1 and throws.
        int diff = first.length() - second.length();
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        // Walks first and appends the char at the same index of second while second still has one.
        // ("ace", "bd") yields "abcde", and two empty strings yield an empty result.
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /** 以 JSON 对象形式写入 map 的键值 */
    public static void appendJsonObject(@NonNull StringBuilder builder, @NonNull HashMap map) {
        // Every value must be a String or null, since each is cast. Keys and values are written as
        // given between quotes, in the HashMap's iteration order, and an empty map produces {}.
        builder.append("{");
        // Used as a flag: it stays 1 until the first entry is written, so commas go only between
        // entries.
        int first = 1;
        for (String key : (Set<String>) map.keySet()) {
            if (first == 0) {
                builder.append(",");
            }
            String value = (String) map.get(key);
            builder.append("\"");
            builder.append(key);
            builder.append("\":");
            // A null value becomes the bare literal null, so {"a" to "1", "b" to null} is written
            // as {"a":"1","b":null}.
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"");
                builder.append(value);
                builder.append("\"");
            }
            first = 0;
        }
        builder.append("}");
    }

    /** 按类型调用被 AOP 织入前的原方法 */
    @Override
    public Object invoke(Object target, Object[] args) throws BackUpException, DataFormatException {
        // Each case casts target and args to the types its call needs, so a wrong type or a
        // too-short args array throws at runtime. All cases except 9 return null.
        switch (type) {
            case 5:
                ((DiyWorkPreViewDialog) target).onViewClicked$$e9a9b385dbe7d8a8387e88fca27d97fe$$AndroidAOP((View) args[0]);
                return null;
            case 6:
                ((LoginTransferActivity) target).uploadUserData$$3a54e75530ae82de0aa45ecd8e930289$$AndroidAOP((View) args[0]);
                return null;
            case 7:
                // Case 7 calls a static function, so target is ignored and all three inputs come
                // from args.
                LongPressHiddenDialogKt.HiddenDialog$$64e5ff7c36d71a0a63265f6b88bf5f0f$$AndroidAOP((FragmentActivity) args[0],
                        (Function0) args[1], (Function0) args[2]);
                return null;
            case 8:
                ((NewColorActivity) target).topBack$$b7b28143f48bdfeee307257932befd25$$AndroidAOP();
                return null;
            case 9:
                // Only case 9 returns a result; the third argument goes through ArgumentUnboxer
                // first.
                return ((NewLoginTransferPresenter) target)
                        .parseOldDownLoadData((Response) args[0],
                        (MutableLiveData) args[1], ArgumentUnboxer.toBoolean(args[2]));
            default:
                ((SettingActivity) target).initData((Bundle) args[0]);
                return null;
        }
    }

    @Override
    public Object get() {
        // Both branches read MeasurementFlags.flags before returning their value, so that class is
        // initialized first either way.
        switch (this.type) {
            case 2:
                {
                    // The entries reference is read but unused; it only forces MeasurementFlags to
                    // be initialized first.
                    List entries = MeasurementFlags.flags;
                    return zzoj.zzo();
                }
            default:
                {
                    List entries = MeasurementFlags.flags;
                    return zzpq.zze();
                }
        }
    }
}
