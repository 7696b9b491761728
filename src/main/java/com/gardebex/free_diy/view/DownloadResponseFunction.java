/*
 * RxJava function that turns a downloaded ResponseBody into an Observable emitting one status
 * code. A plain body is read as a string, written to a cache file derived from path, logged, and
 * its resource is marked downloaded before successCode is emitted. A BeanResponseBody, or a body
 * whose text reads as null, emits the negated code. The three message strings are used only for
 * logging.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.BeanResponseBody;
import com.melritor.mvp.model.DownLoadModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class DownloadResponseFunction implements Function {
    public final DownLoadModel model;
    public final String path;
    public final String successMessage;
    public final String resourceName;
    public final int successCode;
    public final String noDataMessage;
    public final String errorMessage;

    public DownloadResponseFunction(DownLoadModel downLoadModel, String path, String successMessage, String resourceName, int successCode, String noDataMessage, String errorMessage) {
        this.model = downLoadModel;
        this.path = path;
        this.successMessage = successMessage;
        this.resourceName = resourceName;
        this.successCode = successCode;
        this.noDataMessage = noDataMessage;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        this.model.getClass();
        // A BeanResponseBody is treated as the error case, and its stream is never read.
        if (!(responseBody instanceof BeanResponseBody)) {
            // A null string here means no data, which is handled after this block.
            String responseString = FileUtils.readString(responseBody.byteStream());
            if (responseString != null) {
                // The target file name comes from DownloadPaths.cachePath applied to the
                // configured path.
                File file = new File(DownloadPaths.cachePath(this.path));
                FileUtils.writeString(file, responseString);
                AndroidLogger.i("dev", this.successMessage);
                DownLoadModel.markDownloaded(this.resourceName);
                // Callers tell results apart by sign. For example, successCode 3 emits 3 on
                // success and -3 on failure. With successCode 0, both outcomes emit 0.
                return Observable.just(this.successCode);
            }
            AndroidLogger.i("dev", this.noDataMessage);
            // The no-data and error paths emit the same value and differ only in the logged
            // message.
            return Observable.just(-this.successCode);
        }

        AndroidLogger.i("dev", this.errorMessage);
        return Observable.just(-this.successCode);
    }
}
