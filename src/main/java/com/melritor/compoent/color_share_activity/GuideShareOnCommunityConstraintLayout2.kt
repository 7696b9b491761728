/*
 * Draws a guide overlay inside a ConstraintLayout scope: a clickable 48 dp circle-shaped button
 * with share text, an 8 by 31 dp image turned 180 degrees, a 160 dp wide tip box with centered
 * guide text, and a Lottie animation turned -45 degrees. The button is placed against two
 * guidelines, and the image, tip and animation are placed relative to the button and to each
 * other. Each constraint block is kept in a remembered slot and rebuilt only when the references
 * or anchors it captures change. After composing, a change in the scope's helpers hash triggers
 * the content callback.
 */
package com.melritor.compoent.color_share_activity

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import com.gardebex.ad_common.compose_base.UiBaseKt
import com.gardebex.free_diy.view.AnimationComposition
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.ComposeNodeUpdater
import com.gardebex.free_diy.view.ComposeNodeUtils
import com.gardebex.free_diy.view.ConstraintModifier
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.EqualityUtils
import com.gardebex.free_diy.view.NoArgFunction
import com.gardebex.free_diy.view.OneArgFunction
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TwoArgFunction
import com.gardebex.free_diy.view.UnitValue

/**
 * Composable body for the ConstraintLayout content, holding the scope to lay out in, a callback to
 * run when helpers change, and the context and Boolean state handed to the button's click handler.
 */
class GuideShareOnCommunityConstraintLayout2 constructor(
    val scope: ConstraintLayoutScope,
    val content: NoArgFunction<*>,
    val context: Context,
    val state: MutableState<Boolean>
) : TwoArgFunction<Any?, Any?, Any> {
    /**
     * Compose calls this with the Composer in p0 and the changed-flags bitmask in p1, and it
     * returns UnitValue on both branches.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        // Skip when nothing changed and the composer allows skipping.
        if (((p1 as Number).toInt() and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope: ConstraintLayoutScope = this.scope
            // Taken before reset so the comparison at the end can tell whether this pass changed
            // the scope's helpers.
            val helpersHashCode: Int = scope.helpersHashCode
            // Restarts reference and helper creation so the refs created below match the previous
            // pass instead of adding new ones.
            scope.reset()
            // Guidelines sit at fractions of the parent width from the start edge, so at 540 dp
            // wide they fall at 30 dp and 309 dp.
            val guideline2: ConstraintLayoutBaseScope.VerticalAnchor = scope.createGuidelineFromStart(0.055555556f)
            val guideline3: ConstraintLayoutBaseScope.VerticalAnchor = scope.createGuidelineFromStart(0.57222223f)
            // The first four refs are used, in order, for the image, tip box, button and
            // animation.
            val refs = scope.createRefs()
            val arrowRef: ConstrainedLayoutReference = refs.component1()
            val tipRef: ConstrainedLayoutReference = refs.component2()
            val buttonRef: ConstrainedLayoutReference = refs.component3()
            val animationRef: ConstrainedLayoutReference = refs.component4()
            val alignment = Alignment.Companion
            val center: Alignment = alignment.Center
            val modifierCompanion = Modifier.Companion
            // The anchor block is rebuilt only when a guideline changed or the slot is still
            // empty. Each rememberedValue call reads the next slot, so the order of these remember
            // steps must stay the same on every pass.
            val anchorsChanged: Boolean = composer.changed(guideline2) or composer.changed(guideline3)
            var anchorsBlock: Any? = composer.rememberedValue()
            if (anchorsChanged || anchorsBlock === Composer.Empty) {
                anchorsBlock = ShareComponentKtGuideAnchors(guideline2, guideline3)
                composer.updateRememberedValue(anchorsBlock)
            }
            // Modifiers wrap from the inside out: constraints, then a 48 dp height, then the
            // circle background, then a 1.5 dp accent border drawn on the same shape.
            val buttonModifier: Modifier = BorderKt.border_xT4_qwU(
                BackgroundKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(
                        scope.constrainAs(modifierCompanion, buttonRef, anchorsBlock as OneArgFunction<ConstrainScope, Unit>),
                        Dp.constructor_impl(48f)
                    ),
                    AppTheme.palette(composer).buttonBackground,
                    RoundedCornerShapeKt.getCircleShape()
                ),
                Dp.constructor_impl(1.5f),
                AppTheme.colors(composer, 0).accent,
                RoundedCornerShapeKt.getCircleShape()
            )
            val state: MutableState<Boolean> = this.state
            val context: Context = this.context
            // Wraps the button in a click modifier whose handler is built from this context and
            // state.
            val clickableModifier: Modifier = UiBaseKt.singleClick(
                buttonModifier,
                0L,
                false,
                ShareComponentKtGuideClick(context, state),
                composer,
                0,
                3
            )
            // A centered Box policy places the share text in the middle of the button.
            val measurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            // The hash, locals and materialized modifier are read before the node starts, because
            // the steps that follow write them into the new or reused node.
            val compositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, clickableModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Layout nodes can only be emitted through a UI applier, so this check runs before any
            // node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // A node is created when the composer is inserting and reused otherwise. This must be
            // paired with the endNode after the text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = Updater.constructor_impl(composer)
            val setHashBlock: TwoArgFunction<ComposeUiNode, Int, Unit> =
                ComposeNodeUtils.setPolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
            // The composite key hash is written only for a new node or when the stored hash
            // differs.
            if (nodeComposer.inserting || !EqualityUtils.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setHashBlock)
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.SetModifier)
            val shareText: String =
                StringResources_androidKt.stringResource(StringResources.color_community_share, composer, 0)
            val shareFont: FontFamily = AppFonts.titleFont
            val shareTextSize: Long = TextUnitKt.getSp(14)
            // Share text in the accent color at 14 sp in the title font, emitted as the only child
            // of the button node.
            TextKt.Text__4IGK_g(
                shareText, null, AppTheme.colors(composer, 0).accent, shareTextSize, null, null, shareFont, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994
            )
            // Closes the button node, so the composables that follow are laid out as siblings of
            // the button.
            composer.endNode()
            val painter: Painter =
                PainterResources_androidKt.painterResource(DrawableIds.community_guide_top, composer, 0)
            // The value 8 serves both as the image width in dp and as the corner radius passed to
            // rounded for the tip box.
            val smallSize = 8f
            // The image is sized 8 by 31 dp and then rotated 180 degrees. The rotation affects
            // drawing only and leaves the layout bounds unchanged.
            val arrowModifier: Modifier = RotateKt.rotate(
                SizeKt.size_VpY3zN4(modifierCompanion, Dp.constructor_impl(smallSize), Dp.constructor_impl(31f)),
                180f
            )
            // The image's constraint block captures only the button ref, so only that ref is
            // checked.
            val arrowChanged: Boolean = composer.changed(buttonRef)
            var arrowBlock: Any? = composer.rememberedValue()
            if (arrowChanged || arrowBlock === Composer.Empty) {
                arrowBlock = ShareComponentKtGuideTop(buttonRef)
                composer.updateRememberedValue(arrowBlock)
            }
            ImageKt.Image(
                painter, null, scope.constrainAs(arrowModifier, arrowRef, arrowBlock as OneArgFunction<ConstrainScope, Unit>), null, null,
                0f, null, composer, 56, 120
            )
            // The tip block captures both the button ref and the image ref, so a change in either
            // one rebuilds it.
            val tipChanged: Boolean = composer.changed(buttonRef) or composer.changed(arrowRef)
            var tipBlock: Any? = composer.rememberedValue()
            if (tipChanged || tipBlock === Composer.Empty) {
                tipBlock = ShareComponentKtGuideBottom(buttonRef, arrowRef)
                composer.updateRememberedValue(tipBlock)
            }
            // Width 160 dp is set before padding, so the padding sits inside the box. With 10 dp
            // on each side, 140 dp remain for the text and 6 dp pad the top and bottom, and the
            // height follows the text.
            val tipModifier: Modifier = PaddingKt.padding_VpY3zN4(
                BackgroundKt.`background_bw27NRU$default`(
                    ConstraintModifier.rounded(
                        SizeKt.`wrapContentHeight$default`(
                            SizeKt.width_3ABfNKs(
                                scope.constrainAs(modifierCompanion, tipRef, tipBlock as OneArgFunction<ConstrainScope, Unit>),
                                Dp.constructor_impl(160f)
                            ),
                            null, false, 3, null
                        ),
                        smallSize
                    ),
                    ColorKt.Color(4285238527L), null, 2, null
                ),
                Dp.constructor_impl(10f),
                Dp.constructor_impl(6f)
            )
            // TopStart box policy; the text is centered by its own TextAlign across the padded
            // width.
            val tipMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
            val tipCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val tipLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val tipMaterializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, tipModifier)
            val tipConstructor = nodeCompanion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(tipConstructor)
            } else {
                composer.useNode()
            }
            val tipComposer: Composer = Updater.constructor_impl(composer)
            val tipSetHashBlock: TwoArgFunction<ComposeUiNode, Int, Unit> =
                ComposeNodeUtils.setPolicyAndLocals(nodeCompanion, tipComposer, tipMeasurePolicy, tipComposer, tipLocalMap)
            if (tipComposer.inserting || !EqualityUtils.areEqual(tipComposer.rememberedValue(), tipCompositeKeyHash)) {
                ComposeNodeUpdater.updateCompositeKeyHash(tipCompositeKeyHash, tipComposer, tipCompositeKeyHash, tipSetHashBlock)
            }
            Updater.set_impl_2(tipComposer, tipMaterializedModifier, nodeCompanion.SetModifier)
            val guideText: String =
                StringResources_androidKt.stringResource(StringResources.share_btn_guide, composer, 0)
            val guideFont: FontFamily = AppFonts.bodyFont
            val guideTextSize: Long = TextUnitKt.getSp(13)
            // Guide text at 13 sp in the body font with centered alignment.
            TextKt.Text__4IGK_g(
                guideText, null, ColorKt.Color(4294967295L), guideTextSize, null, null, guideFont, 0L, null,
                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 130482
            )
            // Closes the tip node, which must match the startReusableNode above.
            composer.endNode()
            // Loads the animation JSON from the app assets and takes its images from the given
            // asset folder.
            val compositionResult: LottieCompositionResultImpl = RememberLottieCompositionKt.rememberLottieComposition(
                LottieCompositionSpec.Asset("community_guide/color/data.json"),
                "community_guide/color/images",
                composer,
                54,
                60
            )
            // Plays with an iteration count of Int.MAX_VALUE, so the animation keeps repeating
            // while shown.
            val animatable: LottieAnimatable = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                compositionResult.value as AnimationComposition, true, false, false, null, 0f, Int.MAX_VALUE,
                composer, 1572920, 956
            )
            val composition: AnimationComposition = compositionResult.value as AnimationComposition
            val animatableChanged: Boolean = composer.changed(animatable)
            var progressBlock: Any? = composer.rememberedValue()
            // The progress block wraps the animatable so that LottieAnimation reads progress
            // through a function, and the block is rebuilt only when the animatable instance
            // changes.
            if (animatableChanged || progressBlock === Composer.Empty) {
                progressBlock = ShareComponentKtGuideAnimation(animatable)
                composer.updateRememberedValue(progressBlock)
            }
            val progress: NoArgFunction<*> = progressBlock as NoArgFunction<*>
            // The animation is 80 by 90 dp, turned -45 degrees when drawn.
            val animationModifier: Modifier = RotateKt.rotate(
                SizeKt.size_VpY3zN4(modifierCompanion, Dp.constructor_impl(80f), Dp.constructor_impl(90f)),
                -45f
            )
            // The animation's constraint block depends only on the button ref.
            val animationChanged: Boolean = composer.changed(buttonRef)
            var animationBlock: Any? = composer.rememberedValue()
            if (animationChanged || animationBlock === Composer.Empty) {
                animationBlock = ShareComponentKtGuideTail(buttonRef)
                composer.updateRememberedValue(animationBlock)
            }
            LottieAnimationKt.LottieAnimation(
                composition, progress, scope.constrainAs(animationModifier, animationRef, animationBlock as OneArgFunction<ConstrainScope, Unit>),
                false, false, false, null, false, null, null, null, false, null, null, composer, 8, 0, 16376
            )
            // Helpers changed while composing: ask the layout to be recomputed.
            if (scope.helpersHashCode != helpersHashCode) {
                content.invoke()
            }
        }
        // Both the skip path and the compose path return the shared UnitValue.
        return UnitValue.INSTANCE
    }
}
