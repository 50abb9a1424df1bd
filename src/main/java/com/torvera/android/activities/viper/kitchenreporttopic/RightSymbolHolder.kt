/*
 * Binds one timeline row for a topic shown as a tinted symbol with a count: message text, a dot
 * coloured by message id, a date, and an optional year header. onBind calls buildMessage, which
 * for ids 16 and 20 passes the list text to decorate so the first match of the fixed news label
 * becomes a bold gray ClickableSpan that reports the topic value as a url. The companion chooses a
 * short or full date by comparing the topic's year with the year read when it was initialised.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemKitchenTopicRightBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Only the news callback is taken; this row has no recipe or search links.
 */
internal class RightSymbolHolder(
    view: View,
    internal val onTorveraNewsPageRequested: (url: String, recipeId: RecipeId?) -> Unit
) : TopicAdapter.ViewHolder(view) {
    private val binding = ListItemKitchenTopicRightBinding.bind(view)

    /**
     * The list text is used as is, with nothing removed from it.
     */
    private fun buildMessage(topic: KitchenReportTopicContract.Topic): CharSequence {
        val text = topic.topicListText
        when (topic.topicMessageId) {
            16,
            20 -> {
                return decorate(topic, "クックパッドニュース", text)
            }
        }
        return text
    }

    private fun decorate(
        topic: KitchenReportTopicContract.Topic,
        keyword: String,
        text: String
    ): SpannableString {
        val context = itemView.context
        val spannable = SpannableString(text)
        // Only the first match gets the span; with no match the text is returned with no link.
        val match = Regex(keyword).find(text, 0) ?: return spannable

        val start = match.range.start
        // Adding one to the inclusive range.last gives setSpan's exclusive end.
        val end = match.range.last + 1
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                when (topic.topicMessageId) {
                    16,
                    20 -> {
                        val url = topic.value ?: return
                        // The news callback runs when the url is present; the recipeId may be
                        // missing.
                        val recipeId = topic.recipeId
                        onTorveraNewsPageRequested(url, recipeId)
                    }
                }
            }

            // super runs first so bold, gray and no underline replace its default link style.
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
        // symbolColor supplies a colour resource whose state list tints the symbol image.
        val colorState = ContextCompat.getColorStateList(context, topic.symbolColor())

        binding.message.text = buildMessage(topic)
        // Needed for the ClickableSpan in the message to receive taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()

        binding.topicSymbol.setImageResource(topic.symbolDrawableId())
        binding.topicSymbol.imageTintList = colorState

        // Ids in none of these lists keep the dot the recycled view showed on its previous bind.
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

        // value is parsed as an Int and grouped by the default locale, so "12345" shows as 12,345
        // where commas group; a non-numeric value throws NumberFormatException, and null shows 1.
        if (topic.value != null) {
            binding.value.text = String.format("%,d", topic.value.toInt())
        } else {
            binding.value.text = "1"
        }

        // For id 20 the count is hidden and a 16dp bottom margin is put under the symbol; every
        // other id resets that margin to 0, since a recycled view keeps the params of its previous
        // bind.
        if (topic.topicMessageId == 20) {
            val layoutParams = binding.topicSymbol.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                DisplayUtils.convertDpToPx(context, 16)
            )

            binding.value.visibility = View.GONE
        } else {
            val layoutParams = binding.topicSymbol.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                0
            )

            binding.value.visibility = View.VISIBLE
        }

        // The first row of a year has no top margin and shows the year; other rows get a -52dp top
        // margin, moving them up by that much, and hide the header.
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

        // INVISIBLE keeps the line's space in the layout, unlike GONE.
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
         * Fixed at companion initialisation, so rows are judged against that year until the
         * process restarts.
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
