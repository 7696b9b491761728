/*
 * Holds everything the backup keeps about one picture as a flat bean with no logic of its own.
 * This covers size and pixel counts, the drawn data in two forms (an Integer array and a byte
 * array), two colour tables as Long arrays, the DIY steps, path strings, the two Base64 images,
 * the award flags and a post owner flag. Every getter returns the stored reference itself, so an
 * array read from it and then changed also changes the bean. Wrapper and array fields stay null
 * until set; primitive fields start at 0 or false.
 */
package com.melritor.bean.upload_data;

/**
 * A picture in the backup: its size, pixel progress and colours, the drawn data, and its awards;
 * imgData and originalImgData are pictures in Base64.
 */
public class UploadPicBean {
    /**
     * type is an Integer, unlike the int fields next to it, so a missing type reads as null rather
     * than 0.
     */
    private Integer type;
    private int width;
    private int height;
    /**
     * pixelCount and pixelCurrent are stored side by side with no check. Nothing here keeps
     * pixelCurrent within pixelCount, or ties either one to width times height.
     */
    private int pixelCount;
    private int pixelCurrent;
    /**
     * data and newData are separate fields. Setting one leaves the other as it was, so a writer
     * that fills only one leaves the other null.
     */
    private Integer[] data;
    private byte[] newData;
    private int duration;
    /**
     * orgColors and rgbColors are Long arrays, so any entry can be null, and their lengths are not
     * tied to each other here.
     */
    private Long[] orgColors;
    private Long[] rgbColors;
    private int shape;
    /**
     * The steps are kept in the order of the array that was set; the bean does not sort or check
     * them.
     */
    private UploadDiyStep[] step;
    private boolean canvasComplete;
    private String path;
    private String bigPath;
    /**
     * imgData and originalImgData are independent strings; neither is derived from the other or
     * from data.
     */
    private String imgData;
    private String originalImgData;
    private boolean diyProgressAward;
    private boolean diyTurntable;
    private boolean percent60Award;
    private String postId;
    private boolean mySelf;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPixelCount() {
        return pixelCount;
    }

    public void setPixelCount(int pixelCount) {
        this.pixelCount = pixelCount;
    }

    public int getPixelCurrent() {
        return pixelCurrent;
    }

    public void setPixelCurrent(int pixelCurrent) {
        this.pixelCurrent = pixelCurrent;
    }

    public Integer[] getData() {
        return data;
    }

    public void setData(Integer[] data) {
        this.data = data;
    }

    public byte[] getNewData() {
        return newData;
    }

    public void setNewData(byte[] newData) {
        this.newData = newData;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Long[] getOrgColors() {
        return orgColors;
    }

    public void setOrgColors(Long[] orgColors) {
        this.orgColors = orgColors;
    }

    public Long[] getRgbColors() {
        return rgbColors;
    }

    public void setRgbColors(Long[] rgbColors) {
        this.rgbColors = rgbColors;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public UploadDiyStep[] getStep() {
        return step;
    }

    public void setStep(UploadDiyStep[] step) {
        this.step = step;
    }

    public boolean isCanvasComplete() {
        return canvasComplete;
    }

    public void setCanvasComplete(boolean canvasComplete) {
        this.canvasComplete = canvasComplete;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBigPath() {
        return bigPath;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public String getOriginalImgData() {
        return originalImgData;
    }

    public void setOriginalImgData(String originalImgData) {
        this.originalImgData = originalImgData;
    }

    public boolean isDiyProgressAward() {
        return diyProgressAward;
    }

    public void setDiyProgressAward(boolean diyProgressAward) {
        this.diyProgressAward = diyProgressAward;
    }

    public boolean isDiyTurntable() {
        return diyTurntable;
    }

    public void setDiyTurntable(boolean diyTurntable) {
        this.diyTurntable = diyTurntable;
    }

    public boolean isPercent60Award() {
        return percent60Award;
    }

    public void setPercent60Award(boolean percent60Award) {
        this.percent60Award = percent60Award;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }
}
