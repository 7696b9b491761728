/*
 * Turns a downloaded town zip response into an Observable of that town's TownListElementData. It
 * saves the body in a per-town folder under TOWN_DIR, extracts it with a password from VerifyUtil,
 * deletes the zip and registers the extracted PNGs in PicStore. It then loads the town's element
 * list JSON, sorts it, and fills each element's size and parent. Any exception yields an empty
 * TownListElementData, so the result always emits exactly one value.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.ZipFile;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.utils.VerifyUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import okhttp3.ResponseBody;

public final class TownZipUnpacker implements Function {
    public final TownFragmentPresenter presenter;
    public final String downloadPath;
    public final TownDataBean.TownItemData itemData;

    public TownZipUnpacker(TownFragmentPresenter townFragmentPresenter, String downloadPath, TownDataBean.TownItemData townItemData) {
        this.presenter = townFragmentPresenter;
        this.downloadPath = downloadPath;
        this.itemData = townItemData;
    }

    @Override
    public final Object apply(Object object) {
        TownDataBean.TownItemData itemData = this.itemData;
        ResponseBody body = (ResponseBody) object;
        presenter.getClass();
        String downloadPath = this.downloadPath;
        AndroidLogger.info("", "downLoadZip path = " + downloadPath + " thread = " + Thread.currentThread() + " start download");
        Observable observable;
        try {
            File townBase = new File(TownDataBean.TOWN_DIR, ".");
            // The folder is TOWN_DIR/name; requireInside throws if its canonical path leaves
            // TOWN_DIR.
            File townDir = requireInside(townBase, new File(TownDataBean.TOWN_DIR, itemData.name));
            if (!townDir.exists()) {
                boolean mkdirs = townDir.mkdirs();
                AndroidLogger.info("", itemData.name + " create " + mkdirs);
            }
            // Last path segment: "a/b/town.zip" gives "town.zip"; with no "/" the whole path is
            // used.
            String zipName = downloadPath.substring(downloadPath.lastIndexOf("/") + 1);
            File zipFile = requireInside(townDir, new File(townDir, zipName));
            FileHelper.saveStream(body.byteStream(), zipFile);
            AndroidLogger.log("zipFile save success " + zipFile.getAbsolutePath());
            ZipFile archive = new ZipFile(zipFile);
            Context context = PremiumState.getContext();
            String password = VerifyUtil.getZipPassword(context, false);
            if (TextUtils.isEmpty(password)) {
                // An empty password throws NullPointerException, which the catch turns into an
                // empty result.
                throw null;
            }
            archive.setPassword(password.toCharArray());
            archive.extractAll(townDir.getAbsolutePath());
            boolean delete = zipFile.delete();
            // Name without extension, e.g. "town.zip" gives "town"; a name with no "." makes
            // substring throw and ends in the empty result.
            String listDir = zipName.substring(0, zipName.lastIndexOf("."));
            AndroidLogger.info("", "zipFile unZip success " + delete + " thread = " + Thread.currentThread() + "listDir = " + listDir);
            File[] files = new File(townDir, listDir).listFiles();
            if (files != null) {
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    File png = files[i];
                    AndroidLogger.info("", "png = " + png);
                    // Only names containing ".png" and not "comingsoon" are registered, keyed by
                    // getPicKey of the absolute path.
                    if (!png.getName().contains("comingsoon") && png.getName().contains(".png")) {
                        PicStore.save(TownPresenter.getPicKey(png.getAbsolutePath()), png.getAbsolutePath());
                    }
                }
            }
            TownListElementData data = (TownListElementData) JsonFileUtils.fromFile(new File(TownDataBean.TOWN_DIR, itemData.listPath),
                    TownListElementData.class);
            if (data != null) {
                // Sorted in place by TownElementLevelComparator before sizes and parent links are
                // filled.
                Collections.sort(data.elements, new TownElementLevelComparator());
                for (TownListElementData.Element element : data.elements) {
                    Pair pair = TownFragmentPresenter.getImageSize(element.getPath());
                    // The pair's first value becomes width and its second becomes height, both
                    // cast to Float.
                    element.width = (Float) pair.first;
                    element.height = (Float) pair.second;
                    element.parent = data;
                }
                data.townItemData = itemData;
                observable = Observable.just(data);
            } else {
                observable = Observable.just(new TownListElementData());
            }
        } catch (Exception e) {
            AndroidLogger.error("", "unZip fail", e);
            observable = Observable.just(new TownListElementData());
        }
        return observable;
    }

    private static File requireInside(File base, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so the check compares real locations.
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        // Accepts the base itself or a path below it; appending the separator stops "/x/town2"
        // from matching the base "/x/town".
        if (!path.equals(basePath) && !path.startsWith(basePath + File.separator)) {
            throw new IOException("Path outside " + basePath + ": " + path);
        }
        return file;
    }
}
