/*
 * Holds a DAO, an object built from it, a SQL string and its string arguments, and remembers the
 * constructing thread. checkOwnerThread throws a DaoException from any other thread, and toStrings
 * prepares arguments in the form the values field holds.
 */
package com.gardebex.free_diy.view;

import org.greenrobot.greendao.DaoException;

public abstract class AbstractDao2<T> {

    public final AbstractDao<T, ?> dao;
    public final MultiShareInjector identityScope;
    public final String sql;
    public final String[] values;
    /**
     * Captured as the constructor runs, so it is the thread that created this instance.
     */
    public final Thread ownerThread = Thread.currentThread();

    public AbstractDao2(AbstractDao<T, ?> abstractDao, String str, String[] strArr) {
        this.dao = abstractDao;
        this.identityScope = new MultiShareInjector(abstractDao);
        this.sql = str;
        this.values = strArr;
    }

    /**
     * Nulls stay null, so {5, null} gives {"5", null}; an empty array gives an empty array.
     */
    public static String[] toStrings(Object[] objArr) {
        int length = objArr.length;
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            if (obj != null) {
                strArr[i] = obj.toString();
            } else {
                strArr[i] = null;
            }
        }
        return strArr;
    }

    public final void checkOwnerThread() {
        if (Thread.currentThread() != this.ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}
