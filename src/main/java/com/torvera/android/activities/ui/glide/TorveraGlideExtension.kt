/*
 * Chainable helpers, exposed as static methods for Java callers, that each take a Glide request
 * options object, apply one setting and return the result. They cover the default placeholder,
 * error image and disk cache, turning the placeholder or all caching off, and sizing from layout
 * params. They also add transformations for rounded corners, center crop followed by rounding, and
 * a bordered circle. Dimension and color resources are resolved through the given Context on every
 * call.
 */
package com.torvera.android.activities.ui.glide

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.Target
import com.torvera.android.activities.ui.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Extension functions for Glide features we are using
 */
@Suppress("any", "UnnecessaryParentheses")
object TorveraGlideExtension {

    @JvmStatic
    fun defaultOptions(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        // DiskCacheStrategy.DATA keeps only the fetched source data on disk, not the decoded or
        // transformed result, so one download can serve several sizes and transformations.
        return options.placeholder(R.drawable.image_placeholder)
            .error(R.drawable.blank_image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
    }

    @JvmStatic
    fun noPlaceholder(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        // A later call overwrites the placeholder id that defaultOptions set, so this must come
        // after defaultOptions in the chain.
        return options.placeholder(-1)
    }

    @JvmStatic
    fun skipAllCache(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        // Turns off both memory and disk caching, so every load fetches the image again.
        return options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    @JvmStatic
    fun roundedCorners(options: BaseRequestOptions<*>, context: Context): BaseRequestOptions<*> {
        // getDimensionPixelSize converts the dimension to whole pixels; for example, 8dp at
        // density 2.0 gives a radius of 16 px. With no crop, the corners are rounded on the image
        // as the other options fitted it.
        return options.transform(
            RoundedCorners(
                context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner)
            )
        )
    }

    @JvmStatic
    fun roundedCorners(
        options: BaseRequestOptions<*>,
        context: Context,
        @DimenRes cornerRadius: Int
    ): BaseRequestOptions<*> {
        return options.transform(
            RoundedCorners(context.resources.getDimensionPixelSize(cornerRadius))
        )
    }

    @JvmStatic
    fun roundedCornersCrop(options: BaseRequestOptions<*>, context: Context): BaseRequestOptions<*> {
        // transform applies its list in order. Cropping first means the corners are rounded on the
        // visible, cropped edges, while the reverse order would cut the rounded corners away.
        return options.transform(
            CenterCrop(),
            RoundedCorners(
                context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner)
            )
        )
    }

    @JvmStatic
    fun roundedCornersCrop(
        options: BaseRequestOptions<*>,
        context: Context,
        @DimenRes cornerRadius: Int
    ): BaseRequestOptions<*> {
        return options.transform(
            CenterCrop(),
            RoundedCorners(context.resources.getDimensionPixelSize(cornerRadius))
        )
    }

    @JvmStatic
    fun override(options: BaseRequestOptions<*>, layoutParams: ViewGroup.LayoutParams): BaseRequestOptions<*> {
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so they fall back to the original
        // image size. For example, width 200 with height WRAP_CONTENT gives override(200,
        // SIZE_ORIGINAL).
        val width = layoutParams.width.takeIf { it >= 0 } ?: Target.SIZE_ORIGINAL
        val height = layoutParams.height.takeIf { it >= 0 } ?: Target.SIZE_ORIGINAL
        return options.override(width, height)
    }

    @JvmStatic
    fun roundedCornersCrop(
        options: BaseRequestOptions<*>,
        context: Context,
        cornerType: RoundedCornersTransformation.CornerType
    ): BaseRequestOptions<*> {
        // Same order as the other crop variants: CenterCrop first, then RoundedCornersTransformation with the default
        // corner dimension.
        return options.transform(
            CenterCrop(),
            RoundedCornersTransformation(
                context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner),
                0,
                cornerType,
            )
        )
    }

    @JvmStatic
    fun roundedCorners(
        options: BaseRequestOptions<*>,
        context: Context,
        @DimenRes cornerRadius: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ): BaseRequestOptions<*> {
        // The 0 is the margin, so rounding starts at the image edge, and only the corners picked
        // by cornerType are rounded.
        return options.transform(
            RoundedCornersTransformation(
                context.resources.getDimensionPixelSize(cornerRadius),
                0,
                cornerType,
            )
        )
    }

    @JvmStatic
    fun roundedCornersCrop(
        options: BaseRequestOptions<*>,
        context: Context,
        @DimenRes cornerRadius: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ): BaseRequestOptions<*> {
        return options.transform(
            CenterCrop(),
            RoundedCornersTransformation(
                context.resources.getDimensionPixelSize(cornerRadius),
                0,
                cornerType,
            )
        )
    }

    @JvmStatic
    fun cropCircleWithBorder(
        options: BaseRequestOptions<*>,
        context: Context,
        @DimenRes borderSizeResId: Int,
        @ColorRes borderColorResId: Int
    ): BaseRequestOptions<*> {
        val borderSize = context.resources.getDimensionPixelSize(borderSizeResId)
        // context.getColor resolves the color against this context's theme, and the border size is
        // converted to whole pixels like the corner radii.
        val borderColor = context.getColor(borderColorResId)
        return options.transform(CropCircleWithBorderTransformation(borderSize, borderColor))
    }
}
