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

    /** The local packages file; no packages when it is missing. */
    public static PackageBean getLocalPackage() {
        PackageBean bean = JsonFileUtils.readJson(new File(DownloadPaths.baseDir, "package" + File.separator + "detail"), PackageBean.class);
        if (bean == null) {
            bean = new PackageBean();
        }
        return bean;
    }

    public void disposeData() {
        if (packages == null) {
            packages = new PackageItem[0];
        }
        packageItems = new HashMap<>();
        for (PackageItem item : packages) {
            if (item != null) {
                packageItems.put(item.path, item);
            }
        }
    }

    public Map<String, PackageItem> getPackageItem() {
        return packageItems;
    }
}
