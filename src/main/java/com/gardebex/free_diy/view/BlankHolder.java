/*
 * Empty final class with no fields or methods; it carries no state.
 */
package com.gardebex.free_diy.view;

public final class BlankHolder {
}
