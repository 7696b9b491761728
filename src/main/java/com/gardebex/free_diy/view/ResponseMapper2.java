/*
 * RxJava Function over OkHttp response bodies with two modes: mode 0 saves image downloads to disk
 * and returns an Observable status code, and any other mode reads the body as a string.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class ResponseMapper2 implements Function {
    public final int mode;

    public ResponseMapper2(int i) {
        this.mode = i;
    }


    @Override
    public final Object apply(Object obj) throws IOException, IllegalAccessException, NoSuchFieldException {
        ResponseBody responseBody = (ResponseBody) obj;
        byte[] bytes;
        String str;
        switch (this.mode) {
            case 0:
                AndroidLogger.i("kpm", "responseBody = " + responseBody);
                // A BeanResponseBody yields -1 without being read; every other body yields 0 after
                // the steps below.
                if (!(responseBody instanceof BeanResponseBody)) {
                    // Reads the private field named delegate through reflection; a body class
                    // without that field throws NoSuchFieldException.
                    Field declaredField = responseBody.getClass().getDeclaredField("delegate");
                    declaredField.setAccessible(true);
                    ResponseBody body = (ResponseBody) declaredField.get(responseBody);
                    String str2;
                    if (body instanceof UrlResponseBody) {
                        String urlStr = ((UrlResponseBody) body).url;
                        // The file name is the URL's last two path segments: for dir/pic/a.png,
                        // str2 is dir/pic and myimg becomes pic/a.png. A URL with no slash makes
                        // substring throw.
                        str2 = urlStr.substring(0, urlStr.lastIndexOf("/"));
                        String myimg = urlStr.substring(str2.lastIndexOf("/") + 1);
                        File file = new File(DownloadPaths.baseDir, myimg);
                        // Copies the outer body's stream, not the delegate's, into the file under
                        // DownloadPaths.baseDir.
                        FileUtils.copyStreamToFile(responseBody.byteStream(), file);
                        AndroidLogger.i("kpm", "failed imageName = " + myimg + " bg file = " + file + " load success " + file.length() + " bodySize =" + body.contentLength() + " thread = " + Thread.currentThread());
                        // When the content length is positive and the file is at least that long,
                        // the pending download record for the name is deleted; a length of -1 or a
                        // short file keeps it.
                        if (file.length() >= body.contentLength() && body.contentLength() > 0) {
                            DataBaseManager.getInstance().deletePictureDownloadByKey(myimg);
                        }
                    }
                    return Observable.just(0);
                }
                return Observable.just(-1);
            default:
                // bytes reads the whole body into memory, and it is decoded with the platform
                // default charset.
                bytes = responseBody.bytes();
                str = new String(bytes);
                AndroidLogger.i("kpm", "uploadProductLogFb result = " + str);
                return str;
        }
    }
}
