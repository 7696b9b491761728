/*
 * Holds the state of one jigsaw record as a plain mutable object. Its nine fields are set together
 * by the full constructor or one at a time by setters. Matching getters read them back, with no
 * checks or conversions.
 */
package com.melritor.dao.table;

/**
 * Row of PIN_TU_DB: the unlock and sort state of one jigsaw.
 */
public class PinTuDb {
    /**
     * Boxed, so unlike the primitive fields it can hold null, and the no-argument constructor
     * leaves it null.
     */
    private Long id;
    private String dataBaseName;
    private int indexLock;
    private int indexClick;
    private boolean previousLock;
    private String positionSort;
    private long currentIndexLockTime;
    private boolean isSortFinished;
    private String path;

    /**
     * Arguments follow the order the fields are declared in, and each value is stored as given,
     * with no null or range checks.
     */
    public PinTuDb(Long id, String dataBaseName, int indexLock, int indexClick, boolean previousLock, String positionSort, long currentIndexLockTime, boolean isSortFinished, String path) {
        this.id = id;
        this.dataBaseName = dataBaseName;
        this.indexLock = indexLock;
        this.indexClick = indexClick;
        this.previousLock = previousLock;
        this.positionSort = positionSort;
        this.currentIndexLockTime = currentIndexLockTime;
        this.isSortFinished = isSortFinished;
        this.path = path;
    }

    /**
     * Leaves every field at its Java default: id, dataBaseName, positionSort and path are null,
     * both ints and currentIndexLockTime are 0, and both booleans are false.
     */
    public PinTuDb() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return this.dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public int getIndexLock() {
        return this.indexLock;
    }

    public void setIndexLock(int indexLock) {
        this.indexLock = indexLock;
    }

    public int getIndexClick() {
        return this.indexClick;
    }

    public void setIndexClick(int indexClick) {
        this.indexClick = indexClick;
    }

    /**
     * Named with get rather than is, as getIsSortFinished is too, so callers read these booleans
     * under those names.
     */
    public boolean getPreviousLock() {
        return this.previousLock;
    }

    public void setPreviousLock(boolean previousLock) {
        this.previousLock = previousLock;
    }

    public String getPositionSort() {
        return this.positionSort;
    }

    public void setPositionSort(String positionSort) {
        this.positionSort = positionSort;
    }

    public long getCurrentIndexLockTime() {
        return this.currentIndexLockTime;
    }

    public void setCurrentIndexLockTime(long currentIndexLockTime) {
        this.currentIndexLockTime = currentIndexLockTime;
    }

    public boolean getIsSortFinished() {
        return this.isSortFinished;
    }

    public void setIsSortFinished(boolean isSortFinished) {
        this.isSortFinished = isSortFinished;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
