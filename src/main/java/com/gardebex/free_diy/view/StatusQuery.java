/*
 * Two-method interface reporting whether something is ready and whether it is enabled.
 */
package com.gardebex.free_diy.view;

public interface StatusQuery {
    boolean isReady();

    boolean isEnabled();
}
