/*
 * Wraps a growable list of DIY jigsaw pictures. add appends to the same list that getDiyJigsawPics
 * returns, so every change is seen through both.
 */
package com.melritor.bean.upload_data;

import java.util.ArrayList;
import java.util.List;

/**
 * The DIY jigsaw pictures of a backup.
 */
public class UploadDataDiyJigsawPics {
    private List<UploadDiyJigsawPicBean> diyJigsawPics = new ArrayList<>();

    public List<UploadDiyJigsawPicBean> getDiyJigsawPics() {
        return diyJigsawPics;
    }

    public void add(UploadDiyJigsawPicBean bean) {
        diyJigsawPics.add(bean);
    }
}
