package com.melritor.ui.compose_fragment;

import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.melritor.R;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.tools.CommunityUserApi;
import com.melritor.viewModel.CreateViewModel;
import com.gardebex.free_diy.view.SharedPrefs;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.repository.RepositoryManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community jobs begin as the app does: the launcher splash (behind the purchase check), MainActivity, then
 * its Create tab, where the community feed is. The servers' stand-ins are started before the app (run.ServersBeforeTheApp).
 */
public final class CommunityFromStart {
    private CommunityFromStart() {}

    public static ActivityController<MainActivity> main() throws Exception {
        // one Application per test in one JVM: the previous test's default bus is let go
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // nobody signed in yet (the profile a previous test signed in is let go)
        BaseLoginPresenter.cachedProfile = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // the splash goes on once its load (off the main thread, which a loaded machine slows) has ended
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, GuideWalk.skip(next)).setup();
        idle(200);
        return main;
    }

    /** MainActivity's Create tab (the pager's fourth page, as its bottom bar selects it), and its view model. */
    public static CreateViewModel createTab(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.content_page);
        pager.setCurrentItem(3, false);
        idle(500);
        NewCreateFragment create = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCreateFragment) create = (NewCreateFragment) f;
        }
        assertNotNull(create);
        assertNotNull(create.getViewModel());
        // its content (the Community and Studio tabs) shows once the tab's start-up load has returned
        View content = create.getView();
        until(() -> ComposeClicks.shows(content, main.getString(R.string.studio)));
        return create.getViewModel();
    }

    public static RepositoryManager api() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).mAppDelegate.getAppComponent().provideRetrofitManager();
    }

    /** A user signs in (the login's server call, then the profile as recordUserLogin keeps it). */
    public static UserProfile signIn(String loginId) {
        UserProfile profile = new UserProfile();
        profile.setLoginUserId(loginId + "-" + System.nanoTime());
        profile.setType(1);
        BaseLoginPresenter.uploadUserProfile(profile, api()).blockingFirst();
        return signIn(profile);
    }

    /** A new user signs in and publishes a post with these tags (the post screen's model); they stay signed in. */
    public static UserProfile publish(String loginId, String... tags) throws InterruptedException {
        return publish(signIn(loginId), tags);
    }

    /** This user (signed in on this device again) publishes a post with these tags. */
    public static UserProfile publish(UserProfile author, String... tags) throws InterruptedException {
        signIn(author);
        NewPostModel posting = new NewPostModel();
        posting.retrofitManager = api();
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                posting.publishPost(Arrays.asList(tags), "community/" + tags[0] + ".png", 0, 0, c));
        assertEquals(NewPostPresenter.PostRequestCode.PostSuccess, ((kotlin.Pair<?, ?>) done).getFirst());
        return author;
    }

    /**
     * This user publishes a post of this picture: the picture goes into the stand-in's object store (the bucket that
     * the app's own upload puts post pictures in), the post carries its full address. The post's id.
     */
    public static long publish(UserProfile author, Bitmap picture, String... tags) throws Exception {
        String url = System.getProperty("server.api") + "posts/release/post/" + tags[0] + "_" + System.nanoTime() + ".png";
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        picture.compress(Bitmap.CompressFormat.PNG, 100, put.getOutputStream());
        assertEquals(200, put.getResponseCode());
        signIn(author);
        NewPostModel posting = new NewPostModel();
        posting.retrofitManager = api();
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                posting.publishPost(Arrays.asList(tags), url, 0, 0, c));
        assertEquals(NewPostPresenter.PostRequestCode.PostSuccess, ((kotlin.Pair<?, ?>) done).getFirst());
        return ((com.melritor.bean.new_post_data.ResponseMsgPublishPostData) ((kotlin.Pair<?, ?>) done).getSecond()).getPostId();
    }

    /** The signed-in user takes this name, as the create page uploads it (CommunityUserApi.uploadUserInfo). */
    public static void name(UserProfile user, String nickName) throws InterruptedException {
        CommunityUserApi upload = new CommunityUserApi();
        upload.retrofitManager = api();
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                upload.uploadUserInfo(user, 1, nickName, "", c)));
    }

    /** The user of this profile is the one signed in on this device again. */
    public static UserProfile signIn(UserProfile profile) {
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), "apple_user_profile", new Gson().toJson(profile));
        BaseLoginPresenter.cachedProfile = profile;
        return profile;
    }

    /** Lets the main looper's clock run (the code's own delays) and the io threads finish, until done holds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            draw();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // on a loaded machine the io threads may still be at work when that time is up: up to 10 s more, the clock held
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            draw();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void idle(long millis) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            draw();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
    }

    /**
     * Draws each window as the screen would. Robolectric has no display that draws, and Compose measures and
     * places its nodes in the draw pass: undrawn, a pager composes no page, so the community feed never loads.
     */
    public static void draw() {
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                CommunityFromStart.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(windows, "mViews");
        for (View v : new ArrayList<>(views)) {
            if (v.getWidth() > 0 && v.getHeight() > 0) {
                v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }
}
