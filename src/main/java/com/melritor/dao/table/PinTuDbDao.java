/*
 * Maps PinTuDb objects to rows of the PIN_TU_DB SQLite table for greenDAO's AbstractDao. The base
 * class calls bindValues to write an entity into a compiled insert or update statement, and
 * readEntity or readKey to turn cursor rows back into objects. The column order is fixed in four
 * places that must agree: the Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * indexes (ordinal plus one) and the cursor offsets (ordinal added to a starting offset). Booleans
 * are stored as INTEGER 1 or 0, and the id is the autoincrement primary key, copied back into the
 * entity after insert.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

/**
* DAO for table "PIN_TU_DB".
*/
public class PinTuDbDao extends AbstractDao<PinTuDb, Long> {

/**
 * Must match the table name quoted literally in createTable and dropTable.
 */
public static final String TABLENAME = "PIN_TU_DB";

/**
* Properties of entity PinTuDb.<br/>
* Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
/**
 * Ordinal 0 is the primary key, stored in column _id; the boxed Long lets an entity that has not
 * been saved have no id.
 */
public final static Property Id = new Property(0, Long.class, "id", true, "_id");
public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
public final static Property IndexLock = new Property(2, int.class, "indexLock", false, "INDEX_LOCK");
public final static Property IndexClick = new Property(3, int.class, "indexClick", false, "INDEX_CLICK");
/**
 * PREVIOUS_LOCK and IS_SORT_FINISHED hold booleans in INTEGER columns, so bindValues writes 1 or 0
 * and readEntity treats any nonzero value as true.
 */
public final static Property PreviousLock = new Property(4, boolean.class, "previousLock", false, "PREVIOUS_LOCK");
public final static Property PositionSort = new Property(5, String.class, "positionSort", false, "POSITION_SORT");
public final static Property CurrentIndexLockTime = new Property(6, long.class, "currentIndexLockTime", false, "CURRENT_INDEX_LOCK_TIME");
public final static Property IsSortFinished = new Property(7, boolean.class, "isSortFinished", false, "IS_SORT_FINISHED");
public final static Property Path = new Property(8, String.class, "path", false, "PATH");
}


public PinTuDbDao(DaoConfig config) {
super(config);
}

public PinTuDbDao(DaoConfig config, DaoSession daoSession) {
super(config, daoSession);
}

/** Creates the underlying database table. */
public static void createTable(Database db, boolean ifNotExists) {
// With ifNotExists true the statement gains "IF NOT EXISTS ", so running it against an existing
// table is not an SQL error; false gives a plain CREATE TABLE.
String constraint = ifNotExists? "IF NOT EXISTS ": "";
// Columns are declared in Properties ordinal order. Primitive-backed fields are NOT NULL, while
// the three TEXT columns accept NULL, matching the fields that bindValues may leave unbound.
SqlExecutor.execSql("CREATE TABLE ", constraint, "\"PIN_TU_DB\" (" +
"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
"\"DATA_BASE_NAME\" TEXT," + // 1: dataBaseName
"\"INDEX_LOCK\" INTEGER NOT NULL ," + // 2: indexLock
"\"INDEX_CLICK\" INTEGER NOT NULL ," + // 3: indexClick
"\"PREVIOUS_LOCK\" INTEGER NOT NULL ," + // 4: previousLock
"\"POSITION_SORT\" TEXT," + // 5: positionSort
"\"CURRENT_INDEX_LOCK_TIME\" INTEGER NOT NULL ," + // 6: currentIndexLockTime
"\"IS_SORT_FINISHED\" INTEGER NOT NULL ," + // 7: isSortFinished
"\"PATH\" TEXT);",db);
}

/** Drops the underlying database table. */
public static void dropTable(Database db, boolean ifExists) {
// ifExists adds "IF EXISTS ", so dropping a table that is not there is not an SQL error.
StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"PIN_TU_DB\"", db);
}

@Override
public final void bindValues(DatabaseStatement stmt, PinTuDb entity) {
// The compiled statement is reused across entities, so old values are cleared first. Afterwards
// every parameter is NULL, which is how a null id or null string ends up stored as NULL when its
// bind is skipped below.
stmt.clearBindings();
 
Long id = entity.getId();
// A null id is left unbound so AUTOINCREMENT picks the key on insert; updateKeyAfterInsert then
// copies it back.
if (id != null) {
stmt.bindLong(1, id);
}
 
String dataBaseName = entity.getDataBaseName();
if (dataBaseName != null) {
stmt.bindString(2, dataBaseName);
}
stmt.bindLong(3, entity.getIndexLock());
stmt.bindLong(4, entity.getIndexClick());
// For example, previousLock true binds 1 to parameter 5 and false binds 0.
stmt.bindLong(5, entity.getPreviousLock() ? 1L: 0L);
 
String positionSort = entity.getPositionSort();
if (positionSort != null) {
stmt.bindString(6, positionSort);
}
stmt.bindLong(7, entity.getCurrentIndexLockTime());
stmt.bindLong(8, entity.getIsSortFinished() ? 1L: 0L);
 
String path = entity.getPath();
if (path != null) {
stmt.bindString(9, path);
}
}

@Override
public final void bindValues(SQLiteStatement stmt, PinTuDb entity) {
// Same bindings as the DatabaseStatement overload, for the raw Android statement type; a column
// change must be made in both.
stmt.clearBindings();
 
Long id = entity.getId();
if (id != null) {
stmt.bindLong(1, id);
}
 
String dataBaseName = entity.getDataBaseName();
if (dataBaseName != null) {
stmt.bindString(2, dataBaseName);
}
stmt.bindLong(3, entity.getIndexLock());
stmt.bindLong(4, entity.getIndexClick());
stmt.bindLong(5, entity.getPreviousLock() ? 1L: 0L);
 
String positionSort = entity.getPositionSort();
if (positionSort != null) {
stmt.bindString(6, positionSort);
}
stmt.bindLong(7, entity.getCurrentIndexLockTime());
stmt.bindLong(8, entity.getIsSortFinished() ? 1L: 0L);
 
String path = entity.getPath();
if (path != null) {
stmt.bindString(9, path);
}
}

@Override
public Long readKey(Cursor cursor, int offset) {
// The id is at offset + 0; a NULL there yields a null key rather than 0.
return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
}    

@Override
public PinTuDb readEntity(Cursor cursor, int offset) {
// Offsets follow the property ordinals, so with offset 0 PREVIOUS_LOCK is read at index 4. A
// nonzero offset reads an entity whose columns start at a later position in the row.
PinTuDb entity = new PinTuDb(
cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataBaseName
cursor.getInt(offset + 2), // indexLock
cursor.getInt(offset + 3), // indexClick
cursor.getShort(offset + 4) != 0, // previousLock
cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // positionSort
cursor.getLong(offset + 6), // currentIndexLockTime
cursor.getShort(offset + 7) != 0, // isSortFinished
cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // path
);
return entity;
}
     
@Override
public void readEntity(Cursor cursor, PinTuDb entity, int offset) {
// Refills an existing instance in place rather than creating one, using the same offsets as the
// constructor form above.
entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
entity.setDataBaseName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
entity.setIndexLock(cursor.getInt(offset + 2));
entity.setIndexClick(cursor.getInt(offset + 3));
entity.setPreviousLock(cursor.getShort(offset + 4) != 0);
entity.setPositionSort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
entity.setCurrentIndexLockTime(cursor.getLong(offset + 6));
entity.setIsSortFinished(cursor.getShort(offset + 7) != 0);
entity.setPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
}
    
@Override
public final Long updateKeyAfterInsert(PinTuDb entity, long rowId) {
// The row id produced by the insert becomes the entity's id, so the object can later be updated or
// deleted by key.
entity.setId(rowId);
return rowId;
}
    
@Override
public Long getKey(PinTuDb entity) {
// A null entity yields a null key.
if(entity != null) {
return entity.getId();
} else {
return null;
}
}

@Override
public boolean hasKey(PinTuDb entity) {
// The entity must not be null here; an entity with a null id counts as not yet inserted.
return entity.getId() != null;
}

@Override
public final boolean isEntityUpdateable() {
// Returning true lets the base class update existing rows of this table.
return true;
}
    
}
