/*
 * Defines an empty abstract class with no fields or methods to inherit.
 */
package com.gardebex.free_diy.view;

public abstract class BaseEmpty {
}
