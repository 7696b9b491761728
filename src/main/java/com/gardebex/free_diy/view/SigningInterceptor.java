/*
 * An OkHttp interceptor that lets a global handler rewrite each outgoing request before the chain
 * proceeds. The request the handler returns is the one sent, not the original.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SigningInterceptor implements Interceptor {
    public final GlobalHttpHandler signer;

    public SigningInterceptor(GlobalHttpHandler signer) {
        this.signer = signer;
    }

    @Override 
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = signer.onHttpRequestBefore(chain, chain.request());
        return chain.proceed(request);
    }
}
