/*
 * Serves one of two roles, depending on what it is constructed with. As a navigation listener,
 * source is a NavController that handles the chosen item. As an Observable source, source is a
 * PaintingInfo and target is a LiveDataTown. The subscribe path walks the painting's town
 * pictures, swaps in the live bitmap and progress for a matching clickable picture, and saves the
 * painting's total progress to the database. It also redraws non-clickable pictures to the overall
 * progress ratio, then emits true once and completes.
 */
package com.gardebex.free_diy.view;

import org.greenrobot.greendao.Property;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TownPicLoader implements NavigationView.OnNavigationItemSelectedListener, ObservableOnSubscribe {
    public final Object source;
    public final Object target;

    public TownPicLoader(Object obj, Object obj2) {
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Valid only when source is a NavController; otherwise the cast throws ClassCastException.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.source);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws FileNotFoundException {
        PaintingInfo paintingInfo = (PaintingInfo) this.source;
        Iterator<TownPicBean> it = ((ArrayList<TownPicBean>) paintingInfo.townPics).iterator();
        while (it.hasNext()) {
            TownPicBean next = it.next();
            // Role pictures are skipped entirely.
            if (!next.isRole()) {
                Bitmap bitmap = next.getBitmap();
                if (next.isClickable()) {
                    LiveDataTown liveDataTown = (LiveDataTown) this.target;
                    // A clickable picture matches when the live path contains its asset name.
                    // Every matching picture is updated, not just the first.
                    if (liveDataTown.getPath().contains(next.getAssets())) {
                        next.setBitmap(liveDataTown.getBitmap());
                        ExploreAtyJigsawItem.recycleBitmap(bitmap);
                        // Replaces this picture's old share of progress with the live one: a
                        // painting at 50, a picture at 10 and a live value of 15 give 50 − 10 + 15
                        // = 55.
                        float current = paintingInfo.current - next.getCurrent();
                        float current2 = liveDataTown.getCurrent() + current;
                        AndroidLogger.log("add current = " + liveDataTown.getCurrent() + " current = " + paintingInfo.current + "  db current = " + current2 + " thread = " + Thread.currentThread());
                        paintingInfo.current = current2;
                        next.setCurrent(liveDataTown.getCurrent());
                        // Saves the new current under the painting's uuid, touching only the
                        // Current column.
                        DataBaseManager.getInstance().updateTownItemsByUUid(paintingInfo.uuid, new Object[]{Float.valueOf(paintingInfo.current)}, new Property[]{TownItemDao.Properties.Current});
                        if (liveDataTown.isFinish()) {
                            next.setFinish(true);
                            paintingInfo.activeTownPic = next;
                            // The 30 finish frames are decoded once per painting and kept in
                            // extraFrames. The drawables are looked up by names built from
                            // "town_finish_" and the numbers 1 to 30.
                            if (paintingInfo.extraFrames == null) {
                                paintingInfo.extraFrames = new ArrayList<>();
                                Resources resources = PremiumState.getContext().getResources();
                                for (int i = 0; i < 30; i++) {
                                    int identifier = resources.getIdentifier(ListColorSpaceHelper.appendInt(i + 1, "town_finish_"), "drawable", PremiumState.getContext().getPackageName());
                                    paintingInfo.extraFrames.add(BitmapFactory.decodeResource(resources, identifier));
                                }
                            }
                            try {
                                // Blocks the subscribing thread for 300 ms after a finish; an
                                // exception here is printed and the loop carries on.
                                Thread.sleep(300L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Non-clickable pictures are reloaded from the town folder and drawn at
                    // current / total. This reads current after earlier list items have changed
                    // it, so list order decides which updates it sees. With float division, a
                    // total of 0 gives infinity or NaN rather than an exception.
                    Bitmap h = TownPresenter.loadBitmap(TownDataBean.TOWN_DIR + File.separator + next.getAssets());
                    TownPresenter.applyProgress(h, paintingInfo.current / paintingInfo.total);
                    next.setBitmap(h);
                    ExploreAtyJigsawItem.recycleBitmap(bitmap);
                }
            }
        }
        observableEmitter.onNext(Boolean.TRUE);
        observableEmitter.onComplete();
    }
}
