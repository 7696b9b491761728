/*
 * Starts the Play in-app review flow for an activity and reports the outcome to the given module.
 * With no activity, it reports error -2 at once and stops. Otherwise it builds a review client on
 * the application context. It then either fails the task with error -1 when the Play Store
 * connection is absent, or queues a request that the connector's handler runs. Either task gets a
 * ReviewInfoListener, which delivers the result.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

public final class InAppReviewHelper {
    public static volatile InAppReviewHelper INSTANCE;
    public com.google.android.play.core.review.b reviewManager;
    public ReviewInfo reviewInfo;

    public final void requestReview(Activity activity, DaggerModule daggerModule) {
        if (activity == null) {
            // The error text comes from XOR-ing the bytes in place with the repeating key,
            // wrapping the key index at its end, then reading the result as UTF-8.
            byte[] b = new byte[]{93, 73, 117, 81, -54, -41, 74, -15, 28, 67, 114, 24, -46, -53, 82, -28};
            byte[] k = new byte[]{60, 42, 1, 56, -68, -66, 62, -120};
            int i = 0;
            int j = 0;
            while (i < b.length) {
                if (j >= k.length) {
                    j = 0;
                }
                b[i] = (byte) (b[i] ^ k[j]);
                i++;
                j++;
            }
            daggerModule.onError(-2, new String(b, StandardCharsets.UTF_8));
            return;
        }

        Context context = activity.getApplicationContext();
        // Falls back to the activity itself when getApplicationContext returns null.
        if (context == null) {
            context = activity;
        }

        ReviewServiceClient client = new ReviewServiceClient(context);
        reviewManager = new com.google.android.play.core.review.b(client);
        ReviewServiceClient service = reviewManager.a;
        PlayCoreLogger logger = ReviewServiceClient.LOGGER;
        logger.info("requestInAppReview (%s)", service.packageName);

        PlayTask task;
        if (service.connection == null) {
            Object[] args = new Object[0];
            // Level 6 is Log.ERROR, so the message is formatted only when that level is loggable
            // for the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args);
            }
            Locale locale = Locale.getDefault();
            Integer code = -1;
            HashMap messages = ReviewErrorCodes.MESSAGES;
            Integer key = -1;
            // The error text carries code -1, and adds the description and reference name only
            // when MESSAGES holds key -1.
            String message = String.format(locale, "Review Error(%d): %s", code,
                    !messages.containsKey(key) ? ""
                    : (String) messages.get(key)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.NAMES.get(key) + ")");
            Status status = new Status(-1, message, null, null);
            task = PlayTasks.forException(new ReviewException(status));
        } else {
            PlayTaskSource source = new PlayTaskSource<>();
            ServiceConnector connector = service.connection;
            RequestReviewFlowTask requestTask = new RequestReviewFlowTask(service, source, source);
            // There are two separate lock sections. The first records the source and removes it
            // again when its task completes. The second counts the connection and logs at debug
            // level when the count was already above zero.
            synchronized (connector.lock) {
                connector.pendingSources.add(source);
                source.task.addOnCompleteListener(new PendingSourceRemover(connector, source));
            }
            synchronized (connector.lock) {
                if (connector.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectorLogger = connector.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        PlayCoreLogger.format(connectorLogger.tag, "Already connected to the service.", args);
                    } else {
                        connectorLogger.getClass();
                    }
                }
            }
            // The request runs only later, when the handler runs ConnectTask, so the task may
            // still be pending when the listener is attached.
            ConnectTask connectTask = new ConnectTask(connector, source, requestTask);
            connector.getHandler().post(connectTask);
            task = source.task;
        }
        task.addOnCompleteListener(new ReviewInfoListener(this, daggerModule, activity));
    }
}
