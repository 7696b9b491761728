/*
 * Rx source that prepares the local database: it creates tables, runs an update or a limited
 * repair, loads all user data, then emits the stored upload/download record. Update and repair are
 * bracketed by start and end events on the event bus. All of this is blocking database work on
 * whatever thread subscribes, which the log lines record.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DatabaseInitSubscriber implements ObservableOnSubscribe {
    public final BaseSplashPresenter presenter;
    /**
     * Passed to the update check; when no update runs, true also turns off later repair attempts
     * by storing the maximum counter value.
     */
    public final boolean forceUpdate;

    public DatabaseInitSubscriber(BaseSplashPresenter presenter, boolean forceUpdate) {
        this.presenter = presenter;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        AppLogger.i("", "start database operate in " + Thread.currentThread());
        DataBaseManager.getInstance().createTables();
        if (DataBaseManager.getInstance().isDataBaseUpdate(forceUpdate)) {
            EventBusManager.Companion.getInstance().post("database_update_start");
            DataBaseManager.getInstance().onUpdate();
            EventBusManager.Companion.getInstance().post("database_update_END");
        } else {
            Context context = MyApp.getContext();
            if (forceUpdate) {
                Intrinsics.checkNotNull(context);
                SharedPrefsHelper.putInt(context, Integer.MAX_VALUE, "color_when_json_error");
            } else {
                Intrinsics.checkNotNull(context);
                int i = SharedPrefsHelper.getInt(context, 0, "color_when_json_error");
                // Repair runs only while the stored counter is below 3, e.g. stored 2 and a failed
                // repair store 3, and the next run skips repair. A successful repair, or none
                // needed, stores Integer.MAX_VALUE so repair never runs again.
                if (i < 3) {
                    if (DataBaseManager.getInstance().isNeedRepair()) {
                        EventBusManager.Companion.getInstance().post("database_update_start");
                        boolean repairUserInsertError = DataBaseManager.getInstance().repairUserInsertError();
                        EventBusManager.Companion.getInstance().post("database_update_END");
                        if (repairUserInsertError) {
                            SharedPrefsHelper.putInt(context, Integer.MAX_VALUE, "color_when_json_error");
                        } else {
                            SharedPrefsHelper.putInt(context, i + 1, "color_when_json_error");
                        }
                    } else {
                        SharedPrefsHelper.putInt(context, Integer.MAX_VALUE, "color_when_json_error");
                    }
                }
            }
        }
        AppLogger.i("", "user Data init in  " + Thread.currentThread());
        DataBaseManager.getInstance().initUserAllData(null, false);
        UploadDownRecord uploadDownRecord = DataBaseManager.getInstance().hasUploadDownRecord();
        AppLogger.i("", "uploadDownRecord = " + uploadDownRecord);
        // A fresh UploadDownRecord is emitted when none is stored, so onNext fires exactly once
        // before completion.
        if (uploadDownRecord == null) {
            emitter.onNext(new UploadDownRecord());
            emitter.onComplete();
        } else {
            emitter.onNext(uploadDownRecord);
            emitter.onComplete();
        }
    }
}
