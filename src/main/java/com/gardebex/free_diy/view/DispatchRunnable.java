/*
 * Runnable that dispatches by an int kind to one of four jobs on a stored target: syncing
 * appcompat's application locales, telling a NetworkMonitor's listeners of a change, telling a
 * PlaybackRunnable's listener that playback ended, or redrawing a NewSmallUnderView's thumbnail
 * bitmap. The redraw, chosen by any kind above 2, reads the view's controller and its
 * BitmapFrameStore, paints each ColorRegion's rectangle into a fresh bitmap, and posts a copy back
 * to the view through a ViewUpdateRunnable. It holds the view's lock throughout, so it is
 * serialized with other code locking the same object.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;

import com.melritor.ui.view.NewSmallUnderView;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // appcompat's stored-locale sync (its own task is package-private there): the
                // application locales are set to themselves, which syncs them.
                AppCompatDelegate.setApplicationLocales(AppCompatDelegate.getApplicationLocales());
                return;
            case 1:
                // Posted by NetworkStateCallback when the network comes back: the monitor's
                // listeners hear of it.
                for (NetworkMonitor.ConnectionListener connectionListener : ((NetworkMonitor) this.target).listeners) {
                    connectionListener.onNetworkChanged();
                }
                return;
            case 2:
                // The listener is optional; with none set, the end of playback is dropped
                // silently.
                PlaybackRunnable playbackRunnable = (PlaybackRunnable) this.target;
                Intrinsics.checkNotNullParameter(playbackRunnable, "this$0");
                PlaybackRunnable.PlaybackListener listener = playbackRunnable.listener;
                if (listener != null) {
                    listener.onPlaybackEnd();
                }
                return;
            default:
                NewSmallUnderView newSmallUnderView = (NewSmallUnderView) this.target;
                // Holding the view's lock keeps other code that takes the same lock from swapping
                // the bitmap field during the rebuild.
                synchronized (newSmallUnderView.lock) {
                    try {
                        ColorCanvasController colorCanvasController = newSmallUnderView.controller;
                        if (colorCanvasController != null) {
                            BitmapFrameStore bitmapFrameStore = colorCanvasController.colorData;
                            if (bitmapFrameStore != null) {
                                int columns = bitmapFrameStore.width;
                                int rows = bitmapFrameStore.height;
                                ArrayList<ColorRegion> regions;
                                // Nothing is drawn unless width and height are positive and the
                                // region list exists; each missing piece just returns, leaving the
                                // old bitmap in place.
                                if (columns > 0 && rows > 0 && (regions = bitmapFrameStore.overlays) != null) {
                                    int cellSize = bitmapFrameStore.colorPixelWidth;
                                    // The cell size is the pixel edge of one grid cell; zero or
                                    // less also leaves the old bitmap untouched.
                                    if (cellSize > 0) {
                                        Bitmap bitmap = newSmallUnderView.bitmap;
                                        if (bitmap != null && !bitmap.isRecycled()) {
                                            // The previous bitmap is recycled before the field is
                                            // replaced, so its pixel memory is released right
                                            // away.
                                            newSmallUnderView.bitmap.recycle();
                                            newSmallUnderView.bitmap = null;
                                        }
                                        // Bitmap size is the grid scaled by the cell size: 40
                                        // columns and 30 rows at 8 pixels per cell give a 320 by
                                        // 240 ARGB_8888 bitmap.
                                        Bitmap createBitmap = Bitmap.createBitmap(columns * cellSize, rows * cellSize, Bitmap.Config.ARGB_8888);
                                        newSmallUnderView.bitmap = createBitmap;
                                        Canvas canvas = new Canvas(createBitmap);
                                        // The background follows the theme, dark gray in night
                                        // mode and white otherwise, so areas outside any region
                                        // show that color.
                                        if (newSmallUnderView.nightMode) {
                                            canvas.drawColor(Color.parseColor("#222226"));
                                        } else {
                                            canvas.drawColor(Color.WHITE);
                                        }
                                        for (ColorRegion colorRegion : regions) {
                                            if (colorRegion != null) {
                                                // A region counts as unfinished when its current
                                                // color differs from its target or is zero; only
                                                // finished regions are drawn in their own color
                                                // below.
                                                if (colorRegion.currentColor != colorRegion.targetColor || colorRegion.currentColor == 0) {
                                                    int hintColor = colorRegion.grayColor;
                                                    // Zero and white count as no hint; a real hint
                                                    // is drawn at alpha 100 so it reads as a faint
                                                    // preview.
                                                    if (!(hintColor == 0 || hintColor == Color.WHITE)) {
                                                        newSmallUnderView.paint.setColor(hintColor);
                                                        newSmallUnderView.paint.setAlpha(100);
                                                        canvas.drawRect(colorRegion.tRect, newSmallUnderView.paint);
                                                    } else {
                                                        // With no hint, night mode picks by the original
                                                        // color: any channel under 250 gives the dark fill,
                                                        // so 240,240,240 comes out dark while 255,255,255
                                                        // stays white.
                                                        if (newSmallUnderView.nightMode) {
                                                            int originalColor = colorRegion.originalColor;
                                                            if (Color.red(originalColor) < 250 || Color.green(originalColor) < 250 || Color.blue(originalColor) < 250) {
                                                                newSmallUnderView.paint.setColor(Color.parseColor("#222226"));
                                                            } else {
                                                                newSmallUnderView.paint.setColor(Color.WHITE);
                                                            }
                                                        } else {
                                                            newSmallUnderView.paint.setColor(Color.WHITE);
                                                        }
                                                        newSmallUnderView.paint.setAlpha(255);
                                                        canvas.drawRect(colorRegion.tRect, newSmallUnderView.paint);
                                                    }
                                                } else {
                                                    // Finished regions are drawn fully opaque in the
                                                    // color they hold.
                                                    newSmallUnderView.paint.setColor(colorRegion.currentColor);
                                                    newSmallUnderView.paint.setAlpha(255);
                                                    canvas.drawRect(colorRegion.tRect, newSmallUnderView.paint);
                                                }
                                            }
                                        }
                                        // A mutable copy is posted rather than the field itself,
                                        // so a later run that recycles the field's bitmap does not
                                        // touch the one handed to the view.
                                        newSmallUnderView.post(new ViewUpdateRunnable(newSmallUnderView, 1, newSmallUnderView.bitmap.copy(Bitmap.Config.ARGB_8888, true)));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        AndroidLogger.error("zjx", "generateCanvas error ", e);
                        return;
                    }
                }
        }
    }
}
