/*
 * Serves two roles, depending on how it is built. As a dialog button callback, its second value is
 * a DeleteCallback: a click runs the delete, then posts a "global_change" event. As an Observable
 * source, first is a TownFragmentPresenter and second is a list of town item data. Each item's
 * element list is read from its JSON file under the town directory, then sorted and sized. Lists
 * with an element that cannot be recovered go back to the presenter for download. The rest are
 * emitted together after stored towns with progress are locked.
 */
package com.gardebex.free_diy.view;

import android.util.Pair;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItem;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TownLoader implements MaterialDialog.SingleButtonCallback, ObservableOnSubscribe {
    public final Object first;
    public final Object second;

    public TownLoader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ((ArtWorkPreviewBase.DeleteCallback) this.second).onDelete();
        Object companion = EventBusManager.Companion;
        // The event is posted only after onDelete returns, with a null payload.
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        TownFragmentPresenter townFragmentPresenter = (TownFragmentPresenter) this.first;
        ArrayList arrayList = new ArrayList();
        // Items are handled one at a time. An exception for one item is logged below, and the loop
        // moves on to the next item.
        Iterator it = ((ArrayList) this.second).iterator();
        while (it.hasNext()) {
            TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) it.next();
            try {
                AndroidLogger.i("dev", "townItemData detail is " + townItemData);
                // A null result leaves this item out of the output without any log.
                TownListElementData townListElementData = (TownListElementData) JsonFileUtils.readJson(new File(TownDataBean.TOWN_DIR, townItemData.listPath), TownListElementData.class);
                if (townListElementData != null) {
                    // Elements are sorted by level before sizing, so each kept list reaches the
                    // subscriber in that order.
                    Collections.sort(townListElementData.elements, new TownElementLevelComparator());
                    Iterator<TownListElementData.Element> it2 = townListElementData.elements.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            TownListElementData.Element next = it2.next();
                            // Each element gets its width and height from the image size lookup,
                            // plus a link back to its list. A value of -1 for both means no size
                            // was found.
                            Pair pairImageSize = TownFragmentPresenter.getImageSize(next.getPath());
                            next.width = (Float) pairImageSize.first;
                            next.height = (Float) pairImageSize.second;
                            next.parent = townListElementData;
                            // No size known and no usable element: the whole list is downloaded again
                            if (next.width == -1.0f && next.height == -1.0f && !TownFragmentPresenter.tryLocalRedecodeElement(next)) {
                                AndroidLogger.i("dev", "needDownTownList forceDownload");
                                // The presenter is asked to download this item's list again, with
                                // TRUE as the force flag. The break drops this list from the
                                // result, even though earlier elements were already updated in
                                // place.
                                townFragmentPresenter.onTownListItemDownLoad(new NamedValue("needDownTownList", townItemData, Boolean.TRUE));
                                break;
                            }
                        } else {
                            // This branch is reached only when every element had a size or was
                            // redecoded locally; the list is then tagged with its item and kept.
                            townListElementData.townItemData = townItemData;
                            arrayList.add(townListElementData);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AndroidLogger.e("dev", "transitionData error ", e);
            }
        }
        for (TownItem townItem : DataBaseManager.getInstance().findAllItemTowns()) {
            // A stored town with any progress, meaning current or total is not zero, is locked and
            // saved once; towns that are already locked are only logged. Example: current 0 and
            // total 3 gets locked, while 0 and 0 stays unlocked.
            if ((townItem.getCurrent().intValue() != 0 || townItem.getTotal().intValue() != 0) && !townItem.getLock()) {
                townItem.setLock(true);
                DataBaseManager.getInstance().updateTownItem(townItem);
            }
            AndroidLogger.i("dev", "DataBase TownItem: " + townItem);
        }
        // All kept lists go out together in a single onNext call, after the database pass.
        observableEmitter.onNext(arrayList);
    }
}
