/*
 * Static bitmap helpers: PNG encoding to Base64 or to files, gray conversion of single colors,
 * pixel reads, two-pass file decoding with bitmap reuse, and three Glide loaders that bind artwork
 * to image views. The loaders share a lookup order. A saved copy, named by
 * DataBaseManager.getSavedArtworkName and stored in the app files directory, comes first. Next
 * comes the asset path read as a local file, with PixelArtTransformation applied. Only loadArtwork
 * then falls back to an ArtworkModel handed to a custom Glide loader. Loads run asynchronously, so
 * the loaders' boolean results only report which branch was taken.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.dao.data.DataBaseManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    /**
     * Decodes the picture file at path; null when the path is null or the file can't be decoded.
     */
    public static Bitmap decodeBitmap(Context context, String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /**
     * Encodes the bitmap as a PNG and then as Base64 with NO_WRAP, so the result is a single line
     * with no newline characters. A null bitmap or an IOException gives null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bytes = baos.toByteArray();
                return Base64.encodeToString(bytes, Base64.NO_WRAP);
            }

            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early returns; a second close of a
            // ByteArrayOutputStream has no effect.
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    // Integer approximation of perceived brightness (weights sum to 256).
    public static int luminance(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Alpha is ignored. Adding 128 before the shift by 8 rounds to nearest instead of down:
        // white gives (255*256+128)>>8 = 255, and pure red gives (19635+128)>>8 = 77.
        return ((r * 77) + (g * 150) + (b * 29) + 128) >> 8;
    }

    /**
     * Returns an opaque gray at the color's luminance. Three cases become opaque white instead:
     * the value 0, any color whose red, green and blue are all 250 or more, and any color with
     * alpha below 20.
     */
    public static int toGrayscale(int rgba) {
        if (rgba != 0 && (Color.red(rgba) < 250 || Color.green(rgba) < 250 || Color.blue(rgba) < 250)) {
            if (Color.alpha(rgba) < 20) {
                return 0xffffffff;
            }
            int intensity = luminance(rgba);
            // For example, 0x80FF0000 has alpha 128 and green 0, so it becomes gray 77, that is
            // 0xFF4D4D4D.
            return Color.argb(255, intensity, intensity, intensity);
        }
        return 0xffffffff;
    }

    /**
     * Uses the file at name, or else the path DownloadPaths.replaceHost gives for it, and decodes
     * it as ARGB_8888 at full size. Returns null when neither file exists or decoding fails. name
     * must be non-null, since new File(null) throws outside the try.
     */
    @Nullable
    public static Bitmap loadBitmap(String name) {
        File imageFile = new File(name);
        if (!imageFile.exists()) {
            imageFile = new File(DownloadPaths.replaceHost(name));
            if (!imageFile.exists()) {
                imageFile = null;
            }
        }

        if (imageFile == null) return null;

        // The first pass reads only width and height into bounds, without allocating pixels;
        // configureReuse receives those sizes with the target config.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;

        BitmapOptionsHelper.configureReuse(opts, bounds.outWidth, bounds.outHeight, Bitmap.Config.ARGB_8888);
        try {
            return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);
        } catch (IllegalArgumentException e) {
            // BitmapFactory throws IllegalArgumentException when opts.inBitmap cannot be reused
            // for this image. The candidate is recycled and cleared so the retry allocates a new
            // bitmap.
            if (opts.inBitmap != null) {
                BitmapOptionsHelper.recycleBitmap(opts.inBitmap);
                opts.inBitmap = null;
            }

            try {
                return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);
            } catch (Throwable e2) {
                e2.printStackTrace();
                return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deletes fileName from the app files directory only when FileUtils.hasFileContent reports
     * content for it, then logs the name and whether File.delete succeeded.
     */
    public static void deleteFile(Context context, String fileName) {
        if (FileUtils.hasFileContent(context, fileName)) {
            String absolutePath = context.getFilesDir().getAbsolutePath();
            File file = new File(absolutePath + "/" + fileName);
            AndroidLogger.info("zjx", "deleteFile path = " + fileName + " isSuccess = " + file.delete());
        }
    }

    public static int[] getPixels(Bitmap picBitmap) {
        // Pixels are row-major with stride equal to width: a 3x2 bitmap gives 6 entries, and pixel
        // (x, y) is at index y*3 + x.
        int[] pixels = new int[picBitmap.getWidth() * picBitmap.getHeight()];
        picBitmap.getPixels(pixels, 0, picBitmap.getWidth(), 0, 0, picBitmap.getWidth(), picBitmap.getHeight());
        return pixels;
    }

    /**
     * Writes a PNG into the app files directory with MODE_PRIVATE. openFileOutput takes a plain
     * name and rejects names that contain a path separator.
     */
    public static void saveToInternal(Context context, String fileName, Bitmap bitmap) {
        File systemPath = new File(context.getFilesDir().getAbsolutePath() + "/" + fileName);
        // The existing file is removed first; a false result, as when no file exists, is ignored.
        systemPath.delete();
        FileOutputStream outStream = null;
        BufferedOutputStream out = null;
        try {
            outStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            out = new BufferedOutputStream(outStream);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Errors from opening or writing are printed, not rethrown, so callers can't tell
            // whether the file was written.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a PNG to any filesystem path, creating or truncating the file. FileOutputStream does
     * not create missing parent directories; that failure is printed like other IOExceptions.
     */
    public static void saveToPath(Bitmap bitmap, String filename) {
        FileOutputStream outStream = null;
        BufferedOutputStream out = null;
        try {
            outStream = new FileOutputStream(filename);
            out = new BufferedOutputStream(outStream);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts an asynchronous Glide load of one artwork into imageView and shows loadingView until
     * the image is ready. Returns true when the saved copy is used, and also when setting up the
     * load throws. Returns false when it falls back to the asset file or the ArtworkModel; the
     * result never reports whether the load succeeds.
     */
    public static Boolean loadArtwork(String assetPath, ImageView imageView, View loadingView) {
        try {
            // Both callbacks return false, so Glide still performs its default handling of the
            // target. On failure, loadingView is left visible.
            RequestListener<Drawable> loadListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    return false;
                }
            };

            Context context = imageView.getContext();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }

            String name = DataBaseManager.getInstance().getSavedArtworkName(assetPath);
            // The saved copy is used only when the database lists it and the file named by
            // getSavedArtworkName has content.
            if (DataBaseManager.getInstance().isArtworkExist(assetPath)) {
                if (FileUtils.hasFileContent(context, name)) {
                    // Saved copies load at IMMEDIATE priority, with no disk cache, no animation
                    // and no pixel-art transformation.
                    String savedPath = context.getFilesDir().getAbsolutePath() + "/" + name;
                    ((GlideRequestManager) Glide.with(context)).loadPath(savedPath).dontAnimate().fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.IMMEDIATE).listener(loadListener).into(imageView);
                    return true;
                }
            }

            File file = new File(assetPath);
            if (file.exists()) {
                // The picture is decoded at its own size (fitCenter's decode would scale a small
                // picture up to the view), as the ArtworkModel loader below hands it: the
                // transformation draws each of its pixels as a cell of half the screen's width.
                ((GlideRequestManager) Glide.with(context)).loadPath(assetPath).fitCenter()
                        .downsample(DownsampleStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new PixelArtTransformation(assetPath, false))
                        .listener(loadListener).into(imageView);
            } else {
                // With no local file, an ArtworkModel carrying only the path goes to the custom
                // model loader at LOW priority. Here the transformation gets true as its second
                // argument.
                ArtworkModel model = new ArtworkModel();
                model.path = assetPath;
                ((GlideRequestManager) Glide.with(context)).loadAny(model).fitCenter()
                        .priority(Priority.LOW).transform(new PixelArtTransformation(assetPath, true))
                        .listener(loadListener).into(imageView);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Delivers a Bitmap through a CustomTarget and keeps imageView invisible until Glide answers.
     * It checks only that the saved file has content, not isArtworkExist, and it has no model
     * fallback. If neither the saved copy nor the asset file exists, no load starts and both views
     * stay in their loading state. Returns true only for the saved copy.
     */
    public static boolean loadImage(String assetPath, ImageView imageView, View loadingView) {
        try {
            Context context = imageView.getContext();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            imageView.setVisibility(View.INVISIBLE);

            // One target handles success and failure, so imageView reappears and loadingView hides
            // in either case.
            CustomTarget<Bitmap> errorTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                    // Turning off bitmap filtering keeps pixel-art edges hard when the drawable is
                    // scaled, instead of blurring them.
                    imageView.getDrawable().setFilterBitmap(false);
                }
            };

            String name = DataBaseManager.getInstance().getSavedArtworkName(assetPath);
            if (FileUtils.hasFileContent(context, name)) {
                String savedPath = context.getFilesDir().getAbsolutePath() + "/" + name;
                ((GlideRequestManager) Glide.with(context)).asBitmapTyped().load(savedPath).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(errorTarget);

                return true;
            }

            File file = new File(assetPath);
            if (file.exists()) {
                ((GlideRequestManager) Glide.with(context)).asBitmapTyped().load(assetPath).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new PixelArtTransformation(assetPath, false))
                        .into(errorTarget);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads one bitmap into either view or both; either may be null. The context comes from the
     * first non-null view; if both are null, the NullPointerException is caught and false is
     * returned. The asset branch keeps Glide's default disk cache and applies fitCenter before the
     * transformation. Returns true only for the saved copy.
     */
    public static boolean loadImageInto(String assetPath, ImageView imageView, ImageView imageView2) {
        try {
            Context context = imageView != null ? imageView.getContext() : imageView2.getContext();
            String name = DataBaseManager.getInstance().getSavedArtworkName(assetPath);
            if (FileUtils.hasFileContent(context, name)) {
                String savedPath = context.getFilesDir().getAbsolutePath() + "/" + name;
                ((GlideRequestManager) Glide.with(context)).asBitmapTyped().load(savedPath).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView != null) {
                            imageView.setImageBitmap(resource);
                        }
                        if (imageView2 != null) {
                            imageView2.setImageBitmap(resource);
                        }
                    }
                });

                return true;
            }

            File file = new File(assetPath);
            if (file.exists()) {
                ((GlideRequestManager) Glide.with(context)).asBitmapTyped().load(assetPath).fitCenter()
                        .transform(new PixelArtTransformation(assetPath, false))
                        .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView != null) {
                            imageView.setImageBitmap(resource);
                        }
                        if (imageView2 != null) {
                            imageView2.setImageBitmap(resource);
                        }
                    }
                });
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
