/*
 * Holds two small string builders used for log text and a ContainerComponentFactory whose create
 * returns the ScheduledExecutorService read from ExecutorsRegistrarFields.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.concurrent.ExecutorsRegistrarFields;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ContainerComponentFactory {
    /**
     * Appends the number and then str, returning the builder's whole text, e.g. a builder holding
     * "x" with (" ms", 5) gives "x5 ms".
     */
    public static String appendWithPrefix(StringBuilder sb, String str, long j) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Produces str + i + str2, e.g. (3, "level ", " end") gives "level 3 end"; the builder is
     * returned so callers can append more.
     */
    public static StringBuilder buildLevelMessage(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    @Override // com.gardebex.free_diy.view.ContainerComponentFactory
    public Object create(ComponentContext componentContext) {
        return (ScheduledExecutorService) ExecutorsRegistrarFields.b.get();
    }
}
