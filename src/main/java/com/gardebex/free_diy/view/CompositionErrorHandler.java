/*
 * Receives the failure from loading a Lottie composition and decides whether it is only logged or
 * rethrown. The result must be a Throwable, because it is cast without a check.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback5 {
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable)result;
        CompositionErrorHandler defaultListener = LottieAnimationView.o;
        ThreadLocal threadLocal = LottieUtils.threadLocal;

        // Network failures are only logged; anything else is a parse error
        if(!(error instanceof SocketException) &&
                !(error instanceof ClosedChannelException) &&
                !(error instanceof InterruptedIOException) &&
                !(error instanceof ProtocolException) &&
                !(error instanceof SSLException) &&
                !(error instanceof UnknownHostException) &&
                !(error instanceof UnknownServiceException)) {
            // Wrapping keeps the original error as the cause, so its type and stack trace stay
            // visible to whoever catches the IllegalStateException.
            throw new IllegalStateException("Unable to parse composition", error);
        } else {
            // recordError gets the same throwable, so the logged entry keeps its exception type.
            LogUtil.recordError("Unable to load composition.", error);
        }
    }
}
