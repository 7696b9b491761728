/*
 * Formats times for display and, like FactoryKind, dispatches on an int kind. formatRelativeTime
 * measures a time against TimeSource's clock and expresses it in minutes, hours or days, falling
 * back to a year/month/day date. It reads its unit labels from app string resources.
 * formatTimestamp prints a full date and time with a two-digit year. get and invoke switch on kind
 * to pick a supplier or a target method, casting target and args to the types each case expects.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzpw;
import com.google.android.gms.internal.measurement.unserved.zzqi;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import com.no.color.cn.R;

public final class TimeFormatter implements ValueSupplier, ProxyHandler {
    public static final TimeFormatter KIND_ZERO = new TimeFormatter(0);
    public static final TimeFormatter KIND_ONE = new TimeFormatter(1);
    public static final TimeFormatter KIND_TWO = new TimeFormatter(2);
    public final int kind;

    public TimeFormatter(int kind) {
        this.kind = kind;
    }

    public static final String formatRelativeTime(long timeMillis, boolean absolute) {
        long now = TimeSource.getInstance().getCurrentTime();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        // Milliseconds elapsed since timeMillis. A time in the future makes this negative, which
        // takes the minutes branch.
        long elapsed = now - instance.getTimeInMillis();
        String daySuffix = MyApp.getContext().getString(R.string.community_d);
        String hourSuffix = MyApp.getContext().getString(R.string.community_h);
        String minuteSuffix = MyApp.getContext().getString(R.string.community_m);
        String agoText = MyApp.getContext().getString(R.string.ago);
        if (absolute) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0,
            // hence the + 1, and month and day are zero-padded to two digits.
            return String.format("%d/%02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5))}, 3));
        } else if (elapsed < 3600000) {
            // Under an hour this shows whole minutes: 150000 ms (2.5 minutes) becomes 2, the
            // minute label, then the "ago" text.
            return (elapsed / 60000) + minuteSuffix + " " + agoText;
        } else if (elapsed < 86400000) {
            // Under a day, 5400000 ms gives 1 hour and 30 minutes. An exact hour count such as
            // 7200000 ms drops the minute part.
            long hours = elapsed / 3600000;
            long minutes = (elapsed % 3600000) / 60000;
            if (minutes == 0) {
                return hours + hourSuffix + " " + agoText;
            }
            return hours + hourSuffix + " " + minutes + minuteSuffix + " " + agoText;
        } else if (elapsed < 691200000) {
            // Under 8 days (691200000 ms) this shows whole days with the day label and no "ago"
            // text; 3 days and 5 hours shows as 3.
            return (elapsed / 86400000) + daySuffix;
        } else {
            // At eight days or more it falls back to the same date format as absolute mode.
            int year = instance.get(1);
            int month = instance.get(2) + 1;
            int day = instance.get(5);
            return String.format("%d/%02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)}, 3));
        }
    }

    public static final String formatTimestamp(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        // The year modulo 100 gives two digits, and fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE
        // and SECOND, so the result reads yy/MM/dd HH:mm:ss in 24-hour time.
        return String.format("%02d/%02d/%02d %02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(1) % 100), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5)), Integer.valueOf(instance.get(11)), Integer.valueOf(instance.get(12)), Integer.valueOf(instance.get(13))}, 6));
    }

    @Override
    public Object get() {
        // Kind 0, kind 1 and every other kind each return a different supplier's value.
        switch (this.kind) {
            case 0: {
                // Reads the registry so that its class is initialised first.
                List entries = MeasurementFlags.flags;
                return zzoj.zzf();
            }
            case 1: {
                // Reads the registry so that its class is initialised first.
                List entries = MeasurementFlags.flags;
                return zzpw.zzc();
            }
            default: {
                // Reads the registry so that its class is initialised first.
                List entries = MeasurementFlags.flags;
                return zzqi.zzc();
            }
        }
    }

    @Override
    public Object invoke(Object target, Object[] args) {
        // Kinds 3, 4 and 5 each map to one call. Any other kind, including all three shared
        // instances, calls onBackClick on a TownActivity.
        switch (this.kind) {
            case 3:
                ((LoginTransferActivity) target).initData$$ebc62fe81e0a191deb064e048a6ee243$$AndroidAOP((Bundle) args[0]);
                return null;
            case 4:
                // NewColorActivity has the plain form only (it reads its own binding).
                ((NewColorActivity) target).onColorChangeExpand((View) args[0]);
                return null;
            case 5:
                return ((NewLoginTransferPresenter) target).uploadNewUserSmallData((UserProfile) args[0], (File) args[1]);
            default:
                ((TownActivity) target).onBackClick$$0d82941c08d7da818c3a8169e0bcc405$$AndroidAOP((View) args[0]);
                return null;
        }
    }
}
