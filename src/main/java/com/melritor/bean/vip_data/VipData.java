/*
 * Holds the fields read from the VIP detail JSON, along with fields filled in later by VipBean
 * processing: mRecentPackage, mShowPackages, and each VipPackage's mData and updateDateTime.
 */
package com.melritor.bean.vip_data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class VipData {

    public String folder;//所有图片对应的文件夹名
    public String name;
    public String start_time;
    /**
     * Length of one unlock step in days, used as the divisor in VipBean's day count.
     */
    public int interval = 1;
    public String[] lists_default;//始终显示的图片
    public String[] lists_new;//新图片, 按时间排列, 新加到最后
    /**
     * Set during processing to the visible package with the latest updateDateTime.
     */
    public VipPackage mRecentPackage;
    public VipPackage[] packages;
    public List<VipPackage> mShowPackages;

    /**
     * Drops both picture arrays, so a later processing run adds no picture paths.
     */
    public void clear() {
        lists_default = null;
        lists_new = null;
    }

    /**
     * VIP包
     */
    public class VipPackage implements Serializable {

        public String name;
        public String path;
        public String thumb;
        public String bg;
        public String bg_title;
        public String bg_content;
        public int gem;
        public String name_cn;
        /**
         * Raw date text; processing parses it into updateDateTime and rewrites thumb, bg, bg_title
         * and bg_content as full URLs.
         */
        public String updateDate;
        public String[] data;
        public List<String> mData;//图片的本地路径
        public long updateDateTime;

        @Override
        public String toString() {
            return "VipPackage{" +
                    "name='" + name + '\'' +
                    ", path='" + path + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", bg='" + bg + '\'' +
                    ", bg_title='" + bg_title + '\'' +
                    ", bg_content='" + bg_content + '\'' +
                    ", gem=" + gem +
                    ", name_cn='" + name_cn + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    ", data=" + Arrays.toString(data) +
                    ", mData=" + mData +
                    ", updateDateTime=" + updateDateTime +
                    '}';
        }
    }
}
