/*
 * Declares an empty final class with no fields and no methods.
 */
package com.gardebex.free_diy.view;

public final class Placeholder8 {
}
