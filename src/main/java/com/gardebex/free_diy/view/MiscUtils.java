/*
 * Small static helpers: a builder that joins a prefix, a number and a suffix, a one-line event
 * post, and a runner for a composable block that then closes the current node.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.telbelix.vick.integration.EventBusManager;

public final class MiscUtils {

    public static StringBuilder joinWithTime(String prefix, long time, String suffix) {
        return new StringBuilder(prefix)
                .append(time)
                .append(suffix);
    }
    
    public static void postEvent(String code, Object data, EventBusManager eventBusManager) {
        eventBusManager.post(new NamedValue(code, data));
    }
    
    // The block is a composable lambda, Kotlin's Function2 (Composer, flags) (ComposableBlock is its shrunk name).
    public static boolean runComposableNode(Composer composer, int flags, Function2 block) {
        // Runs the block first, then ends the node; the result reports only whether Compose
        // tracing is active, nothing about the block.
        block.invoke(composer, flags);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
