/*
 * Glide model holding an image path; its loader uses imgPath as the cache key.
 */
package com.melritor.tools;

public class ImgBean {
    public String imgPath;
}
