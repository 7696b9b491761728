/*
 * Holds int codes for download progress stages: negative values for start, parse, upload and
 * error, and 1 for success. Also holds a remaining-downloads count shared by all instances.
 */
package com.gardebex.free_diy.view;

public class DownloadQuota {
    public static final int PROGRESS_DATA_START = -1;
    public static final int PROGRESS_PARSE = -2;
    public static final int PROGRESS_UPLOAD = -3;
    public static final int PROGRESS_ERROR = -4;
    public static final int PROGRESS_DATA_SUCCESS = 1;

    public static int downloadsRemaining;



    public int progressState;

}
