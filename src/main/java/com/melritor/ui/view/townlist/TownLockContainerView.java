/*
 * Scrollable layer for town entries that are not shown in the unlocked layer. setTownListData
 * builds, per item, a placeholder and a gray image plus a lock animation, a countdown or a
 * progress view, chosen from download state, unlock state and time since startDownLockTime. It
 * also adds the clouds and the coming-soon marker, computes scrollRange and returns the
 * downloaded, unlocked items without creating views for them. onTouchEvent drags translationY
 * within [-scrollRange, 0], hands fast releases to FlingRunnable, and treats short, slow taps as
 * clicks hit-tested against opaque image pixels. Every offset change is published on transEvents.
 * playUnlockAnimation later swaps an item's lock or countdown view for a progress view.
 */
package com.melritor.ui.view.townlist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.NotchUtils;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.utils.Utils;
import com.melritor.utils.NetworkTimeManager;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ResourceUtil;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.LongPressHandler;
import com.gardebex.free_diy.view.TownLayoutListener;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SharedPrefsHelper;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.TownProgressView;


import java.util.ArrayList;
import java.util.List;

public class TownLockContainerView extends TownBaseContainerView {

    /**
     * Set by setTownListData and cleared on detach; on click its target is cast to
     * NewTownFragment.
     */
    public LongPressHandler listener;

    /**
     * Largest upward scroll in pixels; translationY is kept in [-scrollRange, 0]. It is zero until
     * setTownListData runs, so no scrolling is possible before then.
     */
    public float scrollRange = 0.0F;
    /**
     * Offset that was last applied and published; a move that is clamped at a limit leaves it
     * unchanged and skips the re-layout.
     */
    public float lastTransY = 0.0F;

    /**
     * Y of the previous move event; each move adds only the distance since then.
     */
    public float lastTouchY = 0.0F;
    /**
     * DOWN position, compared on UP to tell a tap from a drag.
     */
    public float downX = 0.0F;
    public float downY = 0.0F;

    public VelocityTracker velocityTracker;

    /**
     * Both channels are looked up by name from Analytics and cast without checking.
     */
    public final MutableLiveData<TransState> transEvents = (MutableLiveData<TransState>) Analytics.getBusChannel("trans_event");
    public final MutableLiveData<PointF> clickEvents = (MutableLiveData<PointF>) Analytics.getBusChannel("click_event");
    /**
     * One instance is reused for every publish, so observers receive the same object with an
     * updated translationY.
     */
    public final TransState transState = new TransState();

    /**
     * Advances the Scroller every 10 ms and adds each step's movement to translationY. Because the
     * fling is started with reversed velocity, lastY - y has the finger's direction, e.g. lastY
     * 800 and y 830 give dy = -30, moving content up as an upward drag would.
     */
    public final class FlingRunnable implements Runnable {
        public final Scroller scroller;
        public int lastY;

        public FlingRunnable(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public final void run() {
            // A DOWN calls forceFinished, so the next queued run returns here and the loop stops;
            // it also stops once computeScrollOffset reports the end.
            if (scroller.isFinished())
                return;
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int dy = lastY - y;

                translationY += dy;

                // Clamping here lets the Scroller run unbounded while the content never leaves
                // [-scrollRange, 0].
                if (translationY >= 0.0F) {
                    translationY = 0.0F;
                } else if (translationY <= -scrollRange) {
                    translationY = -scrollRange;
                }

                updateChildPositions();
                transState.translationY = translationY;
                transEvents.setValue(transState);
                lastY = y;
                // Reposts itself only while the Scroller is still moving.
                postDelayed(this, 10);
            }
        }
    }

    /**
     * Current fling, replaced on each fling release and cleared on DOWN.
     */
    public FlingRunnable flinger;

    public TownLockContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Adds the placeholder and gray image, then a Lottie lock animation in the same 200x300 (base
     * 360) box as the placeholder. The item and gray view tags let playUnlockAnimation find this
     * animation and attach the progress view to the right image.
     */
    public final void addLockView(TownDataBean.TownItemData itemData, ImageView imageView, TownImageView view) {
        addView(imageView);
        addView(view);

        LottieAnimationView unlockView = new LottieAnimationView(getContext());

        if (itemData.special) {
            // Special items use their own animation file and image folder.
            unlockView.setAnimation("town/special_town_unlock.json");
            unlockView.setImageAssetsFolder("town/town_special");
        } else {
            unlockView.setAnimation("town/town_unlock.json");
            unlockView.setImageAssetsFolder("town/unlock");
        }
        layoutChild(unlockView, 200, 300, itemData.x * scale, itemData.y * scale, 360);
        addView(unlockView);
        unlockView.setTag(ViewIds.town_lock_lottie_or_time_data, itemData);
        unlockView.setTag(ViewIds.town_lock_lottie_or_time_gray_view, view);
    }

    /**
     * Lays the progress bar out at the current offset so it appears in place mid-scroll, then
     * overwrites the tag with the unscrolled initY. The gray view gets the item under
     * town_down_data as well.
     */
    public final void addProgressView(TownDataBean.TownItemData townItemData, TownImageView view, boolean isUnlock) {
        view.setTag(ViewIds.town_down_data, townItemData);

        TownProgressView progressView = new TownProgressView(getContext(), isUnlock);
        float initY = townItemData.progressY * scale;
        layoutChild(progressView, 100, 25, townItemData.progressX * scale, initY + translationY, 360);
        progressView.setTag(ViewIds.town_trans_value, initY);
        progressView.setTag(ViewIds.town_down_data, townItemData);
        addView(progressView);
    }

    public final void addDownLockView(Context context, TownDataBean.TownItemData townItemData, boolean isVip, TownImageView view) {
        TownTimeCountView downLockView = new TownTimeCountView(context, townItemData.startDownLockTime, isVip);
        // The countdown sits 25.5 dp above the progress point, rounded to pixels, e.g. at density
        // 3: (int)(76.5 + 0.5) = 77 px.
        float initY = townItemData.progressY * scale - (int) (25.5f * context.getResources().getDisplayMetrics().density + 0.5f);
        layoutChild(downLockView, 105, 51, townItemData.progressX * scale, initY + translationY, 360);

        // The unscrolled base replaces the offset y that layoutChild stored.
        downLockView.setTag(ViewIds.town_trans_value, initY);
        // Tagged like the lock animation, so playUnlockAnimation can find and replace this
        // countdown.
        downLockView.setTag(ViewIds.town_lock_lottie_or_time_data, townItemData);
        downLockView.setTag(ViewIds.town_lock_lottie_or_time_gray_view, view);
        addView(downLockView);
    }

    /**
     * A failure while handling one item is logged and the loop moves on, but any views already
     * added for that item stay in place. The list must be supplied before scrolling works, because
     * scrollRange is computed at the end.
     */
    public final ArrayList<TownDataBean.TownItemData> setTownListData(List<TownDataBean.TownItemData> lockedItems, TownDataBean.ComingSoon comingSoon, LongPressHandler listener) {
        this.listener = listener;

        ArrayList<TownDataBean.TownItemData> userUnLockedItems = new ArrayList<>();

        Context context = getContext();
        // Network-corrected time, used to measure the 48-hour window from startDownLockTime.
        long currentTime = NetworkTimeManager.Companion.getInstance(context).getCorrectedTime();
        // Read once and applied to every item in this call.
        boolean isVip = TownTimeCountView.isTimeValid();

        float screenWidth = this.screenWidth;
        float scale = this.scale;

        if (lockedItems != null && lockedItems.size() > 0) {
            for (int i = 0; i < lockedItems.size(); i++) {
                TownDataBean.TownItemData itemData = lockedItems.get(i);
                try {
                    ImageView whiteImg = new ImageView(context);
                    layoutChild(whiteImg, 200, 300, itemData.x * scale, itemData.y * scale, 360);
                    whiteImg.setImageResource(DrawableIds.town_list_place_hold);

                    boolean isDownLoad = itemData.isListJsonExist();
                    String imgUrl = itemData.grayImg;

                    TownImageView imageView = new TownImageView(context);
                    imageView.grayImg = imgUrl;
                    imageView.screenWidth = screenWidth;
                    imageView.placeHolderView = whiteImg;
                    // Size -2x-2 passes through as wrap content, so the base value of 1080 has no
                    // effect here.
                    layoutChild(imageView, -2, -2, itemData.grayX * scale, itemData.grayY * scale, 1080);

                    // Downloaded and unlocked items are only returned; unlocked items that are not
                    // downloaded get a placeholder, gray image and progress view; every other item
                    // goes through the lock rules below.
                    if (isDownLoad && itemData.isUnLock) {
                        userUnLockedItems.add(itemData);
                    } else if(!isDownLoad && itemData.isUnLock) {
                        addView(whiteImg);
                        addView(imageView);
                        addProgressView(itemData, imageView, false);
                    } else {
                        // A locked item at index 0 always gets the lock animation.
                        if (i > 0) {
                            TownDataBean.TownItemData preItemData = lockedItems.get(i - 1);
                            long deltaTime = currentTime - itemData.startDownLockTime;
                            // 48 hours
                            if (deltaTime < 172800000L && itemData.startDownLockTime != 0L) {
                                boolean isUnLock = SharedPrefsHelper.getBoolean(context, "IS_UNLOCK_2_OR_3_TOWN", false);
                                if (!isUnLock) {
                                    SharedPrefsHelper.putBoolean(context, "IS_UNLOCK_2_OR_3_TOWN", true);
                                    boolean contains = TownActivity.expectedHashes.contains(itemData.uuid);
                                    if (contains) {
                                        itemData.isUnLock = true;
                                        AnalyticsEvents.logEvent("town_open", itemData.name);
                                        // Persists the unlock by writing TRUE to the Lock property
                                        // of the row with this uuid.
                                        DataBaseManager.getInstance().updateTownItemsByUUid(itemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
                                        addView(whiteImg);
                                        addView(imageView);
                                        addProgressView(itemData, imageView, false);
                                    } else {
                                        addView(whiteImg);
                                        addView(imageView);
                                        addDownLockView(context, itemData, isVip, imageView);
                                    }
                                } else {
                                    addView(whiteImg);
                                    addView(imageView);
                                    addDownLockView(context, itemData, isVip, imageView);
                                }
                            } else {
                                // Reached when the countdown never started (deltaTime is then the
                                // whole current time) or has run at least 48 hours. Special items
                                // always show the lock animation.
                                if (itemData.special) {
                                    addLockView(itemData, whiteImg, imageView);
                                } else {
                                    if (itemData.startDownLockTime != 0L && deltaTime >= 172800000L) {
                                        // After 48 hours a VIP user is unlocked and given a
                                        // progress view; others keep a countdown, which is built
                                        // with isVip false.
                                        if (isVip) {
                                            itemData.isUnLock = true;
                                            AnalyticsEvents.logEvent("town_open", itemData.name);
                                            DataBaseManager.getInstance().updateTownItemsByUUid(itemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
                                            addView(whiteImg);
                                            addView(imageView);
                                            addProgressView(itemData, imageView, false);
                                        } else {
                                            addView(whiteImg);
                                            addView(imageView);
                                            addDownLockView(context, itemData, false, imageView);
                                        }
                                    } else {
                                        addLockView(itemData, whiteImg, imageView);
                                    }
                                }
                            }
                        } else {
                            addLockView(itemData, whiteImg, imageView);
                        }

                        // Every item that went through the lock rules becomes a click target,
                        // including ones just unlocked above; the click handler only acts on items
                        // whose isUnLock is false.
                        imageView.setTag(ViewIds.town_click_data, itemData);
                    }
                } catch (Exception e) {
                    AppLogger.logException("zjx", "setTownListData error, uuid = " + itemData.uuid, e);
                }
            }
        }

        int topCloudRes = DrawableIds.town_list_top_cloud;
        TownLottieView cloudTopView = new TownLottieView(getContext(), false);
        // Full width at the very top, with wrapped height; its recorded base top is 0.
        layoutChild(cloudTopView, -1, -2, 0, 0, 360);
        cloudTopView.setImageResource(topCloudRes);
        cloudTopView.setAnimation("town/town_top_cloud.json");
        cloudTopView.setImageAssetsFolder("town/top_cloud_images");
        cloudTopView.setRepeatCount(-1);
        cloudTopView.setScaleType(ImageView.ScaleType.FIT_START);
        addView(cloudTopView);

        int comingSoonRes = DrawableIds.town_coming_soon;
        // The coming-soon position is given in 1080-wide design units like the items.
        float x = comingSoon.x * scale;
        float y = comingSoon.y * scale;
        TownLottieView comingSoonView = new TownLottieView(getContext(), false);
        layoutChild(comingSoonView, 180, 142, x, y, 360);
        comingSoonView.setImageResource(comingSoonRes);
        comingSoonView.setAnimation("town/town_coming_soon.json");
        comingSoonView.setImageAssetsFolder("town/coming_soon");
        comingSoonView.setRepeatCount(-1);
        addView(comingSoonView);

        // Top of the bottom cloud, placed a fixed fraction of the screen width below the
        // coming-soon marker.
        float startY = y + screenWidth * (66 / 216f);
        boolean hasNotchScreen = NotchUtils.hasNotchScreen(this);
        int tabBarHeight = (int) (60.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        int bottomNavHeight = (int) (screenHeight - tabBarHeight);
        // Bottom of the bottom cloud (startY plus its scaled height, screenWidth * 80/360) minus
        // the visible height: screen height less a 60 dp tab bar, and less the status bar on
        // notched screens. E.g. width 1080, height 2340, density 3, no notch, startY 4000: 240 +
        // 4000 - 2160 = 2080.
        scrollRange = (screenWidth * (80 / 360f)) + startY - (hasNotchScreen ? bottomNavHeight - ResourceUtil.getDimensionSize(getContext(), "status_bar_height") : bottomNavHeight);

        ImageView cloudImageBottom = new ImageView(context);
        layoutChild(cloudImageBottom, 360, 80, 0, startY, 360);
        cloudImageBottom.setImageResource(DrawableIds.town_list_bottom_cloud);
        cloudImageBottom.setScaleType(ImageView.ScaleType.FIT_END);
        addView(cloudImageBottom);

        getViewTreeObserver().addOnGlobalLayoutListener(new TownLayoutListener(this));

        return userUnLockedItems;
    }

    /**
     * Handles only the first child whose lock or countdown tag has a matching uuid; gray images
     * carry no such tag, so they never match. A lock animation plays and is swapped for a progress
     * view when it ends; a countdown is swapped at once. If no child matches, nothing happens.
     */
    public final void playUnlockAnimation(TownDataBean.TownItemData itemData) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            Object townDataBean = view.getTag(ViewIds.town_lock_lottie_or_time_data);
            if (townDataBean instanceof TownDataBean.TownItemData) {
                if (((TownDataBean.TownItemData) townDataBean).uuid.equals(itemData.uuid)) {
                    if (view instanceof LottieAnimationView) {
                        LottieAnimationView lottie = (LottieAnimationView) view;
                        lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                TownImageView townImageView = (TownImageView) lottie.getTag(ViewIds.town_lock_lottie_or_time_gray_view);
                                // The progress view is created with isUnlock true, unlike the one
                                // for items that were already unlocked when the list was built.
                                addProgressView(itemData, townImageView, true);
                                removeView(lottie);
                            }
                        });

                        lottie.playAnimation();
                        return;
                    } else if (view instanceof TownTimeCountView) {
                        TownTimeCountView downView = (TownTimeCountView) view;
                        removeView(downView);
                        TownImageView townImageView = (TownImageView) downView.getTag(ViewIds.town_lock_lottie_or_time_gray_view);
                        addProgressView(itemData, townImageView, true);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the listener means a click after detach never reaches the fragment.
        listener = null;
    }

    // Hit test on an opaque pixel of a clickable image child; location is filled by isViewVisible
    private boolean isClickProcess(View v, float motionX, float motionY) {
        if (v == null) {
            return false;
        }
        if (v.getTag(ViewIds.town_click_data) == null) {
            return false;
        }

        boolean isProcess = false;
        try {
            int[] location = this.location;
            int left = location[0];
            int top = location[1];

            if (motionX > left && motionX < left + v.getMeasuredWidth()) {
                if (motionY > top && motionY < top + v.getMeasuredHeight()) {
                    if (v instanceof ImageView) {
                        ImageView imageView = (ImageView) v;
                        Drawable drawable = imageView.getDrawable();
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            // The offset inside the view is used directly as bitmap coordinates
                            // without scaling; a point outside the bitmap makes getPixel throw,
                            // which is caught and counted as no hit.
                            int x = (int) (motionX - left);
                            int y = (int) (motionY - top);
                            int pixel = bitmap.getPixel(x, y);
                            // Only non-transparent pixels count, so taps on transparent parts of
                            // an image fall through to children further down the list or to
                            // clickEvents.
                            if (Color.alpha(pixel) != 0) {
                                isProcess = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logException("zjx", "isProcessClickView error", e);
        }
        return isProcess;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float motionX = event.getX();
        float motionY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = motionY;
                downX = motionX;
                downY = motionY;
                // A new tracker is obtained on every DOWN. The one from the previous gesture is
                // recycled first if it is still held.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                if (flinger != null) {
                    // Touching down stops a running fling; its queued run then sees a finished
                    // Scroller and stops.
                    flinger.scroller.forceFinished(true);
                    flinger = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger 30 px down raises translationY by 30 until it reaches 0.
                float dis = (motionY - lastTouchY);
                translationY += dis;
                lastTouchY = motionY;
                if (translationY >= 0.0F) {
                    translationY = 0.0F;
                } else if (translationY <= -scrollRange) {
                    translationY = -scrollRange;
                }
                // Re-layout and publishing happen only when the clamped offset actually changed.
                if (lastTransY != translationY) {
                    updateChildPositions();
                    transState.translationY = translationY;
                    transEvents.setValue(transState);

                    lastTransY = translationY;
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Velocity is measured in pixels per 600 ms, which the 300 tap threshold below
                    // uses.
                    velocityTracker.computeCurrentVelocity(600);
                    float xSpeed = velocityTracker.getXVelocity();
                    float ySpeed = velocityTracker.getYVelocity();

                    // A tap is under 10 px of travel on both axes from DOWN and under 300 px per
                    // 600 ms vertically; anything else becomes a fling.
                    if (Math.abs(motionY - downY) < 10 && Math.abs(motionX - downX) < 10 && Math.abs(ySpeed) < 300) {
                        ViewGroup parent = (ViewGroup) getParent();
                        View lockView = parent.findViewById(ViewIds.lockContainer);
                        // While the lockContainer sibling is visible, taps are consumed without
                        // any action.
                        if (lockView != null && lockView.getVisibility() == View.VISIBLE) {
                            return true;
                        }

                        int childCount = getChildCount();
                        View processView = null;
                        // The first child in child order that is on screen and hit on an opaque
                        // pixel handles the tap; isViewVisible also fills location for
                        // isClickProcess.
                        for (int i = 0; i < childCount; i++) {
                            try {
                                View childAt = getChildAt(i);
                                if (isViewVisible(childAt)) {
                                    boolean clickProcess = isClickProcess(childAt, motionX, motionY);
                                    if (clickProcess) {
                                        processView = childAt;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                AppLogger.logException("zjx", "isProcessClickView error", e);
                            }
                        }
                        if (processView != null) {
                            Object tag = processView.getTag(ViewIds.town_click_data);
                            if (listener != null) {
                                TownDataBean.TownItemData data = (TownDataBean.TownItemData) tag;
                                NewTownFragment fragment = (NewTownFragment) listener.target;
                                ViewBinding binding = fragment.binding;
                                // The item is forwarded only when Utils.isDoubleClick(1000L,
                                // lockContainer) returns true, and only while the item is still
                                // locked.
                                if (binding != null && Utils.isDoubleClick(1000L, ((FragmentTownNewLayoutBinding) binding).lockContainer)) {
                                    if (data != null) {
                                        if (!data.isUnLock) {
                                            fragment.onLockItemClick(data);
                                        }
                                    } else {
                                        AppLogger.logError("zjx", "onUnLockElementClick error ", null);
                                    }
                                }
                            }
                        } else {
                            // A tap on no target is published as a raw point on clickEvents.
                            PointF pointF = new PointF(motionX, motionY);
                            clickEvents.setValue(pointF);
                        }

                        return true;
                    }

                    // The Scroller starts at the touch point with reversed velocity and unbounded
                    // limits; lastY matches its start Y so the first step's delta is measured from
                    // there.
                    flinger = new FlingRunnable(getContext());
                    flinger.lastY = (int) motionY;
                    flinger.scroller.fling((int) motionX, (int) motionY, (int) -xSpeed, (int) -ySpeed, -Integer.MAX_VALUE, Integer.MAX_VALUE, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    post(flinger);
                }
                break;
        }
        // Every event is consumed, so this view keeps receiving the rest of each gesture.
        return true;
    }
}
