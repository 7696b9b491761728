package com.gardebex.free_diy.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded picture at its local path (folder dirPath, name fileName). The bytes go to a
 * temporary file first, so a failed download leaves no partial picture behind.
 */
public final class ImageMapper implements Function<ResponseBody, File> {
    public final String dirPath;
    public final String fileName;

    public ImageMapper(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public File apply(ResponseBody body) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("cannot save " + file);
        }
        return file;
    }
}
