package com.torvera.android.activities.ui.components.animation

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.animation.TypeEvaluator
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Property
import android.util.Size
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import kotlin.math.max
import kotlin.math.round

/**
 * [KenBurnsAnimator] is a utility tool to generate [ObjectAnimator]
 * to perform a simple Ken-Burns effect animation on the target [ImageView].
 *
 * *Should be uses in ImageView.ScaleType.MATRIX.
 */
object KenBurnsAnimator {
    /**
     * Open marker interface: ofEffect accepts only the three enums below and throws for any other
     * implementation.
     */
    interface Effect {
        /**
         * [anchor] is the relative position of scale anchor defined as (x: 0..1, y: 0..1).
         */
        enum class ZoomInEffect(
            val anchor: PointF,
            val scaleStart: Float = 1.0F,
            val scaleEnd: Float = 1.07F
        ) : Effect {
            CENTER(PointF(0.5F, 0.5F)),
            NW(PointF(0.2F, 0.2F)),
            NE(PointF(0.8F, 0.2F)),
            SE(PointF(0.8F, 0.8F)),
            SW(PointF(0.2F, 0.8F)),
        }

        /**
         * [anchor] is the relative position of scale anchor defined as (x: 0..1, y: 0..1).
         */
        enum class ZoomOutEffect(
            val anchor: PointF,
            val scaleStart: Float = 1.07F,
            val scaleEnd: Float = 1.0F
        ) : Effect {
            CENTER(PointF(0.5F, 0.5F)),
            NW(PointF(0.2F, 0.2F)),
            NE(PointF(0.8F, 0.2F)),
            SE(PointF(0.8F, 0.8F)),
            SW(PointF(0.2F, 0.8F)),
        }

        /**
         * [start], [end] are the horizontal / vertical positions of the image view relative to
         * the representation which is created from the image in center-crop scaleType.
         * Each values are the range of 0..1 (NOT 0..1000 or 0..100).
         */
        enum class PanEffect(val start: PointF, val end: PointF) : Effect {
            /**
             * Each pair moves from start to end. NW goes from a 7% offset back to 0, so the view
             * drifts toward the image's top-left.
             */
            NW(PointF(0.07F, 0.07F), PointF(0F, 0F)),
            NE(PointF(0F, 0.07F), PointF(0.07F, 0F)),
            SE(PointF(0F, 0F), PointF(0.07F, 0.07F)),
            SW(PointF(0.07F, 0F), PointF(0F, 0.07F)),
        }
    }

    private fun ofPanEffect(view: ImageView, start: PointF, end: PointF): ObjectAnimator {
        return ObjectAnimator.ofObject(
            view,
            Property.of(ImageView::class.java, Matrix::class.java, "imageMatrix"),
            PanMatrixConverter(view, start, end),
            TypeEvaluator<PointF> { fraction, startValue, endValue ->
                PointF(
                    (endValue.x - startValue.x) * fraction + startValue.x,
                    (endValue.y - startValue.y) * fraction + startValue.y,
                )
            },
            start,
            end,
        )
    }

    private fun ofZoomEffect(
        view: ImageView,
        scaleStart: Float,
        scaleEnd: Float,
        anchor: PointF,
    ): ObjectAnimator {
        return ObjectAnimator.ofObject(
            view,
            Property.of(ImageView::class.java, Matrix::class.java, "imageMatrix"),
            ScaleMatrixConverter(view, anchor.x, anchor.y),
            TypeEvaluator<Float> { fraction, startValue, endValue ->
                (endValue - startValue) * fraction + startValue
            },
            scaleStart,
            scaleEnd,
        )
    }

    /**
     * Return [ObjectAnimator] instance with the [Effect].
     *
     * Note: This is not returning [android.animation.ValueAnimator].
     *
     * ```
     * val animator = KenBurnsAnimator.ofEffect(view, Effect.PanEffect.NW)
     * animator.start()
     * ```
     *
     * @param imageView The image view tha this animator will effect.
     * @param effect One of [Effect] types.
     * @return ObjectAnimator which can be started.
     *
     * @see Effect
     */
    fun ofEffect(imageView: ImageView, effect: Effect): ObjectAnimator {
        // The constant-speed interpolator replaces ObjectAnimator's default accelerate/decelerate
        // easing.
        val animator: ObjectAnimator =
            when (effect) {
                is Effect.PanEffect -> ofPanEffect(imageView, effect.start, effect.end)
                is Effect.ZoomInEffect ->
                    ofZoomEffect(imageView, effect.scaleStart, effect.scaleEnd, effect.anchor)
                is Effect.ZoomOutEffect ->
                    ofZoomEffect(imageView, effect.scaleStart, effect.scaleEnd, effect.anchor)
                else -> throw IllegalArgumentException("Unexpected effect: $effect")
            }
        animator.interpolator = LinearInterpolator()
        return animator
    }

    /**
     * A TypeConverter which translate the relative [Point] value (0..1) as the x-y offset
     * of the Matrix representation of the image in center crop scale type.
     * Output [Matrix] type is fixed to compatible with the ImageView#imageMatrix property.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    abstract class MatrixConverter<T>(
        type: Class<T>,
        private val imageView: ImageView,
    ) : TypeConverter<T, Matrix>(type, Matrix::class.java) {
        private var centerCropMatrix: Matrix = Matrix()

        private var imageSize: Size = Size(0, 0)

        /**
         * Measured inside the padding, because the image matrix applies to the padded content
         * area.
         */
        var viewSize: Size = Size(0, 0)
            private set

        init {
            // Primes the cache at construction. convert() re-checks before every frame.
            updateCenterCropMatrixIfNeeded()
        }

        private fun updateCenterCropMatrixIfNeeded() {
            val drawable = imageView.drawable
            // An intrinsic size of -1 (none) is stored as 0.
            val imageWidth = drawable?.intrinsicWidth?.takeIf { it != -1 } ?: 0
            val imageHeight = drawable?.intrinsicHeight?.takeIf { it != -1 } ?: 0
            val newImageSize = Size(imageWidth, imageHeight)
            val newViewSize = Size(
                imageView.width - imageView.paddingLeft - imageView.paddingRight,
                imageView.height - imageView.paddingTop - imageView.paddingBottom
            )

            // Check if any layout change detected.
            if (imageSize != newImageSize || viewSize != newViewSize) {
                imageSize = newImageSize
                viewSize = newViewSize

                val scaleRatio: Float
                val translateX: Float
                val translateY: Float
                // Compares aspect ratios by cross-multiplying instead of dividing. For example, a
                // 400x200 image in a 100x100 view gives 400*100 > 100*200, so scale = 0.5 and
                // translateX = (100 - 200) * 0.5 = -50.
                if (imageSize.width * viewSize.height > viewSize.width * imageSize.height) {
                    // Ref: ImageView.ScaleType.CENTER_CROP
                    // Image is horizontally wider than view.
                    val scale = viewSize.height / imageSize.height.toFloat()
                    scaleRatio = scale
                    translateX = (viewSize.width - imageSize.width * scale) * .5F
                    translateY = 0F
                } else {
                    // Image is vertically longer than view.
                    val scale = viewSize.width / imageSize.width.toFloat()
                    scaleRatio = scale
                    translateX = 0F
                    translateY = (viewSize.height - imageSize.height * scale) * .5F
                }
                Matrix()
                    .apply {
                        setScale(scaleRatio, scaleRatio)
                        // The offset is rounded to whole pixels.
                        postTranslate(round(translateX), round(translateY))
                    }
                    .let {
                        centerCropMatrix = it
                    }
            }
        }

        abstract fun convertToMatrix(value: T): Matrix

        final override fun convert(value: T): Matrix {
            // Runs on every animation frame, so a layout change mid-animation updates the base
            // crop.
            updateCenterCropMatrixIfNeeded()
            return convertToMatrix(value).apply {
                // Should maybe preConcat outside of this class...?
                preConcat(centerCropMatrix)
            }
        }
    }

    /**
     * Converter which translate
     *
     * - Input type: [PointF] which represents relative translate ratio range of (0F..1F, 0F..1F).
     * - Output type: [Matrix] which can be used in [ImageView.setImageMatrix] or [ImageView.imageMatrix].
     */
    class PanMatrixConverter(
        imageView: ImageView,
        start: PointF,
        end: PointF,
    ) : MatrixConverter<PointF>(PointF::class.java, imageView) {
        // Margin that image should be bigger than container.
        private val scaleOffset: Float =
            max(0F, max(start.x, max(start.y, max(end.x, end.y)))) + 1F

        override fun convertToMatrix(value: PointF): Matrix {
            return Matrix().apply {
                // Scale should be greater than 1 for small margin for translate.
                setScale(scaleOffset, scaleOffset)
                // Scaling about the origin puts the extra margin at the right and bottom. In a
                // 1000 px wide view, content becomes 1070 px wide, and a shift of up to -70 keeps
                // the view covered.
                postTranslate(
                    -viewSize.width * value.x,
                    -viewSize.height * value.y,
                )
            }
        }
    }

    /**
     * Matrix converter which scale by the ratio of range 0F..1F.
     * @param scaleAnchorX Horizontal anchor of scaling origin relative to the width of the image view. (0..1) (NOT 0..1000 or 0..100)
     * @param scaleAnchorY Vertical anchor of scaling origin relative to the height of the image view. (0..1) (NOT 0..1000 or 0..100)
     */
    class ScaleMatrixConverter(
        imageView: ImageView,
        private val scaleAnchorX: Float,
        private val scaleAnchorY: Float,
    ) : MatrixConverter<Float>(Float::class.java, imageView) {

        override fun convertToMatrix(value: Float): Matrix {
            return Matrix().apply {
                // The pivot is the anchor in view pixels. NW on a 500 px view pivots at 100 px.
                // With a scale of at least 1 and an anchor inside the view, the image still covers
                // every edge.
                setScale(
                    value,
                    value,
                    viewSize.width * scaleAnchorX,
                    viewSize.height * scaleAnchorY,
                )
            }
        }
    }
}
