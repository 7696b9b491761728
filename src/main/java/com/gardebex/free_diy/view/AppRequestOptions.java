/*
 * Mirrors Glide's RequestOptions builder so that every chained call returns AppRequestOptions
 * instead of the base type, and an option chain can stay on this class. Each override forwards to
 * the method of the same name in RequestOptions and casts the result. The cast holds because the
 * base builders return either this object or a clone of it, and cloning keeps the runtime class.
 * The class and every override are final, so no subclass can change these return types. All option
 * state lives in the base class, and lock() and autoClone() follow the base class's rules.
 */
package com.gardebex.free_diy.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose builder methods return this type.
 */
final public class AppRequestOptions extends RequestOptions {
    /**
     * Same as {@link #apply(BaseRequestOptions)}, typed for a RequestOptions argument.
     */
    @NonNull
    @CheckResult
    public final AppRequestOptions applyOptions(@NonNull RequestOptions other) {
        // Merged the same way as apply. Any option explicitly set in other replaces the matching
        // value here.
        return (AppRequestOptions) super.apply(other);
    }

    /**
     * Copies only the options that were explicitly set on the argument. Fields left unset there
     * keep this object's current values.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * This is the required form: a load whose resource type has no matching transformation fails.
     * optionalCenterCrop applies the same crop without failing such loads.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    /**
     * The optional forms apply a transformation only to resource types that have one, and leave
     * other loads untouched.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * This is the time, in microseconds, of the video frame to decode. The annotation requires a
     * value of at least zero.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions frame(@IntRange(from = 0) long value) {
        return (AppRequestOptions) super.frame(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * The timeout is in milliseconds and applies to network loads. The annotation requires a value
     * of at least zero.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions timeout(@IntRange(from = 0) int value) {
        return (AppRequestOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceType,
                                                         @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceType, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> ... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }

    /**
     * Deprecated alias with the same varargs contract as transform.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap> ... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> AppRequestOptions transform(@NonNull Class<Y> resourceType,
                                                 @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.transform(resourceType, transformation);
    }

    /**
     * Sets the class that the decoded resource must be converted to.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions decode(@NonNull Class<?> bitmapDecodeClass) {
        return (AppRequestOptions) super.decode(bitmapDecodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    /**
     * Quality runs from 0 to 100 and is used when bitmaps are compressed for the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (AppRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The value is stored under this option, and its type must match the option's T.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * The signature becomes part of the cache key, so changing it makes entries cached under the
     * old key miss.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    /**
     * With true, a load that finds nothing in cache fails instead of fetching from its source.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * The value must lie between 0 and 1, and the base class rejects anything outside that range.
     * For example, 0.5 on a 200×100 target loads a 100×50 image.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * The return type is the base RequestOptions, but the cast still requires the object to be an
     * AppRequestOptions. After this call, each builder works on a copy, so ignoring a builder's
     * result loses that change.
     */
    @Override
    @NonNull
    public final RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * The copy keeps the runtime class, so the cast holds. It comes back unlocked, with auto-clone
     * off.
     */
    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Removes every transformation, including any set earlier by centerCrop or the transform
     * methods.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    /**
     * Same as override(size, size). For example, 64 requests a 64×64 pixel load.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * Setting the placeholder as a drawable clears any placeholder resource id set before, and the
     * other way round.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    /**
     * The fallback is shown when the model being loaded is null.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    /**
     * The error image is shown when the load fails.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Freezes this object. Later changes throw IllegalStateException unless autoClone was called
     * first.
     */
    @Override
    @NonNull
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }
}
