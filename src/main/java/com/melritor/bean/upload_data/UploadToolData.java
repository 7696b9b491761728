package com.melritor.bean.upload_data;

/**
 * The user's tool counts, kept as JSON in the user row and sent in the backup.
 */
public class UploadToolData {
    private Integer hint;
    private Integer bomb;
    private Integer bucket;
    private Integer wand;
    private Integer prism;

    public Integer getHint() {
        return hint;
    }

    public void setHint(int hint) {
        this.hint = hint;
    }

    public Integer getBomb() {
        return bomb;
    }

    public void setBomb(int bomb) {
        this.bomb = bomb;
    }

    public Integer getBucket() {
        return bucket;
    }

    public void setBucket(int bucket) {
        this.bucket = bucket;
    }

    public Integer getWand() {
        return wand;
    }

    public void setWand(int wand) {
        this.wand = wand;
    }

    public Integer getPrism() {
        return prism;
    }

    public void setPrism(int prism) {
        this.prism = prism;
    }

    /** A new user's tools: none of each. */
    public static UploadToolData getDefaultTooUploadBean() {
        UploadToolData data = new UploadToolData();
        data.setHint(0);
        data.setBomb(0);
        data.setBucket(0);
        data.setWand(0);
        data.setPrism(0);
        return data;
    }
}
