/*
 * RxJava mapping step whose kind picks the behaviour. Kinds 0 and 1 apply a stored Kotlin function
 * to the item and return its result as an ObservableSource. Any other kind treats the item as a
 * downloaded bonus version file and decides whether to request the full bonus data or pass the
 * response through.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class ObservableMapper implements Function {
    public final int kind;
    /**
     * Holds a Function1 for kinds 0 and 1 and a SplashModel for every other kind.
     */
    public final Object source;

    public ObservableMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object source = this.source;
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) source;
                Intrinsics.f(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 1:
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                Function1 tmp0 = (Function1) source;
                Intrinsics.f(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            default:
                ResponseBody responseBody = (ResponseBody) obj;
                DownLoadModel model = (SplashModel) source;
                model.getClass();
                AndroidLogger.info("dev", "bonus down load success ");
                String content = FileUtils.readString(responseBody.byteStream());
                BonusData.BonusVersion bonusVersion = (BonusData.BonusVersion) JsonFileUtils.fromJson(BonusData.BonusVersion.class, content);
                // A null cached version means no older version is known, so a successfully parsed
                // download proceeds.
                BonusData.BonusVersion bonusVersion1 = (BonusData.BonusVersion) JsonFileUtils.fromJsonFile(new File(DownloadPaths.cachePath(DownloadPaths.bonusPath)), BonusData.BonusVersion.class);
                // Only fetch the bonus data when the downloaded version is newer than the cached one
                if (content == null || bonusVersion == null || (bonusVersion1 != null && bonusVersion.version <= bonusVersion1.version)) {
                    // Example: downloaded version 5 against cached 5 lands here and returns the
                    // response wrapped in a BeanResponseBody. Version 6 against 5 goes on to the
                    // download.
                    return Observable.just(new BeanResponseBody(responseBody));
                }
                // The new version text is written beside the bonus path with a "_temp" suffix
                // before the file named by bonusCacheName is requested.
                File file = new File(DownloadPaths.cachePath(DownloadPaths.bonusPath + "_temp"));
                FileUtils.writeString(file, content);
                return model.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadFile(DownloadPaths.bonusCacheName);
        }
    }
}
