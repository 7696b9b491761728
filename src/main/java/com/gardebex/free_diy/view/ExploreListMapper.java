package com.gardebex.free_diy.view;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

/**
 * Banner step of the splash resource load (kind 2, its only use): saves a downloaded banner
 * picture under DownloadPaths.bannerSource, where BannerDownloadMapper looks for it, as
 * ResponseMapper5 saves a bonus background, and drops its pending-download row once the whole
 * file arrived. A BeanResponseBody (nothing was downloaded) passes with the same marker.
 */
public final class ExploreListMapper implements Function {
    public final int kind;

    public ExploreListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, NoSuchFieldException {
        ResponseBody responseBody = (ResponseBody) obj;
        if (!(responseBody instanceof BeanResponseBody)) {
            // The wrapped body keeps the original response in its "delegate" field.
            Field declaredField = responseBody.getClass().getDeclaredField("delegate");
            declaredField.setAccessible(true);
            ResponseBody delegate = (ResponseBody) declaredField.get(responseBody);
            if (delegate instanceof UrlResponseBody) {
                String url = ((UrlResponseBody) delegate).url;
                String path = DownloadPaths.bannerSource + "/" + url.substring(url.lastIndexOf("/") + 1);
                File file = new File(DownloadPaths.baseDir, path);
                FileUtils.copyStreamToFile(responseBody.byteStream(), file);
                AndroidLogger.i("zjx", "banner file = " + file + " load success " + file.length());
                if (file.length() >= delegate.contentLength() && delegate.contentLength() > 0) {
                    DataBaseManager.getInstance().deletePictureDownloadByKey(path);
                }
            }
        }
        return Observable.just(10000);
    }
}
