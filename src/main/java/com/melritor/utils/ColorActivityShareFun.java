/*
 * Runs the jigsaw color share screen. The constructor wires click listeners on the bound views and
 * registers this object as a lifecycle observer, so init runs at ON_CREATE and onDestroy at
 * ON_DESTROY. init derives four thumbnail paths from originalPath, loads them and sets up the
 * share ad area. prepareShare builds the Observable for the share work. The listener and
 * subscriber objects all receive this instance, so its public fields and helpers are shared state.
 * After onDestroy, context and lifecycleOwner are null, so nothing may rely on them.
 */
package com.melritor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityJigsawColorShareBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.telbelix.vick.mvp.IView;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.ImageStorageUtils;
import com.gardebex.free_diy.view.JigsawShareCallback;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.ShareButtonClickListener;
import com.gardebex.free_diy.view.ShareCallback;
import com.gardebex.free_diy.view.ShareOnSubscribe;
import com.gardebex.free_diy.view.ShareRootClickListener;
import com.gardebex.free_diy.view.ShareTargetClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ColorActivityShareFun implements LifecycleObserver {

    public Context context;
    public LifecycleOwner lifecycleOwner;
    public final ActivityJigsawColorShareBinding binding;
    public final ShareCallback shareCallback;
    public final String originalPath;
    public String indexPath1;
    public String indexPath2;
    public String indexPath3;
    public String indexPath4;

    public ColorActivityShareFun(ActivityJigsawColorShareBinding binding, LifecycleOwner lifecycleOwner, String originalPart,ShareCallback shareCallback) {
        this.binding = binding;
        this.context = binding.rootView.getContext();
        this.lifecycleOwner = lifecycleOwner;
        // addObserver replays the lifecycle events up to the owner's current state, so init still
        // runs when the owner is already created.
        lifecycleOwner.getLifecycle().addObserver(this);
        originalPath = originalPart;

        binding.ivBack.setOnClickListener(new ShareRootClickListener(this));
        // share buttons: the included share layout's save button (shareToAll) and share-to-more
        // button (shareToFriend)
        binding.activityColorShare.ivSaveToAlbum.setOnClickListener(new ShareButtonClickListener(this));
        binding.activityColorShare.ivShareToMore.setOnClickListener(new ShareTargetClickListener(this));
        this.shareCallback = shareCallback;
    }

    public static File createShareFile() {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor/";
        // The name has one-second resolution, so two calls within the same second yield the same
        // file name.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String fileName = path + name + "_p_nobg" + ".png";

        File file = new File(fileName);
        File parent = new File(path);
        // Only the directory is created here, not the file. The returned value is whatever
        // translateFilePath makes of the path.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return ImageStorageUtils.translateFilePath(file);
    }

    /**
     * Scales each source pixel in the range [startX,endX) by [startY,endY) up to a delSize square.
     * pxs is row-major with rows of width length, so at width 10 the pixel x=3, y=2 reads pxs[23],
     * and with delSize 4 it fills the rect (12,8)-(16,12). The end bounds must stay inside the
     * image or the index overflows pxs.
     */
    public final void drawPixels(int width, int[] pxs, int delSize, Canvas canvas, Paint paint, final int startX, final int startY, final int endX, final int endY, Map<String, Integer> colorMap) {


        for (int x = startX; x < endX; x++) {
            for (int y = startY; y < endY; y++) {
                int color = pxs[y * width + x];
                // Keys are the decimal string of the ARGB int, so a replacement applies only on an
                // exact match. Unmatched colors, or a null map, draw the original color.
                if (colorMap != null) {
                    Integer colorInteger = colorMap.get(String.valueOf(color));
                    if (colorInteger != null) {
                        paint.setColor(colorInteger);
                    } else {
                        paint.setColor(color);
                    }
                } else {
                    paint.setColor(color);
                }
                canvas.drawRect(x * delSize, y * delSize, x * delSize + delSize, y * delSize + delSize, paint);
            }
        }
    }

    public Map<String, Integer> loadColorChangeMap(ObjectMapper objectMapper, String originalPart) {
        // If the work lookup returns null, this line throws before the try is reached.
        String jsonString = DataBaseManager.getInstance().findUserWorkByOriginalPath(originalPart).getColorChangeJson();
        Map<String, Integer> colorMap = null;
        try {
            colorMap = objectMapper.readValue(jsonString, objectMapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class));
        } catch (Exception e) {
            // Parse failures are only printed, so the method returns null, which drawPixels treats
            // as no remapping.
            e.printStackTrace();
        }
        return colorMap;
    }

    /**
     * 创建分享用的 Observable
     * @param shouldDoCallback 要不要调用回调
     */
    public final Observable<String> prepareShare(boolean shouldDoCallback) {
        // A caller can pass false to skip onShareStart; a null callback also skips it.
        if (shouldDoCallback && shareCallback != null) {
            shareCallback.onShareStart();
        }

        // This is true only with a logged-in profile and an available network. It is evaluated
        // when the Observable is built, not when it is subscribed, because create defers the work
        // until subscription.
        boolean sameUniqueId = BaseLoginPresenter.getUserProfile() != null && AnalyticsManager.isNetworkAvailable(MyApp.getContext());
        // Work runs on the io scheduler and results come back on the main thread; the stream ends
        // at activity DESTROY, and lifecycleOwner must be a IView or the cast throws.
        return Observable.create(new ShareOnSubscribe(this,sameUniqueId))
                .compose(LifecycleTransformers.bindUntilEvent((IView) (lifecycleOwner), ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        // With a null originalPath the four index paths stay null and no thumbnails load.
        if (null != originalPath) {
            // For a prefix P this gives P_index_1.png through P_index_4.png, one per thumbnail
            // view.
            String smallName = ExploreJigsawItem.convertJigsawBigPath2Prefix(originalPath);
            indexPath1 = smallName + "_index_1.png";
            indexPath2 = smallName + "_index_2.png";
            indexPath3 = smallName + "_index_3.png";
            indexPath4 = smallName + "_index_4.png";

            AnalyticsManager.loadImage(indexPath1, binding.jigsawThumb1, null);
            AnalyticsManager.loadImage(indexPath2, binding.jigsawThumb2, null);
            AnalyticsManager.loadImage(indexPath3, binding.jigsawThumb3, null);
            AnalyticsManager.loadImage(indexPath4, binding.jigsawThumb4, null);
        }
        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        // The owner must be an Activity or this cast throws. The ad helper is hosted in the
        // included share layout's root.
        manager.adHelper.initJigsawShare((Activity) lifecycleOwner, binding.activityColorShare.rootView, new JigsawShareCallback(this));
        manager.adHelper.showHashTag(binding.tvHashTag);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AnalyticsManager.logD("ShareFun", "ColorActivityShareFun onDestroy");
        context = null;
        // removeObserver must run before lifecycleOwner is set to null, because it reads the
        // owner. Clearing both references afterwards stops this object from holding the activity.
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
    }
}
