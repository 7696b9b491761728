package com.gardebex.free_diy.view;

import org.greenrobot.greendao.database.Database;

public final class StatementHelper {

    /** Executes what sb holds followed by first and second. */
    public static void appendAndExecute(StringBuilder sb, String first, String second, Database db) {
        sb.append(first);
        sb.append(second);
        db.execSQL(sb.toString());
    }
}
