/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.gardebex.free_diy.view;

public final class CanvasHelper {}
