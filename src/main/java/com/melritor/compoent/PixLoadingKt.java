/*
 * Compose loading views. PixLoading lays out a centred Box on the given modifier and places a
 * composition read for the asset premium_load.json inside it, sized 52 by 56 dp. DialogPixLoading
 * shows a Dialog whose dismiss callback and content come from companion lambda classes. Both
 * functions use the restart-group protocol, skipping when their inputs are unchanged and
 * registering a lambda for recomposition.
 */
package com.melritor.compoent;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.gardebex.free_diy.view.ComposableBlock;
import com.gardebex.free_diy.view.ComposeNodeUpdater;
import com.gardebex.free_diy.view.ComposeNodeUtils;
import kotlin.jvm.functions.Function0;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.LottieComposition;

public final class PixLoadingKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DialogPixLoading(Modifier $this$DialogPixLoading, Composer $composer, int $changed) {
        Modifier $this$DialogPixLoading2;
        Modifier $this$DialogPixLoading3 = $this$DialogPixLoading;
        Composer $composer2 = $composer.startRestartGroup(-208065563);
        // OR-ing 6 marks the receiver slot as settled, so only bit 0 and bit 3 of $changed decide
        // skipping. For example, $changed 0 gives (6 & 11) = 2, so the body can be skipped.
        if ((($changed | 6) & 11) != 2 || !$composer2.getSkipping()) {
            // The dialog content gets Modifier.Companion rather than the incoming receiver.
            $this$DialogPixLoading2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-208065563, $changed, -1, "com.melritor.compoent.DialogPixLoading (PixLoading.kt:47)");
            }
            // The first two DialogProperties flags turn off dismissal by back press and by tapping
            // outside; mask 4 leaves the third argument at its default. The value 438 puts 6 in
            // each of the first three argument slots, marking them static.
            AndroidDialog_androidKt.Dialog(PixLoadingKt$DialogPixLoading$1.INSTANCE, new DialogProperties(false, false, false, 4, null), (ComposableBlock) ComposableLambdaKt.composableLambda($composer2, -217612754, true, new PixLoadingKt$DialogPixLoading$2($this$DialogPixLoading2)), $composer2, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda receives the modifier actually used.
            $this$DialogPixLoading3 = $this$DialogPixLoading2;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PixLoadingKt$DialogPixLoading$3($this$DialogPixLoading3, $changed));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PixLoading(Modifier $this$PixLoading, Composer $composer, int $changed) {
        int i;
        Modifier $this$PixLoading2 = $this$PixLoading;
        Composer $composer2 = $composer.startRestartGroup(467654909);
        if (($changed & 14) == 0) {
            i = ($composer2.changed((Object) $this$PixLoading2) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Mask 11 keeps bit 0 and the receiver's flag bits. The value 2 means the modifier is
        // unchanged, so the composer may skip.
        if ((i & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(467654909, i, -1, "com.melritor.compoent.PixLoading (PixLoading.kt:29)");
            }
            Alignment.Companion $this$PixLoading3 = Alignment.Companion;
            // Centres the content without forcing the incoming minimum constraints onto it.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy($this$PixLoading3.getCenter(), false);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node is opened, because the updates below apply them to it.
            int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, $this$PixLoading2);
            ComposeUiNode.Companion $this$PixLoading4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = $this$PixLoading4.getConstructor();
            // Reports an invalid applier when the current one is not an Applier, since a layout
            // node needs one.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // The first composition creates the layout node; later ones reuse the existing node.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl($composer2);
            // applies the measure policy and composition locals, returns the key hash setter
            ComposableBlock setCompositeKeyHash$iv = ComposeNodeUtils.setMeasurePolicyAndLocals($this$PixLoading4, constructor_impl, rememberBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap$iv);
            // Writes the key hash only on first insertion or when the remembered value differs
            // from the current hash.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), compoundKeyHash$iv)) {
                ComposeNodeUpdater.updateCompositeKeyHash(compoundKeyHash$iv, constructor_impl, compoundKeyHash$iv, setCompositeKeyHash$iv);
            }
            Updater.set_impl_2(constructor_impl, materialized, $this$PixLoading4.getSetModifier());
            BoxScopeInstance $this$PixLoading5 = BoxScopeInstance.INSTANCE;
            // The value of the state returned for premium_load.json is cast to LottieComposition.
            LottieComposition composition = (LottieComposition) com.airbnb.lottie.compose.d.c(new com.airbnb.lottie.compose.c.a_2("premium_load.json"), null, $composer2, 6, 62).getValue();
            // The modifier sets width 52 dp and height 56 dp; the composition, that modifier and
            // Integer.MAX_VALUE are passed to LottieAnimationKt.a.
            LottieAnimationKt.a(composition, SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(52)), Dp.constructor_impl(56)), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, null, null, $composer2, 1572920, 0, 524220);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns the function with the original receiver and change bits.
            endRestartGroup.updateScope(new PixLoadingKt$PixLoading$2($this$PixLoading, $changed));
        }
    }
}
