/*
 * Represents an image load as one of four states: a shared initial instance, loading with an
 * optional drawable, success with a bitmap, and error with a throwable and a drawable. Each state
 * compares by its fields through Intrinsics.areEqual, and hashCode agrees with equals, so two
 * states with equal contents count as equal.
 */
package com.melritor.compoent;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ImageBitmap;

import com.gardebex.free_diy.view.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ImageState {

    @StabilityInferred(parameters = 0)
    public static final class ImageInit extends ImageState {
        /**
         * A single shared instance; any ImageInit equals any other.
         */
        public static final ImageInit instance = new ImageInit();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageInit)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with every ImageInit being equal.
            return 690304029;
        }

        @Override
        public String toString() {
            return "ImageInit";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ImageLoading extends ImageState {
        public final Drawable loadDrawable;

        public ImageLoading(Drawable loadDrawable) {
            this.loadDrawable = loadDrawable;
        }

        /**
         * The no-argument constructors leave every field null.
         */
        public ImageLoading() {
            this(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageLoading)) return false;

            ImageLoading that = (ImageLoading) o;
            return Intrinsics.areEqual(loadDrawable, that.loadDrawable);
        }

        @Override
        public int hashCode() {
            // A null drawable hashes to 0, matching equals, which treats two nulls as equal.
            return loadDrawable == null ? 0 : loadDrawable.hashCode();
        }

        @Override
        public String toString() {
            return "ImageLoading(loadDrawable=" + loadDrawable + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ImageSuccess extends ImageState {
        public final ImageBitmap bitmap;

        public ImageSuccess(ImageBitmap bitmap) {
            this.bitmap = bitmap;
        }

        public ImageSuccess() {
            this(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageSuccess)) return false;

            ImageSuccess that = (ImageSuccess) o;
            return Intrinsics.areEqual(bitmap, that.bitmap);
        }

        @Override
        public int hashCode() {
            return bitmap == null ? 0 : bitmap.hashCode();
        }

        @Override
        public String toString() {
            return "ImageSuccess(bitmap=" + bitmap + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ImageError extends ImageState {
        public final Throwable error;
        public final Drawable errorHolder;

        public ImageError(Throwable error, Drawable errorHolder) {
            this.error = error;
            this.errorHolder = errorHolder;
        }

        public ImageError() {
            this(null, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageError)) return false;

            ImageError that = (ImageError) o;
            // Both fields must match; the error is checked first.
            if (!Intrinsics.areEqual(error, that.error)) return false;
            if (!Intrinsics.areEqual(errorHolder, that.errorHolder)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Throwable error = this.error;
            // Combines the field hashes as hash(error) * 31 + hash(errorHolder). With both fields
            // null the result is 0.
            int result = (error == null ? 0 : error.hashCode()) * 31;
            Drawable errorHolder = this.errorHolder;
            return result + (errorHolder == null ? 0 : errorHolder.hashCode());
        }

        @Override
        public String toString() {
            return "ImageError(error=" + error + ", errorHolder=" + errorHolder + ")";
        }
    }
}
