/*
 * Declares no members, so it adds nothing beyond what ValueFlow itself supplies.
 */
package com.gardebex.free_diy.view;

public final class NoOpCollector implements ValueFlow<Object> {
}
