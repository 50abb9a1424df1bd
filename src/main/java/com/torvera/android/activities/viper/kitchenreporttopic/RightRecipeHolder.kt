/*
 * Binds one timeline row for a topic tied to a recipe: message text with a tappable link, a symbol
 * and dot coloured by message id, a date, the recipe title and thumbnail, and an optional year
 * header. onBind does the work and calls buildMessage, which strips the recipe title from the list
 * text and, for ids 13, 14, 16 and 20, passes the rest to decorate to attach a ClickableSpan. Taps
 * are handed to the constructor callbacks, and the companion picks a short or full date format.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemKitchenTopicRecipeRightBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The recipe callback fires from the title and thumbnail, the search callback gets the link text
 * for ids 13 and 14, and the news callback gets the topic value and recipe id for ids 16 and 20.
 */
internal class RightRecipeHolder(
    view: View,
    private val onRecipePageRequested: (recipeId: RecipeId) -> Unit,
    internal val onSearchPageRequested: (keyword: String) -> Unit,
    internal val onTorveraNewsPageRequested: (url: String, recipeId: RecipeId?) -> Unit
) : TopicAdapter.ViewHolder(view) {

    private val binding = ListItemKitchenTopicRecipeRightBinding.bind(view)

    /**
     * recipeTitle must be non-null, and for ids 13 and 14 so must value, or the !! throws; every
     * occurrence of the title is removed, case-sensitively, before any link is searched for.
     */
    private fun buildMessage(topic: KitchenReportTopicContract.Topic): CharSequence {
        val plain = topic.topicListText.replace(topic.recipeTitle!!, "", false)
        when (topic.topicMessageId) {
            13,
            14 -> {
                return decorate(topic, topic.value!!, plain)
            }

            16,
            20 -> {
                return decorate(topic, "クックパッドニュース", plain)
            }

            else -> {
                return plain
            }
        }
    }

    private fun decorate(
        topic: KitchenReportTopicContract.Topic,
        linkText: String,
        text: String
    ): SpannableString {
        val context = itemView.context
        val spannable = SpannableString(text)
        // The link text is escaped so characters such as '.' match literally; only the first
        // occurrence gets the span, and with no match the text comes back with no link.
        val match = Regex(Regex.escape(linkText)).find(text, 0) ?: return spannable

        val start = match.range.start
        // range.last is inclusive, so adding one gives the exclusive end setSpan expects: a match
        // at 4..9 spans 4 until 10.
        val end = match.range.last + 1
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                when (topic.topicMessageId) {
                    13,
                    14 -> onSearchPageRequested(linkText)
                    16,
                    20 -> {
                        // Both url and recipe id must be present; if either is null the tap does
                        // nothing.
                        val url = topic.value ?: return
                        val recipeId = topic.recipeId ?: return
                        onTorveraNewsPageRequested(url, recipeId)
                    }
                }
            }

            // super runs first so the bold gray, non-underlined style replaces its default link
            // colour and underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.gray)
            }
        }
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun onBind(topic: KitchenReportTopicContract.Topic, hideLowerLine: Boolean) {
        val context = itemView.context

        binding.message.text = buildMessage(topic)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()

        binding.topicSymbol.setImageResource(topic.symbolDrawableId())
        when (topic.topicMessageId) {
            9,
            10,
            16 -> {
                binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_blue)
            }

            18,
            19,
            20 -> {
                binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_blue)
            }

            else -> {
                binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_orange)
            }
        }

        // An id in none of these lists leaves the dot that the recycled view showed on its
        // previous bind.
        when (topic.topicMessageId) {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            12,
            15,
            20 -> {
                binding.circle.setBackgroundResource(R.drawable.kitchen_topic_dot_yellow)
            }

            8, 11, 13, 14, 17 -> {
                binding.circle.setBackgroundResource(R.drawable.kitchen_topic_dot_orange)
            }

            9, 10, 16, 18, 19 -> {
                binding.circle.setBackgroundResource(R.drawable.kitchen_topic_dot_blue)
            }
        }

        binding.createdAt.text = topic.createAt.format(formatter(topic))

        binding.recipeTitle.text = topic.recipeTitle
        // With a null recipe id the tap is ignored.
        binding.recipeTitle.setOnClickListener {
            if (topic.recipeId != null) {
                onRecipePageRequested(topic.recipeId)
            }
        }

        binding.recipeThumbnail.setOnClickListener {
            if (topic.recipeId != null) {
                onRecipePageRequested(topic.recipeId)
            }
        }
        binding.recipeThumbnail.load(topic.recipeThumbnail) {
            defaultOptions()
        }

        // The first row of a year gets no top margin and shows the year; other rows get a -52dp
        // top margin, moving them up by that much, and hide the header.
        if (topic.firstItemOfYear) {
            val marginLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                0,
                marginLayoutParams.rightMargin,
                0
            )
            itemView.layoutParams = marginLayoutParams

            binding.yearHeader.visibility = View.VISIBLE
            binding.yearHeader.text = topic.createAt.year.toString()
        } else {
            val marginLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            val offset = DisplayUtils.convertDpToPx(context, 52)
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                -offset,
                marginLayoutParams.rightMargin,
                0
            )

            binding.yearHeader.visibility = View.GONE
        }

        if (hideLowerLine) {
            binding.lowerLine.visibility = View.INVISIBLE
        } else {
            binding.lowerLine.visibility = View.VISIBLE
        }
    }

    companion object {
        private val monthDateFormatter = DateTimeFormatter.ofPattern("M/dd")
        private val fullFormatter = DateTimeFormatter.ofPattern("yyyy/M/dd")
        /**
         * Read once when the companion is initialised, so dates are compared against that year for
         * the life of the process.
         */
        private val currentYear = LocalDate.now().year

        /**
         * A date in that year renders like 3/05; any other year gets the four-digit year in front.
         */
        private fun formatter(topic: KitchenReportTopicContract.Topic): DateTimeFormatter {
            return if (topic.createAt.year == currentYear) {
                monthDateFormatter
            } else {
                fullFormatter
            }
        }
    }
}
