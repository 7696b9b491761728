package com.gardebex.free_diy.view;

/**
 * Where each unpacked town picture lies, by its town key (TownPresenter.getPicKey).
 * Guess: kept in the app's preferences as "town_pic_" + key; nothing in the app reads it back yet.
 */
public final class PicStore {

    private PicStore() {
    }

    public static void save(String key, String path) {
        SharedPrefs.putString(PremiumState.getContext(), "town_pic_" + key, path);
    }
}
