package com.melritor.mvp.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.melritor.common.ColorConstants;
import com.melritor.model.ColorShape;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;
import com.gardebex.free_diy.view.BitmapUtil;
import com.gardebex.free_diy.view.BitmapScaleUtils;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.DiyLoadSubscriber;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.PremiumState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Loads a saved DIY work from the database off the main thread and builds its view helper on the
 * main thread (the helper registers itself on the activity's lifecycle).
 */
public class DiyLoadDataModel implements Marker3 {

    public Observable<Pair<Boolean, DiyViewHelper>> loadDiyData(FragmentActivity activity, String path) {
        return loadDiyData(activity, path, null);
    }

    /** With a size, a blank canvas of that size (a new work saved under path). */
    public Observable<Pair<Boolean, DiyViewHelper>> loadDiyData(FragmentActivity activity, String path, DiySize size) {
        return Observable.create(new DiyLoadSubscriber(size, (LoadingView) activity, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> new Pair<>(pair.first, pair.second == null ? null : new DiyViewHelper(pair.second, activity)));
    }

    public Observable<HashMap<Integer, Bitmap>> loadShareBitmaps(DiyViewHelper helper) {
        return loadFromHelper(helper);
    }

    /**
     * One tile per colour the work's steps use, keyed by that colour, in the work's saved shape
     * (the helper's stepCount holds the shape type) and its cell size; built off the main thread.
     */
    public static Observable<HashMap<Integer, Bitmap>> loadFromHelper(DiyViewHelper helper) {
        return Observable.fromCallable(() -> {
            DiyDataHelper dataHelper = helper.dataHelper;
            List<ColorShape> shapes = ColorConstants.getInitColorShape();
            ColorShape shape = shapes.get(0);
            for (ColorShape item : shapes) {
                if (item.shapeType == dataHelper.getStepCount()) {
                    shape = item;
                }
            }
            float cellSize = dataHelper.getOnePixelWidth();
            Resources resources = PremiumState.getContext().getResources();
            Bitmap lightBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(resources, shape.colorShapeResId), cellSize, cellSize, true);
            Bitmap middleBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(resources, shape.colorShapeBorderResId), cellSize, cellSize, true);
            HashMap<Integer, Bitmap> colorMap = new HashMap<>();
            for (Step step : dataHelper.getAllSteps()) {
                if (!colorMap.containsKey(step.getStepColor())) {
                    Bitmap bitmap = ColorDataHelper.mergeColorLayer(step.getStepColor(), lightBitmap, middleBitmap);
                    if (bitmap != null) {
                        colorMap.put(step.getStepColor(), bitmap);
                    }
                }
            }
            BitmapUtil.recycle(middleBitmap);
            BitmapUtil.recycle(lightBitmap);
            return colorMap;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same tiles as loadFromHelper, for the given steps and cell size but in shapeType's shape
     * (a filter screen's preview of another shape); built off the main thread.
     */
    public static Observable<HashMap<Integer, Bitmap>> loadColorShapeBitmaps(List<Step> steps, int cellSize, int shapeType) {
        return Observable.fromCallable(() -> {
            List<ColorShape> shapes = ColorConstants.getInitColorShape();
            ColorShape shape = shapes.get(0);
            for (ColorShape item : shapes) {
                if (item.shapeType == shapeType) {
                    shape = item;
                }
            }
            Resources resources = PremiumState.getContext().getResources();
            Bitmap lightBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(resources, shape.colorShapeResId), cellSize, cellSize, true);
            Bitmap middleBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(resources, shape.colorShapeBorderResId), cellSize, cellSize, true);
            HashMap<Integer, Bitmap> colorMap = new HashMap<>();
            for (Step step : steps) {
                if (!colorMap.containsKey(step.getStepColor())) {
                    Bitmap bitmap = ColorDataHelper.mergeColorLayer(step.getStepColor(), lightBitmap, middleBitmap);
                    if (bitmap != null) {
                        colorMap.put(step.getStepColor(), bitmap);
                    }
                }
            }
            BitmapUtil.recycle(middleBitmap);
            BitmapUtil.recycle(lightBitmap);
            return colorMap;
        }).subscribeOn(Schedulers.io());
    }
}
