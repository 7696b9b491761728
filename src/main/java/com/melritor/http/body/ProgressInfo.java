package com.melritor.http.body;

/**
 * Progress of one upload or download: bytes so far against the content length (code -3, the one that
 * LoginTransferActivity.showSyncResult reads the bytes of), or a state code (-1 started, -2 failed, any other
 * value a server or step code) when made from a code.
 */
public class ProgressInfo {
    public int code;
    private long id;
    private long currentBytes;
    private long contentLength;
    private long eachBytes;
    private long intervalTime;
    private boolean finish;

    public ProgressInfo(int code) {
        this.code = code;
    }

    public ProgressInfo(long id) {
        this.code = -3;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getTotalBytes() {
        return contentLength;
    }

    public long getEachBytes() {
        return eachBytes;
    }

    public void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
