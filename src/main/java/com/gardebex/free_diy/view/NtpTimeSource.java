/*
 * Groups unrelated helpers: a Compose group helper, a one-entry map builder, an interpolator taken
 * from Transition, and an Rx source that fetches network time from a list of SNTP servers.
 */
package com.gardebex.free_diy.view;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.telbelix.vick.utils.billing.SntpClient;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.LinkedHashMap;

public final class NtpTimeSource implements ObservableOnSubscribe, Interpolator {
    public static Object rememberGroupValue(int i, Composer composer, int i2) {
        // Both groups are left open, so the caller must end them after using the returned value.
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
        return composer.rememberedValue();
    }

    public static LinkedHashMap singletonMap(String str, String str2) {
        // LinkedHashMap keeps insertion order; each call returns a new mutable map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, str2);
        return linkedHashMap;
    }

    @Override
    public final float getInterpolation(float f) {
        // Transition's shrunk lambda h is its bounce spline (interpolator type 4, BOUNCE).
        return Transition.getInterpolator(4, null).getInterpolation(f);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Tries each server in turn and reports an error after the last one fails
        for (int i = 0; i < 9; i++) {
            // NtpServers.hosts needs at least nine entries; each attempt uses a fresh client with
            // a 1500 timeout.
            String str = NtpServers.hosts[i];
            SntpClient sntpClient = new SntpClient();
            if (sntpClient.requestTime(1500, str)) {
                // Current time is estimated as the server offset plus the time elapsed since the
                // response, clockOffset + elapsedRealtime - responseTime. One value is emitted and
                // the loop stops without calling onComplete.
                observableEmitter.onNext(Long.valueOf((sntpClient.clockOffset + SystemClock.elapsedRealtime()) - sntpClient.responseTime));
                return;
            } else if (i == 8) {
                observableEmitter.onError(new Throwable("get ntp time error"));
                return;
            }
        }
    }
}
