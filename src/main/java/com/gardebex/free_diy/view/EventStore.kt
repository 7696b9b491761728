package com.gardebex.free_diy.view

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent

/**
 * Event store over the datatransport tables ("events", "event_metadata"): its batch size and the
 * query of one context's events.
 */
interface EventStore {
    val config: Config

    /** Up to maxRows stored events of the given context, oldest first. */
    fun queryEvents(db: SQLiteDatabase, context: TransportContext, maxRows: Int): MutableList<PersistedEvent>

    interface Config {
        /** How many events one batch loads. */
        fun maxEvents(): Int
    }

    /** A step run on the store's database. */
    fun interface Query<T, U> {
        fun apply(source: T): U
    }

    /** One name/value row of "event_metadata". */
    data class MetadataEntry(val key: String, val value: String)
}
