/*
 * A video preview box that shows a thumbnail and a formatted play time, sized to a fixed
 * width-to-height ratio. Assigning video redraws it and hides the whole view when the video lacks
 * a thumbnail URL, an MP4 URL or a positive play time. The two visibility properties only toggle
 * the duration label and the play button.
 */
package com.torvera.android.activities.viper.recipedetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torvera.android.activities.legacy.databinding.ViewRecipeDetailVideoPlayerBinding
import com.torvera.android.activities.ui.glide.GlideApp
import java.util.Formatter
import java.util.Locale

class RecipeDetailVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRecipeDetailVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    var video: RecipeDetailContract.Recipe.Video? = null
        set(value) {
            field = value
            onVideoChanged()
        }

    var durationVisibility: Int = View.VISIBLE
        set(value) {
            binding.duration.visibility = value
        }

    var playButtonVisibility: Int = View.VISIBLE
        set(value) {
            binding.playButton.visibility = value
        }

    /**
     * All four conditions must hold; for example, a play time of 0 fails even when both URLs are
     * set.
     */
    private fun isValid(video: RecipeDetailContract.Recipe.Video?): Boolean {
        return video != null &&
            !video.originalUrl.isNullOrBlank() &&
            video.playTime > 0 &&
            !video.urlForMp4.isNullOrBlank()
    }

    private fun onVideoChanged() {
        if (!isValid(video)) {
            visibility = GONE
            return
        }
        video?.let {
            GlideApp.with(context)
                .load(it.originalUrl)
                .into(binding.thumbnail)

            binding.duration.text = secondsToTimeString(it.playTime)
        }
    }

    /**
     * Splits seconds into parts: 3725.0 gives 1 hour, 2 minutes and 5 seconds, written "1:02:05",
     * while 125.5 drops the fraction and gives "02:05". Hours are not capped, and any value at or
     * below zero returns "00:00".
     */
    private fun secondsToTimeString(d: Double): String {
        if (d <= 0) {
            return "00:00"
        }
        val seconds = (d % 60).toInt()
        val minutes = (d / 60 % 60).toInt()
        val hours = (d / 3600).toInt()
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())

        return if (hours > 0) {
            mFormatter.format(
                "%d:%02d:%02d",
                *arrayOf<Any>(hours, minutes, seconds)
            ).toString()
        } else {
            mFormatter.format(
                "%02d:%02d",
                *arrayOf<Any>(minutes, seconds)
            ).toString()
        }
    }

    /**
     * Forces the given width and derives the height from it: a width of 1080 divided by the
     * constant gives 607.5, which is truncated to 607. The incoming height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((width / ONE_POINT_SEVEN).toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private const val ONE_POINT_SEVEN = 1.7777777777777777f
    }
}
