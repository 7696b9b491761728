/*
 * Measures a file, or a directory tree by summing its files recursively, in bytes and converts the
 * total to bytes, KB, MB or GB as chosen by sizeType 1 to 4.
 */
package com.melritor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {

    public static double getFileOrFilesSize(String filePath,int sizeType){
        File file=new File(filePath);
        return getFileOrFilesSize(file,sizeType);
    }

    /**
     * 获取指定文件大小
     */
    public static double getFileOrFilesSize(File file,int sizeType){
        // Stays 0 if measuring throws, since it is assigned only when the helper returns.
        long blockSize = 0;
        try {
            if(file.isDirectory()){
                blockSize = getFileSizes(file);
            }else{
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormatFileSize(blockSize, sizeType);
    }

    /**
     * 获取指定文件大小
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                // length() returns a long, so the size of a file larger than 2 GB is
                // reported correctly here.
                size = f.length();
            }
        } else {
            // A missing file is created empty and counted as 0 bytes.
            f.createNewFile();
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            // Subdirectories are summed by recursion; only files add bytes.
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小,指定转换的类型
     */
    public static double FormatFileSize(long fileS, int sizeType) {
        double fileSizeLong = 0;
        // Rounds to two decimals, and the US symbols make the separator a dot so that
        // Double.valueOf can parse the string back; 1536 bytes with sizeType 2 gives 1.5.
        DecimalFormat df = new DecimalFormat("#.00",new DecimalFormatSymbols(Locale.US));
        switch (sizeType) {
            case 1:
                fileSizeLong=Double.valueOf(df.format((double) fileS));
                break;
            case 2:
                fileSizeLong=Double.valueOf(df.format((double) fileS / 1024));
                break;
            case 3:
                fileSizeLong=Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case 4:
                fileSizeLong=Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // Any sizeType outside 1 to 4 returns 0.
            default:
                break;
        }
        return fileSizeLong;
    }

}
