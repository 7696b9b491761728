/*
 * An OkHttp interceptor that reports requests and responses through a NetworkReporter, as chosen
 * by printLevel. It then returns whatever GlobalHttpHandler makes of the response. All three
 * fields must be set before the first call; reading any of them while null throws an
 * uninitialized-property exception. Text request bodies are copied into a buffer, URL-decoded when
 * they start with a valid percent escape, and pretty-printed. Text response bodies are read from a
 * clone of the buffered source.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.http.GlobalHttpHandler;
import com.telbelix.vick.http.log.Level;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okio.Buffer;
import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Receives the request and response callbacks. It is required whenever the print level asks
     * for logging.
     */
    public NetworkReporter formatPrinter;
    /**
     * The final stage of every intercept call. Its return value is what the chain receives.
     */
    public GlobalHttpHandler globalHandler;
    public Level printLevel;

    /**
     * Throws instead of returning null, so every level check below fails fast if the level was
     * never set.
     */
    public final Level getPrintLevel() {
        Level level = this.printLevel;
        if (level != null) {
            return level;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPrintLevel");
        throw null;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        long startNs;
        long endNs;
        String responseText;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Level printLevel2 = getPrintLevel();
        Level level = Level.ALL;
        boolean logResponse = false;
        // The request is reported only when the level is ALL or REQUEST.
        if (printLevel2 == level || (getPrintLevel() != Level.NONE && getPrintLevel() == Level.REQUEST)) {
            String requestText = null;
            // A request with no body yields a null content type. Whenever isTextType rejects the
            // type, the request goes to onRequest without any body text.
            if (HttpBodyUtils.isTextType(request.body() == null ? null : request.body().contentType())) {
                NetworkReporter networkReporter = this.formatPrinter;
                if (networkReporter != null) {
                    try {
                        // The body is written into a fresh Buffer and the request itself is not
                        // rebuilt or replaced, so the request passed to proceed later is the
                        // original.
                        RequestBody body = request.newBuilder().build().body();
                        if (body == null) {
                            requestText = "";
                        } else {
                            Buffer sourceBuffer = new Buffer();
                            body.writeTo(sourceBuffer);
                            // Decoding uses UTF-8 unless the content type names another charset;
                            // charset(forName) returns the default when none is given.
                            Charset forName = Charset.forName("UTF-8");
                            MediaType contentType = body.contentType();
                            if (contentType != null) {
                                forName = contentType.charset(forName);
                                Intrinsics.checkNotNull(forName);
                            }
                            String readString = sourceBuffer.readString(forName);
                            int length = readString.length();
                            // Scans for the first '%' that has at least two characters after it.
                            // If those two are hex digits, the whole body is URL-decoded. For
                            // example, "a=1%2C2" becomes "a=1,2", but "50%off%20" stops at the
                            // first '%' ("of" is not hex) and stays as it is.
                            int i = 0;
                            // only the first complete %XX sequence decides whether the body is URL-decoded
                            while (true) {
                                if (i >= length) {
                                    break;
                                } else if (readString.charAt(i) == '%' && i + 2 < readString.length()) {
                                    char charAt = readString.charAt(i + 1);
                                    char charAt2 = readString.charAt(i + 2);
                                    if (AopDispatcher.isHexDigit(charAt) && AopDispatcher.isHexDigit(charAt2)) {
                                        try {
                                            readString = URLDecoder.decode(readString, HttpBodyUtils.extractCharsetName(forName));
                                            Intrinsics.checkNotNullExpressionValue(readString, "decode(...)");
                                        } catch (IllegalArgumentException malformed) {
                                            // A malformed escape later in the body leaves the text undecoded.
                                        }
                                    }
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            // Pretty-printing runs on the decoded text when decoding happened, and
                            // on the raw text otherwise.
                            requestText = PixelConfig.prettyPrint(readString);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        requestText = SqlStatementBuilder.concatenate("{\"error\": \"", e.getMessage(), "\"}");
                    }
                    networkReporter.onRequestStacktrace(request, requestText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFormatPrinter");
                    throw null;
                }
            } else {
                NetworkReporter networkReporter2 = this.formatPrinter;
                if (networkReporter2 != null) {
                    networkReporter2.onRequest(request);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFormatPrinter");
                    throw null;
                }
            }
        }
        // Responses are reported only for ALL or RESPONSE. That is separate from the request
        // check, so REQUEST logs only the request and ALL logs both.
        if (getPrintLevel() == Level.ALL || (getPrintLevel() != Level.NONE && getPrintLevel() == Level.RESPONSE)) {
            logResponse = true;
        }
        // The timestamps are taken only when responses are reported. Otherwise both stay 0, and
        // the duration would be 0 but is never used.
        if (logResponse) {
            startNs = System.nanoTime();
        } else {
            startNs = 0;
        }
        // The call always goes ahead, whatever the level.
        Response proceed = chain.proceed(request);
        if (logResponse) {
            endNs = System.nanoTime();
        } else {
            endNs = 0;
        }
        // The response text is read whenever the body has a text type, even when logResponse is
        // false and the text is then unused.
        if (HttpBodyUtils.isTextType(proceed.body() == null ? null : proceed.body().contentType())) {
            try {
                ResponseBody body2 = proceed.newBuilder().build().body();
                if (body2 != null) {
                    BufferedSource source = body2.source();
                    // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. A
                    // clone of that buffer is passed on, so the buffered bytes stay unread for
                    // whoever consumes the response later.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    // The Content-Encoding header is handed over together with the body and the
                    // buffer copy.
                    responseText = HttpBodyUtils.readDecodedBody(body2, proceed.headers().get("Content-Encoding"), buffer.clone());
                } else {
                    // A text-typed response with a null body throws IllegalArgumentException. The
                    // IOException handler below does not catch it, so it leaves intercept.
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                responseText = SqlStatementBuilder.concatenate("{\"error\": \"", e2.getMessage(), "\"}");
            }
        } else {
            responseText = null;
        }
        if (logResponse) {
            List<String> encodedPathSegments = request.url().encodedPathSegments();
            String headers = proceed.headers().toString();
            int code = proceed.code();
            boolean isSuccessful = proceed.isSuccessful();
            String message = proceed.message();
            String httpUrl = proceed.request().url().toString();
            // The same text check picks the reporter method: text responses also pass their
            // content type and body text.
            if (HttpBodyUtils.isTextType(proceed.body() == null ? null : proceed.body().contentType())) {
                NetworkReporter networkReporter3 = this.formatPrinter;
                if (networkReporter3 != null) {
                    // Nanoseconds are converted to milliseconds, truncating. For example,
                    // 250,400,000 ns gives 250 ms.
                    long millis = TimeUnit.NANOSECONDS.toMillis(endNs - startNs);
                    ResponseBody body3 = proceed.body();
                    Intrinsics.checkNotNull(body3);
                    networkReporter3.onResponseWithContentType(millis, isSuccessful, code, headers, body3.contentType(), responseText, encodedPathSegments, message, httpUrl);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFormatPrinter");
                    throw null;
                }
            } else {
                NetworkReporter networkReporter4 = this.formatPrinter;
                if (networkReporter4 != null) {
                    networkReporter4.onResponse(TimeUnit.NANOSECONDS.toMillis(endNs - startNs), isSuccessful, code, headers, encodedPathSegments, message, httpUrl);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFormatPrinter");
                    throw null;
                }
            }
        }
        // The response was already received at this point, so a missing handler throws only after
        // the network call has completed.
        GlobalHttpHandler globalHttpHandler = this.globalHandler;
        if (globalHttpHandler != null) {
            return globalHttpHandler.onHttpResultResponse(chain, proceed);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mGlobalHttpHandler");
        throw null;
    }
}
