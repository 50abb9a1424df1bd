/*
 * Shows a list of hashtags as tappable text, either fully expanded or cut to the inflated line
 * limit with a tappable truncated tail and a down arrow. render is the entry point: an empty list
 * hides everything, an expanded state goes to expandHashtags, and otherwise a posted task measures
 * the tags to decide where to cut. Every tag and the truncated tail are ClickableSpans that report
 * taps to the listener, which also hears the resulting expand state.
 */
package com.torvera.android.activities.ui.components.widgets

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewHashtagsLayoutBinding

class HashtagsLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyles: Int = 0
) : ConstraintLayout(context, attrs, defStyles) {

    enum class HashtagsExpandState {
        EXPANDED, COLLAPSED
    }

    interface HashtagsLayoutListener {
        fun onChangeExpandState(state: HashtagsExpandState)
        fun onClickExpandView()
        fun onClickHashtag(index: Int)
    }

    private val binding = ViewHashtagsLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read from the inflated layout at construction, before expandHashtags raises maxLines to
     * Int.MAX_VALUE, so the collapsed path can restore it.
     */
    private val collapsedMaxLines = binding.hashtags.maxLines
    var listener: HashtagsLayoutListener? = null

    private fun expandHashtags(hashtags: List<HashtagName>, needsAnimation: Boolean = false) {
        binding.hashtagArrowDown.visibility = View.GONE

        // The listener below is told EXPANDED before this posted block runs.
        binding.hashtags.post {
            with(binding.hashtags) {
                if (needsAnimation) TransitionManager.beginDelayedTransition(this@HashtagsLayoutView)

                maxLines = Int.MAX_VALUE

                // Each tag is followed by a space, so tags #a and #b give "#a #b " with a trailing
                // space.
                text = spannedHashtags(hashtags).fold("" as CharSequence) { text, spanned ->
                    TextUtils.concat(text, spanned, " ")
                }

                // ClickableSpans only receive taps when a link movement method is set.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        listener?.onChangeExpandState(HashtagsExpandState.EXPANDED)
    }

    private fun setHashtagText(text: CharSequence) {
        binding.hashtags.text = text
        binding.hashtags.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onExpandClicked(hashtags: List<HashtagName>) {
        listener?.onClickExpandView()
        expandHashtags(hashtags, true)
    }

    /**
     * Used in place of the default ClickableSpan styling, so tags keep the view's typeface and
     * show no underline.
     */
    private fun setHashtagStyles(textPaint: TextPaint) {
        textPaint.typeface = binding.hashtags.typeface
        textPaint.isUnderlineText = false
    }

    /**
     * Each tag gets its own ClickableSpan, and a tap reports that tag's position in the list
     * passed in.
     */
    private fun spannedHashtags(hashtags: List<HashtagName>) = hashtags.mapIndexed { index, hashtag ->
        buildSpannedString {
            val onClickListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClickHashtag(index)
                }

                override fun updateDrawState(ds: TextPaint) = this@HashtagsLayoutView.setHashtagStyles(ds)
            }
            inSpans(onClickListener) { append(hashtag.hashtag) }
        }
    }

    fun render(hashtags: List<HashtagName>, expandState: HashtagsExpandState) {
        if (hashtags.isEmpty()) {
            binding.hashtags.visibility = View.GONE
            binding.hashtagArrowDown.visibility = View.GONE
            return
        }

        binding.hashtags.visibility = View.VISIBLE

        if (expandState == HashtagsExpandState.EXPANDED) {
            expandHashtags(hashtags)
            return
        }

        binding.hashtagArrowDown.visibility = View.VISIBLE

        // Posted, so the widths below are read after this call returns rather than during it.
        binding.hashtags.post {
            binding.hashtags.maxLines = collapsedMaxLines
            val collapsedHashTags = spannedHashtags(hashtags)

            // lastTag keeps the text before the first tag whose ellipsized form overflowed;
            // secondToLastTag keeps the tag to show truncated before the ellipsis.
            var lastTag: CharSequence = ""
            var secondToLastTag: CharSequence = ""
            var hasReachedMaxLimit = false
            var spannedHashtags: CharSequence = ""
            for (hashtag in collapsedHashTags) {
                // trim drops the leading space added on the first pass, when the accumulated text
                // is still empty.
                val appendedTags = TextUtils.concat(spannedHashtags, " ", hashtag).trim()
                val ellipsizedTags = TextUtils.concat(appendedTags, "...")

                val maxLines = binding.hashtags.maxLines
                // Two budgets, both a one-line width times the line count: maxWidth decides when
                // to stop adding tags, and maxWidthAndEllipses decides how much of the tail fits.
                // For example, 2 lines at a 300px view width give 600px minus 16dp for the
                // ellipsis budget.
                val maxWidth = (binding.root.width - resources.getDimensionPixelSize(R.dimen.dimen_32dp)) * maxLines
                val spannedTagsWidth = binding.hashtags.paint.measureText(appendedTags.toString())

                val maxWidthAndEllipses =
                    binding.hashtags.width * maxLines - resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                val ellipsisWidth = binding.hashtags.paint.measureText(ellipsizedTags.toString())

                if (spannedTagsWidth > maxWidth) {
                    hasReachedMaxLimit = true
                    // If no earlier tag overflowed the ellipsis budget, the overflowing tag is
                    // truncated after the text so far. Otherwise the text rolls back to lastTag,
                    // and the remembered tag is truncated instead.
                    if (lastTag.isEmpty()) {
                        secondToLastTag = hashtag
                    } else {
                        spannedHashtags = lastTag
                    }

                    var spannedTagsWithEllipsesWidth = binding.hashtags.paint.measureText(
                        TextUtils.concat(
                            spannedHashtags,
                            " ",
                            secondToLastTag,
                            "..."
                        ).toString()
                    )

                    // trim character by character until the text with the ellipsis fits the available width
                    while (spannedTagsWithEllipsesWidth > maxWidthAndEllipses && secondToLastTag.isNotEmpty()) {
                        // toString drops the tag's own span, so the truncated remainder becomes
                        // part of the expand link rather than a hashtag link.
                        secondToLastTag = secondToLastTag.subSequence(0, secondToLastTag.length - 1).toString()
                        spannedTagsWithEllipsesWidth = binding.hashtags.paint.measureText(
                            TextUtils.concat(spannedHashtags, " ", secondToLastTag, "...").toString()
                        )
                    }
                    break
                } else if (ellipsisWidth > maxWidthAndEllipses && lastTag.isEmpty()) {
                    lastTag = spannedHashtags
                    secondToLastTag = hashtag
                }
                spannedHashtags = appendedTags
            }
            spannedHashtags = if (hasReachedMaxLimit) {
                // The truncated tag and its ellipsis form a single link that expands the view,
                // doing the same as the arrow.
                val viewMoreText = buildSpannedString {
                    val onClickListener = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onClickExpandView()
                            expandHashtags(hashtags, true)
                        }

                        override fun updateDrawState(ds: TextPaint) =
                            this@HashtagsLayoutView.setHashtagStyles(ds)
                    }
                    inSpans(onClickListener) {
                        if (secondToLastTag.isNotEmpty()) append(" ")
                        append(secondToLastTag)
                        append("...")
                    }
                }
                TextUtils.concat(spannedHashtags, viewMoreText)
            } else {
                spannedHashtags
            }

            // EXPANDED is reported when every tag fit, even though a collapsed state was
            // requested.
            val state = if (hasReachedMaxLimit) {
                HashtagsExpandState.COLLAPSED
            } else {
                HashtagsExpandState.EXPANDED
            }
            listener?.onChangeExpandState(state)

            binding.hashtagArrowDown.visibility = if (hasReachedMaxLimit) View.VISIBLE else View.GONE

            binding.hashtagArrowDown.setOnClickListener {
                onExpandClicked(hashtags)
            }

            // The text itself is applied in a further posted turn.
            binding.hashtags.post {
                setHashtagText(spannedHashtags)
            }
        }
    }
}
