package com.melritor.bean.package_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The local packages file; after disposeData, getPackageItem maps each package path to its
 * package. showInAllData holds the pictures that the "all" list shows, each with its package path.
 */
public class PackageBean extends PackageData {
    public Map<String, String> showInAllData;
    private transient Map<String, PackageItem> packageItems = new HashMap<>();

    /** The local packages file (package/detail_v2, as the start downloads it); no packages when it is missing. */
    public static PackageBean getLocalPackage() {
        PackageBean bean = JsonFileUtils.readJson(new File(DownloadPaths.cachePath("package/detail_v2")), PackageBean.class);
        if (bean == null) {
            bean = new PackageBean();
        }
        return bean;
    }

    /**
     * Each package's pictures become local paths in the package folder (where the coin records look for them,
     * and from where a picture not yet downloaded is asked for as package/{name}), its thumb and backgrounds
     * download URLs of the same folder.
     */
    public void disposeData() {
        if (packages == null) {
            packages = new PackageItem[0];
        }
        packageItems = new HashMap<>();
        for (PackageItem item : packages) {
            if (item != null) {
                String folder = "package/";
                String urlPrefix = DownloadPaths.downloadUrlPrefix + folder;
                item.thumb = urlPrefix + item.thumb;
                item.bg_title = urlPrefix + item.bg_title;
                item.bg_content = urlPrefix + item.bg_content;
                if (item.data != null) {
                    for (PackageImgData imgData : item.data) {
                        imgData.img = DownloadPaths.cachePath(folder + imgData.img);
                    }
                }
                packageItems.put(item.path, item);
            }
        }
    }

    public Map<String, PackageItem> getPackageItem() {
        return packageItems;
    }
}
