/*
 * Draws the middle page of the DIY share pager. initData enlarges the root and fills in the
 * finished-today text and either the sign group or the slogan. Once the picture area is laid out,
 * initData hands the presenter's view helper and the activity's bitmaps to the GL scene view. The
 * replay is then driven through the overridden hooks: prepareScene and releaseResources start it,
 * startAnimation pauses it and refreshScene stops it. The playback listener shows the play button
 * when the replay ends and hides it when the replay starts. getPageIndex reports 1.
 */
package com.melritor.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.databinding.FragmentColorShareThreeBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiActionClickListener3;
import com.gardebex.free_diy.view.PlaybackRunnable;
import com.gardebex.free_diy.view.WatermarkVisibilityRunnable;

import java.util.HashMap;

/**
 * Middle page of the DIY multi-share screen (position 1 of DiyMultiShareVpAdapter): the replay in
 * a ShareGlSceneView on the third share layout, with no entry animation, as ColorShareThreeFragment.
 */
@StabilityInferred(parameters = 0)
public final class DiyShareThreeFragment extends BaseDiyShareMultiFragment<FragmentActivityListener, FragmentColorShareThreeBinding> {
    // The adapter's order is one, three, two, so this page sits at position 1.
    public final int pageIndex = 1;

    /**
     * Unlike the first page, the end of a replay only brings the play button back and starts no
     * follow-on animation.
     */
    public final PlaybackRunnable.PlaybackListener playbackListener = new PlaybackRunnable.PlaybackListener() {
        @Override
        public final void onPlaybackEnd() {
            setPlaying(true);
        }

        @Override
        public final void onVideoStart() {
            setPlaying(false);
        }
    };

    @Override
    public final void initData(Bundle savedInstanceState) {
        // A final local is used so that the deferred layout listener works on this same binding.
        final FragmentColorShareThreeBinding b = binding;
        if (b == null) {
            return;
        }
        // The whole root is drawn 10% larger than its laid-out size, as on ColorShareThreeFragment.
        b.rootView.setScaleX(1.1f);
        b.rootView.setScaleY(1.1f);
        b.newColorVideoView.setVisibility(View.VISIBLE);

        DiyShareActivity activity = getShareActivity();
        // Without a presenter, the text, sign group and slogan keep their layout defaults and the
        // scene is never set up.
        DiySharePresenter presenter = activity.presenter;
        if (presenter != null) {
            b.tvFinishedPic.setText(BaseSharePresenter.getFinishedTodayText());
            // The sign group shows only for a signed-in user who keeps the signature on.
            boolean signed = presenter.hasProfile && presenter.signShare;
            b.groupSignAndLogin.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
            b.ivSlogan.setVisibility(signed ? View.INVISIBLE : View.VISIBLE);
        }
        final HashMap<Integer, Bitmap> bitmaps = activity.getBitmaps();
        // Scene setup needs the presenter, its view helper and the bitmaps. If any of them is
        // missing, the scene view is visible but never given data.
        if (presenter != null && presenter.viewHelper != null && bitmaps != null) {
            final DiySharePresenter diyPresenter = presenter;
            View v = b.viewPicLocation;
            // The scene is placed from the picture area's finished layout, so wait for it if needed.
            if (v.isLaidOut() && !v.isLayoutRequested()) {
                setSceneData(b, diyPresenter, bitmaps);
            } else {
                // The listener removes itself on its first call, so setSceneData runs only once
                // even if the view is laid out again.
                v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        setSceneData(b, diyPresenter, bitmaps);
                    }
                });
            }
        }
        // Only the play button gets a click listener on this page.
        b.ivPlayBtn.setOnClickListener(new MultiActionClickListener3(this, 2));
    }

    final void setSceneData(FragmentColorShareThreeBinding b, DiySharePresenter presenter, HashMap<Integer, Bitmap> bitmaps) {
        // Placement uses the picture area's y position and width and the root's width. These must
        // come from a finished layout, because an unlaid-out view reports 0 for them.
        b.newColorVideoView.setDiyData(
                presenter.viewHelper,
                bitmaps,
                b.viewPicLocation.getY(),
                b.viewPicLocation.getWidth(),
                b.rootView.getWidth());
        // The activity's shared playback state is applied before any playback starts.
        b.newColorVideoView.setPlaybackState(getShareActivity().playbackState);
        // Only the visible tab starts playback right away.
        if (isCurrentTab()) {
            releaseResources();
        }
    }

    /**
     * Selection changes do nothing on this page.
     */
    @Override
    public final void setSelected(boolean selected) {
    }

    @Override
    public final DiyViewHelper getViewHelper() {
        // Null once the binding is gone.
        ShareGlSceneView view = getGlSceneView();
        return view != null ? view.getDiyViewHelper() : null;
    }

    @Override
    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final ShareGlSceneView getGlSceneView() {
        FragmentColorShareThreeBinding b = binding;
        return b != null ? b.newColorVideoView : null;
    }

    @Override
    public final ImageView getStaticImageView() {
        FragmentColorShareThreeBinding b = binding;
        return b != null ? b.ivSnapshot : null;
    }

    @Override
    public final void loadBitmaps(HashMap<Integer, Bitmap> bitmaps) {
        FragmentColorShareThreeBinding b = binding;
        // Null bitmaps or a missing binding are ignored; otherwise the shape bitmaps are set and
        // the view switches to continuous rendering.
        if (b != null && bitmaps != null) {
            b.newColorVideoView.setDiyColorShapeBitmap(bitmaps);
            b.newColorVideoView.enableContinuousRender();
        }
    }

    @Override
    public final void prepareScene() {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            // prepareScene and releaseResources differ only in the boolean they pass to
            // startDiyPlay, true here and false there.
            b.newColorVideoView.startDiyPlay(this.playbackListener, true);
        }
    }

    @Override
    public final void startAnimation() {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            // Pauses the running replay rather than starting anything.
            b.newColorVideoView.pauseDiy();
        }
    }

    @Override
    public final void refreshScene() {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            // After a stop the play button is shown again so the replay can be restarted.
            b.newColorVideoView.stopDiyPlayback();
            setPlaying(true);
        }
    }

    @Override
    public final void releaseResources() {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            b.newColorVideoView.startDiyPlay(this.playbackListener, false);
        }
    }

    @Override
    public final void setPlaying(boolean playing) {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing around
            // it shifts.
            b.ivPlayBtn.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void setSceneVisible(boolean visible) {
        FragmentColorShareThreeBinding b = binding;
        if (b != null) {
            // Posted so the change waits for pending layout, as on the second page.
            b.ivCnWaterMark.post(new WatermarkVisibilityRunnable(visible, b));
        }
    }
}
