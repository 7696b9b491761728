/*
 * Binds a screen layout with a ConstraintLayout root, a back image, a save text view and a
 * RecyclerView, and also requires a title text view. bind checks all four children, then the
 * constructor stores three of them. The title must be present for binding to succeed but is not
 * exposed as a field. Both inflate overloads feed their newly built tree into bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView colorFilterBack;

    @NonNull
    public final CustomTextView colorFilterSave;

    /**
     * The list view. No adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView colorShapeFilterRecycleView;

    /**
     * title is checked by bind and passed in, but it is not assigned to any field.
     */
    public FilterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView colorFilterBack, @NonNull CustomTextView colorFilterSave,
            @NonNull RecyclerView colorShapeFilterRecycleView, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.colorFilterBack = colorFilterBack;
        this.colorFilterSave = colorFilterSave;
        this.colorShapeFilterRecycleView = colorShapeFilterRecycleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root because attachToRoot is false, and that root is the view bind
        // expects.
        View root = inflater.inflate(R.layout.filter_layout, parent, false);
        if (attachToParent) {
            // A null parent here throws a NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.color_filter_back;
            ImageView colorFilterBack = rootView.findViewById(id);
            if (colorFilterBack == null) {
                break missingId;
            }

            id = R.id.color_filter_save;
            CustomTextView colorFilterSave = rootView.findViewById(id);
            if (colorFilterSave == null) {
                break missingId;
            }

            id = R.id.color_shape_filterRecycleView;
            RecyclerView colorShapeFilterRecycleView = rootView.findViewById(id);
            if (colorShapeFilterRecycleView == null) {
                break missingId;
            }

            // The title id comes from a different R class than the other three ids, so the layout
            // must contain a view carrying that id.
            id = com.kwad.sdk.R.id.title;
            CustomTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. It runs only after all four
            // lookups succeed.
            return new FilterLayoutBinding((ConstraintLayout) rootView, colorFilterBack,
                    colorFilterSave, colorShapeFilterRecycleView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
