/*
 * Maps CommunityUser objects to rows of the COMMUNITY_USER table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. That ordinal order is shared by
 * createTable's column list, the bind index (ordinal plus one) in both bindValues overloads, and
 * the cursor position (offset plus ordinal) in readEntity and readKey, so a column change must be
 * made in all of them together. The session given to the second constructor is kept so that
 * attachEntity can hand it to each entity. That lets CommunityUser resolve its PostBean list and
 * run delete, refresh and update.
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

public class CommunityUserDao extends AbstractDao<CommunityUser, Long> {

  public static final String TABLENAME = "COMMUNITY_USER";

  /** Properties of entity CommunityUser.<br/> Can be used for QueryBuilder and for referencing column names.*/
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
    public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
    public final static Property UserAvatar = new Property(3, String.class, "userAvatar", false, "USER_AVATAR");
    public final static Property FavoritesCount = new Property(4, long.class, "favoritesCount", false, "FAVORITES_COUNT");
    public final static Property FolloweringCount = new Property(5, long.class, "followeringCount", false, "FOLLOWERING_COUNT");
    public final static Property FollowerCount = new Property(6, long.class, "followerCount", false, "FOLLOWER_COUNT");
    public final static Property LastPublishedTime = new Property(7, String.class, "lastPublishedTime", false, "LAST_PUBLISHED_TIME");
    public final static Property DataBaseName = new Property(8, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    public final static Property PostBeanTag = new Property(9, String.class, "postBeanTag", false, "POST_BEAN_TAG");
  }

  /**
   * Null when the single-argument constructor is used; attached entities then receive a null
   * session and stay detached.
   */
  private DaoSession daoSession;


  public CommunityUserDao(DaoConfig config) {
    super(config);
  }
  
  public CommunityUserDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
    this.daoSession = daoSession;
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true the clause is IF NOT EXISTS with a trailing space before the quoted
    // table name; with false it is an empty string.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when the id parameter is left
    // unbound on insert. The three counters are NOT NULL to match their primitive long fields.
    SqlExecutor.execConcat("CREATE TABLE ", constraint,"\"COMMUNITY_USER\" (" +
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"USER_ID\" TEXT," + // 1: userId
            "\"NICK_NAME\" TEXT," + // 2: nickName
            "\"USER_AVATAR\" TEXT," + // 3: userAvatar
            "\"FAVORITES_COUNT\" INTEGER NOT NULL ," + // 4: favoritesCount
            "\"FOLLOWERING_COUNT\" INTEGER NOT NULL ," + // 5: followeringCount
            "\"FOLLOWER_COUNT\" INTEGER NOT NULL ," + // 6: followerCount
            "\"LAST_PUBLISHED_TIME\" TEXT," + // 7: lastPublishedTime
            "\"DATA_BASE_NAME\" TEXT," + // 8: dataBaseName
            "\"POST_BEAN_TAG\" TEXT);",db);
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"COMMUNITY_USER\"", db);
  }

  @Override
  public final void bindValues(SQLiteStatement stmt, CommunityUser entity) {
    // Clearing first matters because the statement may be reused: a parameter skipped below for a
    // null value must stay NULL, not keep the previous entity's value.
    stmt.clearBindings();
 
    Long id = entity.getId();
    // A null id leaves parameter 1 NULL, so an insert lets SQLite pick the row id, which
    // updateKeyAfterInsert then copies back.
    if (id != null) {
      stmt.bindLong(1, id);
    }
 
    // getUserId, getNickName and getUserAvatar never return null, so parameters 2 to 4 are always
    // bound, with an empty string standing for null.
    String userId = entity.getUserId();
    if (userId != null) {
      stmt.bindString(2, userId);
    }
 
    String nickName = entity.getNickName();
    if (nickName != null) {
      stmt.bindString(3, nickName);
    }
 
    String userAvatar = entity.getUserAvatar();
    if (userAvatar != null) {
      stmt.bindString(4, userAvatar);
    }
    stmt.bindLong(5, entity.getFavoritesCount());
    stmt.bindLong(6, entity.getFolloweringCount());
    stmt.bindLong(7, entity.getFollowerCount());
 
    String lastPublishedTime = entity.getLastPublishedTime();
    if (lastPublishedTime != null) {
      stmt.bindString(8, lastPublishedTime);
    }
 
    String dataBaseName = entity.getDataBaseName();
    if (dataBaseName != null) {
      stmt.bindString(9, dataBaseName);
    }
 
    String postBeanTag = entity.getPostBeanTag();
    if (postBeanTag != null) {
      stmt.bindString(10, postBeanTag);
    }
  }

  @Override
  public final void bindValues(DatabaseStatement stmt, CommunityUser entity) {
    // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement wrapper;
    // both overloads must keep the same order.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
 
    String userId = entity.getUserId();
    if (userId != null) {
      stmt.bindString(2, userId);
    }
 
    String nickName = entity.getNickName();
    if (nickName != null) {
      stmt.bindString(3, nickName);
    }
 
    String userAvatar = entity.getUserAvatar();
    if (userAvatar != null) {
      stmt.bindString(4, userAvatar);
    }
    stmt.bindLong(5, entity.getFavoritesCount());
    stmt.bindLong(6, entity.getFolloweringCount());
    stmt.bindLong(7, entity.getFollowerCount());
 
    String lastPublishedTime = entity.getLastPublishedTime();
    if (lastPublishedTime != null) {
      stmt.bindString(8, lastPublishedTime);
    }
 
    String dataBaseName = entity.getDataBaseName();
    if (dataBaseName != null) {
      stmt.bindString(9, dataBaseName);
    }
 
    String postBeanTag = entity.getPostBeanTag();
    if (postBeanTag != null) {
      stmt.bindString(10, postBeanTag);
    }
  }
  
  @Override
  public final void attachEntity(CommunityUser entity) {
    super.attachEntity(entity);
    // Runs after the base class attaches the entity, then hands over the session kept by this DAO,
    // which may be null.
    entity.__setDaoSession(daoSession);
  }

  @Override
  public Long getKey(CommunityUser entity) {
    if(entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public boolean hasKey(CommunityUser entity) {
    // Unlike getKey this reads the id without a null check, so entity must be non-null.
    return entity.getId() != null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    // Returning true lets the base class call updateKeyAfterInsert after an insert, so the
    // generated row id reaches the entity.
    return true;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public CommunityUser readEntity(Cursor cursor, int offset) {
    // Columns are read at offset plus the property ordinal, so the entity can start partway
    // through a row of a joined cursor. Nullable columns map SQL NULL to null, while the NOT NULL
    // counters are read directly.
    CommunityUser entity = new CommunityUser( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userAvatar
        cursor.getLong(offset + 4), // favoritesCount
        cursor.getLong(offset + 5), // followeringCount
        cursor.getLong(offset + 6), // followerCount
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastPublishedTime
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dataBaseName
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // postBeanTag
    );
    return entity;
  }
     
  @Override
  public void readEntity(Cursor cursor, CommunityUser entity, int offset) {
    // Overwrites every field of an existing instance in the same column order as the
    // constructor-based readEntity.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setUserAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setFavoritesCount(cursor.getLong(offset + 4));
    entity.setFolloweringCount(cursor.getLong(offset + 5));
    entity.setFollowerCount(cursor.getLong(offset + 6));
    entity.setLastPublishedTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    entity.setDataBaseName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    entity.setPostBeanTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
  }
  

  @Override
  public final Long updateKeyAfterInsert(CommunityUser entity, long rowId) {
    // Example: an insert with a null id that SQLite stores as row 42 leaves getId() returning 42
    // afterwards.
    entity.setId(rowId);
    return rowId;
  }
  
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // Reads only the _id column at offset, returning null for SQL NULL.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    

}
