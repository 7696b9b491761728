/*
 * Binds a dialog layout with a ConstraintLayout root holding an edit field, a clear image, two
 * custom text views and a Guideline. bind checks five ids in order, and the Guideline's id comes
 * from a different R class than the others. The holder is built only if all five are found. The
 * Guideline is required by bind and passed to the constructor but not kept, so only the root, the
 * edit field, the image and the two text views are exposed.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogRenameLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The text entry field. Like the other fields, it is final and set once by the constructor.
     */
    @NonNull
    public final EditText myArtworkUserNameEdit;

    @NonNull
    public final ImageView myArtworkUserNameEditClear;

    @NonNull
    public final CustomTextView myArtworkUserNameEditNo;

    @NonNull
    public final CustomTextView myArtworkUserNameEditYes;

    /**
     * line1 is accepted but not stored, so any access to the Guideline has to go through getRoot
     * and findViewById.
     */
    public DialogRenameLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline line1, @NonNull EditText myArtworkUserNameEdit,
            @NonNull ImageView myArtworkUserNameEditClear,
            @NonNull CustomTextView myArtworkUserNameEditNo,
            @NonNull CustomTextView myArtworkUserNameEditYes) {
        this.rootView = rootView;
        this.myArtworkUserNameEdit = myArtworkUserNameEdit;
        this.myArtworkUserNameEditClear = myArtworkUserNameEditClear;
        this.myArtworkUserNameEditNo = myArtworkUserNameEditNo;
        this.myArtworkUserNameEditYes = myArtworkUserNameEditYes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is fully qualified because the imported R is a different resource class.
        // attachToRoot false keeps the return value as the inflated root.
        View root = inflater.inflate(com.no.color.cn.R.layout.dialog_rename_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This id is read from the imported R class, while every later id is qualified with
            // the app's own R. A layout lacking a view with this id ends binding at this first
            // check.
            id = R.id.line1;
            Guideline line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = com.no.color.cn.R.id.my_artwork_user_name_edit;
            EditText myArtworkUserNameEdit = rootView.findViewById(id);
            if (myArtworkUserNameEdit == null) {
                break missingId;
            }

            id = com.no.color.cn.R.id.my_artwork_user_name_edit_clear;
            ImageView myArtworkUserNameEditClear = rootView.findViewById(id);
            if (myArtworkUserNameEditClear == null) {
                break missingId;
            }

            id = com.no.color.cn.R.id.my_artwork_user_name_edit_no;
            CustomTextView myArtworkUserNameEditNo = rootView.findViewById(id);
            if (myArtworkUserNameEditNo == null) {
                break missingId;
            }

            id = com.no.color.cn.R.id.my_artwork_user_name_edit_yes;
            CustomTextView myArtworkUserNameEditYes = rootView.findViewById(id);
            if (myArtworkUserNameEditYes == null) {
                break missingId;
            }

            return new DialogRenameLayoutBinding((ConstraintLayout) rootView, line1,
                    myArtworkUserNameEdit, myArtworkUserNameEditClear, myArtworkUserNameEditNo,
                    myArtworkUserNameEditYes);
        }
        // Reached only through a break. getResourceName resolves whichever R class the failing id
        // came from, and throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
