/*
 * Adds chainable helpers to Coil's ImageRequest.Builder that set placeholder and error drawables,
 * the target size and the cache policies, and each one returns the same builder so calls can be
 * strung together.
 */
package com.torvera.android.activities.ui.components.coil

import android.graphics.drawable.Drawable
import android.view.View
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.torvera.android.activities.ui.R

fun ImageRequest.Builder.defaultOptions(): ImageRequest.Builder = this
    .placeholder(R.drawable.image_placeholder)
    .error(R.drawable.blank_image)

fun ImageRequest.Builder.noPlaceholder(): ImageRequest.Builder {
    // The cast selects the Drawable overload, so passing null clears any placeholder set earlier,
    // such as the one from defaultOptions.
    placeholder(null as Drawable?)
    return this
}

/**
 * Requests a square size: override(100) asks for 100 by 100 pixels.
 */
fun ImageRequest.Builder.override(size: Int): ImageRequest.Builder = this.override(size, size)

fun ImageRequest.Builder.override(width: Int, height: Int): ImageRequest.Builder = this.size(width, height)

/**
 * DISABLED stops both reading from and writing to the memory and disk caches for this request.
 */
fun ImageRequest.Builder.skipAllCache() = this.apply {
    memoryCachePolicy(CachePolicy.DISABLED)
    diskCachePolicy(CachePolicy.DISABLED)
}

fun ImageRequest.Builder.override(view: View): ImageRequest.Builder {
    // Size is taken from the view's measured dimensions, excluding padding
    this.size(ViewSizeResolver(view, true))
    return this
}
