/*
 * Static helpers that call platform APIs directly: one creates an in-memory file descriptor, the
 * other sets animation insets.
 */
package com.gardebex.free_diy.view;

import android.graphics.Insets;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimationController;

import java.io.FileDescriptor;

public final class SystemCompat {
    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an anonymous memory file named "temp.arsc" with flags 0. It throws
        // ErrnoException if the system call fails.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Applies the insets at full alpha, 1.0, with the progress fraction set to 0.
        controller.setInsetsAndAlpha(insets, 1.0F, 0.0F);
    }
}
