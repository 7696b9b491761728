/*
 * RxJava mapping step for a downloaded zip. It saves the response body into the town's folder,
 * extracts it with a password and deletes the zip. It then reads a TownListElementData from the
 * JSON file given at construction and wraps it in an Observable. Any exception along the way is
 * logged and turned into an Observable of an empty TownListElementData, so a failure emits a
 * default object rather than an error.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class DownloadUnzipFunction implements Function {
    public final TownPresenter presenter;
    /**
     * The JSON file that is read after extraction; it is not the downloaded zip.
     */
    public final File zipTarget;

    public DownloadUnzipFunction(TownPresenter townPresenter, File zipFile) {
        this.presenter = townPresenter;
        this.zipTarget = zipFile;
    }

    @Override
    public final Object apply(Object file) {
        File zipFile = this.zipTarget;
        ResponseBody responseBody = (ResponseBody) file;
        TownPresenter townPresenter = this.presenter;
        AndroidLogger.logTagged("zjx", "downLoadZip path = " + townPresenter.downloadPath + " thread = " + Thread.currentThread() + " start download");
        try {
            final File towDir = new File(TownDataBean.TOWN_DIR, townPresenter.townDirName);
            if (!towDir.exists()) {
                boolean create = towDir.mkdirs();
                AndroidLogger.logTagged("zjx", townPresenter.townDirName + " create " + create);
            }
            // The file name is the last path segment of zipUrl, so ".../towns/a.zip" gives
            // "a.zip". If the URL has no slash, lastIndexOf returns -1 and the whole URL is used
            // as the name.
            String zipName = townPresenter.zipUrl.substring(
                    townPresenter.zipUrl.lastIndexOf("/") + 1);
            final File tmpZip = new File(towDir, zipName);
            //copy file
            FileUtils.copyStreamToFile(responseBody.byteStream(), tmpZip);
            AndroidLogger.logMessage("zipFile save success " + tmpZip.getAbsolutePath());
            //unZip
            final ZipArchive archive = new ZipArchive(tmpZip);
            archive.setPassword(ZipPasswordUtils.readZipPassword(PremiumState.getContext(), true).toCharArray());
            // Extraction targets TOWN_DIR itself rather than the town folder, so the paths stored
            // in the archive decide where the files land.
            archive.extractTo(TownDataBean.TOWN_DIR);
            // The result of the delete is only logged; a zip left behind does not fail the step.
            boolean delete = tmpZip.delete();
            AndroidLogger.logTagged("zjx", "zipFile unZip success " + delete + " thread = " + Thread.currentThread());
            // If reading or parsing this file throws, the catch block below returns an empty
            // object instead.
            return Observable.just((TownListElementData) JsonFileUtils.fromFile(zipFile, TownListElementData.class));
        } catch (Exception e) {
            AndroidLogger.logException("zjx", "unZip fail", e);
            return Observable.just(new TownListElementData());
        }
    }
}
