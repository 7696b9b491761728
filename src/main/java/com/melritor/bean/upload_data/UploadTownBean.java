package com.melritor.bean.upload_data;

import java.util.List;

/**
 * A town's state in the backup; times in seconds.
 */
public class UploadTownBean {
    public String uuid;
    public int current;
    public int total;
    public boolean award30;
    public boolean award60;
    public boolean award100;
    public boolean unlock;
    public long completeTime;
    public long countdownTime;
    public List<UploadElement> elements;

    /** A town element: its asset and whether it was unlocked by an ad or bought. */
    public static class UploadElement {
        public String assets;
        public boolean unlock;
        public boolean buy;
    }
}
