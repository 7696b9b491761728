package com.melritor.http;

import android.util.Pair;

import com.google.gson.Gson;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.UserBehavior;
import com.melritor.dao.table.UserPurchase;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * Signed request building under the names its callers use. keyType 1 signs with the fixed
 * userId/timestamp/ostype head, keyType 2 with a random value and its encryption plus the userId;
 * salt replaces the default salt when not empty. The pair forms give the JSON body and the signed
 * head map, the map forms the signed head map of the model's JSON.
 */
public final class SignedRequestBuilder {

    private SignedRequestBuilder() {
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildRequest(int keyType, T model, String salt, String userId) {
        return HttpApi.getRequestJsonBodyAndHeadMap(model, keyType, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> build(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildBody(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildSignedBody(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildSignedRequest(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildSignedPair(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> buildSortedRequest(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> c(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> createRequest(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static <T> Pair<RequestBody, SortedMap<String, String>> createSignedBody(int keyType, T model, String salt, String userId) {
        return buildRequest(keyType, model, salt, userId);
    }

    public static TreeMap<String, String> buildSignedParams(int keyType, Object model, String salt, String userId) {
        return buildSignedMap(keyType, new Gson().toJson(model), salt, userId);
    }

    public static TreeMap<String, String> createSignedParams(int keyType, Object model, String salt, String userId) {
        return buildSignedParams(keyType, model, salt, userId);
    }

    public static TreeMap<String, String> buildSignedHeaders(int keyType, Object model, String salt, String userId) {
        return buildSignedParams(keyType, model, salt, userId);
    }

    public static TreeMap<String, String> buildSignedMap(int keyType, String json, String salt, String userId) {
        return new TreeMap<>(HttpApi.getRequestHeadMap(json, keyType, salt, userId));
    }

    /** The day's behaviour record, signed for the cached user. */
    public static Pair<RequestBody, SortedMap<String, String>> buildBehaviorParams(UserBehavior userBehavior) {
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        return buildRequest(2, userBehavior, profile.getSalt(), profile.getUserServerId());
    }

    /** A purchase record, signed for the cached user. */
    public static Pair<RequestBody, SortedMap<String, String>> buildPurchaseParams(UserPurchase userPurchase) {
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        return buildRequest(2, userPurchase, profile.getSalt(), profile.getUserServerId());
    }

    /** A picture rating, sent like the other feedback with the fixed head. */
    public static <T> Pair<RequestBody, SortedMap<String, String>> buildPicRateRequest(T picRateBean) {
        return buildRequest(1, picRateBean, null, null);
    }
}
