/*
 * Serves as four RxJava functions, picked by type. Type 0, type 2 and any other value take a
 * Throwable, log it, and resume with a fallback item: FALSE, -2 and FALSE. Type 1 takes a
 * downloaded ResponseBody. If it wraps a UrlResponseBody, the body is copied into the banner
 * download folder, and the picture-download entry for that path is deleted once the file is
 * complete. It then emits 10000.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class ResponseMapper5 implements Function {
    public final int type;

    public ResponseMapper5(int i) {
        this.type = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IllegalAccessException, NoSuchFieldException {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                AppLogger.error("zjx", "uerInvited error : ", th);
                return Observable.just(Boolean.FALSE);
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                // A BeanResponseBody skips the copy and goes straight to emitting 10000.
                if (!(responseBody instanceof BeanResponseBody)) {
                    // The wrapped body keeps the original response in its "delegate" field.
                    Field declaredField = responseBody.getClass().getDeclaredField("delegate");
                    // setAccessible lets the field be read even if it is not public; reflection
                    // exceptions propagate out of apply.
                    declaredField.setAccessible(true);
                    ResponseBody delegate = (ResponseBody) declaredField.get(responseBody);
                    if (delegate instanceof UrlResponseBody) {
                        String str = ((UrlResponseBody) delegate).url;
                        // Adding 1 to lastIndexOf keeps only the part after the last slash: for
                        // ".../img/a.png" the substring is "a.png", and a URL with no slash yields
                        // index 0, the whole string.
                        int lastIndexOf = str.lastIndexOf("/") + 1;
                        String str2 = DownloadPaths.bannerId + "/" + str.substring(lastIndexOf);
                        File file = new File(DownloadPaths.baseDir, str2);
                        FileUtils.copyStreamToFile(responseBody.byteStream(), file);
                        AppLogger.info("zjx", "bonus bg file = " + file + " load success " + file.length() + " bodySize =" + delegate.contentLength() + " thread = " + Thread.currentThread());
                        // The entry is removed only when the written length reaches the declared
                        // length and that length is positive; a contentLength of -1 (unknown)
                        // keeps the entry.
                        if (file.length() >= delegate.contentLength() && delegate.contentLength() > 0) {
                            DataBaseManager.getInstance().deletePictureDownloadByKey(str2);
                        }
                    }
                }
                // 10000 is emitted whether or not a copy took place.
                return Observable.just(10000);
            case 2:
                AppLogger.error("zjx", "obtainCommunitySwitch error ", (Throwable) obj);
                return Observable.just(-2);
            default:
                AppLogger.error("zjx", "deleteVideo error ", (Throwable) obj);
                return Observable.just(Boolean.FALSE);
        }
    }
}
