/*
 * Every statement passes through execute; the five other public methods only forward to it, so any
 * of the six names behaves exactly alike.
 */
package com.gardebex.free_diy.view;

import org.greenrobot.greendao.database.Database;

/**
 * Runs the statement made of the three parts on the given database.
 */
public final class SqlExecutor {

    public static void execute(String first, String second, String third, Database db) {
        // The parts are joined with no separator, so any space needed between them must already be
        // in the parts; a null part becomes the text null in the statement.
        db.execSQL(first + second + third);
    }

    public static void execConcat(String first, String second, String third, Database db) {
        execute(first, second, third, db);
    }

    public static void concatAndExec(String first, String second, String third, Database db) {
        execute(first, second, third, db);
    }

    public static void concatAndExecute(String first, String second, String third, Database db) {
        execute(first, second, third, db);
    }

    public static void execJoined(String first, String second, String third, Database db) {
        execute(first, second, third, db);
    }

    public static void execSql(String first, String second, String third, Database db) {
        execute(first, second, third, db);
    }
}
