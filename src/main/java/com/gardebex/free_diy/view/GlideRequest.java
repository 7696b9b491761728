/*
 * Wraps Glide's RequestBuilder so that every chained option call returns GlideRequest rather than
 * the base type, which keeps the extra helpers declared here reachable mid-chain. Nearly every
 * method calls the same-named inherited method and casts its result back. A few add shorthands
 * such as skipMemoryCacheOn and overrideOriginalSize, or alternate names like loadString and
 * errorRes that reach existing overloads. The casts hold only while the inherited methods return
 * this builder or an object of the same runtime class. getDownloadOnlyRequest is the one place a
 * builder of a different transcode type, File, is made.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose chained calls keep returning this type.
 *
 * @param <TranscodeType> the type of the loaded resource
 */
@SuppressWarnings("all")
public final class GlideRequest<TranscodeType>
    extends RequestBuilder<TranscodeType> {
  /**
   * Builds a request of the given transcode class starting from another builder's state.
   * getDownloadOnlyRequest uses this to switch the result type to File.
   */
  public GlideRequest(
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Creates a new request bound to the given Glide instance, request manager and context, with no
   * model set yet.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> other) {
    // Same effect as apply: both call super.apply, so either name keeps the chain typed.
    return (GlideRequest<TranscodeType>) super.apply(other);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The transition options must accept TranscodeType or a supertype of it, so an animation
    // written for Drawable fits a Drawable request.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @NonNull
  public GlideRequest<TranscodeType> centerCropTyped() {
    // Same result as the centerCrop override: both call super.centerCrop.
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  public GlideRequest<TranscodeType> circleCropTyped() {
    // Same result as the circleCrop override: both call super.circleCrop.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  public final GlideRequest<TranscodeType> dontTransformTyped() {
    // Uses a raw cast, so the compiler cannot check the type argument here, unlike the typed casts
    // elsewhere in the class.
    return (GlideRequest) super.dontTransform();
  }

  @NonNull
  public final GlideRequest<TranscodeType> diskCacheStrategyTyped(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // Matches the diskCacheStrategy override: both reach super.diskCacheStrategy with the same
    // strategy.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }


  @NonNull
  public final GlideRequest<TranscodeType> errorRes(@DrawableRes int resId){
    // Same as error(int): the given drawable resource shows when the load fails.
    return (GlideRequest<TranscodeType>) super.error(resId);
  }

  @NonNull
  public final GlideRequest<TranscodeType> loadString(@Nullable String path){
    // The String overload of load is chosen at compile time from the parameter type, as in
    // load(String) below.
    return (GlideRequest<TranscodeType>) super.load(path);
  }

  @NonNull
  public final GlideRequest<TranscodeType> loadObject(@Nullable Object path){
    // Overload choice is static, so this always calls super.load(Object), even when the runtime
    // value is a String or an Integer. Glide then picks a loader from the model's class.
    return (GlideRequest<TranscodeType>) super.load(path);
  }

  @NonNull
  public final GlideRequest<TranscodeType> loadResId(@Nullable @RawRes @DrawableRes  Integer resId){
    // Calls load(Integer), which Glide treats as an Android resource id rather than as a plain
    // number.
    return (GlideRequest<TranscodeType>) super.load(resId);
  }


  @NonNull
  public final GlideRequest<TranscodeType> signatureKey(@NonNull ObjectKey objectKey){
    // Sets the cache signature. A different key object makes Glide treat the load as a separate
    // cache entry, which forces a fresh load.
    return (GlideRequest<TranscodeType>) super.signature(objectKey);
  }


  @NonNull
  public final GlideRequest<TranscodeType> placeholderRes(@DrawableRes int drawableId){
    // Same as placeholder(int): the drawable id shows while the load runs.
    return (GlideRequest<TranscodeType>) super.placeholder(drawableId);
  }


  @NonNull
  public final GlideRequest<TranscodeType> priorityTyped(@NonNull Priority priority){
    // Same as the priority(Priority) override.
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  public final GlideRequest<TranscodeType> listenerTyped(@Nullable RequestListener<TranscodeType> listener){
    // Like listener, this replaces any listeners set earlier. addListener keeps them instead.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  public final GlideRequest<TranscodeType> transformBitmap(@NonNull Transformation<Bitmap> bitmapTransformation){
    // Same as transform(Transformation<Bitmap>): the transformation applies to the decoded bitmap.
    return (GlideRequest<TranscodeType>) super.transform(bitmapTransformation);
  }
  /**
     * Not meant to be called; always throws.
     */
    @SuppressWarnings("unused")
    public GlideRequest() {
    super(null, null);
    // `throw null` raises a NullPointerException, so no instance can come out of this constructor
    // even if the super call returns.
    throw null;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Returns a separate builder, so options set on the copy leave this one as it was, which lets
    // one base request be branched several ways.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> builder) {
    // The fallback request runs only if this one fails. It must share this request's transcode
    // type so that both yield the same kind of resource.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public RequestBuilder<File> getDownloadOnlyRequest() {
    // Re-targets the request to File. The new builder starts from this one's state through the
    // two-argument constructor, and DOWNLOAD_ONLY_OPTIONS is then applied on top.
    return (GlideRequest<File>) new GlideRequest<>(File.class, this)
        .applyOptions(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    // Appends to the listeners already set rather than replacing them.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Only the options explicitly set in requestOptions change this request. The others keep their
    // current values.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Object object) {
    // Accepts a model for the error fallback instead of a ready-made builder.
    return (GlideRequest<TranscodeType>) super.error(object);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object object) {
    // Catch-all model overload: Glide chooses how to load from the model's runtime class when the
    // request runs.
    return (GlideRequest<TranscodeType>) super.load(object);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // A Bitmap model is already in memory, so Glide does not cache it on disk by default.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    // As with Bitmap, a Drawable model is already decoded, so Glide does not cache it on disk by
    // default.
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  @SuppressWarnings("deprecation")
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // Still overridden so that a chain going through this deprecated overload returns
    // GlideRequest.
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer id) {
    // The Integer is an Android resource id, and the annotations accept both raw and drawable ids.
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  @NonNull
  public GlideRequest<TranscodeType> loadResource(@Nullable @RawRes @DrawableRes Integer id) {
    // Calls this class's load(Integer) rather than super's, so the result is already typed without
    // another cast.
    return load(id);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces all earlier listeners with this one. Passing null clears them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
    // The thumbnail request runs alongside this one, and its result shows until the full load
    // completes.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  @NonNull
  @CheckResult
  @SafeVarargs
  @SuppressWarnings("varargs")
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... builders) {
    // @SafeVarargs is only allowed on final, static or private methods, which is why this override
    // is final.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> builders) {
    // List form of the varargs overload above.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads a thumbnail from this same request scaled by sizeMultiplier; for example, 0.25 gives a
    // quarter of the width and height.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The annotation allows 0 to 1. A value of 0.5 loads at half the target's width and height,
    // cutting pixel memory to about a quarter.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, the request fails rather than fetching from the source when the resource is not
    // already cached.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the loaded size at width by height pixels instead of using the target's measured size.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // Shorthand for override(size, size); for example, 200 gives 200 by 200.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
    // Sets the HTTP read and write timeout in milliseconds. The annotation requires zero or more.
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public <T> GlideRequest<TranscodeType> set(
      @NonNull Option<T> option, @NonNull T t) {
    // Attaches one typed option, and t must match the option's type parameter T.
    return (GlideRequest<TranscodeType>) super.set(option, t);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
    // Compression quality from 0 to 100, used when bitmaps are encoded.
    return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0, to = Long.MAX_VALUE) long value) {
    // Picks which video frame to decode by time. The annotation allows any non-negative long.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Unlike centerCrop, the optional variants leave resource types with no matching
    // transformation untouched instead of failing the load.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public <T> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public <T> GlideRequest<TranscodeType> transform(
      @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    // Applies one bitmap transformation, replacing those set earlier.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    // Applies all the given transformations, in the order they are passed.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressWarnings({"unchecked", "CheckResult", "deprecation"})
  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Deprecated alias of the varargs transform, kept here so the chain stays typed.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // The fallback shows when the model is null, whereas error shows when a non-null load fails.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // Theme used to resolve resource drawables such as the placeholder and error images.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @CheckResult
  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCacheOn(){
    // Shorthand for skipMemoryCache(true): the result is neither read from nor stored in the
    // memory cache.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(true);
  }

  @CheckResult
  public GlideRequest<TranscodeType> overrideOriginalSize(){
    // Target.SIZE_ORIGINAL makes Glide load at the source's own dimensions, which can use far more
    // memory than the view needs.
    return (GlideRequest<TranscodeType>) super.override(Target.SIZE_ORIGINAL);
  }

}
