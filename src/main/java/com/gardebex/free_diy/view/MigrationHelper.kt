/*
 * The steps run in a fixed order across all tables: every temp copy is made first, then every
 * table is dropped, then every table is created, then rows are copied back. The temps map carries
 * each table's temp name between these passes.
 */
package com.gardebex.free_diy.view

import android.database.Cursor
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/**
 * greenDAO schema upgrade that keeps the rows: each table is copied to a temp table, dropped and
 * created again from its Dao, and the columns that both versions share are copied back. Columns
 * that are new get the column default (0 for primitive, NOT NULL ones).
 */
fun ColorBlender.Companion.migrate(db: Database, vararg daoClasses: Class<out AbstractDao<*, *>>) {
    val configs = daoClasses.map { DaoConfig(db, it) }
    val temps = HashMap<String, String>()
    for (config in configs) {
        val table = config.tablename
        // A table absent from the old schema has no rows to keep; it gets no temps entry, so the
        // copy-back loop skips it.
        if (!tableExists(db, table)) continue
        val temp = "${table}_TEMP"
        db.execSQL("DROP TABLE IF EXISTS \"$temp\"")
        // SQLite temporary tables exist only on the connection that made them, so the whole
        // migration must run on this one Database.
        db.execSQL("CREATE TEMPORARY TABLE \"$temp\" AS SELECT * FROM \"$table\"")
        temps[table] = temp
    }
    for (daoClass in daoClasses) {
        // Static methods of each generated Dao found by reflection; the flag is ifExists here and
        // ifNotExists on createTable.
        daoClass.getMethod("dropTable", Database::class.java, Boolean::class.javaPrimitiveType).invoke(null, db, true)
    }
    for (daoClass in daoClasses) {
        daoClass.getMethod("createTable", Database::class.java, Boolean::class.javaPrimitiveType).invoke(null, db, false)
    }
    for (config in configs) {
        val temp = temps[config.tablename] ?: continue
        val oldColumns = columnsOf(db, temp)
        val into = ArrayList<String>()
        val from = ArrayList<String>()
        for (property in config.properties) {
            val column = property.columnName
            if (oldColumns.contains(column)) {
                into.add("\"$column\"")
                from.add("\"$column\"")
            } else if (property.type.isPrimitive) {
                into.add("\"$column\"")
                from.add("0")
            }
        }
        // With no shared column nothing is copied, but the temp table is still dropped.
        if (into.isNotEmpty()) {
            db.execSQL("INSERT INTO \"${config.tablename}\" (${into.joinToString(",")}) SELECT ${from.joinToString(",")} FROM \"$temp\"")
        }
        db.execSQL("DROP TABLE \"$temp\"")
    }
}

private fun tableExists(db: Database, table: String): Boolean {
    val cursor: Cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table))
    cursor.use {
        return it.moveToFirst() && it.getInt(0) > 0
    }
}

private fun columnsOf(db: Database, table: String): Set<String> {
    val result = HashSet<String>()
    db.rawQuery("PRAGMA table_info(\"$table\")", null).use {
        val index = it.getColumnIndex("name")
        while (it.moveToNext()) {
            result.add(it.getString(index))
        }
    }
    return result
}
