/*
 * Holds one row of the DIY_DRAW_WORK table as a plain mutable object, which DiyDrawWorkDao fills
 * from a cursor and reads back when binding statements. The full constructor takes values in
 * column order, and setters serve the DAO's in-place refresh. Two getters turn a null field into a
 * default value.
 */
package com.melritor.dao.table;

public class DiyDrawWork {
    private Long id;
    private String mSelectColors;
    private String mColorData;
    private int width;
    private int height;
    private String path;
    private String dataBaseName;
    private Boolean isFinished;

    /**
     * These initializers only matter for the no-arg constructor; the full constructor overwrites
     * both fields, possibly with null read from a NULL column.
     */
    Integer shapeType = 0;
    Long updateTime = 0L;

    public DiyDrawWork() {
    }

    public DiyDrawWork(Long id, String selectColors, String colorData, int width, int height, String path, String dataBaseName, Integer shapeType, Boolean isFinished, Long updateTime) {
        this.id = id;
        mSelectColors = selectColors;
        mColorData = colorData;
        this.width = width;
        this.height = height;
        this.path = path;
        this.dataBaseName = dataBaseName;
        this.shapeType = shapeType;
        this.isFinished = isFinished;
        this.updateTime = updateTime;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public int getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    /**
     * A null flag reads as false without changing the field, so the DAO writes an unset flag as 0
     * in IS_FINISHED.
     */
    public Boolean getIsFinished() {
        return isFinished == null ? false : isFinished;
    }

    public String getMColorData() {
        return mColorData;
    }

    public String getMSelectColors() {
        return mSelectColors;
    }

    public String getPath() {
        return path;
    }

    public Integer getShapeType() {
        return shapeType;
    }

    /**
     * Unlike getIsFinished, this writes the 0L default back into the field, so the DAO binds 0
     * rather than NULL to UPDATE_TIME.
     */
    public Long getUpdateTime() {
        if (updateTime == null){
            updateTime = 0L;
        }
        return updateTime;
    }

    public int getWidth() {
        return width;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setIsFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMColorData(String mColorData) {
        this.mColorData = mColorData;
    }

    public void setMSelectColors(String mSelectColors) {
        this.mSelectColors = mSelectColors;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShapeType(Integer shapeType) {
        this.shapeType = shapeType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "DiyDrawWork{" +
                "id=" + id +
                ", mSelectColors='" + mSelectColors + '\'' +
                ", mColorData='" + mColorData + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", shapeType=" + shapeType +
                '}';
    }

    /**
     * readEntity calls this boxed overload because its conditional expression is typed Long, so a
     * NULL column stores null here without unboxing, which the long overload could not do.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
