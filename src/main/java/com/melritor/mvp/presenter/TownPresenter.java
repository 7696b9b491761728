package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.utils.DrawDataHelper;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.PaintingInfo;
import com.gardebex.free_diy.view.ProgressView;
import com.gardebex.free_diy.view.TownElementLevelComparator;
import com.gardebex.free_diy.view.TownPicLoader;
import com.gardebex.free_diy.view.TownPresenterConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter of one town: its pictures' bitmaps and progress, the user's head and the time spent.
 */
public class TownPresenter extends BaseLoadingPresenter<TownModel, ProgressView> {
    public RepositoryManager mRepositoryManager;
    public List<TownUserHead> userHeadData;
    public LoadingView lifecycleProvider;

    public String townName;
    public String townDirName;
    public String zipUrl;
    public String downloadPath;

    public TownPresenter(TownModel model) {
        super(model);
    }

    @Override
    protected void bindLifecycle() {
        super.bindLifecycle();
        lifecycleProvider = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleProvider = null;
    }

    /**
     * A town picture file as a mutable ARGB_8888 bitmap, or null when it cannot be decoded.
     */
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Colours a (mutable) bitmap in place by progress: 0 leaves it grey, 1 keeps its own colours,
     * in between each pixel is mixed; alpha is kept.
     */
    public static void applyProgress(Bitmap bitmap, float progress) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        float p = Math.max(0f, Math.min(1f, progress));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            float grey = r * 0.299f + g * 0.587f + b * 0.114f;
            r = Math.round(grey + (r - grey) * p);
            g = Math.round(grey + (g - grey) * p);
            b = Math.round(grey + (b - grey) * p);
            pixels[i] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * A picture drawn from its saved colouring work (DrawDataHelper.drawBitmapAndSave, saved at
     * savePath), or the plain picture when it has no work yet; null when it cannot be decoded.
     */
    public Bitmap getBitmapFromDrawWork(String path, String savePath) {
        Bitmap bitmap = loadBitmap(path);
        DrawWorkProperty work = DataBaseManager.getInstance().findDrawWorkExist(path);
        return work == null ? bitmap : DrawDataHelper.drawBitmapAndSave(savePath, bitmap, work, null);
    }

    /**
     * The key a town picture is stored under: its path below the town folder, e.g.
     * ".../town/farm/house.png" gives "farm/house.png".
     */
    public static String getPicKey(String path) {
        String prefix = TownDataBean.TOWN_DIR + File.separator;
        return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
    }

    /**
     * Time spent colouring the town's pictures as "h:m:s", e.g. 3725 seconds gives "1:2:5".
     */
    public static String formatConsumeTime(PaintingInfo info) {
        List<String> paths = new ArrayList<>();
        if (info != null && info.clickAssets != null) {
            for (String asset : info.clickAssets) {
                paths.add(TownDataBean.TOWN_DIR + File.separator + asset);
            }
        }
        int seconds = paths.isEmpty() ? 0 : DataBaseManager.getInstance().queryTownPicsCompleteTime(paths);
        return seconds / 3600 + ":" + seconds % 3600 / 60 + ":" + seconds % 60;
    }

    /**
     * The head with this picture name from the injected list, or null.
     */
    public TownUserHead findUserHead(String headName) {
        if (userHeadData == null || headName == null) {
            return null;
        }
        for (TownUserHead head : userHeadData) {
            if (headName.equals(head.getHeadPicName())) {
                return head;
            }
        }
        return null;
    }

    /**
     * Redraws the town and its progress.
     */
    public void refresh() {
        if (view != null) {
            view.onRetry();
        }
    }

    public void refreshTownData(PaintingInfo info, LiveDataTown liveDataTown) {
        refreshTownData$$25fa8ecdbc9736de47943a82dad417bc$$AndroidAOP(info, liveDataTown);
    }

    /**
     * Takes a newly coloured picture into the town off the main thread, then resets the progress
     * and refreshes the view.
     */
    public final void refreshTownData$$25fa8ecdbc9736de47943a82dad417bc$$AndroidAOP(PaintingInfo info, LiveDataTown liveDataTown) {
        if (info == null || liveDataTown == null || view == null) {
            return;
        }
        Observable.create(new TownPicLoader(info, liveDataTown))
                .compose(LifecycleTransformers.bindViewUntilActivityEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(Boolean.FALSE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TownPresenterConsumer(this, info))
                .subscribe();
    }

    /**
     * The step after a town's element list was read (DownloadUnzipFunction, TownZipLoader): the
     * elements are put in level order with their picture sizes and parent, as TownZipUnpacker does
     * for the town list screen, and the list is passed on.
     */
    public static Observable<TownListElementData> prepareTownChildItems(TownPresenter presenter, TownListElementData data) {
        Collections.sort(data.elements, new TownElementLevelComparator());
        for (TownListElementData.Element element : data.elements) {
            android.util.Pair pair = TownFragmentPresenter.getImageSize(element.getPath());
            element.width = (Float) pair.first;
            element.height = (Float) pair.second;
            element.parent = data;
        }
        return Observable.just(data);
    }
}
