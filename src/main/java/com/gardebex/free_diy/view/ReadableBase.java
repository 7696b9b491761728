/*
 * Declares an empty interface with no methods, so it can serve only as a type.
 */
package com.gardebex.free_diy.view;

public interface ReadableBase {
}
