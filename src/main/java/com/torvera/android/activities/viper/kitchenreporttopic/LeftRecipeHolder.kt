/*
 * Turns one recipe-linked Topic into a left-side timeline row. onBind fills in the message,
 * symbol, dot color, date, recipe title, thumbnail, year header and lower line. buildMessage
 * removes the recipe title from the list text. For message ids 13, 14, 16 and 20 it hands the text
 * to decorate, which makes the first match of a link text a bold gray clickable span. Taps leave
 * the holder only through the three callback parameters: the title and thumbnail go to the recipe
 * page, and span taps go to search or the news page.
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
import com.torvera.android.activities.legacy.databinding.ListItemKitchenTopicRecipeLeftBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicContract.Topic
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LeftRecipeHolder(
    private val view: View,
    private val onRecipePageRequested: (RecipeId) -> Unit,
    private val onSearchPageRequested: (String) -> Unit,
    private val onTorveraNewsPageRequested: (String, RecipeId) -> Unit
) : TopicAdapter.ViewHolder(view) {
    companion object {
        private val monthDateFormatter = DateTimeFormatter.ofPattern("M/dd")
        private val fullFormatter = DateTimeFormatter.ofPattern("yyyy/M/dd")
        /**
         * Read once, when the companion object is initialized, so every later bind compares
         * against the year at that moment.
         */
        private val currentYear = LocalDate.now().year

        // The year is omitted for dates in the current year
        private fun formatter(topic: Topic): DateTimeFormatter =
            when (topic.createAt.year) {
                // Pattern M/dd has no zero-padding for the month but pads the day, so day 5 of
                // month 3 prints as 3/05.
                currentYear -> monthDateFormatter
                else -> fullFormatter
            }
    }

    private val binding = ListItemKitchenTopicRecipeLeftBinding.bind(view)

    /**
     * For ids 13 and 14 the link text is topic.value. For ids 16 and 20 it is a fixed label. Every
     * other id gets the stripped text as a plain CharSequence.
     */
    private fun buildMessage(topic: Topic): CharSequence {
        // Remove the recipe title from the message text
        val baseMessage = topic.topicListText.replace(topic.recipeTitle!!, "", false)
        return when (topic.topicMessageId) {
            // value must be non-null for these ids. It is both the visible link text and the query
            // that onSearchPageRequested receives on tap.
            13, 14 -> decorate(topic, topic.value!!, baseMessage)
            16, 20 -> decorate(topic, "クックパッドニュース", baseMessage)
            else -> baseMessage
        }
    }

    /**
     * Builds a SpannableString in which only the matched link text is styled and tappable.
     */
    private fun decorate(topic: Topic, linkText: String, text: String): SpannableString {
        val context = itemView.context
        return SpannableString(text).apply {
            // linkText is matched as plain text, and only its first occurrence gets a span.
            // With no match, the text is returned unstyled.
            val matchResult = Regex(Regex.escape(linkText)).find(text, 0)
            val startIndex = matchResult?.range?.first ?: return this
            // range.last is inclusive, so adding 1 gives the exclusive end that setSpan expects. A
            // match at 4..7 spans [4, 8).
            val endIndex = matchResult.range.last + 1
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Repeats buildMessage's id groups, so a span's action always matches the
                        // reason it was created.
                        when (topic.topicMessageId) {
                            13, 14 -> onSearchPageRequested(linkText)
                            16, 20 -> {
                                // A missing value or recipeId turns the tap into a no-op.
                                val valueWithTorveraMedia = topic.value ?: return
                                val recipeId = topic.recipeId ?: return
                                onTorveraNewsPageRequested(valueWithTorveraMedia, recipeId)
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Replaces the default link look with bold, gray text and no underline.
                        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(context, R.color.gray)
                    }
                },
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun onBind(topic: Topic, isLast: Boolean) {
        val context = itemView.context

        binding.message.text = buildMessage(topic)
        // Without LinkMovementMethod, taps never reach the span's onClick and the link only
        // renders.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.topicSymbol.setImageResource(topic.symbolDrawableId())
        // Ids 9, 10, 16, 18, 19 and 20 get the blue circle behind the symbol. All other ids get
        // orange.
        when (topic.topicMessageId) {
            9, 10, 16 -> binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_blue)
            18, 19, 20 -> binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_blue)
            else -> binding.topicSymbol.setBackgroundResource(R.drawable.bg_kitchen_topic_circle_orange)
        }
        // Ids outside these three lists set no dot background in this bind.
        when (topic.topicMessageId) {
            1, 2, 3, 4, 5, 6, 7, 12, 15, 20 -> {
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
        // recipeId is checked at tap time, so a topic without one leaves the title and thumbnail
        // inert.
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
        // Reassigning itemView.layoutParams after changing the margins makes the view lay out
        // again with the new values.
        if (topic.firstItemOfYear) {
            val updatedLayoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(leftMargin, 0, rightMargin, 0)
            }
            itemView.layoutParams = updatedLayoutParams
            binding.yearHeader.visibility = View.VISIBLE
            binding.yearHeader.text = topic.createAt.year.toString()
        } else {
            // Without a year header the item is pulled up by 52dp
            val updatedLayoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // The negative value is passed as the top margin, which is setMargins' second
                // argument.
                val bottomDiff = -DisplayUtils.convertDpToPx(context, 52)
                setMargins(leftMargin, bottomDiff, rightMargin, 0)
            }
            itemView.layoutParams = updatedLayoutParams
            binding.yearHeader.visibility = View.GONE
        }
        // INVISIBLE hides the lower line of the last row but keeps its space, so the row height
        // does not change.
        if (isLast) {
            binding.lowerLine.visibility = View.INVISIBLE
        } else {
            binding.lowerLine.visibility = View.VISIBLE
        }
    }
}
