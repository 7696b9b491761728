/*
 * Holds one artwork entry (file path, drawing progress, finished flags, update time, type and
 * duration) and binds it into a recycler-view item. convert is the entry point: it resets every
 * overlay view of the reused holder, then branches on the path text and state either to the
 * mystery thumbnail (convertMystery, then showMysteryThumb) or to the normal image load
 * (convertNormal). Last, it decides whether the item gets a long-press binding or only a scale
 * touch listener. Boxed numeric fields are turned back into 0 by their getters, so the rendering
 * code can compare them as ints.
 */
package com.melritor.dao.bean;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.Stable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.utils.LongPressUtils;
import com.melritor.utils.kotlin_utils.PicType;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Compose treats instances as stable because of this annotation, even though path and the flags
 * are public mutable fields.
 */
@Stable
public class ArtWork {
    public String path;
    /**
     * Nullable boxed progress values: the setters accept null and the getters turn it into 0,
     * which showMysteryThumb treats as no progress to show.
     */
    private Integer currentStep;
    private Integer totalStep;
    public boolean isFinished;
    public boolean isCanvasFinished; // 标识该画布是否被完成过
    /**
     * Starts at 0 and is kept non-null by its getter and setter.
     */
    private Long updateTime = 0L;

    /**
     * Picture kind; convert and isAi treat 1 as AI-generated and any other value as not.
     */
    private Integer type = 0;

    public boolean isCanvasFinished() {
        return isCanvasFinished;
    }

    public void setCanvasFinished(boolean canvasFinished) {
        isCanvasFinished = canvasFinished;
    }

    public ArtWork(String path) {
        this.path = path;
    }

    public ArtWork() {

    }

    public Long getUpdateTime() {
        if(this.updateTime == null){
            this.updateTime = 0l;
        }
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        if(updateTime == null){
            this.updateTime = 0l;

        }else {
            this.updateTime = updateTime;
        }

    }

    public Integer getType() {
        if(this.type == null){
            this.type = 0;
        }
        return type;
    }

    public void setType(Integer type) {
        if(type == null){
            this.type = 0;

        }else {
            this.type = type;
        }

    }

    /**
     * Hides the normal image and whatever view is passed as badge, then shows the container.
     * Progress text is floor(100 * current / total), raised to at least 1: 3 of 400 steps gives
     * 0.75, floored to 0 and shown as 1%, while 199 of 200 gives 99%. When either count is 0 the
     * text is hidden.
     */
    @SuppressLint("SetTextI18n")
    private void showMysteryThumb(ImageView normal, View container, View badge, CustomTextView progress) {
        normal.setVisibility(View.GONE);
        if (badge != null) badge.setVisibility(View.GONE);

        if (progress != null) {
            if (getCurrentStep() == 0 || getTotalStep() == 0) {
                progress.setVisibility(View.GONE);
            } else {
                progress.setVisibility(View.VISIBLE);
                progress.setText(Math.max(Math.round(Math.floor((100f * getCurrentStep()) / getTotalStep())), 1) + "%");
            }
        }

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The old drawable is cleared first because holders are reused, and the previous item's image
     * would otherwise show until the new load finishes; the click reports the path, the adapter
     * position read at click time, and true.
     */
    private void convertNormal(BaseViewHolder helper, ArtWorkItemClickListener callback,View glideLoadView) {
        // 画布封面图
        ImageView itemArtWork1 = helper.getView(ViewIds.item_artwork);
        itemArtWork1.setImageDrawable(null);
        itemArtWork1.setVisibility(View.VISIBLE);
        BitmapUtils.loadArtwork(path,itemArtWork1,glideLoadView);
        helper.getView(ViewIds.item_container).setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(path,null,helper.getAdapterPosition(), true);
            }
        });
        // The mystery badge is shown for mystery paths, and the daily reward logo only for
        // dailynew paths in the reward list; nothing is hidden here, since convert has already
        // reset these views.
        if (path.contains("mystery")) {
            helper.setGone(ViewIds.mystery_badge, true);
        }else {
            if (path.contains("dailynew")){
                if (DailyNewBean.AnaTestRewardList.contains(path)) {
                    helper.setGone(ViewIds.daily_reward_logo, true);
                }
            }
        }
    }

    /**
     * The loading view is passed in the badge position of showMysteryThumb, so the loading
     * animation is hidden for mystery items.
     */
    public void convertMystery(BaseViewHolder helper, ArtWorkItemClickListener callback, ImageView glideLoadView) {
        ImageView normal = helper.getView(ViewIds.item_artwork);
        View container = helper.getView(ViewIds.mystery_container);
        CustomTextView progress = helper.getView(ViewIds.mystery_progress);
        this.showMysteryThumb(normal,container,glideLoadView,progress);

        helper.getView(ViewIds.item_container).setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(path,null,helper.getAdapterPosition(), true);
            }
        });
    }

    /**
     * Null paths leave the holder untouched. The loading GIF, chosen by the dark-mode setting, is
     * started before any branching.
     */
    public void convert(BaseViewHolder helper, ArtWorkItemClickListener callback) {
        if (path == null) {
            return;
        }
        ImageView glideLoadView = helper.getView(ViewIds.item_loading);
        int launching_id = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
            launching_id = DrawableIds.dark_loading;
        }
        ((GlideRequestManager)Glide.with((helper.itemView.getContext()))).asGifTyped().loadResource(launching_id).into(glideLoadView);

        // Every overlay is removed first because the holder may still show the previous item's
        // state; setGone(id, true) shows a view and false removes it.
        helper.setGone(ViewIds.mystery_container,false);
        helper.setGone(ViewIds.mystery_badge, false);
        helper.setGone(ViewIds.collect_love, false);
        helper.setGone(ViewIds.daily_reward_logo,false);
        helper.setGone(ViewIds.vip_artwork_logo,false);
        int picType = getType();
        PicType normalType = PicType.Normal;
        // type 1 marks an AI-generated picture
        helper.setGone(ViewIds.ivAiWatermark, picType == 1);


        // Only unfinished mystery items get the mystery thumbnail; they get a press-scale touch
        // listener, and any long-press listener is cleared.
        if (path.contains("mystery") && !isFinished ) {
            convertMystery(helper, callback, glideLoadView);
            helper.getView(ViewIds.item_container).setOnTouchListener(new ScaleTouchListener());
            helper.itemView.setOnLongClickListener(null);
        } else {
            convertNormal(helper, callback,glideLoadView);
            // Package paths never get a long-press binding.
            if (path.contains("package")){
                helper.getView(ViewIds.item_container).setOnTouchListener(new ScaleTouchListener());
                helper.itemView.setOnLongClickListener(null);
            }else {
                // Today's daily picture is one of the conditions for the last bindHolder argument,
                // which is true when the path contains the special tag, "task" or "mystery", or
                // equals this picture.
                String todayPic = DailyNewBean.todayData != null ? DailyNewBean.todayData.imgPath : "";
                if (path.contains("vip")){
                    helper.setGone(ViewIds.vip_artwork_logo,true);
                    // Among vip paths, only those whose parent directory is exactly "vip" get the
                    // long-press binding; other vip paths get only the scale listener.
                    String dirPath = Analytics.extractParentDir(path);
                    if (dirPath.equals("vip")){
                        LongPressUtils.bindHolder(helper, ViewIds.item_container, path, path.contains(DownloadPaths.specialTag)||path.contains("task")||path.contains("mystery")||path.equals(todayPic), false);
                    }else {
                        helper.getView(ViewIds.item_container).setOnTouchListener(new ScaleTouchListener());
                        helper.itemView.setOnLongClickListener(null);
                    }
                }else {
                    LongPressUtils.bindHolder(helper, ViewIds.item_container, path, path.contains(DownloadPaths.specialTag)||path.contains("task")||path.contains("mystery")||path.equals(todayPic), false);
                }
            }
        }
    }

    public int getCurrentStep() {
        if (currentStep == null) {
            currentStep = 0;
        }
        return currentStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public int getTotalStep() {
        if (totalStep == null) {
            totalStep = 0;
        }
        return totalStep;
    }

    /**
     * Reads the field directly; the initializer and setType keep it non-null, so unboxing cannot
     * fail.
     */
    public boolean isAi(){
        int picType = this.type;
        PicType normalType = PicType.Normal;
        return  picType == 1;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * hashCode is appended after the closing brace, so entries with equal fields still print
     * differently; type and duration are not included.
     */
    @Override
    public String toString() {
        return "ArtWork{" +
                "path='" + path + '\'' +
                ", currentStep=" + currentStep +
                ", totalStep=" + totalStep +
                ", isFinished=" + isFinished +
                ", isCanvasFinished=" + isCanvasFinished +
                ", updateTime=" + updateTime +
                '}' + hashCode();
    }

    public String getPath() {
        return path;
    }

    /**
     * Uses the same null-to-0 handling as type and updateTime.
     */
    private Integer duration = 0;

    public Integer getDuration() {
        if(duration== null){
            duration = 0;
        }
        return duration;
    }

    public void setDuration(Integer duration) {
        if (duration == null) {
            this.duration = 0;
        }else{
            this.duration = duration;
        }
    }





}
