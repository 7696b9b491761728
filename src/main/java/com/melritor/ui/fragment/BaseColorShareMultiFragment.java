/*
 * Abstract page of the multi-share screen. Subclasses supply their bound views through the
 * abstract getters, and the final helpers here turn share-screen events into visibility and enable
 * changes on those views. The close button serves as the cover view, and the preview image serves
 * as both mask and overlay. Playback goes through the scene's startShareAnimation. onVideoEnd
 * shows the cover again before the subclass hook runs. When the view is destroyed,
 * releaseResources removes any posted pendingHide and frees the scene's bitmaps before the base
 * teardown.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.FragmentActivityListener;

/**
 * Base of the pages of the multi-page colour share screen: each page shows the finished picture
 * replayed in its GL scene, with a play button over it and the signature group beside it.
 */
public abstract class BaseColorShareMultiFragment<P extends FragmentActivityListener, T extends ViewBinding> extends BaseVbFragment<P, T> {

    public abstract void setControlsVisible(boolean visible);

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract ImageView getLeftButton();

    public abstract ImageView getCloseButton();

    public abstract ImageView getRightButton();

    public abstract ImageView getShareImage();

    public abstract ImageView getPreviewImage();

    public abstract CustomTextView getTitleText();

    public abstract Group getGroupContainer();

    public abstract CustomTextView getTipText();

    public abstract ShareGlSceneView getGlSceneView();

    public abstract int getShareType();

    /**
     * Posted on the host view after a page is selected again: the play button comes back over a
     * scene that is not playing.
     */
    public final Runnable pendingHide = new Runnable() {
        @Override
        public void run() {
            ShareGlSceneView sceneView = getSceneView();
            View cover = getCoverView();
            // Both views can be null once the subclass binding is gone, and a scene that is still
            // running leaves the cover as it is.
            if (sceneView != null && cover != null && !sceneView.getVideoIsRunning()) {
                cover.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData hands straight to the subclass, which binds and sets up its own views in
        // setupViews.
        setupViews(savedInstanceState);
    }

    public final NewColorMultiShareActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        // Returns null when the fragment is detached or hosted by a different activity, so callers
        // have to check the result.
        return activity instanceof NewColorMultiShareActivity ? (NewColorMultiShareActivity) activity : null;
    }

    public final NewColorMultiShareActivity getMultiShareActivity() {
        return getHostActivity();
    }

    public final ShareGlSceneView getSceneView() {
        return getGlSceneView();
    }

    public final View getHostView() {
        return getView();
    }

    public final View getCoverView() {
        // The close button is the cover that the pending runnable, onVideoEnd, setLoading and
        // releaseView act on.
        return getCloseButton();
    }

    public final View getMaskView() {
        return getPreviewImage();
    }

    public final View getOverlayView() {
        return getPreviewImage();
    }

    /**
     * The scene stays hidden until the page has given it the picture's data.
     */
    public final void initViews() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            // INVISIBLE rather than GONE keeps the scene's place in the layout while it is hidden.
            sceneView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The signature group shows only while the signature option is on.
     */
    public final void applyAnimationStatus(boolean signature) {
        Group group = getGroupContainer();
        if (group != null) {
            group.setVisibility(signature ? View.VISIBLE : View.GONE);
        }
    }

    public final void setVideoRunning(boolean signature) {
        // This only sets the signature group's visibility; the scene itself is left untouched.
        applyAnimationStatus(signature);
    }

    public final void applyColorStatus(ColorShareAnimationStatus status, boolean play) {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            // Passes status and play through to the scene, with a fixed false as the second
            // argument; nothing runs if the page has no scene view.
            sceneView.startShareAnimation(status, false, play);
        }
    }

    public final void onAnimationReset(ColorShareAnimationStatus status, boolean play) {
        applyColorStatus(status, play);
    }

    public final void onVideoEnd() {
        View cover = getCoverView();
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
        }
        // The hook runs after the cover is visible again, so subclasses see the page in its
        // stopped state.
        onVideoEndStatusChange();
    }

    public void onVideoEndStatusChange() {
    }

    public final void refreshPlay() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            // invalidate only asks the scene to redraw; it does not restart or change the
            // animation.
            sceneView.invalidate();
        }
    }

    /**
     * While the video is being made the play button can't be pressed.
     */
    public final void setLoading(boolean loading) {
        View cover = getCoverView();
        if (cover != null) {
            cover.setEnabled(!loading);
        }
    }

    public final void cancelPending() {
        View hostView = getHostView();
        if (hostView != null) {
            // Removal matches the same Runnable instance, so only a pendingHide posted on this
            // host view is cancelled.
            hostView.removeCallbacks(pendingHide);
        }
    }

    public final void releaseView() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.setVisibility(View.INVISIBLE);
        }
        // After release, the cover is left visible over a hidden scene, the same state initViews
        // and onVideoEnd produce.
        View cover = getCoverView();
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
        }
    }

    public final void releaseResources() {
        // Cancelled first, so a pendingHide that is still queued does not run against views whose
        // bitmaps are being freed.
        cancelPending();
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.releaseBitmaps();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super, while getView and the subclass getters can still return the
        // views.
        releaseResources();
        super.onDestroyView();
    }
}
