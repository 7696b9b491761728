package com.melritor.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.CrashLogger;
import com.gardebex.free_diy.view.ListenerRegistry;
import com.gardebex.free_diy.view.StringConstants;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.upload_data.UploadDataPics;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityUser;
import com.melritor.dao.table.CreateGift;
import com.melritor.databinding.DialogLoginTransferUserUploadLayoutBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.tools.CommunityUserApi;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.DiyActivityTest;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.Restart;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.no.color.cn.R;
import com.no.color.cn.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import server.WeChatServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, back up, restore and log out from the settings screen, as the CN build does them: WeChat sign-in (the WeChat
 * stand-in grants the user that the test names), the app's login with the API stand-in, then the backup that the
 * API stand-in keeps and the restore that brings it back; the name the signed-in user sets in the Create tab's Studio,
 * which the app and the API stand-in keep.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class LoginTransferActivityTest {
    static final WeChatServer WECHAT;

    static {
        try {
            WECHAT = WeChatServer.start(0);
            System.setProperty("server.wechat", WECHAT.baseUrl());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** WeChat's signing certificate, which the open SDK checks before it talks to the WeChat app. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    private static MainActivity main;
    private static SettingActivity settings;

    /** The login screen, from the settings' account row, with WeChat on the device. */
    private static GlobalLoginActivity loginScreen() throws Exception {
        // the signed-in profile is kept in a static that outlives the previous test's app on this JVM (on
        // Android each start is a new process): the profile of this start comes from its own preferences
        BaseLoginPresenter.cachedProfile = null;
        // the same for the bus channel of WeChat's answer, which the previous tests' login screens still observe
        ListenerRegistry.InstanceHolder.INSTANCE.registry.remove("wx_login");
        // and for the crash handler, which a second start on this JVM chains to itself
        if (CrashLogger.Holder.INSTANCE.defaultHandler == CrashLogger.Holder.INSTANCE) {
            CrashLogger.Holder.INSTANCE.defaultHandler = null;
        }
        Application app = SettingsWalk.app();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WeChatServer.WECHAT;
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // the first start's privacy dialog, agreed to (the CN build sets up WeChat's SDK then)
        main = SettingsWalk.main();
        boolean agreed = false;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ComposeClicks.click(d.getWindow().getDecorView(), main.getString(R.string.policy_agree))) agreed = true;
        }
        assertTrue(agreed);
        HomeWalk.settle(1);
        settings = SettingsWalk.settings(main);
        return SettingsWalk.click(settings.findViewById(ViewIds.setting_user_login));
    }

    /** Agree to the terms and tap WeChat; WeChat answers the request it gets, as the stand-in is told. */
    private static void signInWithWeChat(GlobalLoginActivity login) throws Exception {
        login.findViewById(R.id.ad_cn_login_agree).performClick();
        assertTrue(login.findViewById(R.id.loginTransferFirst).performClick());
        Intent toWeChat = SettingsWalk.next();
        assertEquals(WeChatServer.WECHAT, toWeChat.getComponent().getPackageName());
        Intent answer = WECHAT.answer(SettingsWalk.app(), toWeChat);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        for (int i = 0; i < 30 && BaseLoginPresenter.getCachedProfile() == null && !(entry.isFinishing() && i > 5); i++) {
            HomeWalk.settle(1);
        }
        if (BaseLoginPresenter.getCachedProfile() != null) {
            // a new account: the app asks to keep this device's progress under it, and the user agrees
            View keep = null;
            for (int i = 0; i < 10 && keep == null; i++) {
                HomeWalk.settle(1);
                keep = ShadowDialog.getLatestDialog().findViewById(R.id.login_transfer_new_data_confirm);
            }
            // its words say so, and its confirm has a word and room
            TextView says = ShadowDialog.getLatestDialog().findViewById(R.id.new_user_bind_data_text);
            assertEquals(login.getString(R.string.backup_login_new_account), says.getText().toString());
            assertEquals(login.getString(R.string.ok), ((TextView) keep).getText().toString());
            assertTrue(says.getWidth() > 0 && keep.getWidth() > 0 && keep.getHeight() > 0);
            Finger.tap(keep);
            HomeWalk.settle(1);
            // then the new account's welcome reward: its words say what it is, and its claim button has a word
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            TextView title = sheet.findViewById(ViewIds.title);
            TextView claim = sheet.findViewById(ViewIds.invited_claim);
            assertEquals(login.getString(StringResources.fission_newbie), title.getText().toString());
            assertEquals(login.getString(StringResources.fission_get_picture), ((TextView) sheet.findViewById(ViewIds.sub_title)).getText().toString());
            assertEquals(login.getString(R.string.claim_reward), claim.getText().toString());
            assertTrue(title.getWidth() > 0);
            Finger.tap(claim);
            assertFalse(sheet.isShowing());
            for (int i = 0; i < 10 && !login.isFinishing(); i++) HomeWalk.settle(1);
        }
    }

    /** Signed in as a WeChat user, the backup screen that the settings' account row then opens. */
    private static LoginTransferActivity transferScreen(String openid, String nickname) throws Exception {
        GlobalLoginActivity login = loginScreen();
        WECHAT.signIn(openid, nickname);
        signInWithWeChat(login);
        assertTrue(login.isFinishing());
        return SettingsWalk.click(settings.findViewById(ViewIds.setting_user_login));
    }

    /** Taps a transfer button and confirms it in the dialog it asks with; the transfer's last progress code. */
    private static int transfer(View button, boolean upload) throws Exception {
        assertTrue(button.performClick());
        HomeWalk.settle(1);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogLoginTransferUserUploadLayoutBinding.bind(ask.getCustomView()).userUploadDataConfirm.performClick();
        LiveDataApi live = (LiveDataApi) Analytics.createProxy(LiveDataApi.class);
        for (int i = 0; i < 30; i++) {
            HomeWalk.settle(1);
            ProgressInfo info = (upload ? live.onUploadProgress() : live.onDownloadProgress()).getValue();
            if (info != null && info.code >= 0) return info.code;
        }
        return Integer.MIN_VALUE;
    }

    @Test
    public void theBackupIsKeptByTheServer() throws Exception {
        LoginTransferActivity screen = transferScreen("o-wx-bea", "Bea");
        assertEquals(1, transfer(screen.binding.loginOut.transferUpload, true));
        String userId = BaseLoginPresenter.getCachedProfile().getUserServerId();
        assertTrue(new File("target/server-state/users/" + userId + "/backup").length() > 0);
    }

    /**
     * The tools and a home picture coloured by finger (two cells, left and saved) backed up; after one more bomb and
     * one more cell, the restore brings the backed-up tools and the picture's two cells back.
     */
    @Test
    public void restoreBringsTheBackedUpProgressBack() throws Exception {
        LoginTransferActivity screen = transferScreen("o-wx-cai", "Cai");
        int bombs = DataBaseManager.getInstance().getTools().getBomb();
        NewColorActivity cat = colour(2);
        NewColorActivityTest.leftEarly(cat);
        DiyActivityTest.await(cat.getPresenter()::getArtworkSaved);
        String progress = cat.binding.head.progressText.getText().toString();
        assertEquals(1, transfer(screen.binding.loginOut.transferUpload, true));
        DataBaseManager.getInstance().bombPlus(5);
        assertEquals(bombs + 5, (int) DataBaseManager.getInstance().getTools().getBomb());
        NewColorActivity more = colour(3);
        more.onBackPressed();
        DiyActivityTest.await(more.getPresenter()::getArtworkSaved);
        assertEquals(1, transfer(screen.binding.loginOut.transferDownload, false));
        assertEquals(bombs, (int) DataBaseManager.getInstance().getTools().getBomb());
        NewColorActivity again = NewColorActivityTest.open("animals/cat.png");
        assertEquals(2, NewColorActivityTest.filled(again.getPresenter().colorData));
        assertEquals(progress, again.binding.head.progressText.getText().toString());
    }

    /** The home list's cat opened and coloured on by finger until it has the cells filled. */
    private static NewColorActivity colour(int cells) throws Exception {
        NewColorActivity cat = NewColorActivityTest.open("animals/cat.png");
        ColorCanvasController canvas = cat.getPresenter().colorData;
        NewColorActivityTest.colourOn(cat, () -> NewColorActivityTest.filled(canvas) == cells);
        return cat;
    }

    /**
     * A signed-in user's photo turned to pixels, by finger: its progress reward collected past 30 % and its wheel spun
     * at 80 %, left, then backed up from the account screen: the backup that the server keeps holds both claims.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCreatedPicturesTakenGiftsAreBackedUpAsTaken() throws Exception {
        // Host: as for NewColorActivityTest's created pictures, the phone's animations are off
        Settings.Global.putFloat(SettingsWalk.app().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        LoginTransferActivity screen = transferScreen("o-wx-gus", "Gus");
        AppPreferenceHolder.getInstance().preferenceStore.put("again_open_edit", Boolean.TRUE);
        CommunityFromStart.createTab(main);
        NewColorActivity activity = NewColorActivityTest.created(main);
        MaterialDialog reward = NewColorActivityTest.wandOnTheBackground(activity);
        Finger.tap(reward.getCustomView().findViewById(R.id.collectContainer));
        // the gift row that "Keep works" wrote, as the session hands it out, held as a reader may hold it: whether the
        // heap is collected meanwhile has no say
        String path = activity.getPresenter().getOriginalPath();
        CreateGift held = NewColorActivityTest.firstClaim(path);
        NewColorActivityTest.colourOn(activity, () -> ShadowDialog.getLatestDialog() != reward);
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.diy_reward_wheel_center));
        NewColorActivityTest.idle(2);
        // left (the first leave's survey closed), saved, and backed up
        activity.onBackPressed();
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.close));
        activity.onBackPressed();
        DiyActivityTest.await(activity.getPresenter()::getArtworkSaved);
        assertEquals(1, transfer(screen.binding.loginOut.transferUpload, true));
        File backup = new File("target/server-state/users/" + BaseLoginPresenter.getCachedProfile().getUserServerId() + "/backup");
        UploadPicBean sent = null;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(backup))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                if (!e.getName().startsWith("pics__")) continue;
                for (UploadPicBean p : StringConstants.fromJson(UploadDataPics.class, new String(zip.readAllBytes(), StandardCharsets.UTF_8)).pics) {
                    if (path.endsWith(p.getPath())) sent = p;
                }
            }
        }
        assertNotNull(sent);
        assertTrue("the backup's progress reward claimed", sent.isDiyProgressAward());
        assertTrue("the backup's wheel claimed", sent.isDiyTurntable());
        Reference.reachabilityFence(held);
    }

    @Test
    public void weChatSignInLogsInWithTheServer() throws Exception {
        GlobalLoginActivity login = loginScreen();
        WECHAT.signIn("o-wx-ann", "Ann");
        signInWithWeChat(login);
        assertTrue(login.isFinishing());
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        assertNotNull(profile);
        assertEquals("o-wx-ann", profile.getLoginUserId());
        assertEquals("Ann", DataBaseManager.getInstance().getUserName());
    }

    @Test
    public void aNameSetInTheStudioStaysAfterANewStart() throws Exception {
        GlobalLoginActivity login = loginScreen();
        WECHAT.signIn("o-wx-dee", "Dee");
        signInWithWeChat(login);
        rename(main, "Dee", "Nova");
        // an empty name changes nothing
        rename(main, "Nova", "");
        CommunityFromStart.idle(200);
        assertTrue(ComposeClicks.shows(main.getWindow().getDecorView(), "Nova"));

        // a new start (the permissions that a consenting user's start asks for given): the Studio and the API
        // stand-in hold the name
        shadowOf(SettingsWalk.app()).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
        Restart.start();
        MainActivity again = CommunityFromStart.main().get();
        studio(again);
        CommunityFromStart.until(() -> ComposeClicks.shows(again.getWindow().getDecorView(), "Nova"));
        CommunityUserApi api = new CommunityUserApi();
        api.retrofitManager = CommunityFromStart.api();
        CommunityUser held = (CommunityUser) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getUserInfo(null, c));
        assertEquals("Nova", held.getNickName());
    }

    /** The Create tab's Studio page, as its tab is tapped. */
    private static void studio(MainActivity main) throws Exception {
        CommunityFromStart.createTab(main);
        assertTrue(ComposeClicks.click(main.getWindow().getDecorView(), main.getString(R.string.studio)));
        CommunityFromStart.idle(200);
    }

    /** The Studio's name row (showing the name now), tapped: the dialog takes the name typed and its button confirms. */
    private static void rename(MainActivity main, String now, String name) throws Exception {
        studio(main);
        View window = main.getWindow().getDecorView();
        CommunityFromStart.until(() -> ComposeClicks.shows(window, now));
        assertTrue(ComposeClicks.click(window, now));
        CommunityFromStart.idle(50);
        View dialog = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        for (SemanticsNode n : ComposeClicks.nodes(dialog)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(name, new ArrayList<>(), new ArrayList<>()));
            }
        }
        CommunityFromStart.idle(50);
        assertTrue(ComposeClicks.click(dialog, main.getString(R.string.backup_confirm)));
        if (!name.isEmpty()) CommunityFromStart.until(() -> ComposeClicks.shows(window, name));
    }

    @Test
    public void aLogOutFromTheSettingsLetsASecondNewUserSignIn() throws Exception {
        GlobalLoginActivity login = loginScreen();
        WECHAT.signIn("o-wx-eli", "Eli");
        signInWithWeChat(login);
        assertTrue(login.isFinishing());
        // the settings that the user is back at, scrolled to their log-out, which is tapped and confirmed in the
        // dialog it asks with
        settings = SettingsWalk.settings(main);
        View logout = settings.binding.backupLogout;
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.requestRectangleOnScreen(new Rect(0, 0, logout.getWidth(), logout.getHeight()), true);
        Finger.tap(logout);
        assertTrue(ComposeClicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.ok)));
        for (int i = 0; i < 10 && logout.getVisibility() == View.VISIBLE; i++) HomeWalk.settle(1);
        assertNull(BaseLoginPresenter.getCachedProfile());
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(View.GONE, settings.binding.userIdCopyContainer.getVisibility());

        // a second new user signs in on this phone, and the settings show that user (the first login screen, finished,
        // is never destroyed here and would still observe WeChat's answer)
        ListenerRegistry.InstanceHolder.INSTANCE.registry.remove("wx_login");
        GlobalLoginActivity again = SettingsWalk.click(settings.findViewById(ViewIds.setting_user_login));
        WECHAT.signIn("o-wx-fay", "Fay");
        signInWithWeChat(again);
        assertTrue(again.isFinishing());
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        assertEquals("o-wx-fay", profile.getLoginUserId());
        assertEquals("Fay", DataBaseManager.getInstance().getUserName());
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertTrue(settings.binding.userId.getText().toString().endsWith(" " + profile.getUserServerId()));
    }

    private static void restore(String key, String value) {
        if (value == null) System.clearProperty(key); else System.setProperty(key, value);
    }

    @Test
    public void anAppleSignInWhoseTokenRequestFailsShowsTheLoginError() throws Exception {
        GlobalLoginActivity login = loginScreen();
        login.findViewById(R.id.ad_cn_login_agree).performClick();
        Finger.tap(login.findViewById(R.id.loginTransferApple));
        // Apple's sign-in page, in the dialog that the button opens, sends the user back with a code; Apple can't be had
        // here, so its token server is a closed port on this machine (HTTPS through a proxy there) and the request fails
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String proxyHost = System.setProperty("https.proxyHost", "127.0.0.1");
        String proxyPort = System.setProperty("https.proxyPort", String.valueOf(closedPort));
        try {
            WebView page = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page, "https://login.example/login/callback?success=true&code=c-apple"));
            for (int i = 0; i < 30 && login.transferErrorDialog == null; i++) HomeWalk.settle(1);
        } finally {
            restore("https.proxyHost", proxyHost);
            restore("https.proxyPort", proxyPort);
        }
        assertNotNull(login.transferErrorDialog);
        assertTrue(login.transferErrorDialog.isShowing());
        assertFalse(login.isFinishing());
        assertNull(BaseLoginPresenter.getCachedProfile());
    }

    @Test
    public void aRefusedSignInLogsNoOneIn() throws Exception {
        GlobalLoginActivity login = loginScreen();
        WECHAT.signIn(null, null);
        signInWithWeChat(login);
        assertFalse(login.isFinishing());
        assertNull(BaseLoginPresenter.getCachedProfile());
    }
}
