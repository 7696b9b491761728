package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.view.ArtworkModel;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The picture of a saved DIY canvas, for the screens that show or upload it (the new post's
 * InitPostPicBitmapSuspend): one pixel a cell on white, each cell in the colour of the last step
 * that painted it, as DiyLoadSubscriber replays the steps (a cell's index is y * width + x).
 * As ImgModelLoader's fetcher, an ImgBean's picture: its local file when there, else fetched from
 * its download address (DownloadPaths.originalPathToDownloadUrl; a full address as it is) with the app's client.
 */
public final class ImgDataFetcher implements DataFetcher<Bitmap> {
    private final String path;
    private final OkHttpClient client;
    private volatile Call call;

    public ImgDataFetcher(ImgBean imgBean, OkHttpClient client) {
        this.path = imgBean.imgPath;
        this.client = client;
    }

    /** As ImageModelLoader's fetcher, an ArtworkModel's picture, the same way (a saved canvas's, drawn from its steps). */
    public ImgDataFetcher(ArtworkModel model, OkHttpClient client) {
        this.path = model.path;
        this.client = client;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
        File file = new File(path);
        Bitmap bitmap;
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getPath());
        } else {
            // A DIY canvas has no picture file: its picture is its steps
            DiyDrawWork work = DataBaseManager.getInstance().queryDiyPageByPath(path);
            try {
                if (work != null) {
                    bitmap = getBitmap(work, null, false);
                } else {
                    // a full address (a community post's picture) is fetched as it is, a local path from its download address
                    String url = path.startsWith("http") ? path : DownloadPaths.originalPathToDownloadUrl(path);
                    call = client.newCall(new Request.Builder().url(url).build());
                    try (Response response = call.execute()) {
                        bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    }
                }
            } catch (IOException e) {
                callback.onLoadFailed(e);
                return;
            }
        }
        if (bitmap == null) {
            callback.onLoadFailed(new IOException("no picture at " + path));
        } else {
            callback.onDataReady(bitmap);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    /** Handed on decoded, so Glide keeps no copy of its source (a remote source would ask for one). */
    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /** The callers pass no background and no scaling; those are not drawn. */
    public static Bitmap getBitmap(DiyDrawWork work, Bitmap background, boolean scaled) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(work.getWidth(), work.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        List<NewDiyStep> steps = mapper.readValue(work.getMColorData(), mapper.getTypeFactory().constructParametricType(List.class, NewDiyStep.class));
        for (NewDiyStep step : steps) {
            for (int node : step.getNodes()) {
                if (node >= 0 && node < work.getWidth() * work.getHeight()) {
                    bitmap.setPixel(node % work.getWidth(), node / work.getWidth(), step.getColorIndex());
                }
            }
        }
        return bitmap;
    }
}
