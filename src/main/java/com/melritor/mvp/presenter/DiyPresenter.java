package com.melritor.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DiyColorBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.common.Step;
import com.gardebex.free_diy.view.DiyLoadConsumer;
import com.gardebex.free_diy.view.DiyPageView;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.integration.cache.Cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the DIY canvas: loads the work named by the launching intent, hands its view helper
 * to the screen, and saves the steps and palette back to the database.
 */
public class DiyPresenter extends BaseLoadingPresenter<DiyLoadDataModel, DiyPageView> {
    public Cache<String, Object> mCache;
    public List<DiyColorBean> mColors;
    public final DiyLoadDataModel dataModel;
    public DiyViewHelper viewHelper;
    public DiyDrawWork canvasBean;
    public String workPath;
    public int diySize;
    public boolean isFinished;
    public boolean isExiting;

    public DiyPresenter(DiyLoadDataModel model) {
        super(model);
        this.dataModel = model;
    }

    @Override
    protected void bindLifecycle() {
        super.bindLifecycle();
        if (view instanceof FragmentActivity && viewHelper == null) {
            loadData((FragmentActivity) view);
        }
    }

    public final void loadData(FragmentActivity activity) {
        DiyPresenterAutoBundle.bindIntentData(this, activity.getIntent());
        showLoading(false);
        DiySize size = null;
        if (workPath == null) {
            // Guess: a new canvas is named by its creation time in the canvas folder.
            for (DiySize item : DiySize.values()) if (item.getWidth() == diySize) size = item;
            workPath = DownloadPaths.canvasPath + System.currentTimeMillis();
        }
        dataModel.loadDiyData(activity, workPath, size)
                .doOnNext(pair -> {
                    dismissLoading();
                    if (pair.second != null) {
                        canvasBean = DataBaseManager.getInstance().queryDiyPageByPath(workPath);
                        if (canvasBean != null && canvasBean.getIsFinished() != null) {
                            isFinished = canvasBean.getIsFinished();
                        }
                        syncColors(pair.second.dataHelper);
                    }
                })
                .subscribe(new DiyLoadConsumer(this, 3), error -> {
                    dismissLoading();
                    AndroidLogger.log("DiyPresenter load data error " + error);
                    // The screen cannot show a canvas it failed to load.
                    if (view instanceof Activity) {
                        ((Activity) view).finish();
                    }
                });
    }

    // The saved palette replaces the default one only when both have the same number of slots.
    private void syncColors(DiyDataHelper dataHelper) {
        ArrayList<Object> saved = dataHelper.getMSelectColorList();
        if (mColors != null && saved.size() == mColors.size()) {
            for (int i = 0; i < mColors.size(); i++) {
                mColors.get(i).setColor((Integer) saved.get(i));
            }
        }
    }

    /**
     * Writes the current steps and palette on the database executor; with exit set, the screen is
     * being left and the other screens are told once the work is saved (global_change, as a
     * deleted work does), so the Create tab's lists show it at once.
     */
    public final void saveDrawing(boolean exit) {
        DiyViewHelper helper = viewHelper;
        if (helper == null || workPath == null) {
            return;
        }
        DiyDataHelper dataHelper = helper.dataHelper;
        if (mColors != null) {
            ArrayList<Object> colors = dataHelper.getMSelectColorList();
            colors.clear();
            for (DiyColorBean bean : mColors) {
                colors.add(bean.getColor());
            }
        }
        if (canvasBean == null) {
            canvasBean = new DiyDrawWork();
            canvasBean.setPath(workPath);
            canvasBean.setWidth(dataHelper.getMWidth());
            canvasBean.setHeight(dataHelper.getMHeight());
        }
        canvasBean.setIsFinished(isFinished);
        DiyDrawWork work = canvasBean;
        work.setShapeType(dataHelper.getStepCount());
        List<NewDiyStep> steps = snapshotSteps(dataHelper);
        List<Object> selectColors = new ArrayList<>(dataHelper.getMSelectColorList());
        AndroidLogger.log("DiyPresenter save exit " + exit);
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            writeWork(work, steps, selectColors);
            if (exit) {
                MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
            }
        });
    }

    /**
     * The canvas-finish dialog's answer: the work is saved, marked complete (confirm) or kept as
     * an unfinished draft (cancel).
     */
    public final void saveCanvas(boolean complete) {
        isFinished = complete;
        saveDrawing(false);
    }

    public static void updateWork(DiyDrawWork work, DiyDataHelper dataHelper) {
        work.setShapeType(dataHelper.getStepCount());
        writeWork(work, snapshotSteps(dataHelper), new ArrayList<>(dataHelper.getMSelectColorList()));
    }

    private static List<NewDiyStep> snapshotSteps(DiyDataHelper dataHelper) {
        List<NewDiyStep> steps = new ArrayList<>();
        for (Step step : dataHelper.getAllSteps()) {
            List<Integer> nodes = new ArrayList<>();
            for (int index : step.getIndices()) {
                nodes.add(index);
            }
            steps.add(new NewDiyStep(nodes, step.getStepColor(), step.isBucket()));
        }
        return steps;
    }

    private static void writeWork(DiyDrawWork work, List<NewDiyStep> steps, List<Object> selectColors) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            work.setMColorData(objectMapper.writeValueAsString(steps));
            work.setMSelectColors(objectMapper.writeValueAsString(selectColors));
        } catch (JsonProcessingException e) {
            AndroidLogger.log("DiyPresenter save error " + e);
            return;
        }
        work.setUpdateTime(System.currentTimeMillis());
        DataBaseManager.getInstance().insertDiyDrawWork(work);
    }
}
