package com.melritor.bean.pinTu_data;

/**
 * The puzzle detail file (pintu/detail): one entry per puzzle picture, named relative to pintu/.
 */
public class PinTuData {
    public PinTuDetail[] data;

    public static class PinTuDetail {
        public String img;
    }
}
