/*
 * Binds one artwork, identified by its path string, to a grid cell held by a BaseViewHolder.
 * convert does a full bind: it sizes the cell square, starts the loading animation, and resets the
 * mystery views and the collect_love view. It then takes the mystery branch for unfinished paths
 * containing "mystery" and the normal branch for all others. convertPayloads is a lighter refresh.
 * For an unfinished mystery it rereads progress from DataBaseManager. The currentStep and
 * totalStep fields are the state shared between those readers and showMysteryThumb, which turns
 * them into a percentage label.
 */
package com.melritor.dao;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.ui.view.ArtWorkClickListener;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.ArtWorkViewHelper;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;

public class ArtWork {
    public String path;
    public boolean isFinished;
    public Integer currentStep;
    public Integer totalStep;

    public ArtWork() {
    }

    public ArtWork(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int changeUI(BaseViewHolder helper) {
        // Width is half of what is left after subtracting 10dp twice from the screen width, minus
        // 4dp more, using integer division. For example, if the screen is 1080px and dpToPx
        // returns 30 and 12, the result is (1080 - 60) / 2 - 12 = 498.
        int displayWidth = (ImageLoader.getScreenWidth(MyApp.context) - 2 * ImageLoader.dpToPx(MyApp.context, 10f)) / 2 - ImageLoader.dpToPx(MyApp.context, 4f);

        View artContainer = helper.getView(R.id.artwork_container);
        // Mutates the existing params object in place to make the cell a square of displayWidth on
        // each side.
        if(artContainer!=null){
            ViewGroup.LayoutParams params = artContainer.getLayoutParams();
            params.width = displayWidth;
            params.height = displayWidth;
        }

        return displayWidth;
    }

    public void convert(BaseViewHolder helper, ArtWorkClickListener clickListener){
        // With no path, no view is touched, so the cell keeps whatever its previous bind left in
        // it.
        if (path == null) {
            return;
        }

        changeUI(helper);

        ImageView loadingIcon = (ImageView) helper.getView(R.id.item_loading);

        ImageLoader.with(helper.itemView.getContext())
                .asDrawable()
                .placeholder(R.drawable.loading)
                .into(loadingIcon);

        // In the adapter helper library, setGone(id, false) hides a view. Resetting all three here
        // matters because cells are recycled; the branches below show only what the current item
        // needs.
        helper.setGone(R.id.mystery_container, false);
        helper.setGone(R.id.mystery_badge, false);
        helper.setGone(R.id.collect_love, false);
        // A finished mystery falls to the else branch and shows its real image with a badge. An
        // unfinished mystery shows only its placeholder container and progress.
        if (path.contains("mystery") && !isFinished) {
            convertMystery(helper, clickListener, loadingIcon);
            helper.getView(R.id.item_container).setOnTouchListener(new ArtWorkTouchListener());
            helper.itemView.setOnLongClickListener(null);
        } else {
            convertNormal(helper, clickListener, loadingIcon);
            if(!path.contains("mystery")) {
                // The empty default means a missing daily entry never matches a real path. A null
                // imgPath also fails the equals check.
                String todayImagePath = "";
                DailyNewEntity entity = DailyNewBean.todayData;
                if (entity != null) {
                    todayImagePath = entity.imgPath;
                }
                // The flag passed is true for paths containing "bonus" and for the current daily
                // image.
                ArtWorkViewHelper.bindItem(helper, R.id.item_container, path, path.contains("bonus") || path.equals(todayImagePath), false);
            }else{
                helper.getView(R.id.item_container).setOnTouchListener(new ArtWorkTouchListener());
                helper.itemView.setOnLongClickListener(null);
            }
        }
    }

    private void convertNormal(BaseViewHolder helper, ArtWorkClickListener clickListener, View loadingIcon) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_artwork);
        // Clears the old bitmap first so a recycled cell does not briefly show the previous
        // artwork while the new one loads.
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(path, imageView, loadingIcon);
        helper.getView(R.id.item_container).setOnClickListener(view -> {
            if (clickListener != null) {
                // The adapter position is read when the click happens, not at bind time, so it
                // stays correct if items move afterwards.
                clickListener.onItemClick(path, null, helper.getAdapterPosition(), true);
            }
        });
        if(path.contains("mystery")){
            helper.setGone(R.id.mystery_badge, true);
        }

    }

    private void convertMystery(BaseViewHolder baseViewHolder, ArtWorkClickListener listener, ImageView loadingIcon) {

        showMysteryThumb(baseViewHolder.getView(R.id.item_artwork), baseViewHolder.getView(R.id.mystery_container), loadingIcon, baseViewHolder.getView(R.id.mystery_progress));
        baseViewHolder.getView(R.id.item_container).setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(path, null, baseViewHolder.getAdapterPosition(), true);
            }
        });

    }


    /**
     * Unlike convert, this only hides the mystery container and redraws the image or progress.
     * Listeners, cell size and badges stay as the last full bind set them.
     */
    public void convertPayloads(BaseViewHolder helper) {
        if (path == null) {
            return;
        }
        helper.setGone(R.id.mystery_container, false);
        String log = "convertPayloads = " + path;
        if (path.contains("mystery") && !isFinished) {
            convertPayloadsMystery(helper);
        } else {
            convertPayloadsNormal(helper);
        }
    }

    private void convertPayloadsMystery(BaseViewHolder baseViewHolder) {
        // Refreshes the step fields from stored progress before drawing. A null value in the pair
        // becomes 0 through the getters below.
        Pair<Integer, Integer> stepData = DataBaseManager.getInstance().findUserWorkProgress(path);
        setCurrentStep(stepData.first);
        setTotalStep(stepData.second);

        // Passing null for the loading icon leaves that view as it is during a refresh.
        showMysteryThumb(baseViewHolder.getView(R.id.item_artwork), baseViewHolder.getView(R.id.mystery_container), null, baseViewHolder.getView(R.id.mystery_progress));
    }

    private void convertPayloadsNormal(BaseViewHolder baseViewHolder) {
        baseViewHolder.setVisible(R.id.item_loading, false);
        ImageView imageView = baseViewHolder.getView(R.id.item_artwork);
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(path, (ImageView) baseViewHolder.getView(R.id.item_artwork), null);
    }

    @SuppressLint("SetTextI18n")
    private void showMysteryThumb(ImageView thumbnail, View mysteryContainer, View loadingIcon, CustomTextView progressText) {
        // The real image is always hidden for a mystery, and the container is shown instead.
        thumbnail.setVisibility(View.GONE);

        if(loadingIcon!= null){
            loadingIcon.setVisibility(View.GONE);
        }
        if (progressText != null) {
            // add progress
            if (getCurrentStep()==0||getTotalStep()==0) {
                // Hidden when either count is 0, which also keeps the division below from dividing
                // by zero.
                progressText.setVisibility(View.GONE);
            } else {
                progressText.setVisibility(View.VISIBLE);
                // Floors the float percentage and then raises it to at least 1, so any started
                // work shows a value. For example, 1 of 300 gives 0.33, floored to 0 and raised to
                // 1%; 150 of 300 gives 50%.
                long progress = Math.max(Math.round(Math.floor(getCurrentStep() * 100f / getTotalStep())), 1);
                progressText.setText(progress + "%");
            }

        }
        if (mysteryContainer != null) {
            mysteryContainer.setVisibility(View.VISIBLE);
        }


    }

    /**
     * A null count is replaced by 0 and stored, so after the first read the field is never null
     * until a setter assigns null again.
     */
    public int getCurrentStep() {
        if(currentStep == null){
            currentStep = 0;
            return currentStep;
        }
        return currentStep;
    }

    public int getTotalStep() {
        if(totalStep == null){
            totalStep = 0;
            return totalStep;
        }
        return totalStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }
}
