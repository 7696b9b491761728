/*
 * Receives the path of a file produced by the town screen. For a non-empty path it asks the media
 * scanner to index the file, then either records a save and shows a toast or records a share and
 * opens the share flow. Each branch sends a tracking event with the town name and, when the stored
 * app version compares at or above 25.9.2, also logs a bundle with the town name and action. The
 * presenter's root view must be a TownActivity, since it is cast for the broadcast, toast and
 * share.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.no.color.cn.R;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.utils.Utils;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultConsumer implements Consumer {

    public final boolean save;
    public final TownPresenter presenter;

    public ResultConsumer(TownPresenter presenter, boolean save) {
        this.presenter = presenter;
        this.save = save;
    }

    @Override
    public void accept(Object f) {
        String file = (String) f;
        TownPresenter presenter = this.presenter;
        presenter.getClass();
        // A null or empty path does nothing at all: no scan, no event, no toast and no share.
        if (!TextUtils.isEmpty(file)) {
            TownActivity activity = (TownActivity) presenter.rootView;
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
            if (this.save) {
                String townName = presenter.townName;
                AnalyticsEvents.track("intown_comp_save", townName);
                Intrinsics.f(townName, "townName");
                ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
                Context context = PremiumState.getContext();
                Intrinsics.e(context, "getContext(...)");
                // A missing stored version falls back to 25.9.0 twice over, through the default
                // argument and through the null check below.
                String string = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                if (string == null) {
                    string = "25.9.0";
                }
                if (AppUtils.compareVersions(string, "25.9.2") >= 0) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("town_name", townName);
                    bundle3.putString("town_action", "intown_comp_save");
                    AnalyticsEvents.logBundle(bundle3);
                }
                Toast.makeText(activity, R.string.save_success, Toast.LENGTH_LONG).show();
            }
            else {
                String townName = presenter.townName;
                AnalyticsEvents.track("intown_comp_share", townName);
                Intrinsics.f(townName, "townName");
                ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
                Context context = PremiumState.getContext();
                Intrinsics.e(context, "getContext(...)");
                String string = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                if (string == null) {
                    string = "25.9.0";
                }
                if (AppUtils.compareVersions(string, "25.9.2") >= 0) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("town_name", townName);
                    bundle2.putString("town_action", "intown_comp_share");
                    AnalyticsEvents.logBundle(bundle2);
                }

                String shareTip = activity.getString(StringResources.share_to_friend);
                shareTip = activity.getString(StringResources.share_to_friend);
                // Shares the file with the share_to_friend text, passing 2 to Utils.shareFile.
                Utils.shareFile(activity, shareTip, file, 2);
            }
        }
    }
}
