package com.melritor.mvp.model;

import com.telbelix.vick.mvp.BaseModel;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.MultiActionFunction;

import io.reactivex.Observable;

import java.io.File;

/**
 * Data side of the drag puzzle: where the 16 cut pieces of a picture live, and the time servers the
 * unlock clock asks.
 */
public class DragJigsawModel extends BaseModel {
    /**
     * Asked in order until one answers; exactly 8 entries.
     */
    public static final String[] timeServers = {
            "ntp.aliyun.com", "ntp.tencent.com", "cn.pool.ntp.org", "ntp.ntsc.ac.cn",
            "time.android.com", "time.google.com", "time.cloudflare.com", "pool.ntp.org"
    };

    public RepositoryManager mRepositoryManager;

    /**
     * Piece index of picture fileName (its name without extension), e.g. 3 of "cat" gives
     * jigsaw/cat_3.png under the cache folder.
     */
    public static String getPiecePath(int index, String fileName) {
        return DownloadPaths.cachePath("jigsaw") + File.separator + fileName + "_" + index + ".png";
    }

    /**
     * Fetches the picture at local path from the CDN into file and emits that file (the jigsaw's
     * picture is cut into its pieces from it).
     */
    public Observable downLoadPictureFile(String path, File file) {
        String url = DownloadPaths.originalPathToDownloadUrl(path);
        return mRepositoryManager.obtainRetrofitService(DownloadRequest.class).downloadByUrl(url).flatMap(new MultiActionFunction(1, url, file));
    }
}
