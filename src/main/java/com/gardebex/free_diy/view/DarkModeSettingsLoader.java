/*
 * On each tick of an Rx stream, refreshes the community lock and flags the growth-artist badge as
 * unlocked once its count reaches 1. It also reloads the dark-mode bundle from shared preferences
 * into ColorSettingDialog's static field.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.google.gson.Gson;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.ui.compose_dialog.ColorSettingDialog;
import com.melritor.utils.CommunityLockUtil;

import io.reactivex.functions.Consumer;

public final class DarkModeSettingsLoader implements Consumer {
    @Override
    public final void accept(Object obj) {
        ColorSettingDialog.DarkModeBundle darkModeBundle = null;
        Long tick = (Long) obj;
        CommunityLockUtil.updateLock(true);
        AchieveBadge achieveBadge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        // A missing badge counts as 0. The flag is only ever set to true here and never cleared.
        if ((achieveBadge != null ? achieveBadge.getBadgeCount() : 0L) >= 1) {
            AchievementFlags.growthArtistUnlocked = true;
        }
        ColorSettingDialog.DarkModeBundle darkModeBundle2 = ColorSettingDialog.darkModeBundle;
        Context context = PremiumState.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string = SharedPrefs.getString(context, "SP_DarkModeBundle", "");
        // The stored JSON is parsed with Gson. If parsing throws, the bundle stays null, and the
        // assignment below then replaces any earlier static bundle with null.
        if (string != null) {
            try {
                darkModeBundle = new Gson().fromJson(string, ColorSettingDialog.DarkModeBundle.class);
            } catch (Exception unused) {
            }
        }
        ColorSettingDialog.darkModeBundle = darkModeBundle;
    }
}
