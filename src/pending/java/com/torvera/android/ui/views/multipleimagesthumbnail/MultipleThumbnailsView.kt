/*
 * Shows one to three thumbnails, as images or as emoji, inside a ConstraintLayout, together with a
 * count of further items. Each show method picks a layout from the total. A single view is a
 * square filling the parent, while two or three views are placed on a circle around a pivot view.
 * The callback then loads content into each view in use. Every layout change edits a ConstraintSet
 * cloned from the current constraints. The thumbnail size and circle radius are dimension resource
 * ids read from styled attributes once in init.
 */
package com.torvera.android.ui.views.multipleimagesthumbnail

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiTextView
import databinding.ViewMultipleThumbnailsBinding
import kotlin.math.PI
import res.Dimens
import res.Layout
import res.Strings
import res.Styleable

class MultipleThumbnailsView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMultipleThumbnailsBinding.bind(View.inflate(context, Layout.view_multiple_thumbnails, this))

    /**
     * These hold resource ids, not pixels. They fall back to the Dimens defaults when the
     * attribute is absent and are converted with getDimensionPixelSize at each layout.
     */
    private var thumbnailSizeResId = 0
    private var radiusResId = 0

    init {
        // The finally block recycles the TypedArray even if reading an attribute throws.
        context.theme.obtainStyledAttributes(attrs, Styleable.MultipleThumbnailsView, 0, 0).apply {
            try {
                setupPositionRadius(this)
                setupThumbnailsSize(this)
            } finally {
                recycle()
            }
        }
    }

    private fun setupPositionRadius(typedArray: TypedArray) {
        radiusResId = typedArray.getResourceId(Styleable.MultipleThumbnailsView_positionRadius, Dimens.thumbnail_position_radius)
    }

    private fun setupThumbnailsSize(typedArray: TypedArray) {
        thumbnailSizeResId = typedArray.getResourceId(Styleable.MultipleThumbnailsView_thumbnailsSize, Dimens.thumbnail_size)
    }

    private fun getEmojiViewList() = with(binding) {
        listOf(
            firstEmojiView,
            secondEmojiView,
            thirdEmojiView
        )
    }

    private fun getThumbnailViewList() = with(binding) {
        listOf(
            firstThumbnailImage,
            secondThumbnailImage,
            thirdThumbnailImage
        )
    }

    /**
     * Each view is connected to all four parent edges with a 1:1 ratio, which centres it as a
     * square in the parent.
     */
    private fun constrainSquareViews(constraintSet: ConstraintSet, vararg views: View) {
        views.forEach { view ->
            with(constraintSet) {
                l(view.id, 0)
                k(view.id, 0)
                setDimensionRatio(view.id, "1:1")
                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
        }
    }

    private fun setViewSizes(constraintSet: ConstraintSet, vararg views: View) {
        views.forEach { view ->
            with(constraintSet) {
                val thirdViewSize = resources.getDimensionPixelSize(thumbnailSizeResId)
                n(view.id, thirdViewSize)
                m(view.id, thirdViewSize)
            }
        }
    }

    // Spreads the views evenly on a circle around the pivot view, mirrored in RTL layouts
    private fun applyCircularLayout(constraintSet: ConstraintSet, initialAngle: Float, vararg views: View) {
        // The step is 360 degrees divided by the view count. Three views starting at 0 land at 0,
        // 120 and 240, and with factor -1 at 0, -120 and -240.
        val angleStep = Math.toDegrees(2 * PI).toFloat() / views.size
        val factor = if (r()) -1 else 1
        views.forEachIndexed { index, view ->
            applyCircularConstraint(constraintSet, view, initialAngle + (angleStep * index * factor))
        }
    }

    /**
     * Places the view's centre on a circle around emptyPivotView, at the radius resolved in pixels
     * from radiusResId and at the given angle in degrees.
     */
    private fun applyCircularConstraint(constraintSet: ConstraintSet, view: View, angle: Float) {
        constraintSet.constrainCircle(
            view.id,
            binding.emptyPivotView.id,
            resources.getDimensionPixelSize(radiusResId),
            angle
        )
    }

    /**
     * The block edits a clone of the current constraints, so constraints of children not touched
     * by the block are kept.
     */
    private fun applyConstraintChanges(changesBlock: (ConstraintSet) -> Unit) {
        ConstraintSet().apply {
            clone(this@MultipleThumbnailsView)
            changesBlock(this)
            c(this@MultipleThumbnailsView)
        }
    }

    /**
     * Needs at least three views. All three are cleared and made squares, including the two that
     * are then hidden.
     */
    private fun setupOneImageLayout(views: List<View>) {
        val oneImageView = views[0]
        val gone1View = views[1]
        val gone2View = views[2]
        applyConstraintChanges { constraintSet ->
            constraintSet.run {
                clearViewConstraints(
                    this,
                    oneImageView,
                    gone1View,
                    gone2View
                )
                constrainSquareViews(this, oneImageView, gone1View, gone2View)
            }
        }
        oneImageView.isVisible = true
        gone1View.isVisible = false
        gone2View.isVisible = false
    }

    private fun setupTwoImagesLayout(views: List<View>) {
        val firstImageView = views[0]
        val secondImageView = views[1]
        val gone1View = views[2]
        applyConstraintChanges { constraintSet ->
            constraintSet.run {
                clearViewConstraints(this, firstImageView, secondImageView, gone1View)
                setViewSizes(this, firstImageView, secondImageView, gone1View)
                // Two views get a 180-degree step, so they sit at 315 and 135 degrees. Mirroring
                // gives 315 - 180 = 135 for the second view as well, so both directions give the
                // same diagonal.
                applyCircularLayout(this, 315F, firstImageView, secondImageView)
                // The hidden third view still receives a circle constraint, at 0 degrees.
                applyCircularConstraint(this, gone1View, 0F)
            }
        }
        firstImageView.isVisible = true
        secondImageView.isVisible = true
        gone1View.isVisible = false
    }

    private fun setupThreeImages(views: List<View>) {
        val firstImageView = views[0]
        val secondImageView = views[1]
        val thirdImageView = views[2]
        applyConstraintChanges { constraintSet ->
            constraintSet.run {
                clearViewConstraints(
                    this,
                    firstImageView,
                    secondImageView,
                    thirdImageView
                )
                setViewSizes(this, firstImageView, secondImageView, thirdImageView)
                // The three views are spread 120 degrees apart, starting at 0.
                applyCircularLayout(this, 0F, firstImageView, secondImageView, thirdImageView)
            }
        }
        firstImageView.isVisible = true
        secondImageView.isVisible = true
        thirdImageView.isVisible = true
    }

    /**
     * The text shows only for positive counts, clamped to 1..99 before formatting, so 150 shows as
     * 99. Zero or negative hides it and sets it to an empty string.
     */
    private fun setRemainingImagesCount(remainingImagesCount: Int) {
        with(binding.remainingImagesCountText) {
            isVisible = remainingImagesCount > 0
            text = if (remainingImagesCount > 0) {
                resources.getString(
                    Strings.remaining_images_count,
                    remainingImagesCount.coerceIn(1, 99)
                )
            } else {
                ""
            }
        }
    }

    private fun clearViewConstraints(constraintSet: ConstraintSet, vararg views: View) {
        views.forEach { view ->
            constraintSet.e(view.id)
        }
    }

    private fun hideEmojiViews() {
        getEmojiViewList().forEach { it.visibility = GONE }
    }

    private fun hideThumbnailViews() {
        getThumbnailViewList().forEach { it.visibility = GONE }
    }

    /**
     * Mixes view kinds: the first image view and the first emoji view are laid out as the visible
     * pair. The last image view is the hidden third. Everything is hidden first, the two-view
     * layout then shows the pair, and the remaining count is hidden.
     */
    fun bindTwoImages(
        loadImageCallback: (imageView: ImageView) -> Unit,
        loadEmojiCallback: (emojiView: EmojiTextView) -> Unit,
    ) {
        val firstImageView = getThumbnailViewList().first()
        val secondImageView = getEmojiViewList().first()
        val thirdImageView = getThumbnailViewList().last()
        val currentViewList = listOf(firstImageView, secondImageView, thirdImageView)

        hideEmojiViews()
        hideThumbnailViews()

        setupTwoImagesLayout(currentViewList)
        setRemainingImagesCount(0)

        loadImageCallback(firstImageView)
        loadEmojiCallback(secondImageView)
    }

    fun showEmojiThumbnails(
        totalAmountOfImages: Int,
        remainingImagesCount: Int = 0,
        loadEmojiCallback: (index: Int, emojiView: EmojiTextView) -> Unit,
    ) {
        // A total of 0 or less hides every view. Any total of 3 or more uses the three-view
        // layout, and extra items appear only through the separate remainingImagesCount argument.
        when (totalAmountOfImages) {
            1 -> setupOneImageLayout(getEmojiViewList())
            2 -> setupTwoImagesLayout(getEmojiViewList())
            in 3..Int.MAX_VALUE -> setupThreeImages(getEmojiViewList())
            else -> {
                hideEmojiViews()
                hideThumbnailViews()
            }
        }
        setRemainingImagesCount(remainingImagesCount)
        // The layout only touched emoji views, so the image views are hidden here. This leaves the
        // visibility just set on the emoji views unchanged.
        hideThumbnailViews()
        // The callback runs for at most three views, with indexes 0 to 2 in list order, and for
        // none when the total is 0 or less.
        getEmojiViewList()
            .take(totalAmountOfImages.coerceIn(0, 3))
            .forEachIndexed { index, emojiView ->
                loadEmojiCallback(index, emojiView)
            }
    }

    fun showImageThumbnails(
        totalAmountOfImages: Int,
        remainingImagesCount: Int,
        loadImageCallback: (index: Int, imageView: ImageView) -> Unit,
    ) {
        when (totalAmountOfImages) {
            1 -> setupOneImageLayout(getThumbnailViewList())
            2 -> setupTwoImagesLayout(getThumbnailViewList())
            in 3..Int.MAX_VALUE -> setupThreeImages(getThumbnailViewList())
            else -> {
                hideEmojiViews()
                hideThumbnailViews()
            }
        }
        setRemainingImagesCount(remainingImagesCount)
        // This mirrors showEmojiThumbnails: the layout touched only image views, so the emoji
        // views are hidden here.
        hideEmojiViews()
        getThumbnailViewList()
            .take(totalAmountOfImages.coerceIn(0, 3))
            .forEachIndexed { index, imageView ->
                loadImageCallback(index, imageView)
            }
    }

    companion object
}
