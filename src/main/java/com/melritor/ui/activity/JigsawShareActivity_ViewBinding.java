/*
 * Binds the jigsaw share screen's top view and rotating background image into its activity. With
 * no click handlers, unbind only nulls the two fields before delegating to the base binding.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.RotateImageView;
import com.melritor.ui.view.ViewFinder;

public class JigsawShareActivity_ViewBinding extends BaseMyActivity_ViewBinding {
    public JigsawShareActivity activity;

    @UiThread
    public JigsawShareActivity_ViewBinding(JigsawShareActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // mTopView is taken as a plain View with no cast, so any view type with this id fits.
        activity.mTopView = ViewFinder.findRequiredView(view, R.id.top, "field 'mTopView'");
        activity.mJigsawShareBg = ViewFinder.findRequiredViewAsType(view, R.id.jigsaw_share_bg, "field 'mJigsawShareBg'", RotateImageView.class);
    }

    @Override
    public void unbind() {
        JigsawShareActivity jigsawShareActivity = this.activity;
        // A non-null reference means this is the first unbind; a second call finds it null and
        // throws.
        if (jigsawShareActivity != null) {
            this.activity = null;
            jigsawShareActivity.mTopView = null;
            jigsawShareActivity.mJigsawShareBg = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
