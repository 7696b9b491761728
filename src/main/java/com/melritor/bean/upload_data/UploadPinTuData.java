/*
 * Keeps one jigsaw picture's saved state as a bean: its path, two int indexes, the last unlock
 * time as a float, the order of positions as an Integer array and an ad lock flag. Values are
 * stored as given and nothing is derived.
 */
package com.melritor.bean.upload_data;

/**
 * One jigsaw (pintu) picture's state in the backup; lastUnLockTime in seconds.
 */
public class UploadPinTuData {
    private String path;
    private int indexClick;
    private int indexLock;
    private float lastUnLockTime;
    /**
     * The getter returns this same array, and its entries may be null because they are Integer
     * objects.
     */
    private Integer[] positionSort;
    private boolean adLock;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIndexClick() {
        return indexClick;
    }

    public void setIndexClick(int indexClick) {
        this.indexClick = indexClick;
    }

    public int getIndexLock() {
        return indexLock;
    }

    public void setIndexLock(int indexLock) {
        this.indexLock = indexLock;
    }

    public float getLastUnLockTime() {
        return lastUnLockTime;
    }

    public void setLastUnLockTime(float lastUnLockTime) {
        this.lastUnLockTime = lastUnLockTime;
    }

    public Integer[] getPositionSort() {
        return positionSort;
    }

    public void setPositionSort(Integer[] positionSort) {
        this.positionSort = positionSort;
    }

    public boolean isAdLock() {
        return adLock;
    }

    public void setAdLock(boolean adLock) {
        this.adLock = adLock;
    }
}
