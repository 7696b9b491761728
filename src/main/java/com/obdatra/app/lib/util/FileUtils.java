/*
 * Copies a single file or, recursively, a whole directory tree into a target directory. copyFolder
 * walks the tree, recreates each directory under the target and hands each plain file to copyFile.
 * Any failed child stops the walk with false.
 */
package com.obdatra.app.lib.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Description : 文件操作辅助类
 */

public class FileUtils {

    /**
     * 复制单个文件
     * @param sourcePath    源文件绝对路径<br>如：c:/fqf.txt
     * @param targetPath    目标文件绝对路径<br>如：c:/fqf/fqf.txt
     * @return 如果复制成功则true，否则false
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        // If the source cannot be opened, the constructor throws, the catch runs and the method
        // returns false. Both streams are closed by try-with-resources.
        try (
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(sourcePath));
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(targetPath));
            ) {
            File oldfile = new File(sourcePath);
            if (oldfile.exists()) {
                int len;
                while ((len = in.read()) != -1) {
                    out.write(len);
                }
                out.flush();
            }
            return oldfile.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 复制整个文件夹的内容
     * @param sourcePath    源文件绝对路径<br>如：c:/fqf
     * @param targetPath    目标文件绝对路径<br>如: c:/fqf/ff
     * @return 成功true,失败false
     */
    public static boolean copyFolder(String sourcePath, String targetPath) {
        File targetFile;
        File sourceFile = new File(sourcePath);
        // 新文件对象(源文件改名新文件)
        targetFile = new File(targetPath + "/" + sourceFile.getName());
        if (sourceFile.exists()) {
            if (sourceFile.isDirectory()) {
                if (!targetFile.exists()) {
                    targetFile.mkdirs();
                }
                // 文件夹下的文件
                File[] fl = sourceFile.listFiles();
                // listFiles returns null when the directory cannot be listed, and this counts as
                // failure.
                if (fl == null) {
                    return false;
                }
                // 循环调用
                for (File f : fl) {
                    if (!copyFolder(sourcePath + "/" + f.getName(), targetPath + "/" + sourceFile.getName())) {
                        return false;
                    }
                }
                return true;
            } else {
                // 执行复制单个文件操作
                return copyFile(sourcePath, targetPath + "/" + sourceFile.getName());
            }
        }
        // A missing source returns false before any target directory is created.
        return false;
    }
}
