/*
 * Stores one DrawWorkProperty through the greenDAO TempDrawWorkPropertyDao in an in-memory SQLite
 * database and reads it back by path. The test checks that every field returns unchanged.
 */
package com.melritor.dao.table;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A picture's progress kept in the user's progress table is read back whole by its path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TempDrawWorkPropertyDaoTest {

    @Test
    public void keepsAndReadsPictureProgress() {
        // SQLiteDatabase.create(null) opens a new in-memory database, so no rows carry over from
        // earlier runs.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // TABLENAME is a static that the test assigns. createTable with true does not fail if the
        // table already exists.
        TempDrawWorkPropertyDao.TABLENAME = "DRAW_WORK_PROPERTY_u1";
        TempDrawWorkPropertyDao.createTable(db, true);
        TempDrawWorkPropertyDao dao = new TempDrawWorkPropertyDao(new DaoConfig(db, TempDrawWorkPropertyDao.class));
        String path = "/files/animals/cat.png";
        dao.insert(new DrawWorkProperty("[3,5,8]", path, 3, 40, "{\"-1\":-16776961}", "[8,5,3]", 1, 95, 1700000000000L, 2));

        // unique() returns null when no row matches and throws when more than one does, so the
        // lookup also shows that exactly one row has this path.
        DrawWorkProperty read = dao.queryBuilder().where(TempDrawWorkPropertyDao.Properties.Path.eq(path)).unique();

        // Joining every getter into one string makes a failure show all fields at once, and it
        // checks the constructor's argument order against the getters.
        assertEquals("[3,5,8] 3/40 {\"-1\":-16776961} [8,5,3] 1 95 1700000000000 2",
                read.getClickJson() + " " + read.getCurrentStep() + "/" + read.getTotalStep() + " " + read.getColorChangeJson()
                        + " " + read.getColorWhJson() + " " + read.getShapeType() + " " + read.getDuration() + " "
                        + read.getUpdateTime() + " " + read.getType());
    }
}
