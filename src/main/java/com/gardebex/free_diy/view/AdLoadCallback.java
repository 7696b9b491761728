/*
 * Zero-argument callback that makes sure the external and internal create directories exist, then
 * asks the activity to start the camera with cam_ok.png in the internal directory as its file. A
 * missing camera activity, a NullPointerException or a SecurityException is printed and ends in a
 * null return. Only the missing camera activity also shows a toast to the user.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.widget.Toast;

import com.melritor.ui.activity.CreamExtends;

import java.io.File;

public final class AdLoadCallback implements Function0 {
    public final CreamExtends activity;

    public AdLoadCallback(CreamExtends activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            File fileScreenshotDir = new File(PixelConfig.externalCreateDir);
            if (!fileScreenshotDir.exists()) {
                fileScreenshotDir.mkdirs();
            }
            File file = new File(PixelConfig.internalCreateDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, "cam_ok.png");
            this.activity.startCamera(file2);
            return null;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(PremiumState.getContext(), StringResources.no_camera, 0).show();
            return null;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return null;
        } catch (SecurityException e3) {
            e3.printStackTrace();
            return null;
        }
    }
}
