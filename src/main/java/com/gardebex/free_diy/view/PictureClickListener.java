package com.gardebex.free_diy.view;

import android.view.View;

import com.gardebex.ad_common.Source;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.fragment.FeedBackUsageFragment;

/**
 * kind 2: the "add picture" tile of the usage feedback page opens the gallery; the chosen picture
 * comes back as a "cream_add_tag" message. The Source value is a guess (feedback is no create or
 * head flow).
 */
public final class PictureClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PictureClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedBackUsageFragment fragment = (FeedBackUsageFragment) target;
        if (fragment.getActivity() == null || fragment.creamHost == null) {
            return;
        }
        fragment.creamHost.openGallery(fragment.getActivity(), CreamExtends.TYPE_GALLERY, Source.OPEN_DEVICES_STATUS);
    }
}
