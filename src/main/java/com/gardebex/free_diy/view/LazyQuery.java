/*
 * Runs a prepared SQL query whose parameter array belongs to one owner thread. LazyQueryData is
 * the template that holds the DAO, SQL, initial values, offset and limit, and createQuery builds
 * queries from it. copyForThread gives the caller a query usable on its own thread. listResults
 * and uniqueResult then execute that query with its current parameters.
 */
package com.gardebex.free_diy.view;

import java.util.List;

public final class LazyQuery<T> extends LimitedQueryBase<T> {
    public final LazyQueryData<T> queryBuilder;

    public static final class LazyQueryData<T2> extends QueryDataBase {
        public final int offset;
        public final int limit;

        public LazyQueryData(EntityDao<T2, ?> entityDao, String str, String[] strArr, int i, int i2) {
            super(entityDao, str, strArr);
            this.offset = i;
            this.limit = i2;
        }

        @Override
        public final QueryBase createQuery() {
            // Each query gets its own clone of the initial values, so changing one query's
            // parameters never alters the template.
            String[] strArr = (String[]) this.initialValues.clone();
            return new LazyQuery<>(this, this.dao, this.sql, strArr, this.offset, this.limit);
        }
    }

    public LazyQuery(LazyQueryData<T> queryData, EntityDao<T, ?> entityDao, String str, String[] strArr, int i, int i2) {
        super(entityDao, str, strArr, i, i2);
        this.queryBuilder = queryData;
    }

    // Reuses this query on its owner thread after resetting the parameters, otherwise gets a copy for the calling thread.
    public final LazyQuery<T> copyForThread() {
        LazyQueryData<T> queryData = this.queryBuilder;
        QueryBase query;
        if (Thread.currentThread() == this.ownerThread) {
            String[] initialValues = queryData.initialValues;
            // Copying the template values back over the parameters undoes any earlier changes
            // before this same query is handed out again.
            System.arraycopy(initialValues, 0, this.parameters, 0, initialValues.length);
            query = this;
        } else {
            query = queryData.forCurrentThread();
        }
        return (LazyQuery<T>) query;
    }

    public final List<T> listResults() {
        // checkThread runs before the query executes. The raw cursor is then passed straight to
        // the DAO method that loads the rows.
        checkThread();
        return ((EntityDao) this.daoAccess.dao).loadAllAndCloseCursor(this.dao.getDatabase().rawQuery(this.sql, this.parameters));
    }

    public final T uniqueResult() {
        checkThread();
        return (T) ((EntityDao) this.daoAccess.dao).loadUniqueAndCloseCursor(this.dao.getDatabase().rawQuery(this.sql, this.parameters));
    }

    // Not meant to be called; always throws.
    public LazyQuery() {
        super(null, null, null, 0, 0);
        throw null;
    }
}
