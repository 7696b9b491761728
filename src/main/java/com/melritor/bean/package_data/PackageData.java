package com.melritor.bean.package_data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture packages file: each package with its pictures and their coin prices.
 */
public class PackageData {
    public int version;
    public PackageItem[] packages;

    /** What the package list shows of a package. */
    public static class Package implements Serializable {
        public String path;
        public String name;
        public String thumb;
    }

    /** A package with its page backgrounds and pictures. */
    public static class PackageItem extends Package {
        public String bg_content;
        public String bg_title;
        public PackageImgData[] data;

        public List<String> getImgPaths() {
            List<String> paths = new ArrayList<>();
            if (data != null) {
                for (PackageImgData imgData : data) {
                    paths.add(imgData.img);
                }
            }
            return paths;
        }
    }

    /** A picture of a package and its price in coins (0 once bought). */
    public static class PackageImgData implements Serializable {
        public String img;
        public int coin;
    }
}
