package com.melritor.ui.compose_activity.community_search;

import android.app.Application;
import android.content.Intent;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.SearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's tag opens the search (as the post's tag row does): it finds posts by the tag, a user by name, and nothing for unknown text. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CommunitySearchTest {
    @Test
    public void aSearchFindsAPostAndAUser() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.name(CommunityFromStart.publish("ada", "cat", "animal"), "Ada Pixel");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        String tag = detail.getViewModel().getTagList().get(0);
        CommunitySearchActivityAutoBundle bundle = new CommunitySearchActivityAutoBundle();
        bundle.tag = tag;
        bundle.startActivity(detail);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        SearchViewModel search = Robolectric.buildActivity(CommunitySearchActivity.class, intent).setup().get().getViewModel();
        CommunityFromStart.until(() -> search.getSearchState().getValue().getStatus().getValue() == SearchStatus.Success);
        assertTrue(search.getSearchState().getValue().getPosts().get(0).getTagName().contains(tag));

        // a user by name (the users tab's load)
        search.search("ada");
        users(search);
        assertEquals("Ada Pixel", search.getSearchState().getValue().getUsers().get(0).getNickName());

        // unknown text: no posts, no users
        search.search("no such thing");
        users(search);
        CommunityFromStart.until(() -> search.getSearchState().getValue().getStatus().getValue() == SearchStatus.Success);
        assertTrue(search.getSearchState().getValue().getPosts().isEmpty());
        assertTrue(search.getSearchState().getValue().getUsers().isEmpty());
    }

    private static void users(SearchViewModel search) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> search.search(1, c));
    }
}
