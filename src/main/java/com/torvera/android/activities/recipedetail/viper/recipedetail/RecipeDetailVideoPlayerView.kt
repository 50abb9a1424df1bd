/*
 * Custom FrameLayout that shows a recipe video's thumbnail, its formatted running time and a play
 * button, sized to a 16:9 box of the given width. Assigning video runs a validity check first. An
 * incomplete video hides the whole view, and a complete one loads the thumbnail at a custom size
 * and writes the duration text.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.load
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.recipedetail.databinding.ViewRecipeDetailVideoPlayerBinding
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Recipe.Video
import com.torvera.android.activities.ui.types.tofu.toResource
import java.util.Formatter
import java.util.Locale

class RecipeDetailVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewRecipeDetailVideoPlayerBinding = ViewRecipeDetailVideoPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var playButtonVisibility: Int = 0
        set(value) {
            binding.playButton.visibility = value
        }

    var durationVisibility: Int = 0
        set(value) {
            binding.duration.visibility = value
        }

    var video: Video? = null
        set(value) {
            field = value
            onVideoChanged()
        }

    /**
     * Valid only with thumbnail params, a positive play time and a non-blank MP4 URL; a null video
     * fails the first test.
     */
    private fun isValid(video: Video?): Boolean {
        return video != null &&
            video.tofuImageParams != null &&
            video.playTime > 0.0 &&
            video.urlForMp4.isNotBlank()
    }

    private fun onVideoChanged() {
        // Only GONE is set here; a valid video leaves the current visibility unchanged.
        if (!isValid(video)) {
            visibility = GONE
            return
        }

        video?.let {
            binding.thumbnail.load(it.tofuImageParams?.toResource(TofuSize.Custom("320")))
            binding.duration.text = secondsToTimeString(it.playTime)
        }
    }

    private fun secondsToTimeString(time: Double): String {
        if (time <= 0.0) {
            return "00:00"
        }
        // Example: 3725.5 seconds gives seconds 5, minutes 62 % 60 = 2 and hours 1, formatted as
        // "1:02:05"; 95 seconds has no hours and gives "01:35".
        val seconds = (time % 60).toInt()
        val minutes = (time / 60 % 60).toInt()
        val hours = (time / 3600).toInt()

        val formatter = Formatter(StringBuilder(), Locale.getDefault())
        val text = if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
        return text
    }

    // Use 16:9 aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // 1.7777778 is 16/9, so a width of 1080 px gives a height of 607 after truncation.
        val height = (width / 1.7777778f).toInt()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    companion object
}
