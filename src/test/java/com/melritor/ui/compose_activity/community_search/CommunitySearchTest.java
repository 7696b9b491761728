package com.melritor.ui.compose_activity.community_search;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import androidx.test.platform.app.InstrumentationRegistry;

import com.gardebex.free_diy.view.StringResources;
import com.melritor.dao.table.CommunityUser;
import com.melritor.dao.table.PostBean;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.SearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community tab's search bar opens the search; typed text finds a post and a user, unknown text shows the empty pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CommunitySearchTest {
    @Test
    public void aSearchFindsAPostAndAUser() throws Exception {
        // a word no earlier test of this JVM used (the API stand-in keeps its posts and users)
        String word = "lynx" + System.nanoTime();
        CommunityFromStart.name(CommunityFromStart.publish("ada", word), "Ada " + word);
        CommunityFromStart.signIn("searcher");
        CommunitySearchActivity screen = openAndType(word.toUpperCase());
        SearchViewModel search = screen.getViewModel();
        CommunityFromStart.until(() -> search.getSearchState().getValue().getStatus().getValue() == SearchStatus.Success);
        List<PostBean> posts = search.getSearchState().getValue().getPosts();
        assertEquals(1, posts.size());
        assertEquals(List.of(word), posts.get(0).getTagName());
        // the users tab
        assertTrue(ComposeClicks.click(screen.getWindow().getDecorView(), screen.getString(StringResources.users)));
        CommunityFromStart.until(() -> search.getSearchState().getValue().getUserStatus().getValue() == SearchStatus.Success);
        List<CommunityUser> users = search.getSearchState().getValue().getUsers();
        assertEquals(1, users.size());
        assertEquals("Ada " + word, users.get(0).getNickName());
    }

    @Test
    public void anEmptySearchShowsTheEmptyPage() throws Exception {
        CommunityFromStart.publish("ada", "cat");
        CommunitySearchActivity screen = openAndType("nothing" + System.nanoTime());
        View window = screen.getWindow().getDecorView();
        CommunityFromStart.until(() -> ComposeClicks.shows(window, screen.getString(StringResources.search_pic_empty)));
        assertTrue(ComposeClicks.click(window, screen.getString(StringResources.users)));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, screen.getString(StringResources.search_user_empty)));
    }

    /** From the start: the community tab's search bar (a pill that shows only a magnifier), then the text and the keyboard's search key. */
    private static CommunitySearchActivity openAndType(String text) throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.createTab(main);
        SemanticsNode bar = null;
        for (SemanticsNode n : ComposeClicks.nodes(main.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()
                    && (bar == null || n.getBoundsInRoot().getWidth() > bar.getBoundsInRoot().getWidth())) bar = n;
        }
        // A finger's tap, as on the device, puts the screen in touch mode. Out of it (the host's window, which nothing
        // touched), the search's clearFocus hands Android's focus back to the Compose view and so to the text field,
        // whose focus handler (SearchHead's onBack) turns the screen back to typing before a result page composes.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        action(bar, SemanticsActions.INSTANCE.getOnClick()).invoke();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunitySearchActivity.class.getName(), intent.getComponent().getClassName());
        CommunitySearchActivity screen = Robolectric.buildActivity(CommunitySearchActivity.class, intent).setup().get();
        CommunityFromStart.idle(200);
        for (SemanticsNode n : ComposeClicks.nodes(screen.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                Function1<AnnotatedString, Boolean> setText = action(n, SemanticsActions.INSTANCE.getSetText());
                setText.invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                CommunityFromStart.idle(50);
                Function0<Boolean> ime = action(n, SemanticsActions.INSTANCE.getOnImeAction());
                ime.invoke();
            }
        }
        return screen;
    }

    private static <T extends kotlin.Function<Boolean>> T action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<T>> key) {
        return node.getConfig().get(key).getAction();
    }
}
