/*
 * RxJava mapping step whose behaviour is picked by an action code, with a target and an extra
 * object given at construction and cast differently for each action. Action 0 chains a bonus
 * activity's id load into a reward step, action 1 saves a downloaded picture, action 2 turns a
 * backup download response into either a resource-download stream or a bare status code, and other
 * codes chain a town share loader onto an incoming observable.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.MutableLiveData;

import com.melritor.bean.RewardBean;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.zip.DataFormatException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class MultiActionFunction implements Function {
    public final int action;
    public final Object target;
    public final Object extra;

    public MultiActionFunction(int i, Object obj, Object obj2) {
        action = i;
        target = obj;
        extra = obj2;
    }

    @Override
    public final Object apply(Object obj) throws DataFormatException {
        boolean isGemUpdate = true;
        Object obj2 = extra;
        Object obj3 = target;
        switch (action) {
            case 0:
                return ((BonusDetailActivity) obj3).bonusModel.loadIds().flatMapObservable(new ActionFunction((RewardBean) obj2, 0));
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                AndroidLogger.i("dbg", "downLoadPictureFile downLoadSuccess at thread = " + Thread.currentThread());

                String url = (String) obj3;
                String result = url.substring(0, url.lastIndexOf("/"));
                String fileName = url.substring(result.lastIndexOf("/") + 1);
                File file = new File(DownloadPaths.baseDir,fileName);
                // The response bytes are written to the File held in extra, and the emitted File
                // is the one built under DownloadPaths.baseDir.
                FileUtils.copyStreamToFile(responseBody.byteStream(), (File) obj2);
                return Observable.just(file);
            case 2:
                Response<ResponseBody> response = (Response<ResponseBody>) obj;
                LoginTransferPresenter presenter = (LoginTransferPresenter) obj3;
                // Code stays -4 when the response has no "code" header; a non-numeric header makes
                // parseInt throw NumberFormatException.
                int code = -4;
                String codeStr = response.headers().get("code");
                AndroidLogger.log("downLoadBackUpFile result code = " + codeStr);
                if (codeStr != null) {
                    code = Integer.parseInt(codeStr);
                }
                if (code == 1) {
                    // Only code 1 reads the body. gemUpdate counts as true for "1" or "true" and
                    // false for any other or absent value, so the initial true never survives into
                    // this branch.
                    String gemStr = response.headers().get("gemUpdate");
                    if (gemStr != null) {
                        isGemUpdate = "1".equals(gemStr) || "true".equals(gemStr);
                    } else {
                        isGemUpdate = false;
                    }
                    String downloadsRemaining = response.headers().get("downloadsRemaining");
                    if (downloadsRemaining != null) {
                        int remaining = Integer.parseInt(downloadsRemaining);
                        // The remaining-download count goes into DownloadQuota's static field,
                        // shared with every reader of it.
                        DownloadQuota.downloadsRemaining = remaining;
                    }
                    ResponseBody progressBody = new ProgressResponseBody(response.body());
                    byte[] bytes = FileUtils.readBytes(progressBody.byteStream());
                    if (bytes != null) {
                        String backJSon = ByteStrings.decode("UTF-8", bytes);
                        // If the model is null or decoding gives null, control falls through and
                        // emits code 1; otherwise a ProgressInfo(-2) is posted to the LiveData in
                        // extra before the download starts. For example, code "1" with gemUpdate
                        // "true" returns downloadResources(json, true), while code "0" emits 0.
                        if (presenter.model != null && backJSon != null) {
                            ProgressInfo info = new ProgressInfo(-2);
                            ((MutableLiveData<ProgressInfo>) obj2).postValue(info);
                            return ((NewLoginTransferModel) presenter.model).downloadResources(backJSon, isGemUpdate);
                        }
                    }
                }
                return Observable.just(code);
            default:
                Observable observable = (Observable) obj;
                final List<String> expectedHashes = TownActivity.expectedHashes;
                TownActivity activity = (TownActivity) obj3;
                activity.getClass();
                // Target is the TownActivity and extra the share dialog binding; each inner value
                // is flat-mapped through TownShareLoader.
                return observable.flatMap(new TownShareLoader(activity, (DialogTownShareLayoutNewBinding) obj2));
        }
    }
}
