/*
 * Shows one explore-list entry of daily jigsaw pictures, each split into four quarter images that
 * appear as a two-by-two grid of tiles. updateItemData picks which pictures are listed. convert
 * shows loading animations and makes sure the big image and its four quarter files exist on disk,
 * downloading with Glide and splitting on an io thread when needed. Back on the main thread it
 * loads the quarters and binds their clicks. Each quarter may carry an invited lock or an ad lock,
 * decided by the lock maps of the shared JigsawBean, and clicking a locked tile runs the matching
 * unlock flow before the coloring screen opens.
 */
package com.melritor.bean.explore_jigsaw_data;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.cn.R;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogJigsawInvitedUnlockLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.utils.LongPressUtils;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.IconSpan;
import com.gardebex.free_diy.view.JigsawClickListener;
import com.gardebex.free_diy.view.JigsawErrorMapper;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.tools.ImgBean;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.SharedPrefsHelper;
import com.gardebex.free_diy.view.ThemeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ExploreAtyJigsawItem extends ExploreItem {
    private JigsawBean jigsawBean;
    /**
     * Quarter files are named by appending one of INDEX1 to INDEX4 to the prefix of the big image
     * path: INDEX1 is the top-left quarter, INDEX2 top-right, INDEX3 bottom-left and INDEX4
     * bottom-right, as written by bigJigsawBitmap2Small.
     */
    public static final String JIGSAW_INDEX = "_index_";
    public static final String INDEX1 = JIGSAW_INDEX+"1"+".png";
    public static final String INDEX2 = JIGSAW_INDEX+"2"+".png";
    public static final String INDEX3 = JIGSAW_INDEX+"3"+".png";
    public static final String INDEX4 = JIGSAW_INDEX+"4"+".png";
    public static final String JIGSAW = "jigsaw";
    /**
     * Slot positions 0 to 3 serve both as indexes into the view id arrays below and as the values
     * looked up in the lock position lists; LOCK_INDEX1 pairs with INDEX1, and so on.
     */
    public static final int LOCK_INDEX1 = 0;
    public static final int LOCK_INDEX2 = 1;
    public static final int LOCK_INDEX3 = 2;
    public static final int LOCK_INDEX4 = 3;

    /**
     * Four parallel arrays of view ids, each indexed by slot position 0 to 3, so loadingIds[i],
     * containerIds[i], lockIds[i] and thumbIds[i] all belong to the same quarter tile.
     */
    private final int[] loadingIds = {R.id.item_loading1, R.id.item_loading2, R.id.item_loading3, R.id.item_loading4};
    private final int[] containerIds = {R.id.first_container, R.id.second_container, R.id.third_container, R.id.fourth_container};
    private final int[] lockIds = {R.id.first_lock, R.id.second_lock, R.id.third_lock, R.id.fourth_lock};
    private final int[] thumbIds = {R.id.first, R.id.second, R.id.third, R.id.fourth};

    @Override
    public String getText(){
        return null;
    }

    @Override
    public void convert() {

    }

    /**
     * Refreshes the four thumbnails and lock icons for a partial update without rebinding the
     * click listeners.
     */
    @Override
    public void convertPayloads(String imgPath, BaseViewHolder holder) {
        showArtWork(holder, imgPath);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public Integer getResLayoutId() {
        return 0;
    }

    @Override
    public int getNativeLayoutId() {
        return R.layout.layout_native_ad_jigsaw;
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_activity_jigsaw_adapter_item;
    }

    @Override
    public int getRecycleViewId() {
        return 0;
    }

    /**
     * Only the jigsaw data is kept: super receives null, and data must not be null because its
     * mJigsawBean is read directly. The listed pictures are computed straight away.
     */
    @Override
    public void initData(DataBean data, Cache<String, Object> contextCache, LockFunctionManager mNewLockFunction) {
        super.initData(null, contextCache, mNewLockFunction);
        jigsawBean = data.mJigsawBean;

        updateItemData();
    }

    /**
     * Reacts to a change in the hide-completed setting. A true flag recomputes the list from the
     * bean; a false flag removes the named picture from mItemData. Either way the adapter is given
     * mItemData again. If the view found for getRecycleViewId is missing or has no adapter,
     * nothing changes.
     */
    public void updateHiddenComplete(BaseAllCategoryFragment.NameFlag event) {
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        if(recyclerView == null || recyclerView.getAdapter() == null){
            return;
        }
        if (event.flag) {
            updateItemData();
        } else {
            mItemData.remove(event.name);
        }

        ((RecycleExploreNewSubAdapter)recyclerView.getAdapter()).setNewData(mItemData);

    }

    /**
     * Walks the pictures from the last index down to 0, so later days come first. It skips days
     * not yet reached, entries without an image and, when the hidden_complete_jigsaw preference is
     * on, pictures already finished. Example: with five entries and diffDaysFromStart 3, indexes 4
     * and 3 are skipped and 2, 1, 0 are added in that order.
     */
    public void updateItemData(){
        boolean hiddenComplete = SharedPrefsHelper.getBoolean(MyApp.getContext(), "hidden_complete_jigsaw", false);
        int count = 0;
        JigsawBean.JigsawData[] data = jigsawBean.data;
        if (data != null && data.length > 0) {
            // mItemData is cleared only when there is data, so an empty or null array leaves the
            // previous list in place.
            mItemData.clear();
            for (int index = jigsawBean.data.length - 1; index >= 0; --index) {
                if (index >= jigsawBean.diffDaysFromStart) {
                    continue;
                }
                JigsawBean.JigsawData jigsawData = jigsawBean.data[index];
                if (jigsawData.img == null) {
                    continue;
                }
                if (hiddenComplete && DataBaseManager.getInstance().isJigsawFinished(jigsawData.img)) {
                    continue;
                }
                mItemData.add(jigsawData.img);
                // Each picture is added both as a plain path and as a type-1 MultiPicItem; ad
                // entries exist only in mMultiPicItem.
                mMultiPicItem.add(new MultiPicItem(1, jigsawData.img));
                ++count;
                // a native ad slot after every tenth picture
                if (count % 10 == 0 && ByteStrings.canShowAd(MyApp.getContext()) && !MyApp.isUserVip()) {
                    // The ad entry is added only when the ad manager's checks also pass: isNotAdCn
                    // true, native ads not closed and no no-ad pack. With 25 pictures and every
                    // check passing, ads follow the 10th and 20th.
                    CommonAdUmManager.Companion adManager = CommonAdUmManager.Companion;
                    if (adManager.getInstance().isNotAdCn() && !adManager.getInstance().adConfig.isNativeAdClosed()
                            && !adManager.getInstance().adConfig.hasNoAdPack()) {
                        mMultiPicItem.add(new MultiPicItem(2, "NativeAd"));
                    }
                }
            }
        }

    }

    /**
     * Always returns null because the work finishes asynchronously. All four slots first show the
     * loading animation. If the big image is already on disk, an io-thread check regenerates any
     * missing quarter files, and a true result on the main thread shows the tiles and binds
     * clicks. Otherwise the image is fetched through Glide and split into files before the same
     * display step.
     */
    @Override
    public String convert(final String imgPath, final BaseViewHolder holder) {
        // A missing holder or empty path leaves the item as it is.
        if (holder == null || TextUtils.isEmpty(imgPath)) {
            return null;
        }

        showLoading(0, holder);
        showLoading(1, holder);
        showLoading(2, holder);
        showLoading(3, holder);

        if (bigArtWorkIsExist(imgPath)) {
            AppLogger.i("JigsawItem", "imgPath 存在 不需要下载"+imgPath);

            // The file check and possible re-splitting touch disk, so they run on Schedulers.io,
            // while view updates are moved back to the main thread.
            Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(isAllSmallJigsawPathExist(imgPath)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new JigsawErrorMapper())
                    .doOnNext((aBoolean) -> {
                        if ((Boolean) aBoolean) {
                            showFourthArtWorkByPath(imgPath, holder);
                        }
                    })
                    .subscribe();
            return null;
        }
        AppLogger.i("JigsawItem", "imgPath 不存在 现在下载"+imgPath);

        // The ImgBean model carries the path to the custom Glide request manager, which loads it
        // as a Bitmap into the anonymous target below.
        ImgBean modelSource = new ImgBean();
        modelSource.imgPath = imgPath;
        ((GlideRequestManager) Glide.with(holder.itemView.getContext()))
                .asBitmapTyped()
                .load(modelSource)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        AppLogger.i("JigsawItem", "imgPath = " + imgPath + " onLoadCleared");
                    }

                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Saving the full image and its quarters happens off the main thread. Any
                        // exception during the split emits false, so the tiles are not shown and
                        // the loading animations stay in place.
                        Observable.create((ObservableEmitter<Boolean> emitter) -> {
                                    try {
                                        bigJigsawBitmap2Small(bitmap, imgPath);
                                        emitter.onNext(true);
                                    }catch (Exception e){
                                        emitter.onNext(false);
                                    }
                                }
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(new BitmapSplitErrorMapper())
                                .doOnNext((aBoolean) -> {
                                    if (aBoolean) {
                                        showFourthArtWorkByPath(imgPath, holder);
                                    }
                                }).subscribe();
                    }
                });
        return null;
    }

    /**
     * Passed to LongPressUtils when the long press is bound.
     */
    public boolean notifyExploreRefresh() {
        return true;
    }

    /**
     * Fills the four tiles and, when the big image exists, attaches a click handler to each tile
     * with its quarter file path and the holder's position at this moment.
     */
    private void showFourthArtWorkByPath(String imgPath, BaseViewHolder holder) {
        String prefix = showArtWork(holder, imgPath);
        if (prefix != null) {
            int adapterPosition = holder.getAdapterPosition();
            bindClickListener(prefix + INDEX1, adapterPosition, holder, LOCK_INDEX1);
            bindClickListener(prefix + INDEX2, adapterPosition, holder, LOCK_INDEX2);
            bindClickListener(prefix + INDEX3, adapterPosition, holder, LOCK_INDEX3);
            bindClickListener(prefix + INDEX4, adapterPosition, holder, LOCK_INDEX4);
        }
    }

    /**
     * Sizes the card and tiles first, then loads each quarter. Returns the path prefix the quarter
     * files share, or null when the big image file is not on disk.
     */
    private String showArtWork(BaseViewHolder holder, String imgPath) {
        changeUiSize(holder);
        if (!bigArtWorkIsExist(imgPath)) {
            return null;
        }
        String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(imgPath);
        singleUpdate(holder, prefix, INDEX1, LOCK_INDEX1, imgPath);
        singleUpdate(holder, prefix, INDEX2, LOCK_INDEX2, imgPath);
        singleUpdate(holder, prefix, INDEX3, LOCK_INDEX3, imgPath);
        singleUpdate(holder, prefix, INDEX4, LOCK_INDEX4, imgPath);
        return prefix;
    }

    /**
     * Builds the quarter path from prefix and suffix and loads it into that slot's thumbnail with
     * its loading view. The load result goes on to isLocked, where a true result counts as already
     * unlocked.
     */
    private void singleUpdate(BaseViewHolder holder, String prefix, String index, int lockIndex, String imgPath) {
        String imgPath1 = FilePairFunction.joinStrings(prefix, index);
        boolean result = BitmapUtils.loadImage(imgPath1,
                (ImageView) holder.getView(thumbIds[lockIndex]),
                holder.getView(loadingIds[lockIndex]));

        isLocked(holder, imgPath1, result, lockIndex, imgPath);
    }

    /**
     * Shows the light or dark loading GIF in the slot's loading view and hides the thumbnail.
     * Returns null without changes when the holder has no such loading view.
     */
    private View showLoading(int pos, BaseViewHolder holder) {
        ImageView view = (ImageView) holder.getView(loadingIds[pos]);
        if (view == null) {
            return null;
        }
        int loading = R.drawable.loading;
        if (ThemeUtils.isDarkMode(MyApp.getContext())) {
            loading = R.drawable.dark_loading;
        }
        ((GlideRequestManager) Glide.with(holder.itemView.getContext())).asGifTyped().load(loading).into(view);
        holder.setVisible(thumbIds[pos], false);
        return view;
    }

    /**
     * Decides the lock icon for one quarter. Pictures listed in the invited lock map use only that
     * rule: the icon is hidden when unlocked, otherwise shown with the invited lock image and a
     * true tag. Other pictures hide the icon for VIP users or when isNeedUnLock says so, and
     * otherwise show the ad lock image.
     */
    private void isLocked(BaseViewHolder holder, final String imgPath, boolean aboolean, final int lockIndex, String bigPath) {
        if (jigsawBean == null) {
            return;
        }
        ImageView view = (ImageView) holder.getView(lockIds[lockIndex]);
        // Holders are reused, so a tag left by an earlier invited lock is cleared first; the click
        // handler reads a non-null tag as an invited lock.
        view.setTag(null);
        List<Integer> invitedLock = jigsawBean.mInvitedLockIdsMap.get(bigPath);
        if (invitedLock != null) {
            if (isInvitedNeedUnLock(invitedLock, imgPath, aboolean, lockIndex)) {
                view.setVisibility(View.GONE);
                return;
            }

            view.setImageResource(R.drawable.explore_invited_lock);
            view.setTag(true);
            view.setVisibility(View.VISIBLE);
            return;
        }

        if (MyApp.isUserVip() || isNeedUnLock(jigsawBean.mLockIdsMap.get(bigPath), imgPath, aboolean, lockIndex)) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setImageResource(R.drawable.explore_jigsaw_big_ad);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the card a square as wide as the screen minus 16dp on each side, and each of the four
     * containers a square of half that width minus 2dp. Example: width 1080 and density 3 give
     * dp32 48, rowWidth 984, dp8 6 and realImgWidth 489.
     */
    public void changeUiSize(BaseViewHolder holder) {
        int dp32 = (int) (16.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5F);
        int rowWidth = DisplayUtils.defaultDisplayMetrics("context").widthPixels - dp32 * 2;
        CardView rootView = (CardView) holder.getView(R.id.explore_jigsaw_container);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = rowWidth;
        layoutParams.height = rowWidth;
        int dp8 = (int) (DisplayUtils.defaultDisplayMetrics("context").density * 2.0F + 0.5F);
        int realImgWidth = (rowWidth - dp8) / 2;
        for (int containerId : containerIds) {
            ViewGroup.LayoutParams layoutParams1 = holder.getView(containerId).getLayoutParams();
            layoutParams1.width = realImgWidth;
            layoutParams1.height = realImgWidth;
        }
    }

    /**
     * The handler decides at click time from the lock view's visibility. A visible lock with a tag
     * starts the invited unlock, a visible lock without a tag starts the ad unlock, and a hidden
     * lock opens the picture directly through mOnItemClickListener. adapterPosition is the value
     * captured when the listener was bound.
     */
    private void bindClickListener(final String jigsawPath, final int adapterPosition, final BaseViewHolder holder, int realClickId) {
        if (holder == null) {
            return;
        }
        View view = holder.getView(containerIds[realClickId]);
        View.OnClickListener listener = (View v) -> {
            if (mOnItemClickListener == null) {
                return;
            }
            View lockView = holder.getView(lockIds[realClickId]);
            if(lockView == null){
                return;
            }
            if (lockView.getVisibility() == View.VISIBLE) {
                // Without a lock manager, a locked tile ignores the click.
                if(mNewLockFunction == null){
                    return;
                }
                if (lockView.getTag() != null) {
                    AppLogger.i("JigsawItem", "jigsaw click: invited unlock path=" + jigsawPath + " adapterPosition=" + adapterPosition);
                    // The unlock needs one invite. The database is updated with the path relative
                    // to DownloadPaths.baseDir, and the lock is removed and the coloring screen
                    // opened only when that update reports success.
                    invitedUnlock(1, (v1) -> {
                        String originPath = jigsawPath.replace(DownloadPaths.baseDir + File.separator, "");
                        if (DataBaseManager.getInstance().updateUserInvitedJigsawUnLock(originPath, 1)) {
                            lockView.setTag(null);
                            lockView.setVisibility(View.GONE);
                            goColorActivity(jigsawPath, holder);
                        }
                    });
                    return;
                }
                AppLogger.i("JigsawItem", "jigsaw click: ad unlock path=" + jigsawPath + " adapterPosition=" + adapterPosition);
                adUnlock(jigsawPath, holder, lockView);
            } else {
                AppLogger.i("JigsawItem", "jigsaw click: direct open path=" + jigsawPath + " adapterPosition=" + adapterPosition);
                // The click is dropped unless the item still sits in a RecyclerView with an
                // adapter.
                ViewParent parent = holder.itemView.getParent();
                if (parent instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) parent;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    Analytics.trackJigsawPicEvent("analytics_ji30", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(jigsawPath));
                    mOnItemClickListener.onItemClick(jigsawPath, adapter, adapterPosition, true);
                }
            }
        };

        // Tiles shrink to 96% while pressed. The long press on the container is bound through
        // LongPressUtils with the view whose id is jigsaw_love and the notifyExploreRefresh
        // result.
        ScreenUtils.PressScaleListener pressListener = new ScreenUtils.PressScaleListener();
        pressListener.scale = 0.96F;
        view.setOnTouchListener(pressListener);
        view.setOnClickListener(new MultiActionClickListener2(listener, 5));
        View jigsawLoverView = holder.getView(R.id.jigsaw_love);

        boolean isNotifyExploreRefresh = notifyExploreRefresh();
        LongPressUtils.bindLongPress(jigsawLoverView, view, (ViewGroup) view, jigsawPath, true, isNotifyExploreRefresh, false);
    }

    /**
     * Opens the picture through the global click handler using the holder's current adapter
     * position. Nothing happens if the item is detached or its RecyclerView has no adapter.
     */
    private void goColorActivity(final String jigsawPath, BaseViewHolder holder) {
        ViewParent recyclerView = holder.itemView.getParent();
        if (recyclerView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recyclerView;
            if (rv.getAdapter() != null) {
                MainActivity.GlobalItemClickHandler.onGlobalItemClick(jigsawPath, mCache, rv.getAdapter(), holder.getAdapterPosition(), false);
            }
        }
    }

    /**
     * True only when a file exists at the path; any exception from building or checking the File,
     * such as one caused by a null path, gives false.
     */
    public static boolean bigArtWorkIsExist(String imgPath) {
        try {
            File file = new File(imgPath);
            if (file.exists()) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Returns true when the quarter needs no lock icon: no lock positions are set,
     * JigsawBean.hasLocked reports true for the path, the passed flag is true, or the slot index
     * is not in the list. Example: with positions [1, 3], index 2 gives true, while index 3 gives
     * true only through one of the other checks.
     */
    public static boolean isNeedUnLock(List<Integer> lockPositions, String jigsawPath, boolean isUnLocked, int index) {
        return lockPositions == null || lockPositions.size() == 0
                || JigsawBean.hasLocked(jigsawPath) || isUnLocked
                || !lockPositions.contains(index);
    }

    /**
     * Same rule as isNeedUnLock, except that the per-path check asks the stored invite unlock
     * record through checkLock.
     */
    public static boolean isInvitedNeedUnLock(List<Integer> lockPositions, String jigsawPath, boolean isUnLocked, int index) {
        return lockPositions == null || lockPositions.size() == 0
                || checkLock(jigsawPath) || isUnLocked
                || !lockPositions.contains(index);
    }

    /**
     * Unlock records are keyed by paths relative to DownloadPaths.baseDir, so that prefix and the
     * separator are removed before lookup; no record means locked.
     */
    private static boolean checkLock(String jigsawPath) {
        UserInvitedUnlock userInvitedUnlock = DataBaseManager.getInstance().getUserInvitedUnlock();
        jigsawPath = jigsawPath.replace(DownloadPaths.baseDir + File.separator, "");
        return userInvitedUnlock != null && userInvitedUnlock.isJigsawPathUnlock(jigsawPath);
    }

    /**
     * Only a fully watched reward ad unlocks: it records the unlock with JigsawBean.jigsawUnLock,
     * hides the lock view and opens the coloring screen.
     */
    private void adUnlock(final String url, final BaseViewHolder holder, final View view) {
        Analytics.trackJigsawPicEvent("analytics_ji33", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(url));
        LockRewardHelperKt.showPicUnlockDialog(mNewLockFunction, url, new RewardAdListenerAdapter(){
            @Override
            public void onAdFinishWatched() {
                JigsawBean.jigsawUnLock(url);
                Analytics.trackJigsawPicEvent("analytics_ji34", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(url));
                view.setVisibility(View.GONE);
                goColorActivity(url, holder);
            }
        });
    }

    /**
     * A failed check of a jigsaw's small pictures counts as "not all there": the error is logged
     * and false is emitted instead.
     */
    public static Observable<Boolean> mapError(Throwable error) {
        AppLogger.e("JigsawItem", "small jigsaw check failed", error);
        return Observable.just(Boolean.FALSE);
    }

    /**
     * Accepts null and already recycled bitmaps without error.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    // Saves the big image and its four quarters as separate files.
    public static void bigJigsawBitmap2Small(@NonNull Bitmap bitmap, String url) {
        // Each quarter is half the width and half the height, rounded down, so an odd last column
        // or row is dropped. Example: a 1001 by 801 image gives 500 by 400 quarters at (0,0),
        // (500,0), (0,400) and (500,400).
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int startX = 0;
        int startY = 0;
        int unitWidth = width / 2;
        int unitHeight = height / 2;
        Bitmap bigJigsawBitmap1 = Bitmap.createBitmap(bitmap, startX, startY, unitWidth, unitHeight);
        startX = unitWidth;
        Bitmap bigJigsawBitmap2 = Bitmap.createBitmap(bitmap, startX, startY, unitWidth, unitHeight);
        startX = 0;
        startY = unitHeight;
        Bitmap bigJigsawBitmap3 = Bitmap.createBitmap(bitmap, startX, startY, unitWidth, unitHeight);
        startX = unitWidth;
        startY = unitHeight;
        Bitmap bigJigsawBitmap4 = Bitmap.createBitmap(bitmap, startX, startY, unitWidth, unitHeight);
        // The full image is saved under url itself, so bigArtWorkIsExist finds it next time and no
        // download is needed.
        Utils.saveBitmapToFile(bitmap, url);
        String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(url);
        Utils.saveBitmapToFile(bigJigsawBitmap1, prefix + INDEX1);
        Utils.saveBitmapToFile(bigJigsawBitmap2, prefix + INDEX2);
        Utils.saveBitmapToFile(bigJigsawBitmap3, prefix + INDEX3);
        Utils.saveBitmapToFile(bigJigsawBitmap4, prefix + INDEX4);

        // Only the four quarters are recycled here; the source bitmap is left to the caller.
        recycleBitmap(bigJigsawBitmap1);
        recycleBitmap(bigJigsawBitmap2);
        recycleBitmap(bigJigsawBitmap3);
        recycleBitmap(bigJigsawBitmap4);
    }

    /**
     * Shows the invite unlock dialog over the top activity. It does nothing if there is no top
     * activity, the activity is destroyed, or the dialog has no custom view. The action text is a
     * gem icon followed by two spaces and 1, tinted light or dark blue. Its clicks go to
     * JigsawClickListener with lockCount and block; the close image dismisses the dialog, and
     * touches outside do not.
     */
    public static void invitedUnlock(int lockCount, View.OnClickListener block) {
        String color = "#4395FE";
        if (ThemeUtils.isDarkMode(MyApp.getContext())) {
            color = "#397FDB";
        }
        final Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (topActivity == null || topActivity.isDestroyed()) {
            return;
        }

        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(topActivity,
                R.layout.dialog_jigsaw_invited_unlock_layout,
                R.drawable.explore_daily_circle_bg, 276.0F);

        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }

        DialogJigsawInvitedUnlockLayoutBinding viewBinding = DialogJigsawInvitedUnlockLayoutBinding.bind(customView);

        int icon = R.drawable.img_common_gem;

        // The icon span replaces the six-character [icon] placeholder, covering 0 to 6; after two
        // spaces and 1 are appended, the colour span covers 6 to 9.
        SpannableStringBuilder builderIcon = new SpannableStringBuilder();
        builderIcon.append("[icon]");
        final int length = builderIcon.length();

        IconSpan start = new IconSpan(MyApp.getContext(), icon);
        start.alignment = 3;
        builderIcon.setSpan(start, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderIcon.append("  ").append(String.valueOf(1));
        int end = builderIcon.length();
        builderIcon.setSpan(new ForegroundColorSpan(Color.parseColor(color)), length, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView jigsawInvitedText = viewBinding.packageInvited;
        jigsawInvitedText.setText(builderIcon);

        DialogDismissListener clickListener = new DialogDismissListener(dialog, 0);
        ImageView imageView = viewBinding.jigsawInvitedClose;
        imageView.setOnClickListener(clickListener);

        View.OnClickListener listener = new JigsawClickListener(lockCount, topActivity, block, dialog);

        TextView packageText = viewBinding.packageInvited;
        ScreenUtils.PressScaleListener pressListener = new ScreenUtils.PressScaleListener();
        pressListener.scale = 0.96F;
        packageText.setOnTouchListener(pressListener);
        packageText.setOnClickListener(new MultiActionClickListener2(listener, 5));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissDialog(MaterialDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Does nothing unless the activity is a FragmentActivity. Otherwise the dialog is closed; with
     * at least lockCount invites the unlock confirmation is shown with block, and with fewer the
     * invite dialog is shown. Example: lockCount 1 and zero invites lead to the invite dialog.
     */
    public static void onInvitedUnlockClick(final Activity activity, final MaterialDialog dialog, int lockCount, View.OnClickListener block, View v) {
        if (activity instanceof FragmentActivity) {
            dialog.dismiss();
            if (DataBaseManager.getInstance().getInvitedCount() >= lockCount) {
                PackagePresenter.showInviteUnlockDialog(lockCount, block, (FragmentActivity) activity);
            }else{
                PackagePresenter.showInviteDialog((FragmentActivity) activity, null, true);
            }
        }
    }

    /**
     * Runs on an io thread from convert. If any of the four quarter files is missing, the big file
     * is decoded and split again, and the decoded bitmap is recycled. Returns true unless an
     * exception is thrown, including when decoding yields null.
     */
    private boolean isAllSmallJigsawPathExist(String url) {
        String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(url);
        try {
            File indexFile1 = new File(prefix + INDEX1);
            File indexFile2 = new File(prefix + INDEX2);
            File indexFile3 = new File(prefix + INDEX3);
            File indexFile4 = new File(prefix + INDEX4);

            if (!indexFile1.exists() || !indexFile2.exists() || !indexFile3.exists() || !indexFile4.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(url);

                if (bitmap != null) {
                    ExploreAtyJigsawItem.bigJigsawBitmap2Small(bitmap, url);
                    recycleBitmap(bitmap);
                }
            }

            return true;
        } catch (Exception ignore) {
        }
        return false;
    }
}
