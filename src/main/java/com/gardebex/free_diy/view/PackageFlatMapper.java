/*
 * RxJava flat-map function whose branch is chosen by kind, with target holding what that branch
 * needs. Kind 0 handles an invite response using the invite id in target. Kind 1 delegates to the
 * Kotlin Function1 in target. Any other kind processes the downloaded main data file using the
 * SplashModel in target and decides whether a second download is needed. Each branch returns an
 * ObservableSource for the next stage.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class PackageFlatMapper implements Function {
    public final int kind;
    public final Object target;

    public PackageFlatMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                LogHelper.appendAndLog(new StringBuilder("invite result = ").append(responseMsg.message).append(" code : "), responseMsg.code, "zjx");
                // Only a successful response logs the analytics event and records the invite id
                // and invited-login state in the database; the success flag is emitted either way.
                if (responseMsg.success) {
                    Analytics.logEvent("invite_code_true", "true");
                    DataBaseManager.getInstance().updateUserInvitedUserId((String) obj2);
                    DataBaseManager.getInstance().updateUserInvitedLogin();
                }
                return Observable.just(Boolean.valueOf(responseMsg.success));
            case 1:
                Function1 function1 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The result is cast without a check, so the wrapped function must return an
                // ObservableSource.
                return (ObservableSource) function1.invoke(obj);
            default:
                ResponseBody responseBody = (ResponseBody) obj;
                DownLoadModel splashModel = (SplashModel) obj2;
                AndroidLogger.logTagged("zjx", "main download Success");
                String json = FileUtils.readString(responseBody.byteStream());
                MainData mainBean = (MainBean) JsonFileUtils.fromJson(MainBean.class, json);
                MainData mainBean2 = (MainBean) JsonFileUtils.fromJsonFile(new File(DownloadPaths.cachePath("main_v3")), MainBean.class);
                Observable observable;
                // The download is kept only when it was read and parsed and either nothing is
                // cached or its version is greater than the cached one. Example: downloaded
                // version 5 with cached version 4 is written to the temp file and the daily file
                // is fetched. With cached version 5, the response is wrapped and passed on.
                if (json != null && mainBean != null && (mainBean2 == null || mainBean.version > mainBean2.version)) {
                    FileUtils.writeString(new File(DownloadPaths.cachePath("main_v3_temp")), json);
                    AndroidLogger.logTagged("zjx", "start down load main_daily_new");
                    observable = splashModel.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadFile("main_daily_new_v3");
                } else {
                    AndroidLogger.logTagged("zjx", "no need down load 1");
                    observable = Observable.just(new BeanResponseBody(responseBody));
                }
                return observable;
        }
    }
}
