/*
 * Wires the close and confirm buttons of a lock dialog's layout: close dismisses the hosting
 * fragment and confirm calls the dialog's onSure. Subclass bindings chain on this constructor to
 * bind their own fields, and unbind undoes the wiring exactly once.
 */
package com.melritor.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class NewBaseLockDialog_ViewBinding implements Unbinder {
    public NewBaseLockDialog target;

    public View closeView;

    public View sureView;

    @UiThread
    public NewBaseLockDialog_ViewBinding(final NewBaseLockDialog target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.jigsaw_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                // Does nothing when no fragment is attached; allowing state loss lets the dismiss
                // go through even after the fragment's state has been saved.
                if (target.dialogFragment != null)
                    target.dialogFragment.dismissAllowingStateLoss();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.jigsaw_sure, "method 'close_sure'");
        sureView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listeners capture the constructor's target parameter, not the field, so they
                // keep reaching the dialog until they are removed in unbind.
                target.onSure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        // Listeners are removed because they still hold the dialog through the captured target.
        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
