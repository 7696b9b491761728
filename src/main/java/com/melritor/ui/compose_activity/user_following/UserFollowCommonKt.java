/*
 * Renders a post grid, or an empty or error view, based on a load status held in a MutableState.
 * CreateCommon picks which composable to show from the status ordinal, and for the success status
 * asks a supplier whether the data is empty. postItemContentBase connects CreateCommon to the
 * grid: it remembers an emptiness check built from the PostStateList and wraps the error and grid
 * content as composable lambdas. PostItemContent and the three Studio-named entry points each fix
 * some arguments (header gap flag, click and delete handlers, a source string, and in the Studio
 * ones spacing and padding). They then forward everything to postItemContentBase together with
 * repacked change bits.
 */
package com.melritor.ui.compose_activity.user_following;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.melritor.compoent.NestedScrollViewState;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.DataLoadStatus;
import com.gardebex.free_diy.view.PostStateList;
import com.gardebex.free_diy.view.kw0;
import com.gardebex.free_diy.view.vw0;
import com.gardebex.free_diy.view.Intrinsics;

public final class UserFollowCommonKt {
    /**
     * Shows one of three caller-supplied composables, or nothing, depending on the ordinal of the
     * DataLoadStatus in mutableState. Ordinal 0 shows onEmptyUi and 1 shows onErrorUi. Ordinal 2
     * shows onEmptyUi when isDataEmpty returns true and onSuccess otherwise. Any other ordinal
     * emits an empty group. A null mutableState emits nothing but still opens and closes the
     * restart group. The state value is read inside this restart scope, so assigning a new status
     * recomposes this function.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[0[0][0][0]]")
    public static final void CreateCommon(MutableState mutableState, kw0 isDataEmpty, ComposableLambda onEmptyUi, ComposableLambda onErrorUi, ComposableLambda onSuccess, Composer composer, int changed) {
        Intrinsics.f(isDataEmpty, "isDataEmpty");
        Intrinsics.f(onEmptyUi, "onEmptyUi");
        Intrinsics.f(onErrorUi, "onErrorUi");
        Intrinsics.f(onSuccess, "onSuccess");
        Composer startRestartGroup = composer.startRestartGroup(112532943);
        // Each parameter owns a three-bit slot in changed. When the caller left mutableState's
        // slot at zero (unknown), the composer compares it by equals and the slot becomes 4 if it
        // differs from last time or 2 if it matches. Example: changed = 0 and a different state
        // object give dirty's lowest slot the value 4.
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changed(mutableState) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            // The lambdas are compared by identity with changedInstance, so a freshly created
            // lambda counts as changed even if it behaves the same.
            dirty |= startRestartGroup.changedInstance(isDataEmpty) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onEmptyUi) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(onErrorUi) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changedInstance(onSuccess) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reports unchanged (2), no force bit is set, and
        // the composer allows skipping. Continuing the example, a slot of 4 contributes 0 under
        // the mask instead of 2, so the result no longer equals 9362 and the body runs.
        if ((46811 & dirty) != 9362 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112532943, dirty, -1, "com.melritor.ui.compose_activity.user_following.CreateCommon (UserFollowCommon.kt:42)");
            }
            // A null state skips every branch, so no child content is emitted.
            if (mutableState != null) {
                int ordinal = ((DataLoadStatus) mutableState.getValue()).ordinal();
                if (ordinal == 0) {
                    // Each branch has its own replaceable group key, so a status change makes the
                    // composer drop the old branch's slots instead of trying to reuse them for
                    // different content.
                    startRestartGroup.startReplaceableGroup(-1536746810);
                    // Moves onEmptyUi's own slot (the third parameter, bits 7-9) down to bits 1-3
                    // for the lambda call. onErrorUi and onSuccess use shifts of 9 and 12 for the
                    // fourth and fifth slots.
                    onEmptyUi.invoke(startRestartGroup, Integer.valueOf((dirty >> 6) & 14));
                    startRestartGroup.endReplaceableGroup();
                } else if (ordinal == 1) {
                    startRestartGroup.startReplaceableGroup(-1536746725);
                    onErrorUi.invoke(startRestartGroup, Integer.valueOf((dirty >> 9) & 14));
                    startRestartGroup.endReplaceableGroup();
                } else if (ordinal != 2) {
                    startRestartGroup.startReplaceableGroup(-1536746473);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(-1536746642);
                    // isDataEmpty runs during composition, so any snapshot state it reads is
                    // tracked by this scope.
                    if (((Boolean) isDataEmpty.invoke()).booleanValue()) {
                        startRestartGroup.startReplaceableGroup(-1536746605);
                        onEmptyUi.invoke(startRestartGroup, Integer.valueOf((dirty >> 6) & 14));
                        startRestartGroup.endReplaceableGroup();
                    } else {
                        startRestartGroup.startReplaceableGroup(-1536746548);
                        onSuccess.invoke(startRestartGroup, Integer.valueOf((dirty >> 12) & 14));
                        startRestartGroup.endReplaceableGroup();
                    }
                    startRestartGroup.endReplaceableGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All inputs are unchanged, so the previous output of this group is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this function on its own when state read here changes. It
            // passes the caller's original changed value, not dirty.
            endRestartGroup.updateScope(new UserFollowCommonKt$CreateCommon$2(mutableState, isDataEmpty, onEmptyUi, onErrorUi, onSuccess, changed));
        }
    }

    /**
     * Entry point with a header gap. It builds a first-item lambda from startSpacing and
     * scrollState and forwards to postItemContentBase with showHeaderGap true, no click or delete
     * handler and the source string "com". enableHaveNftTip is handed over in
     * postItemContentBase's enableLoadMore position.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PostItemContent(
            MutableState loadStatus,
            PostStateList createPostState,
            LazyGridState gridState,
            NestedScrollViewState scrollState,
            float startSpacing,
            kw0 isDataEmpty,
            boolean enableHaveNftTip,
            PostLikeOrUnLike countFormatter,
            PaddingValues contentPadding,
            boolean enableLoadMore,
            float horizontalArrangementSpacing,
            float verticalArrangementSpacing,
            vw0 onMore,
            vw0 onLongClick,
            Composer composer,
            int changed,
            int changed1)
    {
        Intrinsics.f(createPostState, "createPostState");
        Intrinsics.f(gridState, "gridState");
        Intrinsics.f(scrollState, "state");

        ComposableLambda onFirstItem;

        Composer startRestartGroup = composer.startRestartGroup(-991155994);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991155994, changed, changed1, "com.melritor.ui.compose_activity.user_following.PostItemContent (UserFollowCommon.kt:208)");
        }

        // composableLambda with a fixed key keeps one lambda instance across recompositions and
        // only updates its captured values. postItemContentBase passes it to CreateCommon as the
        // empty-status UI.
        onFirstItem = ComposableLambdaKt.composableLambda(startRestartGroup, 1997474129, true, new UserFollowCommonKt$PostItemContent$1(startSpacing, changed, scrollState));

        // The shifted copies move this function's parameter slots to where the same values sit in
        // postItemContentBase's parameter list. That list has a different order and extra literal
        // arguments.
        int changedShl3 = changed << 3;
        int changed1Shl9 = changed1 << 9;
        // Example: loadStatus is the first parameter in both signatures, so changed & 0xe keeps
        // its slot in place. Parameters that sit further along in the callee need a shift, and a
        // wrong shift would give them another parameter's change state.
        postItemContentBase(
            loadStatus,
            createPostState,
            gridState,
            scrollState,
            startSpacing,
            true,
            isDataEmpty,
            enableHaveNftTip,
            null, // onClick
            onLongClick,
            onFirstItem,
            null,
            contentPadding,
            horizontalArrangementSpacing,
            verticalArrangementSpacing,
            countFormatter,
            "com",
            onMore,
            startRestartGroup,
            changed & 0xe | 0x46000000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000 | changed >> 12 & 0x70000 | 0x380000 & changedShl3 | changedShl3 & 0x1c00000,
            changed >> 18 & 0x380 | 0x1c0036 | changed1Shl9 & 0x1c00 | 0xe000 & changed1Shl9 | changed1 << 15 & 0x1c00000
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // enableLoadMore is not used; the restart always passes true
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContent$2(loadStatus, createPostState, gridState, scrollState, startSpacing, isDataEmpty, enableHaveNftTip, countFormatter, contentPadding, true, horizontalArrangementSpacing, verticalArrangementSpacing, onMore, onLongClick, changed, changed1));
        }
    }


    /**
     * Shared body of the entry points, which hands CreateCommon five things. It passes the status
     * state and a remembered emptiness check over createPostState. It passes onFirstItem as the
     * empty UI and an error UI built from scrollState, startSpacing and isDataEmpty. The success
     * UI holds the grid with gridState, padding, spacings, showHeaderGap, enableLoadMore, from and
     * the onClick, onLongClick, onDelete, onMore and countFormatter arguments. The isDataEmpty
     * parameter only reaches the error lambda; CreateCommon's own emptiness test comes from
     * createPostState.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void postItemContentBase(MutableState loadStatus, PostStateList createPostState, LazyGridState gridState, NestedScrollViewState scrollState, float startSpacing, boolean showHeaderGap, kw0 isDataEmpty, boolean enableLoadMore, vw0 onClick, vw0 onLongClick, ComposableLambda onFirstItem, vw0 onDelete, PaddingValues contentPadding, float horizontalArrangementSpacing, float verticalArrangementSpacing, PostLikeOrUnLike countFormatter, String from, vw0 onMore, Composer composer, int changed, int changed1) {
        Composer inner = composer.startRestartGroup(-370282352);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-370282352, changed, changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentBase (UserFollowCommon.kt:84)");
        }

        // the emptiness check is remembered per createPostState
        boolean stateChanged = inner.changed(createPostState);
        // On first composition the slot holds Composer.Companion.getEmpty(), so a check object is
        // created. Later passes with the same createPostState reuse the stored object, so
        // CreateCommon's identity comparison sees it as unchanged and can skip.
        Object rememberedIsDataEmpty = inner.rememberedValue();
        if (stateChanged || rememberedIsDataEmpty == Composer.Companion.getEmpty()) {
            rememberedIsDataEmpty = new UserFollowCommonKt$PostItemContentBase$1$1(createPostState);
            inner.updateRememberedValue(rememberedIsDataEmpty);
        }

        // The last argument rebuilds CreateCommon's change bits. loadStatus keeps its slot from
        // changed. onFirstItem is the first slot of changed1 (bits 1-3), and << 6 moves it to bits
        // 7-9, which is CreateCommon's onEmptyUi slot.
        CreateCommon(
                loadStatus,
                (kw0) rememberedIsDataEmpty,
                onFirstItem,
                ComposableLambdaKt.composableLambda(inner, -1026332953, true, new UserFollowCommonKt$PostItemContentBase$2(scrollState, startSpacing, isDataEmpty, changed)),
                ComposableLambdaKt.composableLambda(inner, -975647960, true, new UserFollowCommonKt$PostItemContentBase$3(gridState, createPostState, contentPadding, horizontalArrangementSpacing, verticalArrangementSpacing, changed, changed1, onLongClick, countFormatter, showHeaderGap, enableLoadMore, onClick, onDelete, onMore, from)),
                inner,
                changed & 0xe | 0x6c00 | changed1 << 6 & 0x380);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = inner.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentBase$4(loadStatus, createPostState, gridState, scrollState, startSpacing, showHeaderGap, isDataEmpty, enableLoadMore, onClick, onLongClick, onFirstItem, onDelete, contentPadding, horizontalArrangementSpacing, verticalArrangementSpacing, countFormatter, from, onMore, changed, changed1));
        }
    }

    /**
     * Forwards like PostItemContent, with showHeaderGap true, source "com" and no click or delete
     * handlers. The caller's spacing and padding arguments have no effect.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PostItemContentStudioLike(
        MutableState loadStatus,
        PostStateList createPostState,
        LazyGridState gridState,
        NestedScrollViewState scrollState,
        float startSpacing,
        kw0 isDataEmpty,
        boolean enableHaveNftTip,
        float horizontalArrangementSpacing,
        float verticalArrangementSpacing,
        PostLikeOrUnLike countFormatter,
        PaddingValues contentPadding,
        vw0 onMore,
        vw0 onLongClick,
        Composer composer,
        int changed,
        int changed1)
    {
        Intrinsics.f(createPostState, "createPostState");
        Intrinsics.f(gridState, "gridState");
        Intrinsics.f(scrollState, "state");
        Composer startRestartGroup = composer.startRestartGroup(572261921);
        // spacing and padding arguments are replaced by fixed values
        horizontalArrangementSpacing = Dp.constructor_impl(12);
        // Both arrangement spacings become 12 dp and the content padding is built from a single 14
        // dp value.
        verticalArrangementSpacing = Dp.constructor_impl(12);
        contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(572261921, changed, changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentStudioLike (UserFollowCommon.kt:164)");
        }
        // Built the same way as PostItemContent's first-item lambda, but under its own key, so the
        // two entry points never share a lambda instance.
        ComposableLambda onFirstItem = ComposableLambdaKt.composableLambda(startRestartGroup, 1774034124, true, new UserFollowCommonKt$PostItemContentStudioLike$1(startSpacing, changed, scrollState));

        // changedShr15 shifts slots held in changed down so they line up with the callee's later
        // parameter positions in changed1.
        int changedShr15 = changed >> 15;
        postItemContentBase(loadStatus, createPostState, gridState, scrollState, startSpacing, true, isDataEmpty, enableHaveNftTip,
            null, onLongClick, onFirstItem, null,
            contentPadding, horizontalArrangementSpacing, verticalArrangementSpacing, countFormatter, "com",
            onMore, startRestartGroup,
            changed & 0xe | 0x46000000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000 | 0x70000 & changed | 0x380000 & changed | changed & 0x1c00000,
            changed1 << 3 & 0x380 | 0x1c0036 | changedShr15 & 0x1c00 | 0xe000 & changedShr15 | changed1 << 15 & 0x1c00000);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();

        if (endRestartGroup != null) {
            // The parameters were reassigned above, so the rerun lambda captures the fixed 12 dp
            // and 14 dp values rather than the caller's.
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentStudioLike$2(loadStatus, createPostState, gridState, scrollState, startSpacing, isDataEmpty, enableHaveNftTip, horizontalArrangementSpacing, verticalArrangementSpacing, countFormatter, contentPadding, onMore, onLongClick, changed, changed1));
        }
    }

    /**
     * Variant without the header gap (showHeaderGap false) that forwards onClick and onDelete and
     * uses the shared studioPostFirstItem singleton as the empty UI. It passes the source "com"
     * and applies the same fixed 12 dp spacing and 14 dp padding as the other Studio variants.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PostItemContentStudioPost(MutableState loadStatus, PostStateList createPostState, LazyGridState gridState, NestedScrollViewState scrollState, float startSpacing, kw0 isDataEmpty, PostLikeOrUnLike countFormatter, boolean enableHaveNftTip, vw0 onClick, vw0 onDelete, float horizontalArrangementSpacing, float verticalArrangementSpacing, PaddingValues contentPadding, vw0 onMore, vw0 onLongClick, Composer composer, int changed, int changed1) {
        Intrinsics.f(createPostState, "createPostState");
        Intrinsics.f(gridState, "gridState");
        Intrinsics.f(scrollState, "state");
        Composer startRestartGroup = composer.startRestartGroup(-1597655486);
        horizontalArrangementSpacing = Dp.constructor_impl(12);
        verticalArrangementSpacing = Dp.constructor_impl(12);
        contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1597655486, changed, changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentStudioPost (UserFollowCommon.kt:254)");
        }
        int changedShr3 = changed >> 3;
        int changed1Shl6 = changed1 << 6;
        // This signature places countFormatter, onClick and onDelete earlier than
        // postItemContentBase does, so several differently shifted masks are needed to keep each
        // slot with its value.
        postItemContentBase(loadStatus, createPostState, gridState, scrollState, startSpacing, false, isDataEmpty, enableHaveNftTip, onClick, onLongClick, ComposableSingletons$UserFollowCommonKt.studioPostFirstItem, onDelete, contentPadding, horizontalArrangementSpacing, verticalArrangementSpacing, countFormatter, "com", onMore, startRestartGroup,
                changed & 0xe | 0x40000000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000 | changed >> 6 & 0x70000 | changed << 3 & 0x380000 | changedShr3 & 0x1c00000 | changedShr3 & 0xe000000,
                changed1 << 3 & 0x70 | 0x1c0006 | changed1 >> 3 & 0x380 | changed1Shl6 & 0x1c00 | 0xe000 & changed1Shl6 | changed1 << 9 & 0x1c00000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentStudioPost$1(loadStatus, createPostState, gridState, scrollState, startSpacing, isDataEmpty, countFormatter, enableHaveNftTip, onClick, onDelete, horizontalArrangementSpacing, verticalArrangementSpacing, contentPadding, onMore, onLongClick, changed, changed1));
        }
    }

    /**
     * Variant taking a caller-supplied empty UI. onEmptyUi goes into postItemContentBase's
     * onFirstItem position, so it shows both for the empty status and for an empty list.
     * showHeaderGap is false, there are no click or delete handlers, the source string is "other",
     * and spacing and padding are fixed at 12 dp and 14 dp.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void UserPostItemContentStudioLike(MutableState loadStatus, PostStateList createPostState, LazyGridState gridState, NestedScrollViewState scrollState, float startSpacing, kw0 isDataEmpty, boolean enableHaveNftTip, ComposableLambda onEmptyUi, PostLikeOrUnLike countFormatter, float horizontalArrangementSpacing, float verticalArrangementSpacing, PaddingValues contentPadding, vw0 onMore, vw0 onLongClick, Composer composer, int changed, int changed1) {
        Intrinsics.f(createPostState, "createPostState");
        Intrinsics.f(gridState, "gridState");
        Intrinsics.f(scrollState, "state");
        Intrinsics.f(onEmptyUi, "onEmptyUi");
        Composer startRestartGroup = composer.startRestartGroup(-1946473920);
        horizontalArrangementSpacing = Dp.constructor_impl(12);
        verticalArrangementSpacing = Dp.constructor_impl(12);
        contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1946473920, changed, changed1, "com.melritor.ui.compose_activity.user_following.UserPostItemContentStudioLike (UserFollowCommon.kt:296)");
        }
        int changed1Shl9 = changed1 << 9;
        postItemContentBase(loadStatus, createPostState, gridState, scrollState, startSpacing, false, isDataEmpty, enableHaveNftTip, null, onLongClick, onEmptyUi, null, contentPadding, horizontalArrangementSpacing, verticalArrangementSpacing, countFormatter, "other", onMore, startRestartGroup,
                changed & 0xe | 0x46000000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000 | 0x70000 & changed | 0x380000 & changed | changed & 0x1c00000,
                changed >> 24 & 0xe | 0x1c0030 | changed1 & 0x380 | changed1Shl9 & 0x1c00 | changed1Shl9 & 0xe000 | changed1 << 12 & 0x1c00000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$UserPostItemContentStudioLike$1(loadStatus, createPostState, gridState, scrollState, startSpacing, isDataEmpty, enableHaveNftTip, onEmptyUi, countFormatter, horizontalArrangementSpacing, verticalArrangementSpacing, contentPadding, onMore, onLongClick, changed, changed1));
        }
    }
}
