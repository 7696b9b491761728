/*
 * Holds a set of values grouped into picture records, a count of three tool kinds, an array of
 * bonus integers and one task record. Every field is public and also has a getter and setter, so
 * callers may use either. None of the classes validates, copies or links their values. The three
 * nested classes are static, so each can be built and filled on its own and then attached through
 * the outer setters.
 */
package com.melritor.bean;

/**
 * Each field starts as null and stays null until a setter or direct assignment fills it.
 */
public class UserUploadBean {
    public PictureUploadBean[] pics;
    public ToolUploadBean tools;
    public Integer[] bonus;
    public TaskBean taskBean;

    public Integer[] getBonus() {
        return bonus;
    }

    public PictureUploadBean[] getPics() {
        return pics;
    }

    public TaskBean getTaskBean() {
        return taskBean;
    }

    public ToolUploadBean getTools() {
        return tools;
    }

    public void setBonus(Integer[] bonus) {
        this.bonus = bonus;
    }

    public void setPics(PictureUploadBean[] pics) {
        this.pics = pics;
    }

    public void setTaskBean(TaskBean taskBean) {
        this.taskBean = taskBean;
    }

    public void setTools(ToolUploadBean tools) {
        this.tools = tools;
    }

    /**
     * Three independent int counters with no range check, so negative or zero values are kept as
     * given.
     */
    public static class ToolUploadBean {
        public int bomb;
        public int bucket;
        public int wand;

        public ToolUploadBean(int bomb, int bucket, int wand) {
            this.bomb = bomb;
            this.bucket = bucket;
            this.wand = wand;
        }

        /**
         * Lets an instance be built empty and then filled through setters, as the default factory
         * below does; all counts start at 0.
         */
        public ToolUploadBean(){}

        public int getBomb() {
            return bomb;
        }

        public int getBucket() {
            return bucket;
        }

        public int getWand() {
            return wand;
        }

        public void setBomb(int bomb) {
            this.bomb = bomb;
        }

        public void setBucket(int bucket) {
            this.bucket = bucket;
        }

        public void setWand(int wand) {
            this.wand = wand;
        }

        /**
         * Builds text like "ToolUploadBean{bomb=5, bucket=5, wand=2}", listing the three counters
         * in field order.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ToolUploadBean{");
            sb.append("bomb=").append(bomb);
            sb.append(", bucket=").append(bucket);
            sb.append(", wand=").append(wand);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Returns a new instance on each call, so a caller can change its counts without affecting
         * any other caller's object.
         */
        public static ToolUploadBean getDefaultTooUploadBean(){
            ToolUploadBean toolUploadBean = new ToolUploadBean();
            toolUploadBean.setBomb(5);
            toolUploadBean.setBucket(5);
            toolUploadBean.setWand(2);
            return toolUploadBean;
        }
    }

    /**
     * The boolean field is named isNew, but its accessors are isNew() and setNew(), following the
     * JavaBean pattern for a boolean property "new".
     */
    public static class TaskBean {
        public int count;
        public boolean isNew;

        public int getCount() {
            return count;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

    /**
     * Stores picture dimensions, a pixel count, a path, a string of image data and two colour
     * arrays side by side.
     */
    public static class PictureUploadBean {
        public Integer[] data;
        public int width;
        public int height;
        /**
         * Set on its own; nothing here ties it to width times height.
         */
        public int pixelCount;
        public String path;
        public String imgData;
        /**
         * The orgColors and rgbColors arrays are independent, and nothing here requires them to be
         * the same length.
         */
        public Long[] orgColors;
        public Long[] rgbColors;

        public Integer[] getData() {
            return data;
        }

        public int getHeight() {
            return height;
        }

        public String getImgData() {
            return imgData;
        }

        public Long[] getOrgColors() {
            return orgColors;
        }

        public String getPath() {
            return path;
        }

        public int getPixelCount() {
            return pixelCount;
        }

        public Long[] getRgbColors() {
            return rgbColors;
        }

        public int getWidth() {
            return width;
        }

        public void setData(Integer[] data) {
            this.data = data;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }

        public void setOrgColors(Long[] orgColors) {
            this.orgColors = orgColors;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPixelCount(int pixelCount) {
            this.pixelCount = pixelCount;
        }

        public void setRgbColors(Long[] rgbColors) {
            this.rgbColors = rgbColors;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
