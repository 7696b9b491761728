/* Stand-in for the package-private state of com.google.android.datatransport.cct.CctTransportBackend
 * (transport-backend-cct): its json encoder, read timeout and the HttpRequest/HttpResponse it sends
 * and gets, as LoginTransferDialogHandler.postRequest reads them. */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class TransportBackend {
    public final JsonDataEncoder dataEncoder;
    public final int readTimeout;

    public TransportBackend(JsonDataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    public static final class HttpRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
