/*
 * Groups a component factory with small static string helpers. create() returns the shared
 * scheduled executor. The other helpers compute a size, concatenate strings, or append text and
 * run the result as SQL.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.play_billing.zzby;
import com.google.firebase.concurrent.ExecutorsRegistrarFields;

import java.util.concurrent.ScheduledExecutorService;

public final class SqlStatementBuilder implements ContainerComponentFactory {

  /** Supplies the shared scheduled executor. */
  @Override
  public Object create(ComponentContext container) {
    return (ScheduledExecutorService) ExecutorsRegistrarFields.a.get();
  }

    public static int computeSize(int value, int first, int second) {
        return zzby.zzw(value) + first + second;
    }

    public static String concatenate(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The builder is changed in place, and its whole accumulated text, not just the two parts, is
     * executed.
     */
    public static void appendAndExecute(StringBuilder sb, String first, String second, SqlDatabase database) {
        sb.append(first);
        sb.append(second);
        database.execSQL(sb.toString());
    }


    /**
     * Only initial goes into the returned builder; first and second are merely null-checked, with
     * the name arguments labeling the failure.
     */
    public static StringBuilder appendChecked(CharSequence first, String firstName, CharSequence second, String secondName, CharSequence initial) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return new StringBuilder().append(initial);
    }


}
