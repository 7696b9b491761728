/*
 * Bundles five unrelated callbacks around one target object, which each method casts to the type
 * it needs, so the target must match the interface the caller uses. The largest, subscribe, writes
 * a presenter's cropped picture to PNG files named with a random UUID. At a cell size of 160 or
 * more it writes one whole image plus split parts; otherwise it writes a square image with
 * optional rectangle and original-source copies. It then emits the saved path or an empty string
 * and completes. The other methods pass input-method content to a view, build an EnumMap for Gson,
 * fetch a delegate, and open an artwork's colour page.
 */
package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.gson.JsonIOException;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import cut.pixel.pic.PicField;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.UUID;

public final class PixelSaver implements Acceptor, ObjectConstructor, InputConnectionCompat.OnCommitContentListener, ObservableOnSubscribe, TaskGuard.TaskCallable {
    public final Object target;

    public PixelSaver(Object obj) {
        this.target = obj;
    }

    /**
     * Runs when used as a TaskGuard.TaskCallable; the target must be a DroppedEventReporter, and
     * its delegate is returned as the task result.
     */
    @Override
    public Object execute() {
        DroppedEventReporter reporter = (DroppedEventReporter) this.target;
        return reporter.getDelegate();
    }

    /**
     * Used as an InputConnectionCompat commit listener; the target must be the View that receives
     * the content.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfoCompat, int flags, Bundle opts) {
        View view = (View) this.target;
        // The body of androidx's listener made for a view (performReceiveContent), whose method is
        // private to InputConnectionCompat.
        Bundle extras = opts;
        // Read access to the content URI is requested only on API 25 and up, and only when the
        // input method asked to grant it; if that request throws, the commit is reported as not
        // handled.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The caller's bundle is copied rather than modified; without the grant flag, opts is
            // passed on unchanged.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) contentInfoCompat.unwrap());
        }
        // The content becomes a one-item ClipData with the input's description and URI, tagged as
        // coming from the input method, and its link URI is kept.
        ClipData clip = new ClipData(contentInfoCompat.getDescription(), new ClipData.Item(contentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(contentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part of the payload the view did not handle, so null
        // means everything was consumed.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    /**
     * Used as an ObservableOnSubscribe; the target must be a PixelPresenter. On a normal return it
     * emits one value, the saved path or an empty string, and then completes.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        String path;
        PixelPresenter presenter = (PixelPresenter) this.target;
        if (presenter.croppedBitmap == null) {
            AppLogger.i("zjx", "saveSmallColoredPic smallColorPic is null");
            path = null;
        } else {
            // Every file from one call shares this UUID, so the whole image, its parts, and the
            // rectangle and original copies can be matched by name.
            String uuid = UUID.randomUUID().toString();
            path = FinishedArtworkChecker.appendAll(new StringBuilder(), PixelConfig.createDirPrefix, uuid);
            Bitmap original = presenter.croppedBitmap;
            boolean success = true;
            // The squared bitmap replaces croppedBitmap on the presenter before either branch
            // runs, so every file below is written from the square version.
            Bitmap squareBitmap = presenter.toSquareBitmap(original, true);
            presenter.croppedBitmap = squareBitmap;
            int cellSize = presenter.cellSize;
            // At 160 or more the picture is saved whole and as split parts; on success the emitted
            // path points at part 0, not at the whole image.
            if (cellSize >= 160) {
                path = FilePairFunction.joinStrings(path, "_DiyJigsaw");
                Bitmap[] parts = PixelPresenter.splitIntoQuarters(presenter.croppedBitmap);
                if (parts != null) {
                    // There is one slot per part plus a final slot for the whole image, so the
                    // cleanup loop below can delete every file written, the whole image included.
                    String[] partPaths = new String[parts.length + 1];
                    partPaths[parts.length] = path;
                    // The whole image is written first; if that fails, no part is attempted and
                    // the part slots stay null.
                    if (!PixelPresenter.saveBitmap(presenter.croppedBitmap, partPaths[parts.length])) {
                        LogHelper.appendAndLog(new StringBuilder("Failed to save original image to: "), partPaths[parts.length], "zjx");
                        success = false;
                    } else {
                        LogHelper.appendAndLog(new StringBuilder("Saved original image to: "), partPaths[parts.length], "zjx");
                    }
                    if (success) {
                        for (int i = 0; i < parts.length; i++) {
                            // Each part is named after the base path with an index suffix, for
                            // example "_index_0" for the first part.
                            String partPath = partPaths[i] = path + "_index_" + i;
                            if (!PixelPresenter.saveBitmap(parts[i], partPath)) {
                                LogHelper.appendAndLog(ExecutorProvider.buildLevelMessage(i, "Failed to save part ", " to: "), partPaths[i], "zjx");
                                success = false;
                            } else {
                                LogHelper.appendAndLog(ExecutorProvider.buildLevelMessage(i, "Saved part ", " to: "), partPaths[i], "zjx");
                            }
                            // Each part bitmap is recycled once its save has been tried, whether
                            // or not the save succeeded.
                            parts[i].recycle();
                        }
                    }
                    if (success) {
                        path = partPaths[0];
                    } else {
                        // On any failure, each listed file that exists is deleted, and the result
                        // of the delete is logged.
                        for (String partPath : partPaths) {
                            // parts are not written when the original image failed to save
                            if (partPath == null) {
                                continue;
                            }
                            File file = new File(partPath);
                            if (file.exists()) {
                                AppLogger.i("zjx", "Deleted part file: " + partPath + " success: " + file.delete());
                            }
                        }
                        // When splitIntoQuarters returns null, path is cleared as well since
                        // nothing was written.
                        path = null;
                    }
                } else {
                    path = null;
                }
            } else {
                PicField picField = presenter.picField;
                if (picField != null) {
                    // The picture field's width and height serve only as an aspect ratio for a
                    // centred crop of the square.
                    float widthRatio = picField.width;
                    float heightRatio = picField.height;
                    Bitmap rectangleBitmap;
                    if (widthRatio < heightRatio) {
                        // Taller than wide keeps the full height and cuts the width: a 600-pixel
                        // square with ratio 3:4 gives a width of 450, taken from x 75 to 525.
                        int width = (int) (squareBitmap.getWidth() * (widthRatio / heightRatio));
                        int height = presenter.croppedBitmap.getHeight();
                        rectangleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(rectangleBitmap);
                        Rect source = new Rect((presenter.croppedBitmap.getWidth() - width) >> 1, 0, (presenter.croppedBitmap.getWidth() + width) >> 1, height);
                        canvas.drawBitmap(presenter.croppedBitmap, source, new RectF(0.0f, 0.0f, width, height), null);
                    } else {
                        // Wide or square keeps the full width and cuts the height; equal ratios
                        // keep the whole square.
                        int width = squareBitmap.getWidth();
                        int height = (int) (presenter.croppedBitmap.getHeight() * (heightRatio / widthRatio));
                        rectangleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(rectangleBitmap);
                        Rect source = new Rect(0, (presenter.croppedBitmap.getHeight() - height) >> 1, width, (presenter.croppedBitmap.getHeight() + height) >> 1);
                        canvas.drawBitmap(presenter.croppedBitmap, source, new RectF(0.0f, 0.0f, width, height), null);
                    }
                    String rectanglePath = StringUtils2.appendAll(new StringBuilder(), PixelConfig.createDirPrefix, uuid, "_rectangle");
                    File rectangleFile = new File(rectanglePath);
                    // An old file with the same name is removed first, and the result of the
                    // delete is logged.
                    if (rectangleFile.exists()) {
                        AppLogger.i("zjx", "pixelPicOkRectanglePath = " + rectanglePath + " delete : " + rectangleFile.delete());
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(rectangleFile);
                        rectangleBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        AppLogger.error("zjx", "save rectangle Bitmap error : ", e);
                        // A failed rectangle save clears path, so the main image below is not
                        // written and an empty string is emitted.
                        path = null;
                    }
                }
                // The original source is saved beside it as a square and replaces the presenter's
                // sourceBitmap; a null or recycled source is skipped without counting as a
                // failure.
                String oriPath = StringUtils2.appendAll(new StringBuilder(), PixelConfig.createDirPrefix, uuid, "_ori");
                try {
                    Bitmap sourceBitmap = presenter.sourceBitmap;
                    if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(oriPath);
                        presenter.sourceBitmap = presenter.toSquareBitmap(presenter.sourceBitmap, false);
                        presenter.sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        AppLogger.i("zjx", "saveOriPath = " + oriPath);
                    }
                } catch (Exception e) {
                    AppLogger.error("zjx", "save mOriBmp error : ", e);
                    path = null;
                }
                // The main square image is written to path only when every earlier save in this
                // branch succeeded.
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        AppLogger.i("zjx", "mPixelPicOkPath = " + path + " delete : " + file.delete());
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        presenter.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        AppLogger.error("zjx", "smallColorPic compress error", e);
                        path = null;
                    }
                }
            }
            // Cached images are cleared, and the difficulty is logged, only after a successful
            // save.
            if (path != null) {
                PixelPresenter.deleteCachedImages();
                // cellSize maps to difficulty bands: 160 and up is challenge_divided, 130 to 159
                // challenge, 100 to 129 hard, 70 to 99 medium, and below 70 easy; for example, 120
                // logs hard.
                int difficulty = presenter.cellSize;
                if (difficulty >= 160) {
                    AnalyticsEvents.logEventValue("diy_difficulty", "challenge_divided");
                } else {
                    if (difficulty >= 130) {
                        AnalyticsEvents.logEventValue("diy_difficulty", "challenge");
                    } else {
                        if (difficulty >= 100) {
                            AnalyticsEvents.logEventValue("diy_difficulty", "hard");
                        } else {
                            if (difficulty >= 70) {
                                AnalyticsEvents.logEventValue("diy_difficulty", "medium");
                            } else {
                                AnalyticsEvents.logEventValue("diy_difficulty", "easy");
                            }
                        }
                    }
                }
            }
        }
        // Failure is signalled with an empty string rather than onError, because an RxJava emitter
        // does not accept null.
        if (path == null) {
            emitter.onNext("");
        } else {
            emitter.onNext(path);
        }
        emitter.onComplete();
    }

    /**
     * Used as a Gson ObjectConstructor; the target must be the Type being read, so EnumMap<Color,
     * String> yields new EnumMap(Color.class).
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        // A raw EnumMap has no key type to read, so it is rejected before its type arguments are
        // examined.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // The key must be a plain Class; a wildcard, a type variable or a parameterized key also
        // throws.
        if (keyType instanceof Class) {
            return new EnumMap((Class) keyType);
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }

    /**
     * Used as an Acceptor; the result is ignored, and the target, an ArtworkPreViewDialog, opens
     * its colour page at its current editorPath.
     */
    @Override
    public void accept(Object result) {
        ArtWorkPreviewBase artWorkPreviewBase = (ArtworkPreViewDialog) this.target;
        artWorkPreviewBase.openColorPage(artWorkPreviewBase.editorPath);
    }
}
