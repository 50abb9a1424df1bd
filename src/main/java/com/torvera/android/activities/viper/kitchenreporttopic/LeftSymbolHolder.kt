/*
 * Turns one Topic into a left-side timeline row showing a tinted symbol, dot color, date, numeric
 * value and year header. buildMessage decorates only ids 16 and 20. For those, decorate makes the
 * first match of a fixed label a bold gray clickable span, which reports topic.value and a
 * possibly null recipeId through the one callback parameter. onBind sets the message, symbol tint,
 * dot, date and value text. It then sets the symbol's bottom margin by whether the id is 20, and
 * the item's top margin by whether the topic opens a year.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemKitchenTopicLeftBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicContract.Topic
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LeftSymbolHolder(
    view: View,
    private val onTorveraNewsPageRequested: (String, RecipeId?) -> Unit
) : TopicAdapter.ViewHolder(view) {
    companion object {
        private val monthDateFormatter = DateTimeFormatter.ofPattern("M/dd")
        private val fullFormatter = DateTimeFormatter.ofPattern("yyyy/M/dd")
        /**
         * Evaluated once, when the companion object is initialized. Every bind then compares
         * against that year.
         */
        private val currentYear = LocalDate.now().year

        // The year is omitted for dates in the current year
        private fun formatter(topic: Topic): DateTimeFormatter =
            when (topic.createAt.year) {
                // Pattern M/dd leaves the month unpadded and pads the day, so day 5 of month 3
                // prints as 3/05.
                currentYear -> monthDateFormatter
                else -> fullFormatter
            }
    }

    private val binding = ListItemKitchenTopicLeftBinding.bind(view)

    /**
     * The list text is used as it is, with no title removed. Ids other than 16 and 20 get it as
     * plain text.
     */
    private fun buildMessage(topic: Topic): CharSequence {
        return when (topic.topicMessageId) {
            16, 20 -> decorate(topic, "クックパッドニュース", topic.topicListText)
            else -> topic.topicListText
        }
    }

    private fun decorate(topic: Topic, linkText: String, text: String): SpannableString {
        val context = itemView.context
        return SpannableString(text).apply {
            // The label is used as a regex pattern. find from index 0 returns the first match, or
            // null, which leaves the text unstyled.
            val matchResult = linkText.toRegex().find(text, 0)
            val startIndex = matchResult?.range?.first ?: return this
            // range.last is inclusive, so adding 1 gives setSpan's exclusive end.
            val endIndex = matchResult.range.last + 1
            setSpan(
                object : ClickableSpan() {
                    // Ids other than 16 and 20 do nothing on tap.
                    override fun onClick(widget: View) {
                        when (topic.topicMessageId) {
                            16, 20 -> {
                                // The tap does nothing unless the value is present; the recipeId
                                // may be missing.
                                val valueWithTorveraMedia = topic.value ?: return
                                val recipeId = topic.recipeId
                                onTorveraNewsPageRequested(valueWithTorveraMedia, recipeId)
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Bold, gray and not underlined, replacing the default link styling.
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
        // Taps reach ClickableSpan.onClick only through LinkMovementMethod.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        // symbolColor() supplies a color resource. It is resolved to a ColorStateList and applied
        // as the tint, so one drawable can appear in different colors.
        val color = ContextCompat.getColorStateList(context, topic.symbolColor())
        binding.topicSymbol.setImageResource(topic.symbolDrawableId())
        binding.topicSymbol.imageTintList = color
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
        // value must parse as an Int. It is shown with the default locale's grouping separators,
        // so 12345 becomes 12,345 in English. A null value shows 1.
        binding.value.text = topic.value?.let {
            String.format("%,d", it.toInt())
        } ?: "1"
        // Id 20 hides the value and gives the symbol a 16dp bottom margin. Every other id shows
        // the value and sets that margin back to 0.
        if (topic.topicMessageId == 20) {
            (binding.topicSymbol.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.convertDpToPx(context, 16))
            }
            binding.value.isVisible = false
        } else {
            (binding.topicSymbol.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(leftMargin, topMargin, rightMargin, 0)
            }
            binding.value.isVisible = true
        }
        // The first item of a year shows the year header with a zero top margin.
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
            binding.yearHeader.visibility = View.GONE
        }
        // INVISIBLE keeps the space of the hidden lower line, so the last row's height does not
        // change.
        if (isLast) {
            binding.lowerLine.visibility = View.INVISIBLE
        } else {
            binding.lowerLine.visibility = View.VISIBLE
        }
    }
}
