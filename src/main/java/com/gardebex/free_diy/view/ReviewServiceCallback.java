/*
 * Binder interface with one remote call that requests a review flow and reports back through the
 * given callback.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewServiceCallback extends IInterface {
    void requestReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.c cVar) throws RemoteException;
}
