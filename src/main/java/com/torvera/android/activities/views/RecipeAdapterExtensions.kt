/*
 * Adds a Coil loading helper to RecipeAdapter that fills an ImageView from a URL. It applies the
 * shared default options, a cornered placeholder while loading, a blank image on error, and the
 * override based on the target view.
 */
package com.torvera.android.activities.views

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override

fun RecipeAdapter.loadImage(imageView: ImageView, url: String?) {
    Coil.imageLoader(imageView.context)
        .enqueue(
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .apply {
                    defaultOptions()
                    placeholder(R.drawable.place_holder_cornered)
                    error(R.drawable.blank_image)
                    override(imageView)
                }
                .build()
        )
}
