package com.melritor.ui.view;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the _ViewBinding classes. The description names the bound field or method and
 * goes into the failure message when the id is missing or the view has another type.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * Looks the id up from view (a view answers its own id first), so it takes either the root or
     * the view already found; a null view (an optional lookup that found nothing) gives null.
     */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (view == null) {
            return null;
        }
        return Utils.findRequiredViewAsType(view, id, who, cls);
    }

    public static <T> T castFoundView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
