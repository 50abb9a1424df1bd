package com.torvera.android.activities.kaimono.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.torvera.android.activities.kaimono.R
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import coil.imageLoader
import coil.request.ImageRequest

class StationMapIconGenerator(private val context: Context) {

    companion object

    private val locationMarkerDrawable: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_select_area_map_pin_image_default) as Drawable
    }

    /**
     * Each default variant is rasterized once on first use and reused for every marker after that.
     */
    private val locationMarkerIconSelected: BitmapDescriptor by lazy {
        applyMapIconFrame(locationMarkerDrawable, true).toBitmapDescriptorFactory()
    }

    private val locationMarkerIconUnselected: BitmapDescriptor by lazy {
        applyMapIconFrame(locationMarkerDrawable, false).toBitmapDescriptorFactory()
    }

    private val requirePassphraseLocationMarkerIconSelected: BitmapDescriptor by lazy {
        applyMapIconFrame(locationMarkerDrawable, true, true).toBitmapDescriptorFactory()
    }

    private val requirePassphraseLocationMarkerIconUnselected: BitmapDescriptor by lazy {
        applyMapIconFrame(locationMarkerDrawable, false, true).toBitmapDescriptorFactory()
    }

    /**
     * dp is converted at the screen density and truncated; at density 3.0, 30dp gives 90px.
     */
    private val locationMapPinIconSize: Int by lazy {
        context.resources.run {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                displayMetrics
            ).toInt()
        }
    }

    private val requirePassphraseLocationMapPinIconSize: Int by lazy {
        context.resources.run {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                28f,
                displayMetrics
            ).toInt()
        }
    }

    private fun applyMapIconFrame(
        drawable: Drawable,
        isSelected: Boolean,
        hasPassphrase: Boolean = false
    ): Bitmap {
        val drawableRes = if (hasPassphrase) R.drawable.ic_select_area_map_pin_has_passphrase else R.drawable.ic_select_area_map_pin
        // Passphrase pins use a 28dp image slot, others 30dp.
        val iconSize = if (hasPassphrase) requirePassphraseLocationMapPinIconSize else locationMapPinIconSize
        // The cast assumes a layer-list holding the select_area_map_pin_image and
        // select_area_map_pin_frame layers; any other resource throws ClassCastException.
        val frameDrawable = ContextCompat.getDrawable(context, drawableRes) as LayerDrawable
        frameDrawable.setDrawableByLayerId(
            R.id.select_area_map_pin_image,
            BitmapDrawable(
                context.resources,
                // Rasterizes the drawable at the given size (default bitmap config)
                drawable.toBitmap(iconSize, iconSize)
            )
        )
        frameDrawable.findDrawableByLayerId(R.id.select_area_map_pin_frame).let { layerDrawable ->
            // A negative state value marks the state as not set
            val state = (if (isSelected) 1 else -1) * android.R.attr.state_selected
            layerDrawable.state = intArrayOf(state)
        }
        // Rasterizes the frame at its intrinsic size (all defaults)
        return frameDrawable.toBitmap()
    }

    private suspend fun loadDrawableFromUrl(context: Context, url: String?): Drawable? {
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(url)
            // ARGB_8888 keeps the alpha channel of transparent pin images.
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            // Error and placeholder images are cleared; when the result has no drawable, the
            // caller uses the cached default pin instead.
            .error(null as Drawable?)
            .placeholder(null as Drawable?)
            .build()
        return imageLoader.execute(request).drawable
    }

    suspend fun generateMarkerIconFromUrl(url: String?, isSelected: Boolean, requirePassphrase: Boolean): BitmapDescriptor =
        loadDrawableFromUrl(context = context, url = url)?.let {
            applyMapIconFrame(it, isSelected, requirePassphrase).toBitmapDescriptorFactory()
        } ?: getLocationMarkerIcon(isSelected, requirePassphrase)

    /**
     * Always returns one of the four cached descriptors, so repeated calls give the same instance.
     */
    fun getLocationMarkerIcon(isSelected: Boolean, requirePassphrase: Boolean): BitmapDescriptor =
        if (requirePassphrase) {
            if (isSelected) requirePassphraseLocationMarkerIconSelected else requirePassphraseLocationMarkerIconUnselected
        } else {
            if (isSelected) locationMarkerIconSelected else locationMarkerIconUnselected
        }

    private fun Bitmap.toBitmapDescriptorFactory(): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(this)
}
