/*
 * An empty final class with no fields or methods beyond the implicit constructor.
 */
package com.gardebex.free_diy.view;

public final class Placeholder {
}
