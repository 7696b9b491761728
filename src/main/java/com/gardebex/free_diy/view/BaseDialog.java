package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's small layout dialogs: a subclass names its layout, background and width (in
 * dp) and binds its views; dismiss(code, ...) closes it and keeps the code for whoever reads it
 * after.
 */
public abstract class BaseDialog extends DialogFragment {
    /** The code the dialog was closed with; 0 while it is open. */
    public int resultCode;

    public abstract int getBackgroundResId();

    public abstract int getLayoutResId();

    public abstract int getDialogWidth();

    public abstract void bindView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(getBackgroundResId());
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getDialogWidth(),
                    getResources().getDisplayMetrics());
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Closes the dialog with the given code; allowStateLoss closes it even after the state is saved. */
    public void dismiss(int code, boolean allowStateLoss) {
        resultCode = code;
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
