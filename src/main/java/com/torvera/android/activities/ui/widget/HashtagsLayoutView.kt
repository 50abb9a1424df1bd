/*
 * Shows a list of hashtags as clickable "#tag" spans in one TextView, either collapsed to the
 * layout's line limit with a clickable ellipsis or fully expanded. render picks the mode. The
 * collapsed path waits a frame so widths are measured, fits hashtags one by one against a width
 * budget, and appends a tail that expands on click. expandHashtags lifts the line limit and shows
 * every tag. Both paths report the resulting state through the listener, which callers can pass
 * back into render to keep it across rebinds.
 */
package com.torvera.android.activities.ui.widget

import android.content.Context
import android.text.SpannedString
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
import androidx.core.view.isVisible
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewHashtagsLayoutBinding

class HashtagsLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as parent, so the bound children are attached directly to this
     * ConstraintLayout.
     */
    private val binding = ViewHashtagsLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once at construction, before any expansion sets the limit to Integer.MAX_VALUE, so
     * render can restore the collapsed line count when the view is reused.
     */
    private val collapsedMaxLines = binding.hashtags.maxLines

    var listener: HashtagsLayoutListener? = null

    /**
     * A null state is handled like COLLAPSED: the text is measured and truncated if needed.
     */
    fun render(hashtags: List<String>, state: HashtagsExpandState?) {
        if (hashtags.isEmpty()) {
            binding.hashtags.isVisible = false
            binding.hashtagArrowDown.isVisible = false
            return
        }
        binding.hashtags.isVisible = true
        if (state == HashtagsExpandState.EXPANDED) {
            expandHashtags(hashtags)
            return
        }
        binding.hashtagArrowDown.isVisible = true
        // Runs after layout so the root and TextView widths are non-zero for the measurements
        // below.
        binding.hashtags.post {
            binding.hashtags.maxLines = collapsedMaxLines
            var truncatedHashtags: CharSequence = ""
            val hashtagSuffix = "..."
            var isTruncated = false

            val spannedHashtags = spannedHashtags(hashtags)

            // Text that still fitted before the suffix no longer did
            var truncatedHashtagsBeforeSuffix: CharSequence = ""
            // The hashtag that gets shortened character by character to sit before the suffix; if
            // it stays empty, only "..." is appended.
            var hashtagToTruncate: CharSequence = ""
            for (hashtag in spannedHashtags) {
                val candidateTruncatedHashtag = TextUtils.concat(truncatedHashtags, " ", hashtag).trim()
                val candidateTextToMeasure = TextUtils.concat(candidateTruncatedHashtag, hashtagSuffix)
                val maxLine = binding.hashtags.maxLines
                val paint = binding.hashtags.paint
                // Both budgets treat the allowed lines as one long line, so with 2 lines and a 300
                // px line, candidates may measure up to 600 px; the suffix budget uses the
                // TextView width minus 16dp instead.
                val singleLineMaxWidth =
                    binding.root.width - resources.getDimensionPixelSize(R.dimen.dimen_32dp)
                val candidateTextMaxWidth = singleLineMaxWidth * maxLine
                val candidateTextMaxWidthWithSuffix =
                    binding.hashtags.width * maxLine - resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                // Example with tags A, B, C: if "#A #B..." is the first to overflow the suffix
                // budget, the snapshot is "#A" and B is remembered. When "#A #B #C" overflows the
                // full budget, the text rolls back to "#A", and "#B" loses trailing characters
                // until "#A", a space, the rest and "..." fit.
                if (paint.measureText(candidateTruncatedHashtag.toString()) > candidateTextMaxWidth) {
                    if (truncatedHashtagsBeforeSuffix.isEmpty()) {
                        hashtagToTruncate = hashtag
                    } else {
                        truncatedHashtags = truncatedHashtagsBeforeSuffix
                    }
                    // Shorten the last hashtag until it fits together with the suffix
                    var ellipsizedText = TextUtils.concat(truncatedHashtags, " ", hashtagToTruncate, hashtagSuffix)
                    // Stops once the shortened tag is empty, leaving only " ..." after the kept
                    // text.
                    while (paint.measureText(ellipsizedText.toString()) > candidateTextMaxWidthWithSuffix &&
                        hashtagToTruncate.isNotEmpty()
                    ) {
                        hashtagToTruncate =
                            hashtagToTruncate.subSequence(0, hashtagToTruncate.length - 1).toString()
                        ellipsizedText = TextUtils.concat(truncatedHashtags, " ", hashtagToTruncate, hashtagSuffix)
                    }
                    isTruncated = true
                    break
                }
                // Records only the first point where adding the suffix would overflow. Later
                // hashtags still extend truncatedHashtags, in case the whole list fits and no
                // suffix is needed.
                if (paint.measureText(candidateTextToMeasure.toString()) > candidateTextMaxWidthWithSuffix &&
                    truncatedHashtagsBeforeSuffix.isEmpty()
                ) {
                    truncatedHashtagsBeforeSuffix = truncatedHashtags
                    hashtagToTruncate = hashtag
                }
                truncatedHashtags = candidateTruncatedHashtag
            }

            // The tail (shortened tag plus "...") is a single span that expands the view rather
            // than opening a hashtag, since the shortened part is a plain string.
            val readMore = buildSpannedString {
                inSpans(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClickExpandView()
                        expandHashtags(hashtags, animate = true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        setHashtagStyles(ds)
                    }
                }) {
                    append(
                        if (hashtagToTruncate.isNotEmpty()) TextUtils.concat(" ", hashtagToTruncate, hashtagSuffix) else hashtagSuffix
                    )
                }
            }

            // When every tag fit, the text is the tags joined by single spaces, with no tail, and
            // the reported state is EXPANDED.
            val hashtagsWithReadMore =
                if (isTruncated) TextUtils.concat(truncatedHashtags, readMore) else truncatedHashtags

            val hashtagsExpandState =
                if (isTruncated) HashtagsExpandState.COLLAPSED else HashtagsExpandState.EXPANDED

            listener?.onChangeExpandState(hashtagsExpandState)

            // The arrow was shown at the start of the collapsed path and is hidden again here if
            // nothing was cut.
            binding.hashtagArrowDown.isVisible = isTruncated
            binding.hashtagArrowDown.setOnClickListener {
                listener?.onClickExpandView()
                expandHashtags(hashtags, animate = true)
            }

            // Text is set in a further post, after the listener call and the arrow update.
            // LinkMovementMethod is needed for ClickableSpan clicks to be dispatched.
            binding.hashtags.post {
                binding.hashtags.text = hashtagsWithReadMore
                binding.hashtags.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * The listener gets EXPANDED right away, before the posted text update runs.
     */
    internal fun expandHashtags(hashtags: List<String>, animate: Boolean = false) {
        binding.hashtagArrowDown.isVisible = false
        binding.hashtags.post {
            // Animates the height change from the collapsed layout when called from a click.
            if (animate) TransitionManager.beginDelayedTransition(this)
            binding.hashtags.maxLines = Integer.MAX_VALUE
            // Each tag is followed by a space, so the text ends with a trailing space.
            binding.hashtags.text =
                spannedHashtags(hashtags).fold<SpannedString, CharSequence>("") { concatenated, hashtag ->
                    TextUtils.concat(concatenated, hashtag, " ")
                }
            binding.hashtags.movementMethod = LinkMovementMethod.getInstance()
        }
        listener?.onChangeExpandState(HashtagsExpandState.EXPANDED)
    }

    /**
     * The index passed to onClickHashtag is the tag's position in the input list, captured per
     * span.
     */
    private fun spannedHashtags(hashtags: List<String>) =
        hashtags.mapIndexed { index, hashtag ->
            buildSpannedString {
                inSpans(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClickHashtag(index)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        setHashtagStyles(ds)
                    }
                }) {
                    append("#$hashtag")
                }
            }
        }

    /**
     * Replaces ClickableSpan's default drawing, which applies link color and underline, so tags
     * keep the TextView's typeface and are not underlined.
     */
    internal fun setHashtagStyles(paint: TextPaint) {
        paint.typeface = binding.hashtags.typeface
        paint.isUnderlineText = false
    }

    /**
     * Callbacks for state changes, a tapped hashtag by list index, and taps on either expand
     * control.
     */
    interface HashtagsLayoutListener {
        fun onChangeExpandState(hashtagsExpandState: HashtagsExpandState)
        fun onClickHashtag(index: Int)
        fun onClickExpandView()
    }

    enum class HashtagsExpandState {
        EXPANDED, COLLAPSED
    }

}
