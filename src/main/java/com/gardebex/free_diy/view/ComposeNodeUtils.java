/*
 * Static helpers for Compose UI code: two hash combiners, a node-kind lookup, composition-node
 * updating and error throwers. updateComposeNode pushes a measure policy and the resolved
 * composition locals into the node being composed through updaterSet. updaterSet writes only when
 * the composer is inserting or the remembered value differs. It then returns the companion's
 * composite-key-hash setter for the caller to apply.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeUtils {
    public static int hashFloat(float f, int i, int i2) {
        // Combines a float's raw bit pattern with a running hash by adding i and then multiplying
        // by i2; for example, (bits + 0) * 31.
        return (Float.floatToIntBits(f) + i) * i2;
    }

    public static int getAggregateChildKinds(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    public static Function2<ComposeUiNode, Integer, Unit> updateComposeNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap localMap) {
        updaterSet(composer, measurePolicy, companion.getSetMeasurePolicy());
        updaterSet(composer2, localMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Updater.set (inline, named set-impl in bytecode, which Java can't call), written out: the value
     * is remembered and applied to the node when inserting or when it changed.
     */
    private static <V> void updaterSet(Composer composer, V value, Function2<ComposeUiNode, V, Unit> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void unreachable() {
        // Throwing null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

    public static void throwStateError(StringBuilder sb, int i, String str, String str2, String str3) {
        // The message is the number followed by the three strings with no separators; for example,
        // 3, " of ", "x", "" gives "3 of x" after any prefix the builder already holds.
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        PreconditionsKt.throwIllegalStateException(sb.toString());
    }

    public static int hashDp(float f, int i, int i2) {
        // Gives the same result as hashFloat, because Float.hashCode returns floatToIntBits of the
        // value.
        return (Float.hashCode(f) + i) * i2;
    }

}
