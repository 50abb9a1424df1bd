/*
 * Collapsible text view that cuts its text to a set number of lines and ends it with a clickable
 * trim label. setContent stores the full text, mentions and link handlers, and on the next frame
 * attaches each handler and trims once the text reaches trimLines lines. Tapping the label calls
 * toggleTrim, which flips trimming, rebuilds the content and toggles the collapsed state of
 * ExpandableTextView.
 */
package com.torvera.android.ui.views.readmore

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.torvera.android.entity.Mention
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.expandabletextview.ExpandableTextView
import linkhandler.LinkTextHandler
import linkhandler.MentionHandler
import linkhandler.RecipeIdLinkType

class ReadMoreTextView(context: Context, attrs: AttributeSet?) : ExpandableTextView(context, attrs) {

    companion object

    /**
     * Full untrimmed text as a plain String; it is shown as-is whenever no trimming applies.
     */
    private var originalText: String = ""

    private var bufferType: TextView.BufferType = TextView.BufferType.NORMAL

    private var trimText: String = "Read More"

    private var trimTextColor: Int = 0

    private val trimSpan = TrimSpan()

    private var trimLines = 3

    private var mentions = emptyList<Mention>()

    private var linkHandlers = emptyList<LinkTextHandler>()

    private var _isTrimable = true

    private var onMentionClickListener: (mention: Mention) -> Unit = { }

    private var onRecipeIdClickListener: (recipeId: String) -> Unit = { }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView).apply {
            originalText = getString(R.styleable.ReadMoreTextView_text).orEmpty()
            trimText = getString(R.styleable.ReadMoreTextView_trimText) ?: trimText
            trimTextColor = getColor(R.styleable.ReadMoreTextView_trimTextColor, currentTextColor)
            trimLines = getInt(R.styleable.ReadMoreTextView_trimLines, trimLines)
        }.recycle()
        // Waits for the first layout so that lineCount and layout are valid, then removes itself
        // so that it fires only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setContent(originalText)
            }
        })
    }

    private fun applySpan(spanBuilder: SpannableStringBuilder): CharSequence {
        return spanBuilder.apply {
            // The span covers the last trimText.length characters, which getTrimmedText fills with
            // the label; for example, a 120-character builder ending in "Read More" is spanned
            // from 111 to 120.
            setSpan(trimSpan, this.length - trimText.length, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun attachHandler(
        textHandler: LinkTextHandler,
        mentions: List<Mention>
    ) {
        if (textHandler is MentionHandler && mentions.isNotEmpty()) {
            textHandler.handleMentions(this, { link, _ ->
                mentions.find { "@${it.name}" == link }?.also { onMentionClickListener(it) }
            }, mentions)
        } else {
            textHandler.handleLinks(this) { link, type ->
                if (type is RecipeIdLinkType) {
                    onRecipeIdClickListener(link)
                }
            }
        }
    }

    private fun applyTrim() {
        super.setText(getTrimmedText(), bufferType)
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // hides the selection tint on tap.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun getTrimmedText(): CharSequence {
        var contentText: CharSequence = originalText

        // Needs the layout from a completed pass; text shorter than trimLines lines is returned
        // untrimmed.
        if (_isTrimable && trimLines <= lineCount) {
            setCollapsedMaxLines(trimLines)

            val lineEndIndex = layout.getLineEnd((trimLines - 1).coerceAtLeast(0))
            // Leave room for the ellipsis and the trim text
            val contentTextEndIndex = (lineEndIndex - (trimText.length + 4)).coerceAtLeast(0)

            contentText = applySpan(
                SpannableStringBuilder(SpannableString(text), 0, contentTextEndIndex)
                    .append("\u2026  ")
                    .append(trimText)
            )
        }

        return contentText
    }

    fun toggleTrim() {
        _isTrimable = !_isTrimable
        setContent(originalText)
        toggleCollapsed()
    }

    /**
     * Omitted mentions and handlers default to the ones stored by the previous call.
     */
    fun setContent(
        contentText: CharSequence,
        mentions: List<Mention> = this.mentions,
        vararg linkHandlers: LinkTextHandler = this.linkHandlers.toTypedArray()
    ) {
        super.setText(contentText, bufferType)
        this.mentions = mentions
        this.linkHandlers = linkHandlers.toList()
        this.originalText = contentText.toString()
        this.bufferType = TextView.BufferType.NORMAL
        // All link handlers are attached, then trimming runs once, even when there are no handlers.
        post {
            linkHandlers.forEach { linkTextHandler ->
                attachHandler(linkTextHandler, mentions)
            }
            if (_isTrimable && trimLines <= lineCount) {
                applyTrim()
            }
        }
    }

    fun setOnMentionClickListener(mentionClickAction: (Mention) -> Unit) {
        onMentionClickListener = mentionClickAction
    }

    fun setOnRecipeIdClickListener(recipeIdClickAction: (String) -> Unit) {
        onRecipeIdClickListener = recipeIdClickAction
    }

    /**
     * Like setTrimText, this only stores the value, which takes effect the next time setContent or
     * toggleTrim runs.
     */
    fun setTrimLines(trimLines: Int) {
        this.trimLines = trimLines
    }

    fun setTrimText(trimText: String) {
        this.trimText = trimText
    }

    fun setTrimTextColor(trimTextColor: Int) {
        this.trimTextColor = trimTextColor
    }

    private inner class TrimSpan : ClickableSpan() {
        override fun onClick(view: View) {
            toggleTrim()
        }

        /**
         * Because super is not called, ClickableSpan's default link colour and underline are left
         * out, and the label is drawn bold in trimTextColor.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = trimTextColor
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
