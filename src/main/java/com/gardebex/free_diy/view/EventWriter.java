/*
 * Object that serves two unrelated callback roles and reads its three untyped fields differently
 * in each. As a database transaction callback, apply stores one event. It refuses the event when
 * the database has reached its size limit, otherwise finds or creates the transport context row,
 * writes the event row, splits an oversized payload into chunk rows, writes one row per metadata
 * entry and returns the new event id. As a finish listener, onFinish prepares sharing on an
 * activity and then posts a method call to the UI thread.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.kt_activity.BaseColorShareActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class EventWriter implements ShareLoadingDialog.OnFinishListener, DatabaseHelper.TransactionCallback {
    public final Object dbHelper;
    public final Object event;
    public final Object transportContext;

    public EventWriter(Object dbHelper, Object event, Object transportContext) {
        this.dbHelper = dbHelper;
        this.event = event;
        this.transportContext = transportContext;
    }

    /**
     * In this role the fields must hold a DatabaseHelper, a PixelBuffer and a TaskArgument, and db
     * is the database handed to the transaction.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        DatabaseHelper dbHelper = (DatabaseHelper) this.dbHelper;
        // Current size is page count times page size, e.g. 2,000 pages of 4,096 bytes gives
        // 8,192,000 bytes.
        long pageCount = dbHelper.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = dbHelper.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        DatabaseLimits limits = dbHelper.limits;
        // At or above the limit nothing is written: one drop is logged as CACHE_FULL for the
        // event's transport, and -1 is returned in place of an id.
        if (pageCount * pageSize >= limits.getMaxStorageBytes()) {
            dbHelper.logDroppedEvent(1L, LogEventDropped.Reason.CACHE_FULL, ((PixelBuffer) this.event).getTransportName());
            return -1L;
        }
        TaskArgument transportContext = (TaskArgument) this.transportContext;
        // An existing context row is reused, so events for the same context share one context_id.
        Long findContextId = DatabaseHelper.findContextId(db, transportContext);
        long longValue;
        if (findContextId != null) {
            longValue = findContextId.longValue();
        } else {
            // New contexts start with next_request_ms set to 0, and extras are stored
            // Base64-encoded with default flags only when present.
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", transportContext.backendName);
            contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            byte[] extras = transportContext.extras;
            if (extras != null) {
                contextValues.put("extras", Base64.encodeToString(extras, 0));
            }
            longValue = db.insert("transport_contexts", null, contextValues);
        }
        PixelBuffer event = (PixelBuffer) this.event;
        int maxPayloadBytes = limits.getMaxPayloadBytes();
        byte[] bytes = event.getPayload().bytes;
        // A payload exactly at the limit still counts as inline.
        boolean inline = bytes.length <= maxPayloadBytes;
        ContentValues contentValues = new ContentValues();
        contentValues.put("context_id", Long.valueOf(longValue));
        contentValues.put("transport_name", event.getTransportName());
        contentValues.put("timestamp_ms", Long.valueOf(event.getTimestampMs()));
        contentValues.put("uptime_ms", Long.valueOf(event.getUptimeMs()));
        contentValues.put("payload_encoding", event.getPayload().encoding.name);
        contentValues.put("code", event.getCode());
        contentValues.put("num_attempts", (Integer) 0);
        contentValues.put("inline", Boolean.valueOf(inline));
        // A non-inline event keeps an empty payload in its events row, and its bytes go to
        // event_payloads instead.
        contentValues.put("payload", inline ? bytes : new byte[0]);
        long insert = db.insert("events", null, contentValues);
        if (!inline) {
            // payloads larger than the limit are stored in numbered chunks
            int i = 0;
            // Example: 2,500 bytes with a 1,000-byte limit gives ceil(2.5) = 3 chunks covering
            // bytes 0-999, 1000-1999 and 2000-2499, with sequence_num 1, 2 and 3. Math.min stops
            // the last chunk at the array end.
            int ceil = (int) Math.ceil((double) bytes.length / maxPayloadBytes);
            while (i < ceil) {
                byte[] copyOfRange = Arrays.copyOfRange(bytes, i * maxPayloadBytes, Math.min((i + 1) * maxPayloadBytes, bytes.length));
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("event_id", Long.valueOf(insert));
                contentValues2.put("sequence_num", Integer.valueOf(i + 1));
                contentValues2.put("bytes", copyOfRange);
                db.insert("event_payloads", null, contentValues2);
                i++;
            }
        }
        // Each metadata entry becomes its own row, linked to the event by its id.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("event_id", Long.valueOf(insert));
            contentValues3.put("name", entry.getKey());
            contentValues3.put("value", entry.getValue());
            db.insert("event_metadata", null, contentValues3);
        }
        return Long.valueOf(insert);
    }

    @Override
    public void onFinish() {
        // In this role the fields hold the activity, a Kotlin function and the presenter, whatever
        // their names say.
        BaseColorShareActivity activity = (BaseColorShareActivity) this.dbHelper;
        int i = BaseColorShareActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Function1 method = (Function1) this.event;
        Intrinsics.checkNotNullParameter(method, "$method");
        BaseSharePresenter presenter = (BaseSharePresenter) this.transportContext;
        Intrinsics.checkNotNullParameter(presenter, "$this_run");
        // prepareShare runs first, and only then is the runnable carrying the function and
        // presenter posted to the UI thread.
        activity.prepareShare();
        activity.runOnUiThread(new MethodRunnable(0, method, presenter));
    }
}
