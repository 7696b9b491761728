package com.gardebex.free_diy.view;

import android.util.Pair;

import com.melritor.http.SignedRequestBuilder;

import java.util.SortedMap;

import okhttp3.RequestBody;

/**
 * Signs a request model: the JSON body and the signed header map, as SignedRequestBuilder builds them.
 */
public final class RequestSigner {

    private RequestSigner() {
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> sign(T model, int keyType, String salt, String userId) {
        return SignedRequestBuilder.buildRequest(keyType, model, salt, userId);
    }
}
