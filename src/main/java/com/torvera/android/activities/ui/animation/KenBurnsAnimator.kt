/*
 * Builds ObjectAnimators that slowly pan or zoom an ImageView's image matrix. ofEffect picks pan
 * or zoom from the Effect type. The animator then interpolates a PointF offset or a Float scale at
 * linear speed. A MatrixConverter turns each animated value into a matrix and applies it on top of
 * a center-crop matrix. The converter caches that crop and rebuilds it on each frame only when the
 * drawable's intrinsic size or the view's padded size has changed.
 */
package com.torvera.android.activities.ui.animation

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.animation.TypeEvaluator
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Property
import android.util.Size
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.math.round

object KenBurnsAnimator {

    /**
     * Any Effect other than the three enums throws IllegalArgumentException. The linear
     * interpolator replaces ObjectAnimator's default accelerate-decelerate curve, so the motion
     * runs at a constant speed.
     */
    fun ofEffect(imageView: ImageView, effect: Effect): ObjectAnimator {
        return when (effect) {
            is Effect.PanEffect -> ofPanEffect(imageView, effect.start, effect.end)
            is Effect.ZoomInEffect -> ofZoomEffect(imageView, effect.scaleStart, effect.scaleEnd, effect.anchor)
            is Effect.ZoomOutEffect -> ofZoomEffect(imageView, effect.scaleStart, effect.scaleEnd, effect.anchor)
            else -> throw IllegalArgumentException("Unexpected effect: $effect")
        }.apply {
            interpolator = LinearInterpolator()
        }
    }

    private fun ofPanEffect(view: ImageView, start: PointF, end: PointF): ObjectAnimator {
        // Property.of binds to ImageView's getImageMatrix and setImageMatrix by name.
        val imageMatrix = Property.of(ImageView::class.java, Matrix::class.java, "imageMatrix")
        return ObjectAnimator.ofObject(
            view,
            imageMatrix,
            PanMatrixConverter(view, start, end),
            TypeEvaluator<PointF> { fraction, startValue, endValue -> evaluatePan(fraction, startValue, endValue) },
            start,
            end
        )
    }

    /**
     * This is linear interpolation per axis. For example, at fraction 0.5 from (0.07, 0.07) to (0,
     * 0) it returns (0.035, 0.035).
     */
    private fun evaluatePan(fraction: Float, start: PointF, end: PointF): PointF =
        PointF(
            (end.x - start.x) * fraction + start.x,
            (end.y - start.y) * fraction + start.y
        )

    private fun ofZoomEffect(view: ImageView, scaleStart: Float, scaleEnd: Float, anchor: PointF): ObjectAnimator {
        val imageMatrix = Property.of(ImageView::class.java, Matrix::class.java, "imageMatrix")
        return ObjectAnimator.ofObject(
            view,
            imageMatrix,
            ScaleMatrixConverter(view, anchor.x, anchor.y),
            TypeEvaluator<Float> { fraction, startValue, endValue -> evaluateZoom(fraction, startValue, endValue) },
            scaleStart,
            scaleEnd
        )
    }

    private fun evaluateZoom(fraction: Float, start: Float, end: Float): Float {
        return (end - start) * fraction + start
    }

    interface Effect {
        /**
         * Start and end are offsets given as fractions of the view size; none exceeds 0.07.
         */
        enum class PanEffect(val start: PointF, val end: PointF) : Effect {
            NW(PointF(0.07f, 0.07f), PointF(0f, 0f)),
            NE(PointF(0f, 0.07f), PointF(0.07f, 0f)),
            SE(PointF(0f, 0f), PointF(0.07f, 0.07f)),
            SW(PointF(0.07f, 0f), PointF(0f, 0.07f))
        }

        /**
         * Anchors are pivot points given as fractions of the view, and the scale runs from 1 to
         * 1.07.
         */
        enum class ZoomInEffect(val anchor: PointF, val scaleStart: Float = 1f, val scaleEnd: Float = 1.07f) : Effect {
            CENTER(PointF(0.5f, 0.5f)),
            NW(PointF(0.20f, 0.20f)),
            NE(PointF(0.80f, 0.20f)),
            SE(PointF(0.80f, 0.80f)),
            SW(PointF(0.20f, 0.80f))
        }

        enum class ZoomOutEffect(val anchor: PointF, val scaleStart: Float = 1.07f, val scaleEnd: Float = 1f) : Effect {
            CENTER(PointF(0.5f, 0.5f)),
            NW(PointF(0.20f, 0.20f)),
            NE(PointF(0.80f, 0.20f)),
            SE(PointF(0.80f, 0.80f)),
            SW(PointF(0.20f, 0.80f))
        }
    }

    abstract class MatrixConverter<T>(
        type: Class<T>,
        private val imageView: ImageView
    ) : TypeConverter<T, Matrix>(type, Matrix::class.java) {
        private var centerCropMatrix: Matrix = Matrix()
        private var imageSize: Size = Size(0, 0)
        var viewSize: Size = Size(0, 0)
            private set

        /**
         * Computing the crop here sets viewSize before the first frame. If the view has not been
         * laid out yet, both sizes stay 0.
         */
        init {
            updateCenterCropMatrixIfNeeded()
        }

        /**
         * Calculate center-crop matrix.
         */
        private fun updateCenterCropMatrixIfNeeded() {
            val currentImageSize = Size(
                imageView.drawable?.intrinsicWidth?.takeUnless { it == -1 } ?: 0,
                imageView.drawable?.intrinsicHeight?.takeUnless { it == -1 } ?: 0
            )
            val currentViewSize = Size(
                imageView.width - imageView.paddingLeft - imageView.paddingRight,
                imageView.height - imageView.paddingTop - imageView.paddingBottom
            )
            // When neither size has changed, the cached matrix is reused.
            if (imageSize == currentImageSize && viewSize == currentViewSize) return
            imageSize = currentImageSize
            viewSize = currentViewSize
            // The image is scaled to fill the view and centered on the axis that overflows. For
            // example, a 200x100 image in a 100x100 view gives 20000 > 10000, so scale = 1 and dx
            // = (100 - 200) * 0.5 = -50, which crops 50 px from each side.
            val (scale, dx, dy) =
                if (imageSize.width * viewSize.height > imageSize.height * viewSize.width) {
                    val scale = viewSize.height.toFloat() / imageSize.height
                    val dx = (viewSize.width - imageSize.width * scale) * 0.5f
                    Triple(scale, dx, 0f)
                } else {
                    val scale = viewSize.width.toFloat() / imageSize.width
                    val dy = (viewSize.height - imageSize.height * scale) * 0.5f
                    Triple(scale, 0f, dy)
                }
            centerCropMatrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate(round(dx), round(dy))
            }
        }

        final override fun convert(value: T): Matrix {
            updateCenterCropMatrixIfNeeded()
            // preConcat applies the center-crop first and the effect matrix after it.
            return convertToMatrix(value).apply { preConcat(centerCropMatrix) }
        }

        abstract fun convertToMatrix(value: T): Matrix
    }

    class PanMatrixConverter(
        view: ImageView,
        start: PointF,
        end: PointF
    ) : MatrixConverter<PointF>(PointF::class.java, view) {
        /**
         * Every pan enum gives 1.07 here. Scaled by 1.07 from the origin, the image is 7% wider
         * and taller than the view, so shifting it left or up by up to 0.07 of the view still
         * leaves the whole view covered.
         */
        private val scaleOffset = 1f + maxOf(
            0f,
            start.x,
            start.y,
            end.x,
            end.y
        )

        override fun convertToMatrix(value: PointF): Matrix = Matrix().apply {
            setScale(scaleOffset, scaleOffset)
            // Offsets move the image left and up by a fraction of the view size. For example, 0.07
            // on a 100 px wide view moves it 7 px left.
            postTranslate(-viewSize.width * value.x, -viewSize.height * value.y)
        }
    }

    class ScaleMatrixConverter(
        view: ImageView,
        private val scaleAnchorX: Float,
        private val scaleAnchorY: Float
    ) : MatrixConverter<Float>(Float::class.javaPrimitiveType!!, view) {
        /**
         * The scale pivots on the anchor in view pixels. For example, anchor 0.8 on a 100 px wide
         * view pivots at x = 80.
         */
        override fun convertToMatrix(value: Float): Matrix {
            return Matrix().apply {
                setScale(
                    value,
                    value,
                    viewSize.width * scaleAnchorX,
                    viewSize.height * scaleAnchorY
                )
            }
        }
    }
}
