package com.melritor.bean.pinTu_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle detail file with, after disposeData, every puzzle's full local path in mAllList.
 */
public class PinTuBean extends PinTuData {
    public transient List<String> mAllList = new ArrayList<>();

    public void disposeData() {
        mAllList = new ArrayList<>();
        if (data != null) {
            for (PinTuDetail detail : data) {
                mAllList.add(DownloadPaths.baseDir + File.separator + "pintu" + File.separator + detail.img);
            }
        }
    }

    /** The local detail file; an empty list when it is missing. */
    public static PinTuData getLocalPinTuDataBean() {
        return getLocalPinTuBean();
    }

    public static PinTuBean getLocalPinTuBean() {
        PinTuBean bean = JsonFileUtils.readJson(new File(DownloadPaths.baseDir, DownloadPaths.detailPath), PinTuBean.class);
        if (bean == null) {
            bean = new PinTuBean();
            bean.data = new PinTuDetail[0];
        }
        bean.disposeData();
        return bean;
    }
}
