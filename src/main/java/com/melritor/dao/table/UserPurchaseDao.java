/*
 * Maps UserPurchase entities to and from rows of the USER_PURCHASE table for greenDAO's
 * AbstractDao. Reads take eleven cursor columns in a fixed order starting at a caller-given
 * offset, and writes bind the same fields to statement parameters 1 to 11. That order is shared by
 * readEntity, both bindValues methods, the createTable column list and the Properties ordinals, so
 * a column added or moved must change in all of them together. The _id column is the autoincrement
 * key: an entity inserted without an id gets its new row id written back by updateKeyAfterInsert.
 * createTable and dropTable are static schema helpers, and the table has to exist before any read
 * or write through this DAO.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.gardebex.free_diy.view.StatementHelper;
import com.gardebex.free_diy.view.SqlExecutor;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 用户购买记录
public class UserPurchaseDao extends AbstractDao<UserPurchase, Long> {

    /**
     * Same name as the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_PURCHASE";

    /**
     * The key is always the first column of the row slice (offset + 0); the isNull check returns
     * null for a NULL _id, because getLong has no way to represent NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public UserPurchase readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset..offset+10; with offset 3, for example,
        // goodsPrice is read from column 9. Each field uses a wrapper type, so a SQL NULL stays a
        // Java null instead of becoming 0 or 0.0.
        UserPurchase entity = new UserPurchase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataBaseName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // recordTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodsId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderNo
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // goodsPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currency
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // buyTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // goodsType
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // isTodayUploadTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserPurchase entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, so no value from the
        // entity's earlier state survives the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataBaseName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsPrice(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setCurrency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBuyTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoodsType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsTodayUploadTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserPurchase entity, long rowId) {
        // rowId is SQLite's rowid, which equals _id because an INTEGER PRIMARY KEY column aliases
        // the rowid; storing it keeps the entity in step with its row after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserPurchase entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(UserPurchase entity) {
    	// Unlike getKey, this dereferences entity, so the entity must not be null.
    	return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserPurchase entity) {
        // The statement may be reused across entities, so clearing first makes any null field
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Parameter index is the column ordinal plus one, e.g. id (ordinal 0) binds at 1 and
        // goodsPrice (ordinal 6) at 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(2, dataBaseName);
        }
 
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(3, recordTime);
        }
 
        String stTime = entity.getStTime();
        if (stTime != null) {
            stmt.bindString(4, stTime);
        }
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(5, goodsId);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }
 
        Double goodsPrice = entity.getGoodsPrice();
        if (goodsPrice != null) {
            stmt.bindDouble(7, goodsPrice);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }
 
        String buyTime = entity.getBuyTime();
        if (buyTime != null) {
            stmt.bindString(9, buyTime);
        }
 
        Integer goodsType = entity.getGoodsType();
        if (goodsType != null) {
            // The Integer is widened to long for bindLong, matching the INTEGER column type.
            stmt.bindLong(10, goodsType);
        }

        Long isTodayUploadTime = entity.getIsTodayUploadTime();
        if (isTodayUploadTime != null) {
            stmt.bindLong(11, isTodayUploadTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserPurchase entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // abstraction; the two bodies must keep identical indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(2, dataBaseName);
        }
 
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(3, recordTime);
        }
 
        String stTime = entity.getStTime();
        if (stTime != null) {
            stmt.bindString(4, stTime);
        }
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(5, goodsId);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }
 
        Double goodsPrice = entity.getGoodsPrice();
        if (goodsPrice != null) {
            stmt.bindDouble(7, goodsPrice);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }
 
        String buyTime = entity.getBuyTime();
        if (buyTime != null) {
            stmt.bindString(9, buyTime);
        }
 
        Integer goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindLong(10, goodsType);
        }

        Long isTodayUploadTime = entity.getIsTodayUploadTime();
        if (isTodayUploadTime != null) {
            stmt.bindLong(11, isTodayUploadTime);
        }
    }

    public UserPurchaseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning session to AbstractDao.
     */
    public UserPurchaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the offsets used by readEntity and the ordinals in Properties;
        // the trailing comments give that index for each column.
        SqlExecutor.execSql("CREATE TABLE ", constraint, "\"USER_PURCHASE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_BASE_NAME\" TEXT," + // 1: dataBaseName
                "\"RECORD_TIME\" INTEGER," + // 2: recordTime
                "\"ST_TIME\" TEXT," + // 3: stTime
                "\"GOODS_ID\" TEXT," + // 4: goodsId
                "\"ORDER_NO\" TEXT," + // 5: orderNo
                "\"GOODS_PRICE\" REAL," + // 6: goodsPrice
                "\"CURRENCY\" TEXT," + // 7: currency
                "\"BUY_TIME\" TEXT," + // 8: buyTime
                "\"GOODS_TYPE\" INTEGER," + // 9: goodsType
                "\"IS_TODAY_UPLOAD_TIME\" INTEGER);", db); // 10: isTodayUploadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement becomes DROP TABLE IF EXISTS, so dropping a missing table
        // does not fail.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER_PURCHASE\"", db);
    }
    
    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; the
     * ordinals must equal the column offsets read in readEntity, and only Id is flagged as the
     * key.
     */
    public static class Properties {
    	public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    	public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    	public final static Property RecordTime = new Property(2, Long.class, "recordTime", false, "RECORD_TIME");
    	public final static Property StTime = new Property(3, String.class, "stTime", false, "ST_TIME");
    	public final static Property GoodsId = new Property(4, String.class, "goodsId", false, "GOODS_ID");
    	public final static Property OrderNo = new Property(5, String.class, "orderNo", false, "ORDER_NO");
    	public final static Property GoodsPrice = new Property(6, Double.class, "goodsPrice", false, "GOODS_PRICE");
    	public final static Property Currency = new Property(7, String.class, "currency", false, "CURRENCY");
    	public final static Property BuyTime = new Property(8, String.class, "buyTime", false, "BUY_TIME");
    	public final static Property GoodsType = new Property(9, Integer.class, "goodsType", false, "GOODS_TYPE");
        public final static Property IsTodayUploadTime = new Property(10, Long.class, "isTodayUploadTime", false, "IS_TODAY_UPLOAD_TIME");
    }

}
