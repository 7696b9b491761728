/*
 * Maps CreateGift objects to rows of the CREATE_GIFT table for greenDAO's AbstractDao. Properties
 * gives each field an ordinal that fixes the column order in createTable, the bind index (ordinal
 * plus one) in both bindValues overloads, and the cursor position (offset plus ordinal) in
 * readEntity and readKey. Booleans are stored as INTEGER values, 1 or 0, and read back as true for
 * any non-zero value.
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

public class CreateGiftDao extends AbstractDao<CreateGift, Long> {

  public static final String TABLENAME = "CREATE_GIFT";

  /**
   * Properties of entity CreateGift.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {

    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Path = new Property(1, String.class, "path", false, "PATH");
    public final static Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    public final static Property IsClaimed = new Property(3, boolean.class, "isClaimed", false, "IS_CLAIMED");
    public final static Property IsSecondClaimed = new Property(4, Boolean.class, "isSecondClaimed", false, "IS_SECOND_CLAIMED");
  }


  public CreateGiftDao(DaoConfig config) {
    super(config);
  }
  
  public CreateGiftDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // IS_CLAIMED is NOT NULL to match the primitive boolean, while IS_SECOND_CLAIMED accepts NULL
    // for the boxed field.
    SqlExecutor.execConcat("CREATE TABLE ", constraint,"\"CREATE_GIFT\" (" +
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"PATH\" TEXT," + // 1: path
            "\"DATA_BASE_NAME\" TEXT," + // 2: dataBaseName
            "\"IS_CLAIMED\" INTEGER NOT NULL ," + // 3: isClaimed
            "\"IS_SECOND_CLAIMED\" INTEGER);",db); // 4: isSecondClaimed
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CREATE_GIFT\"", db);
  }

  @Override
  public final void bindValues(SQLiteStatement stmt, CreateGift entity) {
    // Cleared first so that parameters skipped for a null id, path or database name are NULL
    // rather than left over from the previous entity.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
      stmt.bindString(2, path);
    }
 
    String dataBaseName = entity.getDataBaseName();
    if (dataBaseName != null) {
      stmt.bindString(3, dataBaseName);
    }
    // getIsSecondClaimed turns a null into false, so parameter 5 is always bound and this DAO
    // writes 0, never NULL, for an unset second claim.
    stmt.bindLong(4, entity.getIsClaimed() ? 1L: 0L);
    stmt.bindLong(5, entity.getIsSecondClaimed() ? 1L: 0L);
  }

  @Override
  public final void bindValues(DatabaseStatement stmt, CreateGift entity) {
    // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement; both
    // overloads follow the same order.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
      stmt.bindString(2, path);
    }
 
    String dataBaseName = entity.getDataBaseName();
    if (dataBaseName != null) {
      stmt.bindString(3, dataBaseName);
    }
    stmt.bindLong(4, entity.getIsClaimed() ? 1L: 0L);
    stmt.bindLong(5, entity.getIsSecondClaimed() ? 1L: 0L);
  }
  

  @Override
  public Long getKey(CreateGift entity) {
    if(entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public boolean hasKey(CreateGift entity) {
    // Reads the id without a null check, unlike getKey, so entity must be non-null.
    return entity.getId() != null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public CreateGift readEntity(Cursor cursor, int offset) {
    // IS_CLAIMED is NOT NULL so it needs no null check, while a NULL IS_SECOND_CLAIMED yields a
    // null Boolean rather than false.
    CreateGift entity = new CreateGift( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataBaseName
        cursor.getShort(offset + 3) != 0, // isClaimed
        cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isSecondClaimed
    );
    return entity;
  }
     
  @Override
  public void readEntity(Cursor cursor, CreateGift entity, int offset) {
    // Fills an existing instance in the same column order as the constructor-based readEntity.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setIsClaimed(cursor.getShort(offset + 3) != 0);
    entity.setIsSecondClaimed(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
  }
  

  @Override
  public final Long updateKeyAfterInsert(CreateGift entity, long rowId) {
    // Copies the row id of a fresh insert back into the public id field.
    entity.setId(rowId);
    return rowId;
  }
  
  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    

}
