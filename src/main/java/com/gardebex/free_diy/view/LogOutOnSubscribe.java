package com.gardebex.free_diy.view;

import android.util.Pair;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SettingPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.RequestBody;

/**
 * Logout source of the settings screen: asks the server to log the signed-in user out
 * (/api/pix/logout) and emits whether the local logout follows. A refused or failed request emits
 * false; with nobody signed in there is nothing to ask and it emits true.
 */
public final class LogOutOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final SettingPresenter presenter;

    public LogOutOnSubscribe(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        if (profile == null) {
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", profile.getUserServerId());
        Pair<RequestBody, SortedMap<String, String>> pair = SignedRequestBuilder.buildRequest(2, params, profile.getSalt(), profile.getUserServerId());
        // Signing drops the body's fields from the head map, so the user id is put back.
        pair.second.put("userId", profile.getUserServerId());
        Boolean result = (Boolean) presenter.apiProvider.obtainRetrofitService(DownloadRequest.class)
                .logout(pair.first, pair.second)
                .map(response -> response.success)
                .onErrorResumeNext(new DispatchFunction(profile, 1))
                .blockingFirst(Boolean.FALSE);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
