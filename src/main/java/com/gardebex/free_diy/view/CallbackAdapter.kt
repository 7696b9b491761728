/*
 * Implements several unrelated callbacks in one class, and each callback casts the untyped owner
 * and payload fields to the types it needs. apply loads persisted transport events for one
 * context, adds events of the same backend at other priorities up to the configured limit, and
 * then attaches each event's rows from event_metadata. onResult passes the matching SKU detail, or
 * null on failure, to a callback. onClick runs a delete callback and posts a change event.
 * onFinish announces a saved video file to the media scanner, then shows a toast and logs
 * analytics. Each instance only works for the callback whose casts match what its constructor
 * received.
 */
package com.gardebex.free_diy.view

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.billing.pay.db.AugmentedSkuDetails
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.telbelix.vick.integration.EventBusManager
import com.melritor.mvp.presenter.BaseSharePresenter
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase
import com.melritor.ui.kt_activity.BaseColorShareActivity
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Lambda

/**
 * owner and payload have no fixed type. Each override casts them differently, so an instance must
 * be built with values that fit the callback it will serve, or a ClassCastException follows.
 */
class CallbackAdapter(
    val owner: Any?,
    val payload: Any?
) : ShareLoadingDialog.OnFinishListener, MaterialDialog.SingleButtonCallback, ListResultCallback,
    EventStore.Query<SQLiteDatabase, List<PersistedEvent>> {

    override fun apply(source: SQLiteDatabase): List<PersistedEvent> {
        val eventStore = owner as EventStore
        val config = eventStore.config
        // The first query is capped at maxEvents for the exact context requested. The list it
        // returns is grown in place by the loop below and returned at the end.
        val events = eventStore.queryEvents(source, payload as TransportContext, config.maxEvents())

        for (priority in Priority.values()) {
            // The requested priority was already loaded above, so it is skipped here to avoid
            // querying it twice.
            if (priority != payload.priority) {
                // This is the remaining room under the cap. For example, with maxEvents 100 and 60
                // events already loaded, the next priority is queried for at most 40 rows. Once
                // the count reaches 100, the loop stops.
                val suggestedMaxRows = config.maxEvents() - events.size
                if (suggestedMaxRows <= 0) {
                    break
                }
                val backendName = payload.backendName ?: throw NullPointerException("Null backendName")
                events.addAll(
                    eventStore.queryEvents(
                        source,
                        TransportContext.builder().setBackendName(backendName).setExtras(payload.extras).setPriority(priority).build(),
                        suggestedMaxRows
                    )
                )
            }
        }

        // Given a list of events, collect all metadata with the same event id.
        val results = HashMap<Long, MutableSet<EventStore.MetadataEntry>>()
        // The WHERE clause lists every loaded id, so ids 3, 7 and 9 give "event_id IN (3,7,9)".
        // The comma is left out after the last id.
        val sb = StringBuilder("event_id IN (")
        for (i in events.indices) {
            sb.append(events[i].id)
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')

        val cursor = source.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            sb.toString(),
            null,
            null,
            null,
            null
        )
        // use closes the cursor even if reading a row throws.
        cursor.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                // Rows are grouped by event id, and a set is created the first time an id appears.
                var entrySet: MutableSet<EventStore.MetadataEntry>? = results[id]
                if (entrySet == null) {
                    entrySet = HashSet()
                    results[id] = entrySet
                }
                entrySet.add(
                    EventStore.MetadataEntry(
                        c.getString(1),
                        c.getString(2)
                    )
                )
            }
        }

        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val record = listIterator.next()
            // Events that have no metadata rows keep their original object.
            if (!results.containsKey(record.id)) {
                continue
            }
            val builder = record.event.toBuilder()
            val metadata: Set<EventStore.MetadataEntry>? = results[record.id]
            for (entry in metadata!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            // set replaces the element at the iterator's position, so the list keeps its order
            // while each event is rebuilt with its metadata.
            listIterator.set(PersistedEvent.create(record.id, record.transportContext, builder.build()))
        }
        return events
    }
    /**
     * On success, the list is searched for the first detail whose sku equals the payload, and only
     * that detail is passed on. If no detail matches, the listener is not called at all. On
     * failure, the listener always gets null.
     */
    override fun onResult(skuDetails: List<*>?, success: Boolean) {
        val callback = owner as Lambda<*>
        val sku = payload as String?
        @Suppress("UNCHECKED_CAST")
        val listener = callback as Function1<AugmentedSkuDetails?, *>
        if (success) {
            // A null list together with success == true throws here.
            for (details in skuDetails!!) {
                if ((details as AugmentedSkuDetails).sku == sku) {
                    listener.invoke(details)
                    return
                }
            }
            return
        }
        listener.invoke(null)
    }

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        val callback = payload as ArtWorkPreviewBase.DeleteCallback
        callback.onDelete()
        // The change event is posted only after onDelete returns.
        MiscUtils.postEvent("global_change", null, EventBusManager.instance)
    }

    override fun onFinish() {
        val presenter = owner as BaseSharePresenter<*>
        val activity = payload as BaseColorShareActivity<*, *>
        // The owner must be a share presenter and the payload the activity that shows the result.
        val shareFile = presenter.getVideoFile()
        // 最后通知图库更新
        activity.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + shareFile.absolutePath)
            )
        )
        activity.showSaveToast()
        // The share mode's analytics index is logged as a string parameter.
        AnalyticsEvents.logEvent("save_video_frame", "" + presenter.shareMode.analyticsIndex)
    }

    /**
     * Swaps the arguments so that owner holds the callback and payload holds the SKU, which
     * matches the casts in onResult.
     */
    constructor(sku: String, callback: Function1<AugmentedSkuDetails?, *>) : this(callback as Lambda<*>, sku)
}
