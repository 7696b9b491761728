/*
 * Closes a socket when its async timeout fires. It also turns a timeout into a
 * SocketTimeoutException with message "timeout", chaining the given IOException as cause when one
 * is passed.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    public final void timedOut() {
        Socket socket = this.socket;

        try {
            // Closing the socket ends any blocked read or write on it; a failure to close is only
            // logged.
            socket.close();
        } catch (Exception e) {
            OkioLogger.logger.log(Level.WARNING, Intrinsics.k(socket, "Failed to close timed out socket "), e);
        } catch (AssertionError e) {
            // Only AssertionErrors for which EventTypes.isAndroidGetsocknameError returns true are
            // logged; any other is rethrown.
            if (!EventTypes.isAndroidGetsocknameError(e)) {
                throw e;
            } else {
                OkioLogger.logger.log(Level.WARNING, Intrinsics.k(socket, "Failed to close timed out socket "), e);
            }
        }
    }
}
