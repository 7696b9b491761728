/*
 * Rx source that advances the lock index of PinTu entries from the database and emits the current
 * entry together with the full list. It takes the first entry with an index from 0 to 15 that is
 * not sort-finished, raising its index if enough time has passed; failing that it starts the first
 * entry still at -1; failing that it falls back to SdkVersionLabeler.getFromEnd(1, list). Only a
 * changed entry is saved.
 */
package com.gardebex.free_diy.view;

import android.util.Pair;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class PinTuLockSubscriber implements ObservableOnSubscribe {
    /**
     * Time to measure against, in milliseconds; -1 means no time is known, which blocks any
     * increase for an active entry.
     */
    public final long netTime;

    public PinTuLockSubscriber(long netTime) {
        this.netTime = netTime;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List list;
        int indexLock;
        String name;

        name = String.valueOf(Thread.currentThread());
        long netTime = this.netTime;
        AppLogger.i("", "lockOneSmallJigsaw  at thread " + name + " netTime = " + netTime);
        list = DataBaseManager.getInstance().findAllPinTuData();
        boolean unLock = false;
        PinTuDb currentPinTu = null;
        // only the first pinTu that is still being sorted is taken as the current one
        for (Object o : list) {
            PinTuDb pinTuDb = (PinTuDb) o;
            indexLock = pinTuDb.getIndexLock();
            // Entries with an index outside 0..15 or already sort-finished are skipped; the first
            // one left ends the loop.
            boolean commonTempValue = indexLock < 0 || indexLock > 15;
            if (commonTempValue || pinTuDb.getIsSortFinished()) {
                continue;
            }
            currentPinTu = pinTuDb;
            if (netTime != -1) {
                // 这里大于15就不再解锁了
                boolean tempValue = indexLock < 15;
                // the next piece unlocks once more than eight hours have passed
                boolean isNewUnLock = tempValue && ((netTime - pinTuDb.getCurrentIndexLockTime()) > 28800000L);
                // Example: lock time 0, netTime 28800001 and index 3 give index 4 and lock time
                // 28800001; an entry at index 15 stays put.
                if (isNewUnLock) {
                    pinTuDb.setCurrentIndexLockTime(netTime);
                    pinTuDb.setIndexLock(indexLock + 1);
                    name = pinTuDb.getPath();
                    PinTuLockUpdater.update(pinTuDb.getIndexLock(), name);

                    unLock = true;
                    AppLogger.i("", "this pinTu will lock next currentTime = " + pinTuDb.getCurrentIndexLockTime() + " path = " + pinTuDb.getPath());
                }
            }
            break;
        }

        AppLogger.i("", "find current draw PinTu is  " + currentPinTu);

        if (currentPinTu == null) {
            long time = netTime;
            for (Object o : list) {
                PinTuDb pinTuDb = (PinTuDb) o;
                if (pinTuDb.getIndexLock() == -1) {
                    // current is zero
                    if (netTime == -1) {
                        // Without a known time the device clock is used, so a newly started entry
                        // still gets a real start time.
                        time = System.currentTimeMillis();
                    }
                    pinTuDb.setIndexLock(0);
                    pinTuDb.setCurrentIndexLockTime(time);
                    unLock = true;
                    currentPinTu = pinTuDb;
                    AppLogger.i("", "unLock first pinTu  " + currentPinTu);
                    break;
                }
            }
        }

        if (currentPinTu == null) {
            // With no active or newly started entry, the fallback entry is emitted and nothing is
            // saved.
            currentPinTu = (PinTuDb) SdkVersionLabeler.getFromEnd(1, list);
        } else {
            if (unLock) {
                DataBaseManager.getInstance().updatePinTu(currentPinTu);
            }
        }

        // 将数据发送到 Subscriber
        emitter.onNext(new Pair<>(currentPinTu, list));
        // 数据发送完毕之后调用此方法
        emitter.onComplete();
    }
}
