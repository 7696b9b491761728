/*
 * Stand-in for the flag definitions list of play-services-measurement's internals, which the app's merged flag
 * suppliers read first so that the list is set up before a flag is read. In the library each flag definition adds
 * itself to the list when it is created; those definitions belong to a version that no registry serves, so here the
 * list holds none. The suppliers name it three ways (all, flags, definitions): one list.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    public static final List<Object> flags = Collections.synchronizedList(new ArrayList<>());
    public static final List<Object> all = flags;
    public static final List<Object> definitions = flags;

    private MeasurementFlags() {
    }
}
