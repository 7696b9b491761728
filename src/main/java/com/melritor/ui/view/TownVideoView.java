package com.melritor.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * The town share dialog's video: plays the finished town's mp4 (made by ResultsToObservable) on a
 * TextureView. The source is the video file and, once prepared, its player; the play click starts
 * it at once when both are there, else prepares it off the main thread first (videoController).
 */
public class TownVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /** Told when a playback ends, e.g. to show the play button again. */
    public interface PlayListener {
        void onPlayEnd();
    }

    /** What is played: the video file, and the player prepared from it (null until prepared). */
    public static final class VideoSource {
        public final File primaryResource;
        @Nullable
        public MediaPlayer secondaryResource;

        public VideoSource(File video) {
            this.primaryResource = video;
        }
    }

    /** Prepares the player from the source; reset blocks, so it runs off the main thread. */
    public final class VideoController {
        public void reset() {
            VideoSource source = videoSource;
            if (source == null) {
                return;
            }
            release();
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(source.primaryResource.getAbsolutePath());
                player.prepare();
            } catch (IOException e) {
                player.release();
                // Unchecked, so the preparing stream ends with this error.
                throw new IllegalStateException("town video not playable: " + source.primaryResource, e);
            }
            synchronized (this) {
                if (detached) {
                    player.release();
                    return;
                }
                source.secondaryResource = player;
            }
        }

        public synchronized void release() {
            VideoSource source = videoSource;
            if (source != null && source.secondaryResource != null) {
                source.secondaryResource.release();
                source.secondaryResource = null;
            }
        }
    }

    @Nullable
    public VideoSource videoSource;
    public final VideoController videoController = new VideoController();
    @Nullable
    private Surface surface;
    /** Set while off the window; guarded by videoController. */
    private boolean detached;

    public TownVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Sets the video to play; an empty path leaves the view without a source. */
    public void setVideoPath(String path) {
        videoController.release();
        videoSource = (path == null || path.isEmpty()) ? null : new VideoSource(new File(path));
    }

    /** Plays the prepared video from the start; the listener hears when it ends. */
    public void startPlay(PlayListener listener) {
        VideoSource source = videoSource;
        if (source == null || source.secondaryResource == null) {
            return;
        }
        MediaPlayer player = source.secondaryResource;
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnCompletionListener(mp -> listener.onPlayEnd());
        player.seekTo(0);
        player.start();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (videoSource != null && videoSource.secondaryResource != null) {
            videoSource.secondaryResource.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (videoController) {
            detached = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (videoController) {
            detached = true;
            videoController.release();
        }
        super.onDetachedFromWindow();
    }
}
