/*
 * Connects the account login and data-transfer screen to its activity. Seven tappable views
 * (Google, Facebook and Apple sign-in, close, upload, download and log-out) are each bound to an
 * activity field and to a no-argument activity handler, while three container layouts and a name
 * label are bound as plain fields. Each tappable view is also kept in a binding field so that
 * unbind, which nulls all eleven activity fields, can detach each listener before dropping the
 * reference. The base binding is set up first and torn down last.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class LoginTransferActivity_ViewBinding extends BaseMyActivity_ViewBinding {
    public LoginTransferActivity activity;
    /**
     * Each of these seven fields holds a view that was given a click listener, and exists only so
     * unbind can reach that view again to remove it.
     */
    public View googleView;
    public View facebookView;
    public View appleView;
    public View closeView;
    public View uploadView;
    public View downloadView;
    public View logOutView;

    @UiThread
    public LoginTransferActivity_ViewBinding(LoginTransferActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // Each clickable view is looked up once and then cast, so the same instance is both stored
        // in the activity field and given the listener; the description string names both the
        // field and the handler method.
        View view2 = ViewFinder.findRequiredView(view, R.id.login_transfer_google, "field 'mLoginGoogle' and method 'onGoogleLogin'");
        activity.mLoginGoogle = ViewFinder.castView(view2, R.id.login_transfer_google, "field 'mLoginGoogle'", ConstraintLayout.class);
        this.googleView = view2;
        view2.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                // The handler takes no arguments, so the tapped view is not passed on to the
                // activity.
                activity.onGoogleLogin();
            }
        });
        View view3 = ViewFinder.findRequiredView(view, R.id.login_transfer_facebook, "field 'mLoginFaceBook' and method 'onFaceBookLogin'");
        activity.mLoginFaceBook = ViewFinder.castView(view3, R.id.login_transfer_facebook, "field 'mLoginFaceBook'", ConstraintLayout.class);
        this.facebookView = view3;
        view3.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onFaceBookLogin();
            }
        });
        View view4 = ViewFinder.findRequiredView(view, R.id.login_transfer_apple, "field 'mLoginApple' and method 'onAppleLogin'");
        activity.mLoginApple = ViewFinder.castView(view4, R.id.login_transfer_apple, "field 'mLoginApple'", ConstraintLayout.class);
        this.appleView = view4;
        view4.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onAppleLogin();
            }
        });
        // The close button is the one clickable view cast to ImageView; the other six are
        // ConstraintLayouts.
        View view5 = ViewFinder.findRequiredView(view, R.id.login_transfer_close, "field 'mClose' and method 'onClose'");
        activity.mClose = ViewFinder.castView(view5, R.id.login_transfer_close, "field 'mClose'", ImageView.class);
        this.closeView = view5;
        view5.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClose();
            }
        });
        // These three containers have no click handlers, so they get activity fields only and no
        // binding-side reference.
        activity.mLoginContainer = ViewFinder.findRequiredViewAsType(view, R.id.login_in_container, "field 'mLoginContainer'", ConstraintLayout.class);
        activity.mLogOutContainer = ViewFinder.findRequiredViewAsType(view, R.id.login_out_container, "field 'mLogOutContainer'", ConstraintLayout.class);
        activity.mLogInOutContainer = ViewFinder.findRequiredViewAsType(view, R.id.login_in_out_container, "field 'mLogInOutContainer'", LinearLayout.class);
        View view6 = ViewFinder.findRequiredView(view, R.id.login_transfer_upload, "field 'mUpload' and method 'onUpload'");
        activity.mUpload = ViewFinder.castView(view6, R.id.login_transfer_upload, "field 'mUpload'", ConstraintLayout.class);
        this.uploadView = view6;
        view6.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onUpload();
            }
        });
        View view7 = ViewFinder.findRequiredView(view, R.id.login_transfer_download, "field 'mDownLoad' and method 'onDownload'");
        activity.mDownLoad = ViewFinder.castView(view7, R.id.login_transfer_download, "field 'mDownLoad'", ConstraintLayout.class);
        this.downloadView = view7;
        view7.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onDownload();
            }
        });
        View view8 = ViewFinder.findRequiredView(view, R.id.login_transfer_out, "field 'mLogOut' and method 'onLogOut'");
        activity.mLogOut = ViewFinder.castView(view8, R.id.login_transfer_out, "field 'mLogOut'", ConstraintLayout.class);
        this.logOutView = view8;
        view8.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.onLogOut();
            }
        });
        // The name label gets a field but no listener, so no binding-side reference is kept for
        // it.
        activity.mNameView = ViewFinder.findRequiredViewAsType(view, R.id.login_transfer_name, "field 'mNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginTransferActivity loginTransferActivity = this.activity;
        // All teardown happens inside this branch and returns; a second unbind finds activity null
        // and falls through to the throw.
        if (loginTransferActivity != null) {
            this.activity = null;
            // Activity fields are cleared first, one for each lookup in the constructor, so none
            // of the eleven keeps pointing at a view after unbind.
            loginTransferActivity.mLoginGoogle = null;
            loginTransferActivity.mLoginFaceBook = null;
            loginTransferActivity.mLoginApple = null;
            loginTransferActivity.mClose = null;
            loginTransferActivity.mLoginContainer = null;
            loginTransferActivity.mLogOutContainer = null;
            loginTransferActivity.mLogInOutContainer = null;
            loginTransferActivity.mUpload = null;
            loginTransferActivity.mDownLoad = null;
            loginTransferActivity.mLogOut = null;
            loginTransferActivity.mNameView = null;
            // Each listener is removed before its reference is nulled; reversing the two steps in
            // any pair would leave the listener, which still points at the activity, attached to
            // the view.
            this.googleView.setOnClickListener(null);
            this.googleView = null;
            this.facebookView.setOnClickListener(null);
            this.facebookView = null;
            this.appleView.setOnClickListener(null);
            this.appleView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.uploadView.setOnClickListener(null);
            this.uploadView = null;
            this.downloadView.setOnClickListener(null);
            this.downloadView = null;
            this.logOutView.setOnClickListener(null);
            this.logOutView = null;
            // The base binding is cleared only after this class has released everything, mirroring
            // the constructor, where super ran first.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
