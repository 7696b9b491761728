/*
 * A DelayScheduler that also exposes a name through getName.
 */
package com.gardebex.free_diy.view;

public interface NamedItem extends DelayScheduler {
    String getName();
}
