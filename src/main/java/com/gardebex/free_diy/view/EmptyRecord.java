/*
 * A final class with no members that holds no data at all.
 */
package com.gardebex.free_diy.view;

public final class EmptyRecord {
}
