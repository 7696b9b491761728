/*
 * Adds nothing to DrawingView; this subtype inherits all of its behaviour.
 */
package com.gardebex.free_diy.view;

public class DefaultBaseHolder extends DrawingView {
}
