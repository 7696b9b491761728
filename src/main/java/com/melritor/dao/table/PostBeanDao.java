/*
 * Maps PostBean objects to rows of the POST_BEAN SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable issue the DDL, the two bindValues overloads copy an entity's fields
 * into statement parameters 1 to 18, and readKey and the readEntity methods rebuild fields from
 * cursor columns offset+0 to offset+17. The column order in the CREATE statement, the bind
 * indexes, the cursor offsets and the ordinals in Properties all describe the same sequence, so
 * adding or moving a column means changing every one of them together. Rows are keyed by the
 * nullable Long id stored in _id, which is filled in from SQLite's row id after insert. One cached
 * query returns the posts whose postId matches a given value.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * The Long key type matches the _id column; a null key means no id has been assigned yet, which is
 * what hasKey checks.
 */
public class PostBeanDao extends AbstractDao<PostBean, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which write the name
     * out again rather than using this constant.
     */
    public static final String TABLENAME = "POST_BEAN";

    public PostBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors pass straight to AbstractDao; this one also gives the DAO the DaoSession
     * it belongs to.
     */
    public PostBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement does nothing when the table already exists; with false
     * SQLite raises an error in that case. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert
     * with no id bound gets a new row id that is not reused after deletes. The NOT NULL columns
     * correspond to primitive entity fields, which readEntity reads without a null check; every
     * other column is nullable.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"postId\" INTEGER NOT NULL ," + // 1: postId
                "\"CREATOR_ID\" INTEGER NOT NULL ," + // 2: creatorId
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"FAVORITES_COUNT\" INTEGER NOT NULL ," + // 5: favoritesCount
                "\"POST_URL\" TEXT," + // 6: postUrl
                "\"ONLINE_TIME\" TEXT," + // 7: onlineTime
                "\"CREATED_TIME\" TEXT," + // 8: createdTime
                "\"OFFLINE_TIME\" TEXT," + // 9: offlineTime
                "\"SUBMIT_TIME\" TEXT," + // 10: submitTime
                "\"POST_STATUS\" INTEGER NOT NULL ," + // 11: postStatus
                "\"TAG_JSON\" TEXT," + // 12: tagJson
                "\"DATA_BASE_NAME\" TEXT," + // 13: dataBaseName
                "\"TYPE\" INTEGER NOT NULL ," + // 14: type
                "\"USER_ID\" TEXT," + // 15: userId
                "\"IMAGE_TYPE\" INTEGER," + // 16: imageType
                "\"POST_BEAN_TAG\" TEXT);"); // 17: postBeanTag
    }

    /**
     * ifExists decides whether dropping a missing table is a no-op or an SQL error; when the table
     * exists, all its rows are lost.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are 1-based, so the column at position k in createTable (counting from
     * 0) binds at index k+1. For example, favoritesCount is column 5 and binds at 6. clearBindings
     * runs first because a statement that is executed again keeps its earlier bindings. Without
     * it, a null field would reuse the previous entity's value instead of being stored as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PostBean entity) {
        stmt.clearBindings();

        // A null id is left unbound, so the insert stores NULL in _id and SQLite assigns the next
        // row id, which updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // postId and creatorId are primitives and are always bound, which fits their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getPostId());
        stmt.bindLong(3, entity.getCreatorId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        stmt.bindLong(6, entity.getFavoritesCount());

        String postUrl = entity.getPostUrl();
        if (postUrl != null) {
            stmt.bindString(7, postUrl);
        }

        String onlineTime = entity.getOnlineTime();
        if (onlineTime != null) {
            stmt.bindString(8, onlineTime);
        }

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(9, createdTime);
        }

        String offlineTime = entity.getOfflineTime();
        if (offlineTime != null) {
            stmt.bindString(10, offlineTime);
        }

        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(11, submitTime);
        }
        stmt.bindLong(12, entity.getPostStatus());

        String tagJson = entity.getTagJson();
        if (tagJson != null) {
            stmt.bindString(13, tagJson);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(14, dataBaseName);
        }
        stmt.bindLong(15, entity.getType());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(16, userId);
        }

        // imageType is a boxed Integer, so unlike type it can be absent, and it is bound only when
        // set.
        Integer imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindLong(17, imageType);
        }

        String postBeanTag = entity.getPostBeanTag();
        if (postBeanTag != null) {
            stmt.bindString(18, postBeanTag);
        }
    }

    /**
     * Binds the same values in the same order as the DatabaseStatement overload, but on the
     * platform SQLiteStatement. The two must stay identical, or rows written through one path
     * would differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PostBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPostId());
        stmt.bindLong(3, entity.getCreatorId());

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        stmt.bindLong(6, entity.getFavoritesCount());

        String postUrl = entity.getPostUrl();
        if (postUrl != null) {
            stmt.bindString(7, postUrl);
        }

        String onlineTime = entity.getOnlineTime();
        if (onlineTime != null) {
            stmt.bindString(8, onlineTime);
        }

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(9, createdTime);
        }

        String offlineTime = entity.getOfflineTime();
        if (offlineTime != null) {
            stmt.bindString(10, offlineTime);
        }

        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(11, submitTime);
        }
        stmt.bindLong(12, entity.getPostStatus());

        String tagJson = entity.getTagJson();
        if (tagJson != null) {
            stmt.bindString(13, tagJson);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(14, dataBaseName);
        }
        stmt.bindLong(15, entity.getType());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(16, userId);
        }

        Integer imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindLong(17, imageType);
        }

        String postBeanTag = entity.getPostBeanTag();
        if (postBeanTag != null) {
            stmt.bindString(18, postBeanTag);
        }
    }

    /**
     * Reads only the _id column; offset is the cursor column where this entity's first column
     * sits.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new PostBean from 18 consecutive cursor columns starting at offset, passing them to
     * the constructor in column order. Nullable columns are checked with isNull first so that a
     * NULL becomes Java null. The NOT NULL columns (postId, creatorId, favoritesCount, postStatus
     * and type) are read directly into primitives.
     */
    @Override
    public PostBean readEntity(Cursor cursor, int offset) {
        PostBean entity = new PostBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // postId
                cursor.getLong(offset + 2), // creatorId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
                cursor.getLong(offset + 5), // favoritesCount
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // postUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // onlineTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // offlineTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // submitTime
                cursor.getInt(offset + 11), // postStatus
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // tagJson
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dataBaseName
                cursor.getInt(offset + 14), // type
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userId
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // imageType
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // postBeanTag
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place from the same column layout, using setters instead of
     * the constructor so that the caller's object is kept.
     */
    @Override
    public void readEntity(Cursor cursor, PostBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPostId(cursor.getLong(offset + 1));
        entity.setCreatorId(cursor.getLong(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFavoritesCount(cursor.getLong(offset + 5));
        entity.setPostUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOnlineTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOfflineTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubmitTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPostStatus(cursor.getInt(offset + 11));
        entity.setTagJson(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDataBaseName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.getInt(offset + 14));
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImageType(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPostBeanTag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * Receives SQLite's row id after an insert. Because _id is an INTEGER PRIMARY KEY, the row id
     * is the _id value, so storing it in the entity lets later updates and deletes find the same
     * row.
     */
    @Override
    public final Long updateKeyAfterInsert(PostBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-safe: a null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(PostBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so entity must not be null; false means no id has
     * been assigned yet.
     */
    @Override
    public boolean hasKey(PostBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true permits update operations on existing rows of this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query for the "communityUser_List" relation, matching on postId.
     */
    public List<PostBean> _queryCommunityUser_List(long postId) {
        // The query is built once and cached in communityUser_ListQuery, and the synchronized
        // block stops two threads that call at the same moment from both building it. eq(null)
        // only reserves parameter 0, which is filled with the real postId below.
        synchronized (this) {
            if (communityUser_ListQuery == null) {
                QueryBuilder<PostBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PostId.eq(null));
                communityUser_ListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance bound to the calling thread, so setting the
        // parameter here does not change the value that another thread's query runs with.
        Query<PostBean> query = communityUser_ListQuery.forCurrentThread();
        query.setParameter(0, postId);
        // Runs the query and loads every matching row; an empty list means no stored post has that
        // postId.
        return query.list();
    }

    /**
     * Built lazily on the first call and reused afterwards; the lock on this DAO is held only
     * while it is being created.
     */
    private Query<PostBean> communityUser_ListQuery;

    /**
     * Properties of entity PostBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which must equal the cursor offset used
         * in readEntity and the column position in createTable. The last argument is the SQL
         * column name used when building queries. Id is the only property marked as the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name here is postId rather than an upper-case form, matching the name in
         * createTable; queries on PostId use this exact name.
         */
        public final static Property PostId = new Property(1, long.class, "postId", false, "postId");
        public final static Property CreatorId = new Property(2, long.class, "creatorId", false, "CREATOR_ID");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property FavoritesCount = new Property(5, long.class, "favoritesCount", false, "FAVORITES_COUNT");
        public final static Property PostUrl = new Property(6, String.class, "postUrl", false, "POST_URL");
        public final static Property OnlineTime = new Property(7, String.class, "onlineTime", false, "ONLINE_TIME");
        public final static Property CreatedTime = new Property(8, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property OfflineTime = new Property(9, String.class, "offlineTime", false, "OFFLINE_TIME");
        public final static Property SubmitTime = new Property(10, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property PostStatus = new Property(11, int.class, "postStatus", false, "POST_STATUS");
        public final static Property TagJson = new Property(12, String.class, "tagJson", false, "TAG_JSON");
        public final static Property DataBaseName = new Property(13, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Type = new Property(14, int.class, "type", false, "TYPE");
        public final static Property UserId = new Property(15, String.class, "userId", false, "USER_ID");
        /**
         * Declared as Integer.class rather than int.class because this column is nullable.
         */
        public final static Property ImageType = new Property(16, Integer.class, "imageType", false, "IMAGE_TYPE");
        public final static Property PostBeanTag = new Property(17, String.class, "postBeanTag", false, "POST_BEAN_TAG");
    }

}
