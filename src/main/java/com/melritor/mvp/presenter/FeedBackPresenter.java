/*
 * Builds the feedback presenter from a transfer model given at construction and a repository
 * manager injected afterwards; uploadFile sends one file as a multipart request and hands the
 * response back as an observable.
 */
package com.melritor.mvp.presenter;

import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.ResponseMsg;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.telbelix.vick.integration.repository.RepositoryManager;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The feedback pages' presenter: transferModel packs the user's data for a report, and
 * uploadFile sends a log file to the feedback API.
 */
public class FeedBackPresenter extends BaseLoadingPresenter<Marker3, LoadingView> {
    public final NewLoginTransferModel transferModel;
    /**
     * Set by injection, not the constructor, so it must be assigned before uploadFile runs.
     */
    public RepositoryManager mRetrofitManager;

    public FeedBackPresenter(NewLoginTransferModel transferModel) {
        super();
        this.transferModel = transferModel;
    }

    public Observable<ResponseMsg<FeedBackPicture>> uploadFile(File file) {
        DownloadRequest api = mRetrofitManager.obtainRetrofitService(DownloadRequest.class);
        // The file goes as raw bytes whatever its type.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The file part is named "file" under the file's own name, beside a plain-text "logfile"
        // part; nothing is sent until the caller subscribes.
        return api.uploadFeedbackPicture(MultipartBody.Part.createFormData("file", file.getName(), body),
                RequestBody.create(MediaType.parse("text/plain"), "logfile"),
                SignedRequestBuilder.buildSignedHeaders(1, null, null, null));
    }
}
