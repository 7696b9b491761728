/*
 * Builds the background executor: a fixed pool of four threads made by CustomThreadFactory under
 * the name "Firebase Background" with the value 10. Each thread gets a StrictMode thread policy
 * that detects network use, and the policy gains extra checks through helper classes on newer API
 * levels. The pool is wrapped, together with the scheduled executor that ExecutorsRegistrar.d
 * returns, in a ScheduledExecutorHolder.
 */
package com.gardebex.free_diy.view;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorProvider implements SupplierBase {

    @Override
    public final Object get() {
        ExecutorHolder2<ScheduledExecutorService> component = ExecutorsRegistrar.a;
        StrictMode.ThreadPolicy.Builder detectNetwork = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        int i = Build.VERSION.SDK_INT;
        // Below API 23 the policy only detects network use. API 23 adds one check, and API 26 and
        // above adds both, because the 26 test sits inside the 23 branch.
        if (i >= 23) {
            StrictModeHelper.enableResourceMismatchCheck(detectNetwork);
            if (i >= 26) {
                StrictModeApi26Helper.applyApi26Policy(detectNetwork);
            }
        }

        // penaltyLog makes any violation on these threads get logged instead of stopping the
        // thread.
        StrictMode.ThreadPolicy policy = detectNetwork.penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(4, new CustomThreadFactory("Firebase Background", 10, policy));
        ScheduledExecutorHolder holder = new ScheduledExecutorHolder(service, ExecutorsRegistrar.d.get());
        return holder;
    }
}
