/*
 * Groups four unrelated helpers that share no state, so each call stands alone. One is a Compose
 * modifier that paints a rounded background. One maps platform feature flags to a short
 * device-type label. One hands out a fresh empty deque. The last is an RxJava source that asks a
 * fixed list of SNTP servers for the time, one after another.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.telbelix.vick.utils.billing.SntpClient;
import com.melritor.mvp.model.DragJigsawModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayDeque;

public final class BorderModifier implements ListFactory, ObservableOnSubscribe, ContextInfo.Extractor {

    /**
     * The radius is read as dp, and the background is chained after whatever the passed modifier
     * already holds.
     */
    public static Modifier roundedBackground(float cornerRadius, Modifier modifier, long color) {
        return BackgroundKt.background_bw27NRU(modifier, color,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                        Dp.constructor_impl(cornerRadius)));
    }

    @Override
    public String extract(Context context) {
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // Automotive is only probed from API 23 and embedded only from API 26; TV and watch take
        // precedence because they are tested first.
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        // A device reporting none of the four features yields an empty string rather than null.
        return "";
    }

    @Override
    public Object newInstance() {
        // Each call returns a new deque, so no two callers ever share an instance.
        return new ArrayDeque();
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        AndroidLogger.logTagged("devlog", "getNetWorkTime request time = " + Thread.currentThread());
        // Try each time server in turn; emit -1 if none of them answers
        for (int i = 0; i < 8; i++) {
            // Indices 0 through 7 are read, so timeServers must hold at least eight entries.
            String str = DragJigsawModel.timeServers[i];
            SntpClient sntpClient = new SntpClient();
            // The request is synchronous and blocks the subscribing thread until it reports
            // success or failure for this server.
            if (sntpClient.requestTime(1000, str)) {
                // The emitted value is elapsedRealtime plus clockOffset minus responseTime; e.g.
                // 5000 + 1,000,000 - 4000 gives 1,002,000.
                observableEmitter.onNext((SystemClock.elapsedRealtime() + sntpClient.clockOffset) - sntpClient.responseTime);
                observableEmitter.onComplete();
                return;
            } else if (i == 7) {
                observableEmitter.onNext(-1L);
                observableEmitter.onComplete();
            }
        }
    }
}
