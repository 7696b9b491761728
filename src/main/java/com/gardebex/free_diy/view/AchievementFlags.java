package com.gardebex.free_diy.view;

/**
 * Process-wide switches shared between screens.
 */
public final class AchievementFlags {
    public static boolean enabled;
    public static boolean growthArtistUnlocked;
    // Background choice of the video share, kept across share screens
    public static boolean videoShareBackground;
}
