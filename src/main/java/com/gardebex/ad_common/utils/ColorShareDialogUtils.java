/*
 * Puts media actions behind a check for the media-image and storage permissions, and shows the
 * picture-or-video choice as a Compose dialog. runWithMediaPermission is a shortcut into
 * checkMediaPermission with the camera-from-create source and no deny callback. When the
 * permissions are already held, the action runs at once. Otherwise a banner dialog from the ad
 * manager singleton and a PermissionRequest are set up, with DialogPermissionCallback holding the
 * dialog, the action and the deny callback.
 */
package com.gardebex.ad_common.utils;

import android.app.Activity;
import android.app.Dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.Source;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.free_diy.view.AnalyticsHelper;
import com.gardebex.free_diy.view.DenyCallback;
import com.gardebex.free_diy.view.DialogPermissionCallback;
import kotlin.jvm.functions.Function0;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.PermissionHelper;
import com.gardebex.free_diy.view.PermissionRequest;

@StabilityInferred(parameters = 0)
public final class ColorShareDialogUtils {

    public static void runWithMediaPermission(Activity activity, Function0 function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        checkMediaPermission(Source.OPEN_CAMERA_FROM_CREATE, activity, function0, null);
    }

    public static void showVideoOrPictureSelectDialog(BaseColorShareActivity activity, SelectionCallback selectionCallback, boolean z) {
        // The first lambda object gets only the activity. The composable content gets the
        // activity, the selection callback and z.
        ComposeDialogUtilsKt.showComposeDialogWithFlags(activity, true, false,
                new ColorShareDialogUtils$showVideoOrPictureSelectDialog$1(activity),
                ComposableLambdaKt.composableLambdaInstance(1131655106, true,
                new ColorShareDialogUtils$showVideoOrPictureSelectDialog$2(activity, selectionCallback, z)), 2);
    }

    public static void checkMediaPermission(Source source, Activity activity, Function0 onGranted, DenyCallback denyCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Both permissions form a single group. On this fast path onGranted runs synchronously on
        // the caller's thread and no dialog is created.
        if (AnalyticsHelper.hasPermissions(activity, PermissionHelper.toPermissionGroups(new String[][]{permissions}))) {
            onGranted.invoke();
            return;
        }
        // The dialog is created before the request so that the callback can hold it.
        Dialog dialog = CommonAdUmManager.holder.getInstance().createBannerDialog(source, activity);
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.setPermissions(PermissionHelper.toPermissionGroups(new String[][]{permissions}));
        permissionRequest.setCallback(new DialogPermissionCallback(dialog, onGranted, denyCallback, activity));
    }

    /**
     * Reports which of the two media kinds was chosen in the selection dialog.
     */
    public interface SelectionCallback {
        void onPictureSelected();

        void onVideoSelected();
    }
}
