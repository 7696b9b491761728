package com.melritor.bean.upload_data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the pictures of a backup.
 */
public class UploadDataPics {
    public List<UploadPicBean> pics = new ArrayList<>();
}
