package com.melritor.ui.compose_activity.ai_design;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.AiDesignClickAction;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.AiDesignViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** AI design from the Create tab: without prisms a request is refused (the prism store opens); with them one is spent and the picture shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiDesignTest {
    @Test
    public void aRequestSpendsAPrismAndShowsItsPictureAndIsRefusedWithout() throws Exception {
        MainActivity main = PremiumWalk.main();
        CommunityFromStart.createTab(main);
        NewCreateFragment create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) create = (NewCreateFragment) f;
        NewCreateFragment tab = create;
        AiDesignActivity ai = (AiDesignActivity) PremiumWalk.open(main, a -> new AiDesignClickAction(main, tab).invoke());
        AiDesignViewModel vm = ai.getViewModel();
        View screen = ai.getWindow().getDecorView();
        String generate = ai.getString(com.no.color.cn.R.string.ai_pic_generate_title_1);
        vm.updatePrompt("a red fox in the snow");
        CommunityFromStart.idle(200);

        // unpaid and no prisms: refused, the store opens
        assertEquals(0, (int) vm.getAdCountFlow().getValue());
        assertTrue(ComposeClicks.click(screen, generate));
        CommunityFromStart.idle(200);
        assertTrue(vm.getShowPrismStoreDialog().getValue());
        assertFalse(vm.getLoadingVisible().getValue());

        // two prisms bought (the purchase's own call): the request spends one and its picture shows
        vm.addPrism(2, true);
        assertTrue(ComposeClicks.click(screen, generate));
        CommunityFromStart.until(() -> vm.getShowResultDialog().getValue());
        assertEquals(1, (int) vm.getAdCountFlow().getValue());
        Bitmap picture = BitmapFactory.decodeFile(vm.getPreviewImagePath());
        assertNotNull(picture);
        assertEquals(32, picture.getWidth());
        assertTrue(AiDesignViewModel.aiPicPaths.contains(vm.getPreviewImagePath()));
    }
}
