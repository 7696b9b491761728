/*
 * Groups string-joining helpers with two RxJava roles. As a Predicate it lets through only
 * non-null files that exist on disk. As an ObservableOnSubscribe it emits the database's list of
 * finished artworks as a single item and does not complete.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import java.io.File;

public final class ShareFilter implements ObservableOnSubscribe, Predicate {
    /**
     * Appends the class's toString, so joinClass(String.class, "type: ") gives "type: class
     * java.lang.String".
     */
    public static String joinClass(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    /**
     * Appends in the order str, i, str2, i2, str3, so joinInts("w=", ",h=", 3, "", 4) gives
     * "w=3,h=4".
     */
    public static String joinInts(String str, String str2, int i, String str3, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * Changes the caller's builder and returns its whole content, not just the two appended parts.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public ShareFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        File f = (File) obj;
        return f != null && f.exists();
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int i = ExploreDailyActivity.m;
        observableEmitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList());
    }
}
