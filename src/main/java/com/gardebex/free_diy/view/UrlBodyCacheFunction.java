/*
 * RxJava function that saves a downloaded body to disk. It reads the wrapped body from the
 * response's private delegate field by reflection. When that body is a UrlResponseBody, it copies
 * the stream to a file named after the URL's last path segment, under bannerId.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.UrlResponseBody;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class UrlBodyCacheFunction implements Function {
    @Override
    public final Object apply(Object object) throws IllegalAccessException, NoSuchFieldException {
        ResponseBody responseBody = (ResponseBody) object;
        // Throws NoSuchFieldException if the response's class declares no delegate field.
        Field declaredField = responseBody.getClass().getDeclaredField("delegate");
        declaredField.setAccessible(true);
        ResponseBody responseBody2 = (ResponseBody) declaredField.get(responseBody);
        if (responseBody2 instanceof UrlResponseBody) {
            String str = ((UrlResponseBody) responseBody2).url;
            // For example, a URL ending in "/a/b.png" is saved as bannerId/b.png.
            int lastIndexOf = str.lastIndexOf("/") + 1;
            String str2 = DownloadPaths.bannerId + "/" + str.substring(lastIndexOf);
            File file = new File(DownloadPaths.baseDir, str2);
            // The stream comes from the outer body, not from the delegate.
            FileUtils.copyStreamToFile(responseBody.byteStream(), file);
            file.toString();
            file.length();
            responseBody2.contentLength();
            Objects.toString(Thread.currentThread());
        }
        // 1001 is emitted whether or not a file was written.
        return Observable.just(Integer.valueOf(1001));
    }
}
