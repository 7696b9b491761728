package com.melritor.ui.kt_activity;

import android.app.Application;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;

import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.compose_activity.ai_design.AiDesignTest;
import com.melritor.tools.ImgDataFetcher;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivityKtKt;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.viewModel.CreateViewModel;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New post: a finished canvas is chosen on the Create tab's studio, given tags and posted to the community. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewPostTest {
    @Test
    public void aFinishedCanvasIsChosenAndPostedWithTags() throws Exception {
        // a returning user's start (consent and the permissions the start asks for given) applies the bucket config
        // that a fetch saved: the API stand-in's object store
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(app, "first_open_app", false);
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
        SharedPrefs.putString(app, "bucketConfig", "{\"Endpoint\":\"http://" + URI.create(System.getProperty("server.api")).getAuthority()
                + "\",\"bucketName\":\"posts\",\"AccessKeyID\":\"stand-in\",\"AccessKeyPassword\":\"stand-in\"}");
        MainActivity main = PremiumWalk.main();
        SharedPrefs.putBoolean(main, "FINGER_BOMB", false);
        UserProfile me = CommunityFromStart.signIn("ada");

        // two canvases drawn and finished (the one finished last is posted first)
        String second = finishedCanvas(main);
        String path = finishedCanvas(main);

        // the Create tab's studio, its Posts page: empty, its card chooses a finished work
        CreateViewModel created = CommunityFromStart.createTab(main);
        View create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) create = f.getView();
        assertTrue(ComposeClicks.click(create, main.getString(R.string.studio)));
        CommunityFromStart.idle(500);
        assertTrue(ComposeClicks.click(create, main.getString(R.string.posts)));
        CommunityFromStart.idle(500);
        View studio = create;
        NewPostSelectActivity select = (NewPostSelectActivity) PremiumWalk.open(main,
                a -> assertTrue(ComposeClicks.click(studio, main.getString(R.string.create_post_empty))));
        CommunityFromStart.idle(300);
        NewPostActivity post = (NewPostActivity) PremiumWalk.open(select, a -> assertTrue(clickFirstThumb(select)));
        assertEquals(path, post.getImagePath());
        // the canvas's picture shows before it goes up
        CommunityFromStart.until(() -> post.binding.showPicImage.getDrawable() != null);

        // two tags through the add-tag dialog: one typed and chosen from the search, one typed
        post.binding.addTagView.performClick();
        CommunityFromStart.idle(300);
        View dialog = post.getWindow().getDecorView();
        type(dialog, "cat");
        RecyclerView found = dialog.findViewById(ViewIds.rvTag);
        CommunityFromStart.until(() -> found.isShown() && found.getAdapter().getItemCount() > 0);
        CommunityFromStart.idle(100);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityFromStart.idle(100);
        type(dialog, "sunset");
        dialog.findViewById(ViewIds.tvDone).performClick();
        CommunityFromStart.until(() -> post.getTags().size() == 2);
        assertEquals("2/3", post.binding.tagCountText.getText().toString());

        // published: the canvas's picture goes up to the object store, the post with its tags to the community
        Finger.tap(post.binding.shareText);
        CommunityFromStart.until(post::isFinishing);
        // the select screen closes with it: the Create tab is in front again
        CommunityFromStart.until(select::isFinishing);
        assertCreateTabInFront(main);
        // the Create tab hears the post ("post_publish"): its community page moves on and the posted canvas counts as posted
        CommunityFromStart.until(() -> created.getCommunityPage().getIntValue() == 1 && created.getCommunityArtworks().containsKey(path));
        // and its studio's Posts list, where the card was, shows the post in this session
        CommunityFromStart.until(() -> ComposeClicks.shows(studio, main.getString(R.string.posts) + "(1)")
                && !ComposeClicks.shows(studio, main.getString(R.string.create_post_empty)));
        // the community's newest post (what its feed asks for first) is it
        java.net.HttpURLConnection feed = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("server.api")
                + "api/pix/community/getRecommendedPosts").openConnection();
        feed.setRequestMethod("POST");
        com.google.gson.JsonObject first = com.google.gson.JsonParser.parseString(new String(feed.getInputStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(me.getUserServerId(), first.get("creatorId").getAsString());
        assertEquals("[\"cat\",\"sunset\"]", first.get("tagName").toString());
        String object = first.get("postUrl").getAsString().substring(first.get("postUrl").getAsString().indexOf("/release/"));
        assertTrue(new File("target/server-state/oss/posts" + object).length() > 0);

        // another user opens it (as a click on its card in the feed does): its picture is fetched at the post's address
        // (the canvas as drawn) and kept where the detail's "Color it" reads it
        android.graphics.Bitmap drawn = ImgDataFetcher.getBitmap(DataBaseManager.getInstance().queryDiyPageByPath(path), null, false);
        CommunityFromStart.signIn("ben");
        CommunityPicDetailActivityKtKt.goToDetailActivity(new com.google.gson.Gson().fromJson(first, com.melritor.dao.table.PostBean.class));
        CommunityPicDetailActivity detail = org.robolectric.Robolectric.buildActivity(CommunityPicDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        File local = new File(DownloadPaths.convertNetUrlToLocalPath(detail.getViewModel().getPostBean().getPostUrl()));
        CommunityFromStart.until(local::exists);
        CommunityPicDetailTest.assertSamePixels(drawn, BitmapFactory.decodeFile(local.getPath()));
        detail.finish();

        // a second post, through the Community page's post button: after Share its select screen closes as well
        CommunityFromStart.signIn(me);
        AiDesignTest.touch(create.getRootView(), labelled(create, main.getString(R.string.community)));
        CommunityFromStart.idle(300);
        NewPostSelectActivity select2 = (NewPostSelectActivity) PremiumWalk.open(main,
                a -> AiDesignTest.touch(studio.getRootView(), postButton(studio)));
        CommunityFromStart.idle(300);
        NewPostActivity post2 = (NewPostActivity) PremiumWalk.open(select2, a -> assertTrue(clickFirstThumb(select2)));
        assertEquals(second, post2.getImagePath());
        Finger.tap(post2.binding.shareText);
        CommunityFromStart.until(() -> post2.isFinishing() && select2.isFinishing());
        assertCreateTabInFront(main);
        CommunityFromStart.until(() -> ComposeClicks.shows(studio, main.getString(R.string.posts) + "(2)"));
    }

    /** A canvas drawn on the Create tab's canvas choice and finished; its path. */
    static String finishedCanvas(MainActivity main) throws Exception {
        DiyActivity diy = (DiyActivity) PremiumWalk.open(main, a -> {
            CreateFragment.openCanvas(main);
            ShadowDialog.getLatestDialog().findViewById(ViewIds.diy_level_16).performClick();
        });
        DiyPresenter presenter = diy.getPresenter();
        DiyActivityTest.await(() -> presenter.viewHelper != null);
        diy.findViewById(ViewIds.diy_paint).performClick();
        DiyActivityTest.tap(diy.binding.diyTouchView, presenter.viewHelper.containerRect);
        String path = presenter.workPath;
        diy.findViewById(ViewIds.diy_finish).performClick();
        CommunityFromStart.idle(200);
        assertTrue(ComposeClicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), diy.getString(R.string.canvas_yes)));
        DiyActivityTest.await(() -> DataBaseManager.getInstance().queryDiyPageByPath(path) != null);
        diy.finish();
        return path;
    }

    /** MainActivity, still open, is on its Create tab. */
    static void assertCreateTabInFront(MainActivity main) {
        assertFalse(main.isFinishing());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.content_page)).getCurrentItem());
    }

    /**
     * The Create tab's post button (its Community page): a guest's tap leads to sign-in; a signed-in user with nothing
     * left to post gets the post choice, which its close closes; past the day's six posts a tap is refused.
     */
    @Test
    public void thePostButtonSignsInOffersTheChoiceAndKeepsTheDailyLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.createTab(main);
        View create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) create = f.getView();
        View root = create.getRootView();
        SemanticsNode button = postButton(create);
        // a guest: sign-in
        AiDesignTest.touch(root, button);
        assertEquals(GlobalLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // signed in, nothing left to post: the choice, closed by its close (its picture without text)
        CommunityFromStart.signIn("ada");
        AiDesignTest.touch(root, button);
        CommunityFromStart.idle(100);
        Dialog choice = ShadowDialog.getLatestDialog();
        View dialog = choice.getWindow().getDecorView();
        assertTrue(ComposeClicks.shows(dialog, main.getString(StringResources.diy_canvas)));
        SemanticsNode close = null;
        for (SemanticsNode n : ComposeClicks.nodes(dialog)) {
            if (close == null && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()) close = n;
        }
        AiDesignTest.touch(dialog, close);
        CommunityFromStart.idle(100);
        assertFalse(choice.isShowing());

        // six posts today: refused, nothing opens
        DataBaseManager.getInstance().getUserCommunityProperty().dailyPublishPostCount = 6;
        AiDesignTest.touch(root, button);
        CommunityFromStart.idle(100);
        assertEquals(main.getString(StringResources.post_modify_chance), ShadowToast.getTextOfLatestToast());
        assertSame(choice, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The Create tab's post button: a clickable picture at the bottom centre of the tab. */
    static SemanticsNode postButton(View create) {
        int[] tab = new int[2];
        create.getLocationInWindow(tab);
        SemanticsNode button = null;
        for (SemanticsNode n : ComposeClicks.nodes(create)) {
            androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()
                    && Math.abs((r.getLeft() + r.getRight()) / 2 - tab[0] - create.getWidth() / 2f) < 2
                    && r.getBottom() > tab[1] + create.getHeight() * 3 / 4f) button = n;
        }
        assertNotNull("the post button", button);
        return button;
    }

    /** The innermost clickable Compose element under the view that shows the text. */
    static SemanticsNode labelled(View view, String text) {
        SemanticsNode found = null;
        for (SemanticsNode n : ComposeClicks.nodes(view)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).contains(text)) found = n;
        }
        assertNotNull(text, found);
        return found;
    }

    /** The tag rules the post rests on: names lose their "#"s and repeats, refused words are taken out, and a post that carries one is refused. */
    @Test
    public void refusedTagWordsAreTakenOutAndRefuseAPost() throws Exception {
        CommunityFromStart.signIn("bob");
        NewPostModel model = new NewPostModel();
        model.retrofitManager = CommunityFromStart.api();
        NewPostPresenter presenter = new NewPostPresenter(model);
        kotlin.Triple<?, ?, ?> added = (kotlin.Triple<?, ?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> presenter.addTags(Arrays.asList("#dog", "spammy", " dog "), c));
        assertEquals(NewPostPresenter.RequestCode.Success, added.getFirst());
        assertEquals(Arrays.asList("dog"), added.getSecond());
        assertEquals(Arrays.asList("spammy"), added.getThird());
        kotlin.Pair<?, ?> posted = (kotlin.Pair<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> presenter.publishPost(Arrays.asList("dog", "spammy"), "community/dog.png", 1, 0, c));
        assertEquals(NewPostPresenter.PostRequestCode.PostIllegalTag, posted.getFirst());
    }

    /** Types into the add-tag dialog's input (the list's enabled field). */
    static void type(View dialog, String text) throws InterruptedException {
        RecyclerView chosen = dialog.findViewById(ViewIds.rvAddTag);
        for (int i = 0; i < chosen.getChildCount(); i++) {
            EditText field = chosen.getChildAt(i).findViewById(ViewIds.etTagTipContent);
            if (field.isEnabled()) field.setText(text);
        }
        CommunityFromStart.idle(100);
    }

    /** Taps the first picture of the screen: the first clickable Compose element that shows no text and is wider than a third of it. */
    static boolean clickFirstThumb(NewPostSelectActivity select) {
        View root = select.getWindow().getDecorView();
        SemanticsNode node = thumb(findCompose(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), root.getWidth() / 3);
        if (node == null) return false;
        AiDesignTest.touch(root, node);
        return true;
    }

    private static RootForTest findCompose(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest r = findCompose(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static boolean hasText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return true;
        for (SemanticsNode child : node.getChildren()) if (hasText(child)) return true;
        return false;
    }

    private static SemanticsNode thumb(SemanticsNode node, int minWidth) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getBoundsInRoot().getWidth() > minWidth
                && !hasText(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = thumb(child, minWidth);
            if (found != null) return found;
        }
        return null;
    }
}
