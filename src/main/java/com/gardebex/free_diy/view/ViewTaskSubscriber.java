/*
 * One class serving three callback interfaces, where the type payload must have depends on the
 * interface in use. As an RxJava ObservableOnSubscribe, mode 0 turns a BannerBean into a map from
 * each banner detail now on show to its decoded image, or false for default entries. Any other
 * mode renders a ShareColorPresenter's coloured grid into an image, saves it and emits the file.
 * As a Gson ObjectConstructor it throws JsonIOException with payload as the message. As a
 * colour-space DoubleFunction it evaluates the transfer function of the TransferParameters held in
 * payload.
 */
package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.gson.JsonIOException;
import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.view.CarouselViewPager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ViewTaskSubscriber implements ObservableOnSubscribe, ObjectConstructor, DoubleFunction {
    public final int mode;
    public final Object payload;

    public ViewTaskSubscriber(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        BannerBean data;
        switch (mode) {
            case 0: {
                data = (BannerBean) payload;
                int max = CarouselViewPager.MAX_COUNT;
                AppLogger.i("dev", "CarouselViewPager load Data = " + Thread.currentThread());
                Map<Object, Object> map = new HashMap<>();
                for (BannerBean.Detail element : data.mData) {
                    // A null detail makes subscribe return without calling onNext or onComplete,
                    // so the map built so far is dropped.
                    if (element == null) {
                        return;
                    }

                    // A detail without a start_time is included unconditionally: as its decoded
                    // img file, or as false for a default entry. decodeFile gives null for an
                    // unreadable file, and HashMap stores that null as the value.
                    if (TextUtils.isEmpty(element.start_time)) {
                        if (!element.isDefault) {
                            map.put(element, BitmapFactory.decodeFile(element.img));
                        } else {
                            map.put(element, false);
                        }
                    } else {
                        String startTime = element.start_time;
                        String days = element.days;
                        // An empty or missing days counts as 0, which shrinks the window to the
                        // single start instant.
                        if (days == null || days.length() == 0) {
                            days = "0";
                        }

                        // start_time carries no year, so the current year is prepended
                        startTime = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + startTime;

                        try {
                            long longStartTime = DateParser.parseTime(startTime);
                            // Only the last multiply is long: days*86400 is computed in int, which
                            // holds up to 24855 days, and *1000L then widens it. Example: 3 days
                            // gives 259200000 ms. A non-numeric days throws NumberFormatException,
                            // which the ParseException catch does not take, so it leaves
                            // subscribe.
                            long longDays = Integer.parseInt(days) * 60 * 60 * 24 * 1000L;
                            long now = System.currentTimeMillis();
                            // Both ends are inclusive. Example: start 1000 with days 1 shows the
                            // banner from 1000 through 86401000 ms.
                            if (now >= longStartTime && now <= longStartTime + longDays) {
                                if (!element.isDefault) {
                                    map.put(element, BitmapFactory.decodeFile(element.img));
                                } else {
                                    map.put(element, false);
                                }
                            }
                        } catch (ParseException e) {
                            // A start time that fails to parse skips only this detail; the loop
                            // goes on.
                            e.printStackTrace();
                        }
                    }
                }

                // Details outside their window are absent from the map, not mapped to false.
                emitter.onNext(map);
                emitter.onComplete();
                return;
            }
            default: {
                // payload must be a ShareColorPresenter in any mode other than 0, or the cast
                // throws.
                ShareColorPresenter presenter = (ShareColorPresenter)payload;
                // The controller's colour data is its ColorDataHelper (colorData); the grid's rows go where the
                // video's config takes them (as ShareColorPresenter passes width and height).
                ColorDataHelper helper = presenter.colorViewHelper.colorData;
                // The config's last argument is isShowSignature: the status's signature flag, as the
                // video share passes it (the status has no isRunning).
                ShareModeConfig config = ShareModeConfig.Companion.getShareModeConfig(presenter.shareMode, helper.width, helper.height, presenter.isWaterMarkEnabled(), presenter.animationStatus.getVideoShareSignature());
                config.initBitmap();
                // Every draw step paints onto this one white ARGB_8888 canvas in a fixed order:
                // background, picture background colour, cells, signature, mode-3 shadow and
                // watermark. Each step paints over the ones before it.
                Bitmap bitmap = Bitmap.createBitmap(config.getCanvasW(), config.getCanvasH(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                config.drawBgBitmap(canvas);
                // These tiles are built at the size of one video cell and are recycled below once
                // every cell has been drawn.
                Map<Integer, Bitmap> mainBitmap = helper.buildOverlayMap(config.getOneSquareSizeInVideo(), helper.currentListener);
                config.drawPicBgColor(canvas);
                for(int i  = 0; i < helper.width; i++) {
                    for(int j = 0; j < helper.height; j++) {
                        // Row-major index into overlaySparse: with width 10, cell i=3, j=2 is
                        // position 23. Cells with no entry are left undrawn.
                        int position = i + j * helper.width;
                        ColorRegion bean = helper.overlaySparse.get(position);
                        if (bean == null) {
                            continue;
                        }
                        // Cell (i, j) spans one square of size s from startX + i*s to startX +
                        // (i+1)*s. Example: startX 20 and s 8 put cell i=3 at 44 to 52.
                        float startX = (float) config.getPicLocationX() + config.getPadding();
                        float startY = (float) config.getPicLocationY() + config.getPadding();
                        float left = startX + (float) i * config.getOneSquareSizeInVideo();
                        float top = startY + j * config.getOneSquareSizeInVideo();
                        float right = startX + (i + 1) * config.getOneSquareSizeInVideo();
                        float bottom = startY + (j + 1) * config.getOneSquareSizeInVideo();
                        RectF dst = new RectF(left, top, right, bottom);
                        // A filled cell is drawn as the tile of the chosen shape in its colour, keyed
                        // by its source colour as buildOverlayMap keys it, as the share card draws it. An unfilled
                        // cell is drawn in gray only while the animation runs, and is left blank otherwise.
                        // A cell shows a colour (currentColor, 0 while not coloured) once filled.
                        if (bean.currentColor != 0) {
                            Bitmap fastColorData = mainBitmap.get(bean.originalColor);
                            if (fastColorData != null && !fastColorData.isRecycled()) {
                                fastColorData.setDensity(canvas.getDensity());
                                // A null source rect draws the whole tile, scaled to fill dst.
                                canvas.drawBitmap(fastColorData, null, dst, null);
                            }
                        // "While the animation runs" is read as the status's finish animation on show.
                        } else if (presenter.animationStatus.isAnimationShowing()) {
                            Bitmap grayBitmap = mainBitmap.get(bean.originalColor);
                            if (grayBitmap != null && !grayBitmap.isRecycled()) {
                                grayBitmap.setDensity(canvas.getDensity());
                                // The gray look comes only from the config's gray paint; the tile
                                // is the same one a filled cell would use.
                                canvas.drawBitmap(grayBitmap, null, dst, config.getGrayPaint());
                            }
                        }
                    }
                }
                config.drawSign(canvas);
                config.drawMode3PicShadow(canvas);
                config.drawWaterMark(canvas);

                // Each tile is recycled once drawing is done, skipping any that are already
                // recycled. The output bitmap is kept because it is saved next.
                Iterator<Bitmap> iterator = mainBitmap.values().iterator();
                while(iterator.hasNext()) {
                    Bitmap main = iterator.next();
                    if (main != null && !main.isRecycled()) {
                        main.recycle();
                    }
                }
                config.recycleAll();
                File file = presenter.getPhotoFile();
                ImageStorageUtils.saveBitmap(bitmap, file);
                // The share screen is the presenter's view (DiyViewCallbacks.onSaveFile).
                DiyViewCallbacks loadingView = presenter.view;
                // The callback is skipped when the presenter has no view, but the file is still
                // emitted.
                if (loadingView != null) {
                    loadingView.onSaveFile(file);
                }
                emitter.onNext(file);
                emitter.onComplete();
                return;
            }
        }
    }

    @Override
    public Object construct() {
        // payload must be a String here; each call throws instead of returning an instance.
        throw new JsonIOException((String) payload);
    }

    @Override
    public double invoke(double d) {
        // Rgb's shrunk lambda d: the transfer function its TransferParameters describe (the
        // general seven-parameter EOTF).
        TransferParameters p = (TransferParameters) payload;
        // payload must hold TransferParameters, or the cast throws ClassCastException.
        return ColorSpaceKt.response(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getE(), p.getF(), p.getGamma());
    }
}
