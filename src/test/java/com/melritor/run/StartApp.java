package com.melritor.run;

import com.melritor.guide.activity.ColorGuideActivity;
import com.melritor.guide.activity.GuideWalk;
import com.melritor.ui.kt_activity.HomeWalk;
import com.no.color.cn.R;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import server.CdnServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as Android would, on Robolectric, with its servers' stand-ins
 * listening on this machine. First the real start: the manifest's Application, created and started as Android does,
 * stops at the app's own purchase check, and it prints where (class, method, exception). Then the same start from
 * behind the check ({@link BehindPurchaseCheck}): the Application from the manifest, then the launcher activity,
 * then each activity that the previous one starts; for each screen, once it has settled, it prints the class and
 * the visible text and saves a PNG under target/screens/ (a screen that finished as it was created is never
 * shown, and is only named). Not a test of its own (surefire's default patterns leave
 * it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartApp {
    private static final int MAX_SCREENS = 10;
    private static final int SETTLE_SECONDS = 10;

    static {
        // The app's servers can't be had: their stand-ins (stubs/server) listen on this machine, and the settings
        // that the app reads point it at them before the Application starts.
        try {
            ApiServer api = ApiServer.start(0, new File("target/server-state"));
            CdnServer cdn = CdnServer.start(0, new File("stubs/server/data/cdn"));
            System.setProperty("server.api", api.baseUrl());
            System.setProperty("server.cdn", cdn.baseUrl("release"));
            System.setProperty("server.assets", cdn.baseUrl("nopix_release_v17_192028"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Test
    @Config(application = Application.class)
    public void a_realStart() throws Exception {
        Application plain = RuntimeEnvironment.getApplication();
        // The Config above replaces the manifest's Application, so its name is read from the manifest itself.
        String manifest = new String(java.nio.file.Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), "UTF-8");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<application\\s[^>]*?android:name=\"([\\w.]+)\"").matcher(manifest);
        String name = m.find() ? m.group(1) : plain.getClass().getName();
        Application app = (Application) Class.forName(name).getDeclaredConstructor().newInstance();
        Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        try {
            attach.invoke(app, plain.getBaseContext());
            app.onCreate();
            System.out.println("the real start: " + name + ".onCreate returned");
        } catch (Throwable e) {
            Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            StackTraceElement at = cause.getStackTrace()[0];
            System.out.println("the real start stops: " + at.getClassName() + "." + at.getMethodName() + " throws " + cause);
        }
    }

    @Test
    @Config(shadows = BehindPurchaseCheck.class)
    public void b_behindThePurchaseCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        HomeWalk.bundledFolders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            boolean finishedAsCreated = controller.get().isFinishing();
            controller.start().postCreate(null).resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            if (finishedAsCreated) {
                // It finished as it was created (WelcomeActivity hands straight on to the guide): Android draws
                // no such screen, so none is saved.
                System.out.println("screen " + n + ": " + type.getName() + " finished as it was created, never shown");
            } else {
                // A screen is drawn once it has settled, as its user sees it: its data came (the home's index
                // and pictures from the CDN stand-in) while the clock ran on, a second a step, for up to ten
                // seconds or until it starts its next screen.
                for (int s = 0; s < SETTLE_SECONDS && shadowOf(app).peekNextStartedActivity() == null; s++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                }
                View root = activity.getWindow().getDecorView();
                List<String> texts = new ArrayList<>();
                collectText(root, texts);
                System.out.println("screen " + n + ": " + type.getName() + " " + texts);
                PhoneScreen.save(root, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            }
            if (activity instanceof ColorGuideActivity) {
                // the first run's guide: skipped, once its picture is loaded
                GuideWalk.loaded((ColorGuideActivity) activity).findViewById(R.id.skip).performClick();
            }
            // A screen may move on after its own time (the splash's progress, a request on another thread): the
            // clock runs on, a second a step, for up to half a minute.
            intent = shadowOf(app).getNextStartedActivity();
            for (int s = 0; intent == null && s < 30; s++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
