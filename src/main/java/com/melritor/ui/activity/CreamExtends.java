/*
 * Connects three activity-result launchers to one host, an activity or a fragment, and turns each
 * outcome into one start of targetActivityClass carrying a file path. For the camera, openCamera
 * runs AdLoadCallback, which calls startCamera; startCamera stores cameraFile, and
 * processCameraResult later reads it. For the gallery, the picked content is copied into the cache
 * and the copy's path is handed on. A visit to the app's settings page goes through
 * settingLauncher, and its result re-enters onCameraResult with the request type it was launched
 * with. registerActivityCallBack must run before any open call; unregisterActivityCallBack or
 * recycle ends the cycle.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.Source;
import com.gardebex.free_diy.view.ActivityResultSubscriber;
import com.gardebex.free_diy.view.AdLoadCallback;
import com.gardebex.free_diy.view.CameraResultCallback;
import com.gardebex.free_diy.view.SettingResultCallback;
import com.gardebex.free_diy.view.ImageCopyHandler;
import com.gardebex.free_diy.view.ManifestMetaKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture from the camera or the gallery and opens targetActivityClass with its path
 * (extra EXTRA_MAIN_PIC). settingLauncher opens the app's settings page; its result carries the
 * request type it was launched with, so the camera (any type but 3) or the gallery (3) is tried again.
 */
public class CreamExtends {
    /**
     * Key of the absolute picture path in the intent that starts targetActivityClass;
     * HeadEditActivity reads its picture from this extra.
     */
    public static final String EXTRA_MAIN_PIC = "EXTRA_MAIN_PIC";
    public static final int TYPE_GALLERY = 3;

    /**
     * Keeps its earlier value when a register call passes null; while it is null, openTarget
     * starts nothing.
     */
    public Class<?> targetActivityClass;
    public ActivityResultLauncher<Integer> settingLauncher;
    /**
     * These launchers are null until registered and again after unregisterActivityCallBack.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<String> galleryLauncher;
    private FragmentActivity hostActivity;
    private Fragment hostFragment;
    /**
     * Set by startCamera and read by processCameraResult; a new capture replaces it.
     */
    private File cameraFile;
    /**
     * Replaced on each openCamera or openGallery call.
     */
    private Source source = Source.OPEN_CAMERA_FROM_CREATE;

    private static final class SettingContract extends ActivityResultContract<Integer, ActivityResult> {
        /**
         * Held on this contract instance from createIntent until parseResult, which reports it as
         * the result code.
         */
        private int type;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            // A null input becomes 0, which onCameraResult handles as a camera request.
            type = input == null ? 0 : input;
            // A package: URI with this app's package name opens the app's details page in the
            // system settings.
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            // The settings page's own result code is dropped, so launch(3) comes back as an
            // ActivityResult with code 3 and the returned intent.
            return new ActivityResult(type, intent);
        }
    }

    public void registerActivityCallBack(Fragment fragment, Class<?> cls) {
        registerActivityCallBack$$1d189eb706a3d7dafa6e2a08114baa47$$AndroidAOP(fragment, cls);
    }

    public void registerActivityCallBack$$1d189eb706a3d7dafa6e2a08114baa47$$AndroidAOP(Fragment fragment, Class<?> cls) {
        hostFragment = fragment;
        if (cls != null) targetActivityClass = cls;
        // Must run before the fragment reaches STARTED, as registerForActivityResult requires;
        // hostFragment makes context() follow the fragment's current activity.
        cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultCallback(this, fragment));
        // The gallery result uses whatever activity the fragment has when the result arrives.
        galleryLauncher = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onGalleryResult(fragment.getActivity(), uri));
        settingLauncher = fragment.registerForActivityResult(new SettingContract(), new SettingResultCallback(this, fragment));
    }

    public void registerActivityCallBack(FragmentActivity activity, Class<?> cls) {
        // When both hosts are set, context() prefers this activity.
        hostActivity = activity;
        if (cls != null) targetActivityClass = cls;
        cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultSubscriber(this, activity));
        galleryLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onGalleryResult(activity, uri));
        settingLauncher = activity.registerForActivityResult(new SettingContract(), new ImageCopyHandler(this, activity));
    }

    public void unregisterActivityCallBack() {
        // Each launcher is null-checked, so a second call, or a call before registering, does
        // nothing.
        if (cameraLauncher != null) cameraLauncher.unregister();
        if (galleryLauncher != null) galleryLauncher.unregister();
        if (settingLauncher != null) settingLauncher.unregister();
        cameraLauncher = null;
        galleryLauncher = null;
        settingLauncher = null;
        // With both hosts cleared, context() returns null until a new registration or openGallery
        // sets a host.
        hostActivity = null;
        hostFragment = null;
    }

    public void recycle() {
        unregisterActivityCallBack();
        // After this, openTarget returns early, so a result that still arrives opens nothing.
        targetActivityClass = null;
    }

    private Context context() {
        // A fragment that is not attached to an activity yields null here.
        if (hostActivity != null) return hostActivity;
        return hostFragment == null ? null : hostFragment.getActivity();
    }

    public void openCamera(Source source) {
        // Stored before AdLoadCallback runs, because the capture is started from that callback.
        this.source = source;
        new AdLoadCallback(this).invoke();
    }

    /** Called by AdLoadCallback once the photo folders exist; an unregistered launcher throws NullPointerException there. */
    public void startCamera(File file) {
        cameraFile = file;
        Context context = context();
        // The authority comes from the manifest meta value "authorities"; getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured folders.
        Uri uri = FileProvider.getUriForFile(context, ManifestMetaKt.getType("authorities"), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags let the camera app write the photo to the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraLauncher.launch(intent);
    }

    public void openGallery(FragmentActivity activity, int type, Source source) {
        this.source = source;
        // A host is filled in only when none is registered, so context() has an activity to use
        // later.
        if (hostActivity == null && hostFragment == null) hostActivity = activity;
        galleryLauncher.launch("image/*");
    }

    public void processCameraResult(Context context) {
        processCameraResult$$f9966d8f2bbef9aa1275ecc686567e3b$$AndroidAOP(context);
    }

    public void processCameraResult$$f9966d8f2bbef9aa1275ecc686567e3b$$AndroidAOP(Context context) {
        // Nothing opens when no capture was started or no file exists at the stored path.
        if (cameraFile == null || !cameraFile.exists()) return;
        openTarget(context, cameraFile.getAbsolutePath());
    }

    /** A result from the settings page: resultCode is the request type that launched it. */
    public void onCameraResult(Activity activity, int resultCode, Source source) {
        // Only a FragmentActivity can be passed on to openGallery; for any other activity the
        // result is ignored.
        if (!(activity instanceof FragmentActivity)) return;
        if (resultCode == TYPE_GALLERY) {
            openGallery((FragmentActivity) activity, resultCode, source);
        } else {
            openCamera(source);
        }
    }

    private void onGalleryResult(Context context, Uri uri) {
        if (uri == null || context == null) return;
        // The copy always has the same name, so each pick overwrites the previous one.
        File file = new File(context.getCacheDir(), "gallery_ok.png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // When the resolver gives no stream, the empty output file stays in place and nothing
            // opens.
            if (in == null) return;
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at end of stream, and also on a zero-length
            // read.
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            // After a copy error the partial file stays in the cache and no screen opens.
            e.printStackTrace();
            return;
        }
        // The target gets the cache copy's plain file path, not the content URI.
        openTarget(context, file.getAbsolutePath());
    }

    private void openTarget(Context context, String path) {
        // This is the case after recycle, or when a fragment host has no activity.
        if (targetActivityClass == null || context == null) return;
        Intent intent = new Intent(context, targetActivityClass);
        intent.putExtra(EXTRA_MAIN_PIC, path);
        context.startActivity(intent);
    }
}
