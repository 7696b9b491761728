package com.gardebex.free_diy.view;

import org.greenrobot.greendao.database.Database;

public final class SqlHelper {

    /** Executes first + second + third on db. */
    public static void concatAndExecute(String first, String second, String third, Database db) {
        db.execSQL(first + second + third);
    }
}
