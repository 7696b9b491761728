/*
 * Opens a GET connection to the given URL string and wraps it as a Lottie network fetch result.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class HttpConnectionFactory {
    @NonNull
    public final DefaultLottieFetchResult open(@NonNull String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        // connect() is called here, so the connection is already open before the fetch result is
        // built around it.
        httpURLConnection.connect();
        return new DefaultLottieFetchResult(httpURLConnection);
    }
}
