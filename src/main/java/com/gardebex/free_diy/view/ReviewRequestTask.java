/*
 * A service task that asks the remote Play review service for an in-app review for the client's
 * package. The first CompletionSource goes to the ServiceTask base. The second is handed to the
 * callback given to the remote call, and is failed directly with a RuntimeException if that call
 * throws RemoteException.
 */
package com.gardebex.free_diy.view;

import android.os.RemoteException;
import android.util.Log;

public final class ReviewRequestTask extends ServiceTask {

    public final ReviewServiceClient service;

    public final CompletionSource completion;

    public ReviewRequestTask(ReviewServiceClient reviewServiceClient, CompletionSource completionSource, CompletionSource completionSource2) {
        super(completionSource);
        this.service = reviewServiceClient;
        this.completion = completionSource2;
    }

    @Override
    public final void execute() {
        ReviewServiceClient client = this.service;
        CompletionSource notify = this.completion;
        try {
            client.connection.remoteService.requestInAppReview(client.packageName, RequestBundles.create(), new com.google.android.play.core.review.c(client, notify));
        } catch (RemoteException e) {
            PlayCoreLogger logger = ReviewServiceClient.logger;
            Object[] args = {client.packageName};
            // Level 6 is Log.ERROR, so the message is written only when the PlayCore tag allows
            // errors; the completion is failed either way.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(logger.tag, "error requesting in-app review for %s", args);
            }
            notify.trySetException(new RuntimeException(e));
        }
    }
}
