/*
 * Robolectric test that opens the VIP packs screen and then taps its pack tile by invoking the
 * Compose click action directly. It expects the pack's detail page to stay open, show 0/1 progress
 * and the unlock message, and the user to still not be VIP.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.gardebex.free_diy.view.StringResources;
import com.melritor.MyApp;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A VIP pack's page, from the VIP packs screen: without premium or gems spent on it, the pack stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class VipPackageDetailActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void anUnpaidVipPackStaysLocked() throws Exception {
        Activity packs = PremiumWalk.open(PremiumWalk.main(), m -> m.startActivity(new Intent(m, VipPackageActivity.class)));
        // the VIP packs screen's only pack (the CDN's VIP index holds one): its tile's click
        VipPackageDetailActivity detail = (VipPackageDetailActivity) PremiumWalk.open(packs, p -> click(firstClickable(
                ((ViewRootForTest) ((VipPackageActivity) p).binding.content.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode())));
        assertFalse(detail.isFinishing());
        List<String> texts = PremiumWalk.texts(detail);
        // none of its one picture finished, and the unlock bar: the pack is locked
        assertTrue(texts.toString(), texts.contains("0/1"));
        assertTrue(texts.toString(), texts.contains(detail.getString(StringResources.invited_unlock_msg)));
        assertFalse(MyApp.isUserVip());
    }

    /**
     * Depth-first, pre-order search. It returns the node itself when it carries a click action,
     * otherwise the first match among its children in order, and null when the subtree has none.
     */
    private static SemanticsNode firstClickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = firstClickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the node's click action without touch events. The cast is unchecked because the
     * semantics config types the action only generically.
     */
    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        ((Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }
}
