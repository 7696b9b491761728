package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Hides the title bar and navigation bar of a screen, and rounds prices for display.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static void setup(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        apply(activity);
    }

    public static void setupActivity(Activity activity) {
        android.app.ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** Hides the navigation bar again (it comes back after focus changes). */
    public static void apply(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** The amount rounded to two decimals (half up). */
    public static double roundAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount with two decimals, as a price shows it. */
    public static String formatAmount(double amount) {
        return String.format(Locale.getDefault(), "%.2f", roundAmount(amount));
    }
}
