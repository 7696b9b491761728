/*
 * RxJava mapping step that writes a downloaded response body into a file and passes that file on
 * down the stream.
 */
package com.gardebex.free_diy.view;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded picture at its local path (folder dirPath, name fileName).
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
        // An IOException from saving leaves apply uncaught, so RxJava turns it into an error of
        // the stream.
        File file = new File(dirPath, fileName);
        FileHelper.saveStream(body.byteStream(), file);
        return file;
    }
}
