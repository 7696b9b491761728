/*
 * RxJava consumer whose behaviour depends on the mode given at construction. Modes 0 and 1 pass
 * each value to a stored Function1. Any other mode treats the value as an Integer status code, and
 * on 0 it refreshes the banner and bonus data stored under "data_bean" and posts a completion
 * event on the event bus.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.DataBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusData;

import io.reactivex.functions.Consumer;

public final class EventConsumer implements Consumer {

    public final int mode;
    public final Object payload;

    public EventConsumer(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }
    @Override
    public final void accept(Object obj) {

        switch (mode) {
            case 0 :
                ((Function1) payload).invoke(obj);
                break;
            case 1 :
                ((Function1) payload).invoke(obj);
                break;
            default:
                // The value must be an Integer here: another type throws ClassCastException, and
                // null throws NullPointerException when it is unboxed.
                Integer it = (Integer) obj;
                AndroidLogger.i("dbg", "failed doOnComplete it = " + it);
                if (it.intValue() == 0) {
                    KeyValueStore2<String, Object> hashMap = (KeyValueStore2) this.payload;
                    // When the payload map is null, only the completion event is posted.
                    if (hashMap != null) {
                        Object obj2 = hashMap.get("data_bean");
                        if (obj2 instanceof DataBean) {
                            DataBean dataBean = (DataBean) obj2;
                            BannerBean bannerBean = dataBean.mBannerBean;
                            if (bannerBean != null) {
                                bannerBean.refreshData();
                            }
                            BonusData bonusData = dataBean.mBonusData;
                            if (bonusData != null) {
                                bonusData.disposeData(true);
                            }
                        }
                    }
                    EventBusManager.Companion.getInstance().post("BANNER_BONUS_DOWNLOAD_COMPLETED");
                    return;
                }
                // Nonzero codes are only logged.
                break;
        }
    }
}
