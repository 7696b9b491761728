package com.melritor.mvp.model;

import com.google.gson.Gson;
import com.melritor.bean.Version;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.mvp.BaseModel;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.DownloadResponseFunction;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.melritor.dao.PictureDownload;
import com.melritor.dao.data.DataBaseManager;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Downloads the list files of the app's picture sets. Each set has a version file and a detail
 * file; a newer version is staged as "<version>_temp" and only moved into place once its detail
 * file has been written.
 */
public class DownLoadModel extends BaseModel {

    public RepositoryManager repositoryManager;

    public DownLoadModel(RepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    /**
     * Moves the staged version file of a set into place, after its detail file was written.
     */
    public static void markDownloaded(String versionName) {
        File temp = new File(DownloadPaths.cachePath(versionName + "_temp"));
        if (temp.exists()) {
            File target = new File(DownloadPaths.cachePath(versionName));
            target.delete();
            if (!temp.renameTo(target)) {
                AndroidLogger.i("dev", "rename version file failed " + versionName);
            }
        }
    }

    /** Makes sure the folder of a cache file exists before the file is written. */
    public static void prepareFile(String name) {
        File parent = new File(DownloadPaths.cachePath(name)).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /** Makes sure the folder of a file that is about to be downloaded exists. */
    public static void markDownloading(String name) {
        prepareFile(name);
    }

    public static void ensureDirectory(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private static int readVersion(String json) {
        if (json == null) {
            return -1;
        }
        try {
            Version version = new Gson().fromJson(json, Version.class);
            return version == null ? -1 : version.version;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Fetches a set's version file and, when it is newer than the cached one, the set's detail
     * file. Emits code when the set is up to date or was downloaded, -code when it failed.
     */
    public final Observable<Integer> loadResource(final int code, final String versionPath, final String detailPath,
                                                  final String versionMessage, final String detailMessage,
                                                  final String nullMessage, final String emptyMessage) {
        final DownloadRequest request = repositoryManager.obtainRetrofitService(DownloadRequest.class);
        return request.request(versionPath).flatMap(body -> {
            String remote = FileUtils.readString(body.byteStream());
            File local = new File(DownloadPaths.cachePath(versionPath));
            int localVersion = local.exists() ? readVersion(FileUtils.readFileToString(local)) : -1;
            int remoteVersion = readVersion(remote);
            AndroidLogger.i("dev", versionMessage);
            File detail = new File(DownloadPaths.cachePath(detailPath));
            if (remoteVersion < 0) {
                return Observable.just(detail.exists() ? code : -code);
            }
            if (remoteVersion <= localVersion && detail.exists()) {
                return Observable.just(code);
            }
            prepareFile(versionPath);
            FileUtils.writeString(new File(DownloadPaths.cachePath(versionPath + "_temp")), remote);
            prepareFile(detailPath);
            return request.request(detailPath).flatMap(
                    new DownloadResponseFunction(this, detailPath, detailMessage, versionPath, code, emptyMessage, nullMessage));
        }).onErrorReturn(throwable -> {
            AndroidLogger.i("dev", nullMessage + " " + throwable);
            return -code;
        });
    }

    /**
     * The pictures still waiting for their download (PictureDownload rows with show time -1, which
     * the banner and bonus steps of the start load record and fetch at once) are fetched again and
     * saved under the app's local files, where those steps save them. Each gives 0 when its file
     * was written in full (its row is removed then) and -1 otherwise. Nothing runs until the
     * Single is subscribed (SplashPresenter.failedTryAgain, once the start load completes; the bonus
     * page's header reload, which records its picture the same way, so it lives here for BonusModel too).
     */
    public final Single<List<Integer>> loadIds() {
        return Observable.<PictureDownload>defer(() -> Observable.fromIterable(DataBaseManager.getInstance().searchAllPictureDownloads()))
                .filter(download -> download.getStartTime() == -1L)
                .flatMap(download -> repositoryManager.obtainRetrofitService(DownloadRequest.class).download(download.getImageName())
                        .<Integer>map(body -> {
                            File file = new File(DownloadPaths.baseDir, download.getImageName());
                            FileUtils.copyStreamToFile(body.byteStream(), file);
                            if (body.contentLength() > 0 && file.length() >= body.contentLength()) {
                                DataBaseManager.getInstance().deletePictureDownloadByKey(download.getImageName());
                                return 0;
                            }
                            return -1;
                        })
                        .onErrorReturnItem(-1))
                .toList();
    }
}
