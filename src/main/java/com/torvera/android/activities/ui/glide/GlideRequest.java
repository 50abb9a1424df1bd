/*
 * Subclass of Glide's RequestBuilder in two parts. The first part holds custom steps, each
 * delegating to TorveraGlideExtension: rounded corners, circle crop with border, sizing from
 * layout params, default options, no placeholder and cache skipping. The second part holds
 * overrides that call the superclass and cast the result, so every chained call, load included,
 * stays typed as GlideRequest and the custom steps stay reachable after it. TranscodeType is the
 * resource type the request produces, such as Bitmap or Drawable, and is fixed by the class that
 * GlideRequests passes in.
 */
package com.torvera.android.activities.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * transcodeClass sets TranscodeType at run time; GlideRequests.as is where these builders are
     * created.
     */
    public GlideRequest(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    // region Custom API definition

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCorners(@NonNull Context context) {
        // Each custom step hands this builder to TorveraGlideExtension and casts the result back.
        // The unchecked cast requires the extension to return this builder or another GlideRequest
        // of the same type.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCorners(this, context);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCorners(@NonNull Context context, int cornerRadius) {
        // The same as the context-only form, with an explicit radius passed through unchanged to
        // the extension.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCorners(this, context, cornerRadius);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCorners(@NonNull Context context, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        // The CornerType from the transformations library chooses which corners get rounded.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCorners(this, context, cornerRadius, cornerType);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCornersCrop(@NonNull Context context) {
        // The crop forms call separate extension methods. Their overloads supply the radius, the
        // corner type, both, or neither.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCornersCrop(this, context);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCornersCrop(@NonNull Context context, int cornerRadius) {
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCornersCrop(this, context, cornerRadius);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCornersCrop(@NonNull Context context, RoundedCornersTransformation.CornerType cornerType) {
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCornersCrop(this, context, cornerType);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> roundedCornersCrop(@NonNull Context context, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.roundedCornersCrop(this, context, cornerRadius, cornerType);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> override(@NonNull ViewGroup.LayoutParams layoutParams) {
        // Sizing is derived by the extension from the view's layout params instead of from
        // explicit pixel values.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.override(this, layoutParams);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> cropCircleWithBorder(@NonNull Context context, @ColorInt int borderColor, int borderSize) {
        // borderColor is a packed ARGB color int, as @ColorInt marks, not a color resource id.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.cropCircleWithBorder(this, context, borderColor, borderSize);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> defaultOptions() {
        // Applies the project's shared option set, defined in the extension.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.defaultOptions(this);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> noPlaceholder() {
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.noPlaceholder(this);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> skipAllCache() {
        // Whichever caches the extension turns off, this request reads from and writes to none of
        // them.
        return (GlideRequest<TranscodeType>) TorveraGlideExtension.skipAllCache(this);
    }

    // endregion

    // region Overrides returning GlideRequest

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Adds to any listeners already set, while listener below replaces them all.
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resultType) {
        return (GlideRequest<TranscodeType>) super.decode(resultType);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which forms of the resource, source or transformed, are kept in the disk cache.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@Nullable DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        // The error resource is shown when the load fails, and the fallback resource below is
        // shown when the model is null.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> lock() {
        // Locks the builder's options against further changes.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional forms skip the transform when the resource type has none, instead of
        // failing.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // A single size is used for both dimensions, so override(100) targets a 100 by 100 image.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Priority orders this load against other loads waiting in the queue.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // Changing the signature changes the cache key, so stale cached results are not reused.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Must be between 0 and 1. For example, 0.25 loads at a quarter of the target width and
        // height.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // The thumbnail request runs alongside this one and is shown until the full result
        // arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation used when the result is put into its target.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("deprecation")
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into the options this builder already holds.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition when the result is displayed.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod", "CheckResult"})
    public GlideRequest<TranscodeType> clone() {
        // A copy lets one configured builder serve as a base for several loads without sharing
        // later changes.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings({"CheckResult", "unchecked"})
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and run in the order given.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Unlike optionalCenterCrop, this transform is required for the request rather than
        // skipped.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @RawRes Integer resourceId) {
        // Accepts a drawable or raw resource id as the model.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Takes any model type that Glide has a loader registered for.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    // endregion
}
