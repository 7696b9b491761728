/*
 * Emits one Compose layout node whose measure policy is built from a fixed 10 dp horizontal
 * spacing converted to pixels, and composes the caller's content lambda once per element of data
 * as children of that node. The body is wrapped in a restart group, so on recomposition the
 * registered lambda calls this function again with the same data, modifier, content and change
 * flags. Node creation, property updates and child emission must keep the order shown, because the
 * Composer tracks groups and nodes as a stack.
 */
package com.melritor.compoent;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import com.gardebex.free_diy.view.ComposeNodeUpdater;
import com.gardebex.free_diy.view.ComposeTraceHelper;
import com.gardebex.free_diy.view.kw0;
import com.gardebex.free_diy.view.pr2;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.zw0;

import java.util.List;

public final class PullTagLayoutKt {

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PullTagLayout(List data, Modifier modifier, ComposableLambda content, Composer $composer, int $changed) {
        Intrinsics.f(data, "data");
        Intrinsics.f(content, "content");
        $composer = $composer.startRestartGroup(1908011620);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908011620, $changed, -1, "com.melritor.compoent.PullTagLayout (PullTagLayout.kt:20)");
        }

        // Density comes from the composition, so the same 10 dp gives 10 px at density 1.0 and 30
        // px at density 3.0; the pixel value is fixed into the measure policy instance built next.
        int spaceHorizontalPx = $composer.consume(CompositionLocalsKt.getLocalDensity()).roundToPx_0680j_4(Dp.constructor_impl((float)10));
        PullTagLayoutKt$PullTagLayout$1 measurePolicy = new PullTagLayoutKt$PullTagLayout$1(spaceHorizontalPx);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                kw0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The node can only be built under a UI applier; any other applier makes
                // composition fail through invalidApplier.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                $composer.startReusableNode();
                // On first composition a new node is created from the constructor; on
                // recomposition the existing node is reused instead.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }

                Composer nodeComposer = Updater.constructor_impl($composer);
                Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl_2(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                zw0<ComposeUiNode, Integer, pr2> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only while inserting or when the remembered value
                // differs, so recomposition skips redundant writes.
                if (nodeComposer.getInserting() || !Intrinsics.a(nodeComposer.rememberedValue(), compositeKeyHash)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
                }

                Updater.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                $composer.startReplaceableGroup(-1043835276);

                // Each item goes to content with the caller's flags shifted right by three and
                // masked with 112, which keeps only bits 4 to 6; for example $changed = 128 gives
                // 16.
                for (Object item : data) {
                    content.invoke(item, $composer, $changed >> 3 & 112);
                }

                $composer.endReplaceableGroup();
                $composer.endNode();

        if (ComposeTraceHelper.shouldTraceEnd($composer)) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when nothing in this scope can be invalidated, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PullTagLayoutKt$PullTagLayout$3(data, modifier, content, $changed));
        }

    }
}
