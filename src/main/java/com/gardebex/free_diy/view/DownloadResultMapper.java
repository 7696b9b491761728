/*
 * Rx mapping function for steps of a user-data download chain, with the mode choosing the step. It
 * can turn an error into a result code, save a downloaded image detail file, or pass on a response
 * message's success flag. Every step returns a single-item Observable.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.all_data.ImageDetailBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

public final class DownloadResultMapper implements Function {
    public final int mode;

    public DownloadResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0 -> {
                Throwable it = (Throwable) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // The error path logs the error, clears the stored upload/download record, and
                // emits the exception's own code for a BackUpException or -4 for any other error.
                AppLogger.error("xyz", "downLoadUserDataStep1 error ", it);
                // 清楚旧数据
                DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                return it instanceof BackUpException ? Observable.just(((BackUpException) it).code) : Observable.just(-4);
            }
            case 1 -> {
                ResponseBody responseBody = (ResponseBody) arg;
                // A BeanResponseBody means nothing needs downloading and returns 10004 at once;
                // every other body ends with 10005, whether or not the detail was written.
                if (responseBody instanceof BeanResponseBody) {
                    AppLogger.info("xyz", "no need down load 3");
                    return Observable.just(10004);
                }
                Class beanClass = ImageDetailBean.class;
                String json = FileUtils.readString(responseBody.byteStream());
                ImageDetailBean detail = (ImageDetailBean) JsonFileUtils.fromJson(beanClass, json);
                // Nothing is written when the body cannot be read or does not parse into a bean.
                if (detail != null && json != null) {
                    File detailFile = new File(DownloadPaths.baseDir, detail.folder + "/detail");
                    // The folder name comes from the downloaded JSON, so this check stops a value
                    // such as ../x from writing outside the download base directory.
                    if (isInside(new File(DownloadPaths.baseDir, ""), detailFile)) {
                        AppLogger.info("xyz", detail.folder + " down load success");
                        FileUtils.writeString(detailFile, json);
                    }
                }
                return Observable.just(10005);
            }
            default -> {
                ResponseMsg msg = (ResponseMsg) arg;
                return Observable.just(msg.success);
            }
        }
    }

    /**
     * Resolves both paths canonically, collapsing .. and symlinks, and requires the file to start
     * with the base plus a separator, so base2/detail does not count as inside base; any I/O error
     * counts as outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
