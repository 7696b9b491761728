package com.gardebex.free_diy.view;

/**
 * One frame in a call chain; getCallerFrame steps one frame outward, toward the caller.
 */
public interface CallerFrame {
    /** Stack trace element of this frame. */
    StackTraceElement getStackTraceElement();

    /** The frame of the caller. */
    CallerFrame getCallerFrame();
}
