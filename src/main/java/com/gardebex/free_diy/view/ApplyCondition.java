/*
 * Contract for a condition that returns true or false from apply, with no arguments.
 */
package com.gardebex.free_diy.view;

public interface ApplyCondition extends ReadableBase {
    boolean apply();
}
