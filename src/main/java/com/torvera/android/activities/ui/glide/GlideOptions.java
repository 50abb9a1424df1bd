/*
 * Subclass of Glide's RequestOptions whose overrides change only the declared return type. Each
 * override calls the superclass and casts the result to GlideOptions, so chained option calls keep
 * this type. The casts rely on the superclass returning the receiver or a clone of it, and a clone
 * keeps the runtime class, as Object.clone does. GlideRequests wraps plain RequestOptions in this
 * class before installing them, so request managers always hold a GlideOptions.
 */
package com.torvera.android.activities.ui.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this instance; any option set in both takes the value from
        // options.
        return (GlideOptions) super.apply(options);
    }

    @NonNull
    @Override
    public GlideOptions autoClone() {
        // After autoClone, a change to a locked instance goes to a copy instead of failing.
        return (GlideOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions decode(@NonNull Class<?> resultType) {
        return (GlideOptions) super.decode(resultType);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(int resourceId) {
        // Resource shown when the load fails.
        return (GlideOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions fallback(int resourceId) {
        // Resource shown when the model being loaded is null.
        return (GlideOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public GlideOptions lock() {
        // Locks the options so later changes are refused, unless autoClone was called first.
        return (GlideOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterCrop() {
        // The optional transforms are applied only when the resource type supports them, and are
        // skipped otherwise.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions override(int width, int height) {
        // Fixes the target size in pixels. For example, override(200, 100) decodes for a 200 by
        // 100 target instead of the view's size.
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        // A new signature changes the cache key, so entries cached under the old signature are not
        // reused.
        return (GlideOptions) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        // The multiplier scales the target size. Glide rejects values outside 0 to 1, and 0.5
        // loads at half the target width and height.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions clone() {
        // Returns a copy that can be changed without touching this instance.
        return (GlideOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined into one and applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }
}
