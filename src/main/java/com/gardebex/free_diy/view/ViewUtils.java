/*
 * Static view helpers: drawable builders, dp-to-pixel conversion, a depth-first EditText search,
 * screen, keyboard and navigation-bar measurement, hit testing, layout direction and visibility
 * toggling. Keyboard height is the decor view's bottom gap minus a baseline held in the static
 * keyboardHeight field; getNavigationBarHeight, backed by hasNavigationBar, decides whether a gap
 * is only the navigation bar. hasNavigationBar also detects the device ROM on first use and caches
 * it in DeviceRom.romInfo.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;

public final class ViewUtils {

    /**
     * Posts a ResizeLayoutRunnable to run later on the view group's UI thread; the arguments go in
     * as i, i3, i2, i4, swapping the second and third.
     */
    public static void postWithBounds(ViewGroup viewGroup, int i, int i2, int i3, int i4, Runnable runnable) {
        viewGroup.post(new ResizeLayoutRunnable(viewGroup, i, i3, i2, i4, runnable));
    }

    /**
     * Builds a bitmap i pixels wide and 1.5 dp tall filled with color i2; at density 2 the height
     * is (int) (3 + 0.5) = 3 px.
     */
    public static BitmapDrawable createBarDrawable(Context context, int i, int i2) {
        Bitmap createBitmap = Bitmap.createBitmap(i, dpToPx(context, 1.5f), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(i2);
        canvas.drawRect(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight(), paint);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
        bitmapDrawable.setGravity(80);
        return bitmapDrawable;
    }

    /**
     * Filled rectangle of the given color with a 15-pixel corner radius, not scaled by density.
     */
    public static GradientDrawable createRoundedDrawable(int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(15.0f);
        return gradientDrawable;
    }

    /**
     * Adds 0.5 before truncating so positive results round to nearest: 1.5 dp at density 3 gives
     * 4.5 + 0.5 = 5 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) (f * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Depth-first in child order, appending to the caller's list without clearing it; only visible
     * EditTexts are added, but hidden groups are still searched.
     */
    public static void collectEditTexts(ArrayList<EditText> arrayList, ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        int i = 0;
        while (true) {
            if (i >= childCount) {
                return;
            }
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof EditText) && childAt.getVisibility() == 0) {
                arrayList.add((EditText) childAt);
            } else if (childAt instanceof ViewGroup) {
                collectEditTexts(arrayList, (ViewGroup) childAt);
            }
            i++;
        }
    }

    /**
     * Returns -1 when no window manager is available, otherwise the height the default display
     * reports through getSize.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * Measures the gap between the decor view's bottom and the visible frame's bottom. A gap no
     * larger than the navigation bar is stored as the baseline and yields 0; a larger gap returns
     * gap minus baseline. With nav bar 126, a gap of 126 sets baseline 126 and a later gap of 900
     * returns 774. Until such a call, the baseline is 0.
     */
    public static int getKeyboardHeight(Window window) {
        if (window == null) {
            return 0;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return 0;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int abs = Math.abs(decorView.getBottom() - rect.bottom);
        if (abs <= getNavigationBarHeight(window)) {
            keyboardHeight = abs;
            return 0;
        }
        return abs - keyboardHeight;
    }

    /**
     * Get the height of the navigation bar
     *
     * @param window the window whose navigation bar is measured
     * @return the height of the navigation bar, or 0 if it is not shown
     */
    public static int getNavigationBarHeight(Window window) {
        if (hasNavigationBar(window)) {
            if (window != null) {
                // Height comes from the platform navigation bar background view: 0 when that view
                // is missing or not visible.
                final View navigationBarBackgroundView = window
                        .findViewById(android.R.id.navigationBarBackground);
                if (navigationBarBackgroundView == null) {
                    return 0;
                }
                int height;
                if (navigationBarBackgroundView.getVisibility() == View.VISIBLE) {
                    height = navigationBarBackgroundView.getHeight();
                } else {
                    height = 0;
                }
                return height;
            } else {
                Resources system = Resources.getSystem();
                int identifier = system.getIdentifier("navigation_bar_height", "dimen", "android");
                if (identifier != 0) {
                    return system.getDimensionPixelSize(identifier);
                }
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns true only when a visible decor child named navigationBarBackground exists and
     * neither a setting nor the UI flags hide the bar.
     */
    private static boolean hasNavigationBar(Window window) {
        if (window == null) {
            return false;
        }
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (decorView == null) {
            return false;
        }
        boolean isVisible = false;
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = decorView.getChildAt(i);
            int id = childAt.getId();
            // Children without an id are skipped; a resource lookup failure ends the scan as if no
            // bar were found.
            if (id == -1) {
                continue;
            }
            try {
                if ("navigationBarBackground".equals(window.getContext().getResources().getResourceEntryName(id))
                        && childAt.getVisibility() == View.VISIBLE) {
                    isVisible = true;
                    break;
                }
            } catch (Resources.NotFoundException e) {
                break;
            }
        }
        if (!isVisible) {
            return false;
        }
        // Compared below against the cached ROM name.
        String samsungName = DeviceRom.ROM_SAMSUNG[0];
        DeviceRom.RomInfo romInfo = DeviceRom.romInfo;
        if (romInfo == null) {
            // Detect the ROM once from brand and manufacturer and cache it
            DeviceRom.romInfo = new DeviceRom.RomInfo();
            String brand;
            String manufacturer = "unknown";
            try {
                String value = Build.BRAND;
                if (!TextUtils.isEmpty(value)) {
                    brand = value.toLowerCase();
                } else {
                    brand = "unknown";
                }
            } catch (Throwable e) {
                brand = "unknown";
            }
            try {
                String value = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(value)) {
                    manufacturer = value.toLowerCase();
                }
            } catch (Throwable e) {
            }
            // ROMs are tested in this fixed order and the first match wins, setting a name and
            // reading a version from a ROM-specific system property; for ROM_HUAWEI the version is
            // the second underscore-separated part, so "x_9.1" gives "9.1", and a value without an
            // underscore is kept whole.
            if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_HUAWEI)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_HUAWEI[0];
                String version = DeviceRom.getSystemProperty("ro.build.version.emui");
                String[] parts = version.split("_");
                if (parts.length > 1) {
                    DeviceRom.romInfo.version = parts[1];
                } else {
                    DeviceRom.romInfo.version = version;
                }
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_VIVO)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_VIVO[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.vivo.os.build.display.id");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_XIAOMI)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_XIAOMI[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.build.version.incremental");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_OPPO)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_OPPO[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.build.version.opporom");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_LEECO)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_LEECO[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.letv.release.version");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_360)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_360[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.build.uiversion");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_ZTE)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_ZTE[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.build.MiFavor_version");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_ONEPLUS)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_ONEPLUS[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.rom.version");
            } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_NUBIA)) {
                DeviceRom.romInfo.name = DeviceRom.ROM_NUBIA[0];
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("ro.build.rom.id");
            } else {
                if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_COOLPAD)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_COOLPAD[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_LG)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_LG[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_GOOGLE)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_GOOGLE[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_SAMSUNG)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_SAMSUNG[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_MEIZU)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_MEIZU[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_LENOVO)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_LENOVO[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_SMARTISAN)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_SMARTISAN[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_HTC)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_HTC[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_SONY)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_SONY[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_GIONEE)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_GIONEE[0];
                } else if (DeviceRom.matchesRom(brand, manufacturer, DeviceRom.ROM_MOTOROLA)) {
                    DeviceRom.romInfo.name = DeviceRom.ROM_MOTOROLA[0];
                } else {
                    // Unmatched devices take the lowercased manufacturer, or "unknown", as the
                    // name.
                    DeviceRom.romInfo.name = manufacturer;
                }
                DeviceRom.romInfo.version = DeviceRom.getSystemProperty("");
            }
            romInfo = DeviceRom.romInfo;
        }
        // For the ROM_SAMSUNG entry below API 29 a global setting decides, and value 0 means the
        // bar is shown; a failed read falls through to the flag check.
        if (samsungName.equals(romInfo.name) && Build.VERSION.SDK_INT < 29) {
            try {
                return Settings.Global.getInt(window.getContext().getContentResolver(),
                        "navigationbar_hide_bar_enabled") == 0;
            } catch (Exception e) {
            }
        }
        // Otherwise the bar counts as present only while bit value 2 of the decor view's system UI
        // visibility flags is clear.
        return (decorView.getSystemUiVisibility() & 2) == 0;
    }

    /**
     * Baseline bottom gap that getKeyboardHeight records when the gap fits within the navigation
     * bar; shared by all callers.
     */
    public static int keyboardHeight;
    public static int lastKeyboardHeight;

    /**
     * Inclusive on all four edges, so points on the right and bottom lines count, unlike
     * Rect.contains.
     */
    public static boolean isPointInRect(float f, float f2, Rect rect) {
        return f >= ((float) rect.left) && f <= ((float) rect.right) &&
                f2 >= ((float) rect.top) && f2 <= ((float) rect.bottom);
    }

    /**
     * API 24 and up use the primary locale from the locale list; older releases read the single
     * configuration locale.
     */
    public static boolean isRightToLeft(Context context) {
        return TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= 24 ?
                LocaleUtils.getPrimaryLocale(context.getResources().getConfiguration().getLocales())
                : context.getResources().getConfiguration().locale)
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Null views are ignored; hiding uses GONE, so the view also gives up its layout space.
     */
    public static void setVisibleOrGone(View view, boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
