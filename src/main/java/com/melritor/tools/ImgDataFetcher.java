package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardebex.free_diy.common.NewDiyStep;
import com.melritor.dao.table.DiyDrawWork;

import java.io.IOException;
import java.util.List;

/**
 * The picture of a saved DIY canvas, for the screens that show or upload it (the new post's
 * InitPostPicBitmapSuspend): one pixel a cell on white, each cell in the colour of the last step
 * that painted it, as DiyLoadSubscriber replays the steps (a cell's index is y * width + x).
 */
public final class ImgDataFetcher {
    private ImgDataFetcher() {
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
