/*
 * Runs a drag-to-sort jigsaw screen: a ViewPager2 (contentPager) pages through the presenter's
 * jigsaws, and a bottom RecyclerView holds piece paths that the user drags onto the current page's
 * slots. onDataLoadEnd wires the adapters, the ItemTouchHelper, the page callback and the buttons
 * after the first successful load; after an unlock it only refreshes the data, and a failed load
 * finishes the activity. verifyDragPosition writes the window rectangles of the visible slots into
 * the presenter's dragItems, and onPositionCorrect flashes a fading frame over a matched slot. A
 * first-run finger guide lives in a WindowManager overlay that is found through dragRecycleView's
 * tag and is cancelled on any touch-down or back press. Save and share check storage and media
 * permissions before running their blocks.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.BaseItemTouchHelper;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.DragJigsawBottomTouchHelper;
import com.melritor.adapter.DragPosition;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.databinding.DialogDragJigsawPlayLayoutBinding;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawLayoutListener;
import com.melritor.ui.kt_activity.DragJigsawUnlockClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.Source;
import com.gardebex.free_diy.view.AlphaUpdateListener;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.MultiCallbackHandler2;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.ActionClickListener;
import com.gardebex.free_diy.view.ActionClickListener4;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DragJigsawView;
import com.gardebex.free_diy.view.EmptyObservableOnError;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.GuideAnimationListener;
import com.gardebex.free_diy.view.PageChangeListener;
import com.gardebex.free_diy.view.PermissionBlock;
import com.gardebex.free_diy.view.PermissionDialogCallback;
import com.gardebex.free_diy.view.PermissionRequest;
import com.gardebex.free_diy.view.PinTuDbConsumer;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.RewardAdManager;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.SaveToAlbumBlock;
import com.gardebex.free_diy.view.ScaleUpdateListener;
import com.gardebex.free_diy.view.ShareBlock;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.TabDataProvider;
import com.gardebex.free_diy.view.TickConsumer;
import com.gardebex.free_diy.view.TouchEffects;
import com.hjq.permissions.XXPermissions;
import com.gardebex.free_diy.view.TraceMethod;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.widget.Toast;
import com.gardebex.free_diy.view.StringResources;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.UnlockDateJigsawDialog;
import kotlin.Unit;

public class DragJigsawActivity extends BaseVbActivity<DragJigsawPresenter, ActivityDragJigsawLayoutBinding> implements DragJigsawView, FragmentRefreshHost {
    public static final int FLAG_NONE = 0;
    public static final int ZERO = 0;
    /**
     * Indexed by the guide step (0 or 1) in playStepAnimation, so it must keep exactly two
     * entries.
     */
    public final int[] STEP_STRING = {R.string.daily_unlock_step_1, R.string.daily_unlock_step_2};
    public DragBottomAdapter bottomAdapter;
    public GridDividerItemDecoration bottomItemDecoration;
    public LinearLayoutManager bottomLayoutManager;
    public DragContentItemAdapter contentAdapter;
    /** Filled by DragJigsawActivity_MembersInjector; the ad unlock dialog (ClickDispatcher5) reads it. */
    public LockFunctionManager lockManager;
    public AchieveBadgeManager achieveBadgeManager;
    /**
     * Read from the "guide_first_complete" preference in initData, default true; while true, a
     * touch-down or back press calls cancelGuide, which sets it false and persists that value.
     */
    public boolean guideFirstComplete;
    public RewardAdManager rewardAdManager;
    public TabDataProvider tabDataProvider;
    /**
     * This field and titleColor get light values in initData, which are swapped for dark ones in
     * dark mode.
     */
    public int timeIconRes;
    public int titleColor;
    /**
     * Fetched lazily by startGuideAnimation; the guide end listener removes overlays through it.
     */
    public WindowManager windowManager;
    public int dragFromPosition = 0;
    public int dragToPosition = 0;
    /**
     * Reset on every touch-down; true only when that touch closed an open preview.
     */
    public boolean touchedSelected = false;
    /** The guide overlay's last x and y steps of its move animation (LayoutAnimationUpdater, WindowMoveAnimatorListener). */
    public int lastX = 0;
    public int lastAnimatedValue = 0;

    /**
     * Opens the how-to-play dialog and starts its looping step animation; returns without showing
     * anything if the dialog has no custom view.
     */
    @TraceMethod
    public void showHowDoes() {
        MaterialDialog dialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_drag_jigsaw_play_layout, R.drawable.explore_daily_circle_bg, 311.0f);
        View view = dialog.getCustomView();
        if (view == null) {
            return;
        }
        DialogDragJigsawPlayLayoutBinding dialogBinding = DialogDragJigsawPlayLayoutBinding.bind(view);
        // Seeds the step counter that playStepAnimation reads from the tag; without it,
        // playStepAnimation returns without playing.
        dialogBinding.animation.setTag(0);
        playStepAnimation(dialogBinding.animation, dialogBinding.step, dialogBinding.step1, dialogBinding.step2);
        dialogBinding.step.setText(R.string.daily_unlock_step_1);
        View view2 = dialogBinding.dailyContinue;
        View.OnClickListener listener = new DialogDismissListener(dialog, 0);
        view2.setOnTouchListener(new TouchEffects.ScaleTouchListener(0.96f));
        view2.setOnClickListener(new MultiActionClickListener2(listener, 5));
        dialog.show();
    }

    /**
     * Saves the current page's jigsaw; the view argument is not read. It does nothing when the
     * binding, the content adapter or the item at the current page is null.
     */
    @TraceMethod
    public void saveToAlbum(View v) {
        AnalyticsEvents.onEventValue("newjigsaw_save_share", "save");
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        int currentPos = binding.contentPager.getCurrentItem();
        DragContentItemAdapter dragContentItemAdapter = this.contentAdapter;
        if (dragContentItemAdapter != null) {
            PinTuDb dbItem = (PinTuDb) dragContentItemAdapter.getItem(currentPos);
            if (dbItem != null) {
                PermissionBlock block = new SaveToAlbumBlock(this, dbItem);
                Source source = Source.OPEN_CAMERA_FROM_CREATE;
                String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                // When all three permissions are granted, the block runs at once; otherwise the ad
                // helper's permission dialog and the block are handed to PermissionDialogCallback
                // for the request's result.
                if (XXPermissions.isGranted(this, permissions)) {
                    block.invoke();
                } else {
                    CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
                    Dialog dialog = manager.adHelper.createPermissionDialog(source, this);
                    PermissionRequest request = new PermissionRequest(this);
                    request.permissions(Arrays.asList(permissions));
                    request.request(new PermissionDialogCallback(dialog, block, null, this));
                }
            }
        }
    }

    /**
     * Entry point with no view, which is fine because saveToAlbum never reads its argument.
     */
    public void saveToAlbum$$bb8d0d8826f33878ea82900d80d9e1d5$$AndroidAOP() {
        saveToAlbum(null);
    }

    /**
     * Same flow as saveToAlbum but with ShareBlock; here the analytics event is logged only after
     * the binding check passes.
     */
    @TraceMethod
    public void shareToMore(View v) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        AnalyticsEvents.onEventValue("newjigsaw_save_share", "share");
        int currentPos = binding.contentPager.getCurrentItem();
        DragContentItemAdapter dragContentItemAdapter = this.contentAdapter;
        if (dragContentItemAdapter != null) {
            PinTuDb dbItem = (PinTuDb) dragContentItemAdapter.getItem(currentPos);
            if (dbItem != null) {
                PermissionBlock block = new ShareBlock(this, dbItem);
                Source source = Source.OPEN_CAMERA_FROM_CREATE;
                String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (XXPermissions.isGranted(this, permissions)) {
                    block.invoke();
                } else {
                    CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
                    Dialog dialog = manager.adHelper.createPermissionDialog(source, this);
                    PermissionRequest request = new PermissionRequest(this);
                    request.permissions(Arrays.asList(permissions));
                    request.request(new PermissionDialogCallback(dialog, block, null, this));
                }
            }
        }
    }

    /**
     * Builds the finger-guide overlay for the bottom item at positionIndex. It needs a presenter
     * and returns silently when that item has no laid-out view or no image under
     * android.R.id.content. The image is snapshotted into a bitmap and placed in a window overlay
     * over the item.
     */
    @TraceMethod
    private void startGuideAnimation(int positionIndex) {
        if (getPresenter() != null) {
            ActivityDragJigsawLayoutBinding binding = this.binding;
            if (binding == null) {
                return;
            }
            View target = this.bottomAdapter.getViewByPosition(binding.dragRecycleView, positionIndex, R.id.jigsaw_container);
            String path = (String) this.bottomAdapter.getItem(positionIndex);
            if (target == null) {
                return;
            }
            ImageView imageView = (ImageView) target.findViewById(android.R.id.content);
            if (imageView == null) {
                return;
            }
            Bitmap bitmap = AchieveBadgeDetailPresenter.getViewBitmap(imageView);
            // getSystemService("window") is Context.WINDOW_SERVICE; the manager is kept so later
            // removals use the same instance.
            if (this.windowManager == null) {
                this.windowManager = (WindowManager) getSystemService("window");
            }
            int[] location = new int[2];
            target.getLocationInWindow(location);
            WindowManager.LayoutParams params = BaseItemTouchHelper.createDragLayoutParams();
            View view = LayoutInflater.from(this).inflate(R.layout.drag_guide_layout, null);
            ImageView image = (ImageView) view.findViewById(R.id.guide_img);
            View frameLayout = view.findViewById(R.id.guide_img_container);
            if (AnalyticsManager.isDarkMode(this)) {
                frameLayout.setBackgroundColor(Color.parseColor("#2E2E33"));
            }
            image.setImageBitmap(bitmap);
            // The overlay is shifted by the item margin plus 1 px so the snapshot sits over the
            // image inside the item, e.g. a margin of 8 px and an item at (100, 500) put the
            // overlay at (109, 509).
            float f = 1.0f + getResources().getDimension(R.dimen.draw_jigsaw_bottom_item_margin);
            params.x = (int) (location[0] + f);
            params.y = (int) (location[1] + f);
            // -2 is LayoutParams.WRAP_CONTENT, so the overlay takes the size of the inflated guide
            // layout.
            params.width = -2;
            params.height = -2;
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.guide_finger);
            // This tag chain (the list's tag holds the overlay, whose tag holds the Lottie view)
            // is what cancelGuide and GuideAnimationEndListener follow to find and stop the guide.
            view.setTag(animationView);
            this.binding.dragRecycleView.setTag(view);
            GuideAnimationListener stepListener = new GuideAnimationListener(animationView, this, path, target, frameLayout, view, image, positionIndex);
            animationView.addAnimatorUpdateListener(stepListener);
            // On cancel, the overlay is taken out of the window and the item's scale, which the
            // guide may have changed, is reset to 1.
            AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (DragJigsawActivity.this.windowManager != null) {
                        DragJigsawActivity.this.windowManager.removeView(view);
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                    }
                }
            };
            animationView.addAnimatorListener(adapter);
            // Listeners are attached before the view is added, so no animation event can be
            // missed.
            this.windowManager.addView(view, params);
        }
    }

    /**
     * Wrapper that forwards positionIndex to startGuideAnimation unchanged.
     */
    public void startGuideAnimation$$271dbb979bdc7a22dda2226f73996cdc$$AndroidAOP(int positionIndex) {
        startGuideAnimation(positionIndex);
    }

    /**
     * Uses the view's Integer tag as a running counter: step = index % 2. Tag 0 loads
     * "daily_drag_jigsaw_step_0.json", shows daily_unlock_step_1, selects step1Image and stores 1.
     * The next run uses step 1 and stores 2, so the two steps alternate. With no tag, nothing
     * plays.
     */
    public final void playStepAnimation(final LottieAnimationView lottieAnimationView, final TextView stepText, final ImageView step1Image, final ImageView step2Image) {
        Object enterTag = lottieAnimationView.getTag();
        if (enterTag == null) {
            return;
        }
        int index = ((Integer) enterTag).intValue();
        int step = index % 2;
        stepText.setText(STEP_STRING[step]);
        boolean isStep1 = step == 0;
        step1Image.setSelected(isStep1);
        step2Image.setSelected(!isStep1);
        lottieAnimationView.setAnimation("daily_drag_jigsaw_step_" + step + ".json");
        lottieAnimationView.setTag(index + 1);
        // Plays the next step once the current one ends, looping between the steps
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing itself first keeps only one end listener on the view; otherwise every
                // end would schedule one more run.
                lottieAnimationView.removeAnimatorListener(this);
                DragJigsawActivity dragJigsawActivity = DragJigsawActivity.this;
                dragJigsawActivity.playStepAnimation(lottieAnimationView, stepText, step1Image, step2Image);
            }
        };
        lottieAnimationView.addAnimatorListener(listener);
        lottieAnimationView.playAnimation();
    }

    /**
     * Collects the hit areas for drops on the current page. It reads ViewPager2's inner
     * RecyclerView (child 0), finds the current page's view and its sortRecycleView. It then
     * records a window-coordinate rectangle and a slot number for each attached child. Any missing
     * view along the way ends the call with dragItems unchanged.
     */
    @Override
    public void verifyDragPosition() {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        DragJigsawPresenter dragJigsawPresenter = getPresenter();
        if (dragJigsawPresenter == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) binding.contentPager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        AnalyticsManager.log("zjx", "verifyDragPosition = " + recyclerView);
        if (layoutManager == null) {
            return;
        }
        int currentItem = this.binding.contentPager.getCurrentItem();
        View view = layoutManager.findViewByPosition(currentItem);
        if (view == null) {
            return;
        }
        RecyclerView sortRecyclerView = (RecyclerView) view.findViewById(R.id.sortRecycleView);
        if (sortRecyclerView == null) {
            return;
        }
        ArrayList<DragPosition> list = new ArrayList<>();
        for (int i = 0; i < sortRecyclerView.getChildCount(); i++) {
            View childView = sortRecyclerView.getChildAt(i);
            int[] location = new int[2];
            // Window coordinates match the WindowManager overlays, e.g. a 100x120 child at (40,
            // 300) gives RectF(40, 300, 140, 420), which onPositionCorrect can place directly.
            childView.getLocationInWindow(location);
            int x0 = location[0];
            int y0 = location[1];
            DragContentItemAdapter.DragContentSortItemAdapter adapter = (DragContentItemAdapter.DragContentSortItemAdapter) sortRecyclerView.getAdapter();
            DragPosition itemState = new DragPosition();
            itemState.dragContentSortItemAdapter = adapter;
            itemState.presenter = dragJigsawPresenter;
            itemState.rectF = new RectF(x0, y0, x0 + childView.getWidth(), y0 + childView.getHeight());
            itemState.positionIndex = i;
            List<Integer> list2 = dragJigsawPresenter.sortData;
            // When the slot list is null or shorter than the child count, placeIndex keeps its
            // default from DragPosition.
            if (list2 != null && i < list2.size()) {
                itemState.placeIndex = list2.get(i).intValue();
            }
            list.add(itemState);
        }
        DragJigsawPresenter presenter = dragJigsawPresenter;
        // The old items are reset before the new list replaces them.
        presenter.resetDragItems();
        presenter.dragItems = list;
        for (DragPosition state : list) {
            AnalyticsManager.log("zjx", "position = " + state);
        }
    }

    /**
     * Inserts a returned piece just after the first visible item so it appears on screen. Falls
     * back to index 0 when that spot is not before the last visible item or is past the list's
     * end. For example, first 2 and last 6 in a list of 10 give index 3; a single visible item
     * (first = last = 0) gives 0.
     */
    @Override
    public void addItem(String path) {
        if (this.bottomAdapter == null) {
            return;
        }
        int first = this.bottomLayoutManager.findFirstVisibleItemPosition();
        int end = this.bottomLayoutManager.findLastVisibleItemPosition();
        int index = first + 1;
        if (index >= end || index > this.bottomAdapter.getData().size() - 1) {
            index = 0;
        }
        this.bottomAdapter.getData().add(index, path);
        this.bottomAdapter.notifyItemInserted(index);
    }

    /**
     * The interval starts at 0, so TickConsumer runs at once and then once a minute on the main
     * thread until DESTROY; errors end the stream quietly. Each call subscribes a separate
     * interval.
     */
    public final void startTimer() {
        Observable.interval(0L, 1L, TimeUnit.MINUTES).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new TickConsumer(this)).onErrorResumeNext(new EmptyObservableOnError()).subscribe();
    }

    /**
     * Does nothing without an interstitial placement; the "ad_done" event is logged only when the
     * ad is ready, but showInterstitial is called either way.
     */
    @Override
    public void showAd() {
        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        String unit = manager.getInterstitialPlacement();
        if (unit == null) {
            return;
        }
        AnalyticsManager.log("zjx", "DragActivity show cp");
        if (manager.isInterstitialReady(this, unit)) {
            AnalyticsEvents.onEventValue("ad_done_total", "newjigsaw_ad_done");
        }
        manager.showInterstitial(this, unit, null);
    }

    /**
     * Flashes a frame around a slot a piece was dropped on; bounds are window coordinates like
     * those from verifyDragPosition.
     */
    @Override
    public void onPositionCorrect(RectF bounds) {
        AnalyticsEvents.onEvent("newjigsaw_s_fit");
        AnalyticsManager.log("zjx", "onPositionCorrect rectF " + bounds);
        ImageView imageView = new ImageView(this);
        WindowManager systemService = (WindowManager) getSystemService("window");
        // 13 dp rounded to pixels, e.g. density 3.0 gives (int) 39.5 = 39 px of margin on each
        // side.
        int offset = (int) ((getResources().getDisplayMetrics().density * 13.0f) + 0.5f);
        WindowManager.LayoutParams params = BaseItemTouchHelper.createDragLayoutParams();
        // A 100x120 slot at (40, 300) with a 39 px offset gives an overlay at (1, 261) sized
        // 178x198.
        params.x = ((int) bounds.left) - offset;
        params.y = ((int) bounds.top) - offset;
        params.width = ((int) bounds.width()) + (offset * 2);
        params.height = ((int) bounds.height()) + (offset * 2);
        imageView.setBackgroundResource(R.drawable.drag_img_finish_bg);
        // The animation starts only after the first layout pass, once the view is attached and
        // measured; the listener removes itself so it runs only once.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AnalyticsManager.log("zjx", "onPositionCorrect animation start ");
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AnimatorSet animatorSet = new AnimatorSet();
                ValueAnimator scaleRange = ValueAnimator.ofFloat(0.85f, 1.0f);
                ValueAnimator scaleAnimator = DragJigsawActivity.this.setupScaleAnimator(imageView, scaleRange, 500);
                ValueAnimator alphaAnimator = DragJigsawActivity.this.createAlphaAnimator(imageView, 500);
                // Scale 0.85→1 and alpha 1→0 run together for 500 ms with deceleration; at the end
                // the view is removed through the same WindowManager that added it.
                animatorSet.playTogether(scaleAnimator, alphaAnimator);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AnalyticsManager.log("zjx", "onPositionCorrect animation end");
                        systemService.removeView(imageView);
                    }
                });
                animatorSet.start();
            }
        });
        systemService.addView(imageView, params);
    }

    /**
     * Gives a button the same press-scale effect and click wrapper as the continue button in
     * showHowDoes.
     */
    private void addButtonOnClickListener(View view, View.OnClickListener listener) {
        view.setOnTouchListener(new TouchEffects.ScaleTouchListener(0.96f));
        view.setOnClickListener(new MultiActionClickListener2(listener, 5));
    }

    /**
     * Toggles preview mode. The button state and the content adapter's showDelete flag change
     * together, and only the current page is rebound, with the "notify" payload. contentAdapter
     * must already be set, since it is not null-checked.
     */
    public final void setPreviewSelected(boolean isSelected) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.previewButton.setSelected(isSelected);
        DragContentItemAdapter adapter = this.contentAdapter;
        int currentItem = this.binding.contentPager.getCurrentItem();
        adapter.showDelete = isSelected;
        adapter.notifyItemChanged(currentItem, "notify");
    }

    /**
     * Acts only while dragRecycleView's tag holds a guide overlay. It turns the guide off for good
     * by clearing the flag and its preference. Cancelling the Lottie animation reaches the cancel
     * listener from startGuideAnimation, which removes the overlay and resets the item's scale.
     */
    public final void cancelGuide() {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = binding.dragRecycleView;
        if (recyclerView.getTag() != null) {
            guideFirstComplete = false;
            View view = (View) this.binding.dragRecycleView.getTag();
            PreferenceUtils.putBoolean(this, "guide_first_complete", false);
            if (view != null) {
                LottieAnimationView animationView = (LottieAnimationView) view.getTag();
                if (animationView != null) {
                    animationView.cancelAnimation();
                    // Also cancels an AnimatorSet if one is stored in the Lottie view's tag.
                    AnimatorSet animatorSet = (AnimatorSet) animationView.getTag();
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                    animationView.setTag(null);
                }
                view.setTag(null);
            }
            // Clearing the list's tag makes GuideAnimationEndListener's overlay check fail, so no
            // new guide run starts.
            this.binding.dragRecycleView.setTag(null);
        }
    }

    /**
     * Returns an unstarted 1→0 fade; the caller starts it, as onPositionCorrect does through an
     * AnimatorSet.
     */
    @NonNull
    public final ValueAnimator createAlphaAnimator(View imageView, int duration) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(new AlphaUpdateListener(imageView));
        return alphaAnimator;
    }

    /**
     * Configures the caller's animator in place and returns the same instance, so the caller picks
     * the value range.
     */
    @NonNull
    public final ValueAnimator setupScaleAnimator(View imageView, ValueAnimator valueAnimator, int duration) {
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ScaleUpdateListener(imageView));
        return valueAnimator;
    }

    /**
     * Updates the chrome for the page at position. The arrows are hidden at the ends: page 0 hides
     * the left one and the last page hides the right one. Because the first branch wins, a
     * single-page list keeps its right arrow. Does nothing without a binding or content adapter,
     * or when the item is null.
     */
    public final void setContentPositionSelect(int position) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null || this.contentAdapter == null) {
            return;
        }
        StringUtils.logWithValue("setContentPositionSelect index = ", position, "zjx");
        if (position == 0) {
            binding.dragJigsawLeftImage.setVisibility(View.GONE);
            binding.dragJigsawRightImage.setVisibility(View.VISIBLE);
        } else if (position == this.contentAdapter.getItemCount() - 1) {
            binding.dragJigsawLeftImage.setVisibility(View.VISIBLE);
            binding.dragJigsawRightImage.setVisibility(View.GONE);
        } else {
            binding.dragJigsawLeftImage.setVisibility(View.VISIBLE);
            binding.dragJigsawRightImage.setVisibility(View.VISIBLE);
        }
        PinTuDb pinTuDb = (PinTuDb) this.contentAdapter.getItem(position);
        if (pinTuDb == null) {
            return;
        }
        // A finished jigsaw (lock index 15 and sort finished) shows the finish text and the share
        // buttons. It returns before the bottom adapter is touched.
        if (pinTuDb.getIndexLock() == 15 && pinTuDb.getIsSortFinished()) {
            binding.dragRecycleViewContainer.setVisibility(View.GONE);
            binding.contentMsgTimeContainer.setVisibility(View.GONE);
            binding.finishText.setVisibility(View.VISIBLE);
            binding.colorShareLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.dragRecycleViewContainer.setVisibility(View.VISIBLE);
        binding.finishText.setVisibility(View.GONE);
        binding.colorShareLayout.setVisibility(View.GONE);
        // Lock index -1 shows the lock message. Any other non-finished index shows the ad/unlock
        // container, with its ad logo hidden when the previous lock is set or the user is VIP.
        boolean isUnlocked = pinTuDb.getIndexLock() == -1;
        if (isUnlocked) {
            binding.lockMsgText.setVisibility(View.VISIBLE);
            binding.contentAdContainer.setVisibility(View.GONE);
            binding.contentMsgTimeContainer.setVisibility(View.GONE);
        } else {
            binding.lockMsgText.setVisibility(View.GONE);
            binding.contentAdContainer.setVisibility(View.VISIBLE);
            if (pinTuDb.getPreviousLock() || MyApp.isUserVip()) {
                binding.contentAdLogo.setVisibility(View.GONE);
            } else {
                binding.contentAdLogo.setVisibility(View.VISIBLE);
            }
            binding.contentMsgTimeContainer.setVisibility(View.VISIBLE);
        }
        // selectMode is true only for lock index -1; the whole strip is rebound because the mode
        // affects every item.
        this.bottomAdapter.selectMode = isUnlocked;
        this.bottomAdapter.notifyDataSetChanged();
    }

    /**
     * The offer to unlock every block of the shown jigsaw at once: 300 coins (the dialog's price)
     * or the "newjigsaw_unlock" purchase, which the dialog runs itself. Either way the jigsaw's
     * lock index goes to 15 (all blocks open) and the screen reloads. fromButton tells a tap on the
     * unlock button (true) from a tap on a locked piece (false); it is only logged.
     */
    public final void showUnlockDateJigsawDialog(boolean fromButton) {
        DragJigsawPresenter presenter = getPresenter();
        if (presenter == null || presenter.current == null) {
            return;
        }
        AnalyticsManager.log("zjx", "showUnlockDateJigsawDialog fromButton = " + fromButton);
        UnlockDateJigsawDialog dialog = new UnlockDateJigsawDialog(this);
        // Returning Unit.INSTANCE satisfies the Kotlin function type the dialog's setters take.
        dialog.setMFirstBtnClick(() -> {
            // On a false result, the dialog stays open and only the insufficient-coins toast is
            // shown.
            if (DataBaseManager.getInstance().buyPackageImg(-300)) {
                dialog.dismiss();
                unlockAllBlocks();
            } else {
                Toast.makeText(this, StringResources.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
        dialog.setMPurchaseSuccess(() -> {
            dialog.dismiss();
            unlockAllBlocks();
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /**
     * Lock index 15 is the value setContentPositionSelect checks, together with sort-finished, for
     * the finished state; updateLock then carries the change on through the presenter.
     */
    private void unlockAllBlocks() {
        DragJigsawPresenter presenter = getPresenter();
        if (presenter == null || presenter.current == null) {
            return;
        }
        presenter.current.setIndexLock(15);
        presenter.updateLock(false);
    }

    /**
     * Throws IllegalArgumentException with errorDesc, after clearing the timer container's tag,
     * only when the binding exists; without a binding, it returns quietly.
     */
    public final void throwLoadError(String errorDesc) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.contentMsgTimeContainer.setTag(null);
        throw new IllegalArgumentException(errorDesc);
    }

    /**
     * Action 0 is ACTION_DOWN. Because getAction() is compared, only the first finger's down
     * matches; later fingers carry pointer-index bits and do not.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionCode = ev.getAction();
        if (actionCode == 0 && this.guideFirstComplete) {
            cancelGuide();
        }
        // This runs before super dispatches the touch, so the guide is gone and the preview closed
        // before any child view sees the touch.
        if (actionCode == 0) {
            this.touchedSelected = false;
            if (this.binding != null && this.binding.previewButton.isSelected()) {
                this.touchedSelected = true;
                setPreviewSelected(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.titleColor = Color.parseColor("#8A00000C");
        this.timeIconRes = R.drawable.drag_jigsaw_time;
        if (AnalyticsManager.isDarkMode(this)) {
            this.titleColor = Color.parseColor("#84848A");
            this.timeIconRes = R.drawable.drag_jigsaw_time_drak;
        }
        this.guideFirstComplete = PreferenceUtils.getBoolean(this, "guide_first_complete", true);
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding != null) {
            binding.finishText.setTextColor(this.titleColor);
        }
    }

    /**
     * Handles the presenter's load result. A failed load finishes the activity. A load after an
     * unlock refreshes the bottom strip and pages in place. The first successful load wires every
     * view, adapter and listener, and starts the timer.
     */
    @Override
    public void onDataLoadEnd(boolean isLoadDataSuccess, boolean isUnLockNext) {
        AnalyticsManager.log("zjx", "onDataLoadEnd isLoadDataSuccess = " + isLoadDataSuccess + " isUnLockNext = " + isUnLockNext);
        if (isLoadDataSuccess) {
            ActivityDragJigsawLayoutBinding binding = this.binding;
            if (binding == null) {
                return;
            }
            if (isUnLockNext) {
                // The strip is cleared before the presenter check, so a missing presenter leaves
                // it empty.
                this.bottomAdapter.getData().clear();
                DragJigsawPresenter dragJigsawPresenter = getPresenter();
                if (dragJigsawPresenter == null) {
                    return;
                }
                // Resets every drop target (no placed piece, empty rectangle) so stale hit areas
                // cannot match until verifyDragPosition fills them again.
                for (DragPosition dragItemState : dragJigsawPresenter.getDragPositions()) {
                    dragItemState.placeIndex = -1;
                    dragItemState.rectF.setEmpty();
                }
                int currentPos = this.binding.contentPager.getCurrentItem();
                this.bottomAdapter.setNewData((List) getPresenter().bottomPaths);
                setContentPositionSelect(currentPos);
                this.contentAdapter.notifyDataSetChanged();
                startTimer();
                return;
            }
            // First-load path: from here, views are wired once; the unlock path above returns
            // before reaching this code.
            binding.backImage.setOnClickListener(new ActionClickListener(this, 0));
            this.binding.helperImage.setOnClickListener(new ActionClickListener4(this, 2));
            if (this.binding != null) {
                DragJigsawPresenter dragJigsawPresenter = getPresenter();
                if (dragJigsawPresenter != null) {
                    AnalyticsManager.log("zjx", "bindPresenter ");
                    this.bottomAdapter.presenter = dragJigsawPresenter;
                    this.bottomAdapter.setNewData((List) dragJigsawPresenter.bottomPaths);
                    this.binding.dragRecycleView.setAdapter(this.bottomAdapter);
                    this.binding.dragRecycleView.setLayoutManager(this.bottomLayoutManager);
                    this.binding.dragRecycleView.addItemDecoration(this.bottomItemDecoration);
                    DragJigsawBottomTouchHelper touchHelper = new DragJigsawBottomTouchHelper(this, dragJigsawPresenter);
                    // Dragging in the bottom strip is done by ItemTouchHelper; the adapter starts
                    // drags through the drag listener.
                    ItemTouchHelper helper = new ItemTouchHelper(touchHelper);
                    helper.attachToRecyclerView(this.binding.dragRecycleView);
                    this.bottomAdapter.dragStartListener = new MultiCallbackHandler2(helper);
                    // Further layout work is left to DragJigsawLayoutListener, which gets this
                    // activity and the binding.
                    this.binding.centerFrame.getViewTreeObserver().addOnGlobalLayoutListener(new DragJigsawLayoutListener(this, this.binding));
                    DragContentItemAdapter dragContentItemAdapter = this.contentAdapter;
                    dragContentItemAdapter.presenter = getPresenter();
                    dragContentItemAdapter.setNewData((List) getPresenter().pinTuList);
                    this.binding.contentPager.setAdapter(this.contentAdapter);
                    this.binding.contentPager.registerOnPageChangeCallback(new PageChangeListener(this));
                    PinTuDb dbItem = getPresenter().current;
                    if (dbItem != null) {
                        // PinTuDbConsumer gets the current jigsaw 100 ms later on the main thread;
                        // the subscription is dropped on DESTROY.
                        Observable.timer(100L, TimeUnit.MILLISECONDS).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new PinTuDbConsumer(this, dbItem)).subscribe();
                        this.binding.contentAdContainer.setVisibility(View.VISIBLE);
                        boolean isShow = false;
                        if (!dbItem.getPreviousLock()) {
                            // Shows the ad icon only when the previous lock is off and the ad-free
                            // flag (the user's VIP, as in setContentPositionSelect) is false.
                            if (!MyApp.isUserVip()) {
                                isShow = true;
                            }
                        }
                        if (isShow) {
                            this.binding.contentAdLogo.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.contentAdLogo.setVisibility(View.GONE);
                        }
                        setScaledClickListener(new DragJigsawUnlockClickListener(this), this.binding.contentAdContainer);
                    }
                    this.binding.dragJigsawLeftImage.setOnClickListener(this::onLeftClick);
                    this.binding.dragJigsawRightImage.setOnClickListener(this::onRightClick);
                    View view = this.binding.saveToAlbumImage;
                    addButtonOnClickListener(view, this::saveToAlbum);
                    View view2 = this.binding.shareToMoreImage;
                    addButtonOnClickListener(view2, this::shareToMore);
                    // The how-to dialog opens only on the first entry ever; the preference is
                    // cleared before the dialog is shown.
                    if (PreferenceUtils.getBoolean(this, "guide_first_enter", true)) {
                        PreferenceUtils.putBoolean(this, "guide_first_enter", false);
                        showHowDoes();
                    }
                }
            }
            startTimer();
            return;
        }
        finish();
    }

    /**
     * Cancels the guide first so its window overlay is taken down before the activity goes back.
     */
    @Override
    public void onBackPressed() {
        if (this.guideFirstComplete) {
            cancelGuide();
        }
        super.onBackPressed();
    }

    /**
     * Detaches the presenter from both adapters so they no longer hold it after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DragBottomAdapter dragBottomAdapter = this.bottomAdapter;
        if (dragBottomAdapter != null) {
            dragBottomAdapter.presenter = null;
        }
        DragContentItemAdapter dragContentItemAdapter = this.contentAdapter;
        if (dragContentItemAdapter != null) {
            dragContentItemAdapter.presenter = null;
        }
    }

    /**
     * Moves one page back. Clicks that AnalyticsManager.isClickValid rejects within 500 ms are
     * ignored, and the left arrow is hidden on page 0 by setContentPositionSelect.
     */
    @TraceMethod
    public void onLeftClick(View v) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (AnalyticsManager.isClickValid(v, 500L)) {
            int currentPo = binding.contentPager.getCurrentItem();
            this.binding.contentPager.setCurrentItem(currentPo - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Moves one page forward under the same 500 ms click check; the right arrow is hidden on the
     * last page.
     */
    @TraceMethod
    public void onRightClick(View v) {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (AnalyticsManager.isClickValid(v, 500L)) {
            int currentPo = binding.contentPager.getCurrentItem();
            this.binding.contentPager.setCurrentItem(currentPo + 1);
        }
    }

    /**
     * The end of one guide run: takes the overlay out of the window, gives the bottom item its
     * scale back and, while the guide is still wanted, plays it again for the same item.
     */
    public static final class GuideAnimationEndListener extends AnimatorListenerAdapter {
        private final DragJigsawActivity activity;
        private final View overlay;
        private final View target;
        private final int positionIndex;

        public GuideAnimationEndListener(DragJigsawActivity activity, View overlay, View target, int positionIndex) {
            this.activity = activity;
            this.overlay = overlay;
            this.target = target;
            this.positionIndex = positionIndex;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Restarts the guide only when the binding exists, the guide flag is still on and the
            // list's tag still points at this overlay.
            ActivityDragJigsawLayoutBinding binding = activity.binding;
            // cancelGuide clears guideFirstComplete and removes the overlay itself before it
            // cancels this set.
            if (binding == null || !activity.guideFirstComplete || binding.dragRecycleView.getTag() != overlay) {
                return;
            }
            // The tag is cleared before removal and restart, so startGuideAnimation can store the
            // new overlay in it.
            binding.dragRecycleView.setTag(null);
            if (activity.windowManager != null) {
                activity.windowManager.removeView(overlay);
            }
            target.setScaleX(1.0f);
            target.setScaleY(1.0f);
            activity.startGuideAnimation(positionIndex);
        }
    }
}
