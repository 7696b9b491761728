package com.melritor.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen as a phone's user meets it (not a test): each control that the code listens to, and each text that it
 * shows, must have a size, lie on the window (or inside a list or scroll that brings it there) and be the first
 * to take a finger at its centre. {@link #print} writes every shown view's id, class, place and size, and a PNG of
 * the screen under target/screens/phone/, and returns the faults: those that aren't.
 */
public final class PhoneScreen {
    private PhoneScreen() {
    }

    /** The faults of the window's root: a control or text of no size, off the screen, or under another. */
    private static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        return faults;
    }

    private static void collect(View root, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        boolean control = view.hasOnClickListeners() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (control || text) {
            String fault = fault(root, view, control);
            if (fault != null) {
                faults.add(name(view) + ": " + fault);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), faults);
            }
        }
    }

    private static String fault(View root, View view, boolean control) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        int[] at = Finger.place(root, view);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        // a list, pager or scroll brings its off-screen part in: only what it shows now is judged
        for (View p = (View) view.getParent(); p != null && p != root; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (scrolls(p)) {
                int[] pa = Finger.place(root, p);
                if (!new Rect(pa[0], pa[1], pa[0] + p.getWidth(), pa[1] + p.getHeight()).contains(x, y)) {
                    return null;
                }
            }
        }
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return "off the screen at " + x + "," + y;
        }
        if (control) {
            View over = over(root, view, x, y);
            if (over != null) {
                return "under " + name(over);
            }
        }
        return null;
    }

    private static boolean scrolls(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager
                || v.getClass().getName().contains("ViewPager2");
    }

    /** The first view that a finger at (x, y) meets before the target and that takes the touch, or null. */
    private static View over(View root, View target, int x, int y) {
        View v = root;
        while (v != target && v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            View next = null;
            // children take the touch from the last drawn (the highest) to the first
            List<View> top = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                top.add(0, group.getChildAt(i));
            }
            top.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : top) {
                if (child.getVisibility() != View.VISIBLE || !contains(root, child, x, y)) {
                    continue;
                }
                if (isAncestor(child, target)) {
                    next = child;
                    break;
                }
                View taker = taker(root, child, x, y);
                if (taker != null) {
                    return taker;
                }
            }
            if (next == null) {
                return null;
            }
            v = next;
        }
        return null;
    }

    private static View taker(View root, View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !contains(root, v, x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View t = taker(root, group.getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View a, View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View root, View v, int x, int y) {
        int[] at = Finger.place(root, v);
        return x >= at[0] && y >= at[1] && x < at[0] + v.getWidth() && y < at[1] + v.getHeight();
    }

    static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text;
    }

    /**
     * Prints each shown view's place and size, indented by depth, with the faults, and saves the PNG; returns the faults.
     */
    public static List<String> print(View anyView, String name) throws Exception {
        View root = anyView.getRootView();
        System.out.println("== " + name + " " + root.getWidth() + "x" + root.getHeight());
        tree(root, root, "");
        List<String> faults = faults(root);
        for (String f : faults) {
            System.out.println("  FAULT " + f);
        }
        File dir = new File("target/screens/phone");
        dir.mkdirs();
        save(root, new File(dir, name + ".png"));
        return faults;
    }

    private static void tree(View root, View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        int[] at = Finger.place(root, v);
        System.out.println(indent + name(v) + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.INVISIBLE ? " invisible" : "") + (v.hasOnClickListeners() ? " click" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(root, group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Draws the window's root as the screen would and saves it as a PNG (the start command's screens too). */
    static void save(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
