/*
 * Maps User objects to and from rows of the SQLite table USER through greenDAO's AbstractDao,
 * keyed by the String held in USER_DATA_TABLE_NAME. Four places follow one shared order of 32
 * columns: the Properties list, the CREATE TABLE column list, the 1-based bind positions and the
 * 0-based cursor offsets. As a result, the field at property index i is bound at position i + 1
 * and read from offset + i. The static createTable and dropTable assemble DDL text and pass it
 * with the database to helper classes, while AbstractDao calls the instance methods to insert,
 * update, load and look up keys. Any column that is added or moved must be changed in all four
 * places together.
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
 * Keys are Strings taken from the entity itself rather than SQLite row ids, so
 * updateKeyAfterInsert, getKey and hasKey all work from getUserDataTableName().
 */
public class UserDao extends AbstractDao<User, String> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, because both methods
     * write that name literally instead of reading this constant.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal must equal the column's place in createTable and its cursor offset in
         * readEntity. Only this property passes true for the flag, which makes it the String key
         * of AbstractDao<User, String>.
         */
        public final static Property UserDataTableName = new Property(0, String.class, "userDataTableName", true, "USER_DATA_TABLE_NAME");
        /**
         * Long column stored as INTEGER. A null value is skipped by bindValues, so it stays NULL
         * and reads back as null.
         */
        public final static Property LastUploadTime = new Property(1, Long.class, "lastUploadTime", false, "LAST_UPLOAD_TIME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property TaskJson = new Property(3, String.class, "taskJson", false, "TASK_JSON");
        public final static Property BonusJson = new Property(4, String.class, "bonusJson", false, "BONUS_JSON");
        public final static Property ToolsJson = new Property(5, String.class, "toolsJson", false, "TOOLS_JSON");
        public final static Property LikeJson = new Property(6, String.class, "likeJson", false, "LIKE_JSON");
        public final static Property HiddenJson = new Property(7, String.class, "hiddenJson", false, "HIDDEN_JSON");
        public final static Property CategoryJson = new Property(8, String.class, "categoryJson", false, "CATEGORY_JSON");
        public final static Property CoinJson = new Property(9, String.class, "coinJson", false, "COIN_JSON");
        /**
         * Declared as Integer, but bindValues writes it at position 11 on every call, without the
         * null check that most other nullable columns get.
         */
        public final static Property CoinCount = new Property(10, Integer.class, "coinCount", false, "COIN_COUNT");
        public final static Property UserHead = new Property(11, String.class, "userHead", false, "USER_HEAD");
        public final static Property PromotionPropsTime = new Property(12, Long.class, "promotionPropsTime", false, "PROMOTION_PROPS_TIME");
        /**
         * Boolean stored as INTEGER 1 or 0. bindValues always writes it, and readEntity turns any
         * non-zero stored value back into true.
         */
        public final static Property IsFirstBuy = new Property(13, Boolean.class, "isFirstBuy", false, "IS_FIRST_BUY");
        public final static Property UserName = new Property(14, String.class, "userName", false, "USER_NAME");
        public final static Property InvitedUserId = new Property(15, String.class, "invitedUserId", false, "INVITED_USER_ID");
        public final static Property InvitedCode = new Property(16, String.class, "invitedCode", false, "INVITED_CODE");
        /**
         * Like CoinCount, this value is bound at its position on every call rather than only when
         * non-null.
         */
        public final static Property InvitedCount = new Property(17, Integer.class, "invitedCount", false, "INVITED_COUNT");
        /**
         * Kept nullable all the way through: bindValues binds it only when non-null, so a null
         * field leaves the column NULL and it reads back as null.
         */
        public final static Property IsNewUser = new Property(18, Boolean.class, "isNewUser", false, "IS_NEW_USER");
        public final static Property InvitedTaskClaim = new Property(19, String.class, "invitedTaskClaim", false, "INVITED_TASK_CLAIM");
        public final static Property InvitedUnlock = new Property(20, String.class, "invitedUnlock", false, "INVITED_UNLOCK");
        public final static Property TaskPicJson = new Property(21, String.class, "taskPicJson", false, "TASK_PIC_JSON");
        public final static Property DailyBuyMonthsJson = new Property(22, String.class, "dailyBuyMonthsJson", false, "DAILY_BUY_MONTHS_JSON");
        /**
         * Bound on every call as 1 or 0, the same as IsFirstBuy.
         */
        public final static Property GemUpdate = new Property(23, Boolean.class, "gemUpdate", false, "GEM_UPDATE");
        public final static Property VipJson = new Property(24, String.class, "vipJson", false, "VIP_JSON");
        public final static Property GemTaskJson = new Property(25, String.class, "gemTaskJson", false, "GEM_TASK_JSON");
        /**
         * This and the next two install-status columns are Integers, bound only when non-null and
         * read back with getInt.
         */
        public final static Property PaintInstallStatus = new Property(26, Integer.class, "paintInstallStatus", false, "PAINT_INSTALL_STATUS");
        public final static Property ArDrawingInstallStatus = new Property(27, Integer.class, "arDrawingInstallStatus", false, "AR_DRAWING_INSTALL_STATUS");
        public final static Property FtcInstallStatus = new Property(28, Integer.class, "ftcInstallStatus", false, "FTC_INSTALL_STATUS");
        public final static Property UserCommunityProperty = new Property(29, String.class, "userCommunityProperty", false, "USER_COMMUNITY_PROPERTY");
        public final static Property UserConfigProperty = new Property(30, String.class, "userConfigProperty", false, "USER_CONFIG_PROPERTY");
        /**
         * Last ordinal is 31, giving 32 columns in total and bind positions 1 through 32.
         */
        public final static Property UserTownHead = new Property(31, String.class, "userTownHead", false, "USER_TOWN_HEAD");
    }


    /**
     * Builds the DAO from the config alone, without a DaoSession.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the owning DaoSession up to AbstractDao.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "USER" (...), so
        // running it against an existing table does nothing instead of failing. With false, the
        // empty string adds nothing to the text.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here defines the cursor positions that readEntity expects. Only
        // USER_DATA_TABLE_NAME is PRIMARY KEY NOT NULL, and every other column accepts NULL.
        // Boolean fields are declared INTEGER and hold 1 or 0. The prefix, the constraint and the
        // column list are passed with db to SqlExecutor.concatAndExec.
        SqlExecutor.concatAndExec("CREATE TABLE ", constraint, "\"USER\" (" + //
                "\"USER_DATA_TABLE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: userDataTableName
                "\"LAST_UPLOAD_TIME\" INTEGER," + // 1: lastUploadTime
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TASK_JSON\" TEXT," + // 3: taskJson
                "\"BONUS_JSON\" TEXT," + // 4: bonusJson
                "\"TOOLS_JSON\" TEXT," + // 5: toolsJson
                "\"LIKE_JSON\" TEXT," + // 6: likeJson
                "\"HIDDEN_JSON\" TEXT," + // 7: hiddenJson
                "\"CATEGORY_JSON\" TEXT," + // 8: categoryJson
                "\"COIN_JSON\" TEXT," + // 9: coinJson
                "\"COIN_COUNT\" INTEGER," + // 10: coinCount
                "\"USER_HEAD\" TEXT," + // 11: userHead
                "\"PROMOTION_PROPS_TIME\" INTEGER," + // 12: promotionPropsTime
                "\"IS_FIRST_BUY\" INTEGER," + // 13: isFirstBuy
                "\"USER_NAME\" TEXT," + // 14: userName
                "\"INVITED_USER_ID\" TEXT," + // 15: invitedUserId
                "\"INVITED_CODE\" TEXT," + // 16: invitedCode
                "\"INVITED_COUNT\" INTEGER," + // 17: invitedCount
                "\"IS_NEW_USER\" INTEGER," + // 18: isNewUser
                "\"INVITED_TASK_CLAIM\" TEXT," + // 19: invitedTaskClaim
                "\"INVITED_UNLOCK\" TEXT," + // 20: invitedUnlock
                "\"TASK_PIC_JSON\" TEXT," + // 21: taskPicJson
                "\"DAILY_BUY_MONTHS_JSON\" TEXT," + // 22: dailyBuyMonthsJson
                "\"GEM_UPDATE\" INTEGER," + // 23: gemUpdate
                "\"VIP_JSON\" TEXT," + // 24: vipJson
                "\"GEM_TASK_JSON\" TEXT," + // 25: gemTaskJson
                "\"PAINT_INSTALL_STATUS\" INTEGER," + // 26: paintInstallStatus
                "\"AR_DRAWING_INSTALL_STATUS\" INTEGER," + // 27: arDrawingInstallStatus
                "\"FTC_INSTALL_STATUS\" INTEGER," + // 28: ftcInstallStatus
                "\"USER_COMMUNITY_PROPERTY\" TEXT," + // 29: userCommunityProperty
                "\"USER_CONFIG_PROPERTY\" TEXT," + // 30: userConfigProperty
                "\"USER_TOWN_HEAD\" TEXT);", // 31: userTownHead
                db);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Yields DROP TABLE IF EXISTS "USER" when ifExists is true, so dropping a missing table is
        // not an error. When it is false, the middle piece is empty and the statement is plain
        // DROP TABLE "USER".
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER\"", db);
    }

    /**
     * Fills an insert or update statement from the entity, using positions 1 to 32 in column
     * order. The SQLiteStatement overload below does the same on the platform class, and the two
     * must be changed together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, User entity) {
        // AbstractDao reuses statements across entities, so earlier values are cleared first. A
        // field skipped below then stays NULL instead of keeping the previous entity's value. For
        // example, after a User whose userHead was set, binding one whose userHead is null leaves
        // position 12 NULL.
        stmt.clearBindings();
 
        // Key at position 1. If it is null nothing is bound, and the NOT NULL primary key column
        // then rejects the row.
        String userDataTableName = entity.getUserDataTableName();
        if (userDataTableName != null) {
            stmt.bindString(1, userDataTableName);
        }
 
        // Long values go through bindLong directly. Position 2 corresponds to property index 1.
        Long lastUploadTime = entity.getLastUploadTime();
        if (lastUploadTime != null) {
            stmt.bindLong(2, lastUploadTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String taskJson = entity.getTaskJson();
        if (taskJson != null) {
            stmt.bindString(4, taskJson);
        }
 
        String bonusJson = entity.getBonusJson();
        if (bonusJson != null) {
            stmt.bindString(5, bonusJson);
        }
 
        String toolsJson = entity.getToolsJson();
        if (toolsJson != null) {
            stmt.bindString(6, toolsJson);
        }
 
        String likeJson = entity.getLikeJson();
        if (likeJson != null) {
            stmt.bindString(7, likeJson);
        }
 
        String hiddenJson = entity.getHiddenJson();
        if (hiddenJson != null) {
            stmt.bindString(8, hiddenJson);
        }
 
        String categoryJson = entity.getCategoryJson();
        if (categoryJson != null) {
            stmt.bindString(9, categoryJson);
        }
 
        String coinJson = entity.getCoinJson();
        if (coinJson != null) {
            stmt.bindString(10, coinJson);
        }
 
        // Written with no null check, unlike the nullable text columns around it.
        stmt.bindLong(11, entity.getCoinCount());
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(12, userHead);
        }
 
        Long promotionPropsTime = entity.getPromotionPropsTime();
        if (promotionPropsTime != null) {
            stmt.bindLong(13, promotionPropsTime);
        }
 
        // Read into a primitive boolean and stored as 1 for true or 0 for false, so position 14 is
        // always written.
        boolean isFirstBuy = entity.getIsFirstBuy();
        stmt.bindLong(14, isFirstBuy ? 1L: 0L);
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
 
        String invitedUserId = entity.getInvitedUserId();
        if (invitedUserId != null) {
            stmt.bindString(16, invitedUserId);
        }
 
        String invitedCode = entity.getInvitedCode();
        if (invitedCode != null) {
            stmt.bindString(17, invitedCode);
        }
 
        // Always written, the same as position 11.
        stmt.bindLong(18, entity.getInvitedCount());
 
        // The only Boolean bound conditionally: true becomes 1, false becomes 0, and null leaves
        // position 19 NULL.
        Boolean isNewUser = entity.getIsNewUser();
        if (isNewUser != null) {
            stmt.bindLong(19, isNewUser ? 1L: 0L);
        }
 
        String invitedTaskClaim = entity.getInvitedTaskClaim();
        if (invitedTaskClaim != null) {
            stmt.bindString(20, invitedTaskClaim);
        }
 
        String invitedUnlock = entity.getInvitedUnlock();
        if (invitedUnlock != null) {
            stmt.bindString(21, invitedUnlock);
        }
 
        String taskPicJson = entity.getTaskPicJson();
        if (taskPicJson != null) {
            stmt.bindString(22, taskPicJson);
        }
 
        String dailyBuyMonthsJson = entity.getDailyBuyMonthsJson();
        if (dailyBuyMonthsJson != null) {
            stmt.bindString(23, dailyBuyMonthsJson);
        }
 
        // Always written as 1 or 0, using the getter's result directly.
        stmt.bindLong(24, entity.getGemUpdate() ? 1L: 0L);
 
        String vipJson = entity.getVipJson();
        if (vipJson != null) {
            stmt.bindString(25, vipJson);
        }
 
        String gemTaskJson = entity.getGemTaskJson();
        if (gemTaskJson != null) {
            stmt.bindString(26, gemTaskJson);
        }
 
        // bindLong widens the Integer to a long, so a status of 2 is stored as 2. The next two
        // statuses follow the same pattern at positions 28 and 29.
        Integer paintInstallStatus = entity.getPaintInstallStatus();
        if (paintInstallStatus != null) {
            stmt.bindLong(27, paintInstallStatus);
        }
 
        Integer arDrawingInstallStatus = entity.getArDrawingInstallStatus();
        if (arDrawingInstallStatus != null) {
            stmt.bindLong(28, arDrawingInstallStatus);
        }
 
        Integer ftcInstallStatus = entity.getFtcInstallStatus();
        if (ftcInstallStatus != null) {
            stmt.bindLong(29, ftcInstallStatus);
        }
 
        String userCommunityProperty = entity.getUserCommunityProperty();
        if (userCommunityProperty != null) {
            stmt.bindString(30, userCommunityProperty);
        }
 
        String userConfigProperty = entity.getUserConfigProperty();
        if (userConfigProperty != null) {
            stmt.bindString(31, userConfigProperty);
        }
 
        String userTownHead = entity.getUserTownHead();
        if (userTownHead != null) {
            // Position 32 holds property index 31, the last column of the table.
            stmt.bindString(32, userTownHead);
        }
    }

    /**
     * Binds through Android's own statement class, using the same positions and null rules as the
     * DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, User entity) {
        // Cleared for the same reason as in the other overload: skipped fields must end up NULL.
        stmt.clearBindings();
 
        String userDataTableName = entity.getUserDataTableName();
        if (userDataTableName != null) {
            stmt.bindString(1, userDataTableName);
        }
 
        Long lastUploadTime = entity.getLastUploadTime();
        if (lastUploadTime != null) {
            stmt.bindLong(2, lastUploadTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String taskJson = entity.getTaskJson();
        if (taskJson != null) {
            stmt.bindString(4, taskJson);
        }
 
        String bonusJson = entity.getBonusJson();
        if (bonusJson != null) {
            stmt.bindString(5, bonusJson);
        }
 
        String toolsJson = entity.getToolsJson();
        if (toolsJson != null) {
            stmt.bindString(6, toolsJson);
        }
 
        String likeJson = entity.getLikeJson();
        if (likeJson != null) {
            stmt.bindString(7, likeJson);
        }
 
        String hiddenJson = entity.getHiddenJson();
        if (hiddenJson != null) {
            stmt.bindString(8, hiddenJson);
        }
 
        String categoryJson = entity.getCategoryJson();
        if (categoryJson != null) {
            stmt.bindString(9, categoryJson);
        }
 
        String coinJson = entity.getCoinJson();
        if (coinJson != null) {
            stmt.bindString(10, coinJson);
        }
 
        // Unconditional, matching the other overload, so both write coinCount the same way.
        stmt.bindLong(11, entity.getCoinCount());
 
        String userHead = entity.getUserHead();
        if (userHead != null) {
            stmt.bindString(12, userHead);
        }
 
        Long promotionPropsTime = entity.getPromotionPropsTime();
        if (promotionPropsTime != null) {
            stmt.bindLong(13, promotionPropsTime);
        }
 
        boolean isFirstBuy = entity.getIsFirstBuy();
        stmt.bindLong(14, isFirstBuy ? 1L: 0L);
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
 
        String invitedUserId = entity.getInvitedUserId();
        if (invitedUserId != null) {
            stmt.bindString(16, invitedUserId);
        }
 
        String invitedCode = entity.getInvitedCode();
        if (invitedCode != null) {
            stmt.bindString(17, invitedCode);
        }
 
        stmt.bindLong(18, entity.getInvitedCount());
 
        // Same conditional 1/0 binding as in the DatabaseStatement overload.
        Boolean isNewUser = entity.getIsNewUser();
        if (isNewUser != null) {
            stmt.bindLong(19, isNewUser ? 1L: 0L);
        }
 
        String invitedTaskClaim = entity.getInvitedTaskClaim();
        if (invitedTaskClaim != null) {
            stmt.bindString(20, invitedTaskClaim);
        }
 
        String invitedUnlock = entity.getInvitedUnlock();
        if (invitedUnlock != null) {
            stmt.bindString(21, invitedUnlock);
        }
 
        String taskPicJson = entity.getTaskPicJson();
        if (taskPicJson != null) {
            stmt.bindString(22, taskPicJson);
        }
 
        String dailyBuyMonthsJson = entity.getDailyBuyMonthsJson();
        if (dailyBuyMonthsJson != null) {
            stmt.bindString(23, dailyBuyMonthsJson);
        }
 
        stmt.bindLong(24, entity.getGemUpdate() ? 1L: 0L);
 
        String vipJson = entity.getVipJson();
        if (vipJson != null) {
            stmt.bindString(25, vipJson);
        }
 
        String gemTaskJson = entity.getGemTaskJson();
        if (gemTaskJson != null) {
            stmt.bindString(26, gemTaskJson);
        }
 
        Integer paintInstallStatus = entity.getPaintInstallStatus();
        if (paintInstallStatus != null) {
            stmt.bindLong(27, paintInstallStatus);
        }
 
        Integer arDrawingInstallStatus = entity.getArDrawingInstallStatus();
        if (arDrawingInstallStatus != null) {
            stmt.bindLong(28, arDrawingInstallStatus);
        }
 
        Integer ftcInstallStatus = entity.getFtcInstallStatus();
        if (ftcInstallStatus != null) {
            stmt.bindLong(29, ftcInstallStatus);
        }
 
        String userCommunityProperty = entity.getUserCommunityProperty();
        if (userCommunityProperty != null) {
            stmt.bindString(30, userCommunityProperty);
        }
 
        String userConfigProperty = entity.getUserConfigProperty();
        if (userConfigProperty != null) {
            stmt.bindString(31, userConfigProperty);
        }
 
        // Last bind, at position 32, as in the overload above.
        String userTownHead = entity.getUserTownHead();
        if (userTownHead != null) {
            stmt.bindString(32, userTownHead);
        }
    }

    /**
     * Reads only the key column at offset + 0, returning null when that column is NULL, so the key
     * can be read without building a whole User.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new User from the cursor's current row. Offset is added to every index: with offset
     * 0 it reads columns 0 to 31, and with offset 5 it reads columns 5 to 36. The argument order
     * must match the User constructor's parameter order.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, so a NULL becomes a Java null argument rather
        // than 0 or an empty value.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userDataTableName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lastUploadTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskJson
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bonusJson
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // toolsJson
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // likeJson
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hiddenJson
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoryJson
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // coinJson
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // coinCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userHead
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // promotionPropsTime
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isFirstBuy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // invitedUserId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // invitedCode
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // invitedCount
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isNewUser
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // invitedTaskClaim
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // invitedUnlock
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // taskPicJson
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // dailyBuyMonthsJson
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // gemUpdate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // vipJson
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // gemTaskJson
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // paintInstallStatus
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // arDrawingInstallStatus
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // ftcInstallStatus
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // userCommunityProperty
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // userConfigProperty
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // userTownHead
        );
        // Returned without any further checks; a row whose key column is NULL yields a User with a
        // null key.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing User from the row instead of allocating a new one. It
     * uses the same offsets as the constructor version, so both must follow the column order.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Setting the key here as well means the passed entity takes on the row's identity, even
        // if it held a different key before.
        entity.setUserDataTableName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastUploadTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBonusJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToolsJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLikeJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHiddenJson(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryJson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoinJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Integer columns use getInt, so the count is read back in the same type it was bound
        // from.
        entity.setCoinCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserHead(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPromotionPropsTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        // Uses the same non-zero-is-true mapping as the constructor version, so a stored 0 sets
        // false and NULL sets null.
        entity.setIsFirstBuy(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInvitedUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setInvitedCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInvitedCount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setIsNewUser(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setInvitedTaskClaim(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInvitedUnlock(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTaskPicJson(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDailyBuyMonthsJson(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Offset 23 is gemUpdate, matching bind position 24.
        entity.setGemUpdate(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setVipJson(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGemTaskJson(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPaintInstallStatus(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setArDrawingInstallStatus(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setFtcInstallStatus(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setUserCommunityProperty(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUserConfigProperty(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Offset 31 is the last column, matching bind position 32.
        entity.setUserTownHead(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /**
     * The primary key is a TEXT column set by the caller before insert, so rowId plays no part.
     * The current key is returned unchanged, and a User inserted with key "a" keeps "a".
     */
    @Override
    public final String updateKeyAfterInsert(User entity, long rowId) {
        return entity.getUserDataTableName();
    }
    
    /**
     * Returns null for a null entity instead of calling a getter on it.
     */
    @Override
    public String getKey(User entity) {
        if(entity != null) {
            return entity.getUserDataTableName();
        } else {
            return null;
        }
    }

    /**
     * True only when the key field is set; a User whose userDataTableName is null counts as having
     * no key.
     */
    @Override
    public boolean hasKey(User entity) {
        return entity.getUserDataTableName() != null;
    }

    /**
     * Returning true lets AbstractDao run update operations against USER rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
