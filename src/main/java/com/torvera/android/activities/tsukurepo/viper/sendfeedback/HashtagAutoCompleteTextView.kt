/*
 * Provides a multi-token autocomplete field for hashtags. The tokenizer treats a token as running
 * from the nearest "#" at or before the cursor to the next whitespace. A TextWatcher reports the
 * keyword being edited to a listener, so candidates can be supplied back through
 * updateHashtagCandidates. Typing one trailing whitespace, or picking a suggestion, appends "#" to
 * start the next tag. Gaining focus seeds an empty field with "#", and losing focus trims the
 * field and removes a dangling "#".
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.MultiAutoCompleteTextView.Tokenizer
import android.widget.TextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackContract.HashtagCandidate

class HashtagAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Set through setEditedHashtagKeywordChangedListener; while it is null, keyword changes are
     * not reported.
     */
    private var editedHashtagKeywordChanged: ((String) -> Unit)? = null
    /**
     * Holds the last keyword seen, so an edit that leaves the current keyword unchanged is not
     * reported again.
     */
    private var recentAutoCompleteQuery: String? = null

    init {
        setTokenizer(HashtagsTokenizer())
        addTextChangedListener(object : TextWatcher {
            private var beforeString = ""
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                val afterString = s.toString()
                // Matches only one whitespace appended at the end. For example, "#a" becoming "#a
                // " passes and yields "#a #". A space inserted mid-text fails the prefix check.
                // The space added by a completion is excluded by isPerformingCompletion.
                val onlyInputWhitespace = beforeString.length + 1 == afterString.length &&
                    beforeString == afterString.substring(0, beforeString.length) &&
                    afterString.last().isWhitespace() && !isPerformingCompletion
                if (onlyInputWhitespace) {
                    addNextHashtag()
                } else {
                    val newHashtag = "#" + this@HashtagAutoCompleteTextView.currentEditingHashtag
                    val normalizedKeyword = newHashtag.trim()
                    // During a completion the keyword is only recorded, so the text the adapter
                    // inserts does not trigger a new candidate request.
                    if (isPerformingCompletion) {
                        recentAutoCompleteQuery = normalizedKeyword
                    } else if (normalizedKeyword != recentAutoCompleteQuery) {
                        recentAutoCompleteQuery = normalizedKeyword
                        editedHashtagKeywordChanged?.invoke(normalizedKeyword)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captures the whole text before each edit for the comparison in afterTextChanged.
                beforeString = this@HashtagAutoCompleteTextView.text.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Picking a suggestion starts another tag only while fewer than 20 tags are parsed from
        // the whole text.
        setOnItemClickListener { _, _, _, _ ->
            if (hashtagList.size < 20) {
                addNextHashtag()
            }
        }
        // IME_ACTION_UNSPECIFIED drops focus, which runs the trimming in onFocusChanged. Returning
        // false leaves other actions to the default handling.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                clearFocus()
                true
            } else {
                false
            }
        }
    }

    private fun addNextHashtag() {
        append("#")
        // Moves the cursor to the end so the next typing goes into the new tag.
        setSelection(text.length)
    }

    private val currentEditingHashtag: String
        get() = text.getCurrentHashtag(selectionStart).toString()

    val hashtagList: List<String>
        get() = text.toHashtagList()

    fun setEditedHashtagKeywordChangedListener(listener: (String) -> Unit) {
        editedHashtagKeywordChanged = listener
    }

    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
        if (selectedItem is HashtagCandidate) {
            selectedItem.name.hashtag
        } else super.convertSelectionToString(selectedItem)!!

    /**
     * Always true, so suggestions are requested even for a lone "#".
     */
    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            if (text.isEmpty()) {
                // Seeds "#" so that typing starts inside a tag.
                setText("#")
            }
        } else {
            // For example, "#a #" trims to "#a #", then drops the trailing "#" and trims again to
            // "#a". Only one trailing "#" is removed.
            var tryTrimText = text.trim()

            if (tryTrimText.endsWith("#")) {
                tryTrimText = tryTrimText.subSequence(
                    0, tryTrimText.length - "#".length).trim()
            }

            // setText runs only when the text changes, which avoids an extra watcher pass.
            if (text != tryTrimText) {
                setText(tryTrimText)
            }
        }
    }

    /**
     * Replaces the range from the token start (the last "#" at or before the cursor) up to the
     * cursor with the terminated suggestion; for example, "#ca" with "#cake" becomes "#cake ".
     * Nothing happens while tokenizer is null.
     */
    override fun replaceText(text: CharSequence?) {
        tokenizer?.let {
            // Clears any IME composing span before the range is replaced.
            clearComposingText()

            val end = selectionEnd
            val start = it.findTokenStart(this.text, end)

            this.text.replace(start, end, it.terminateToken(text))
        }
    }

    private var tokenizer: Tokenizer? = null

    override fun setTokenizer(tokenizer: Tokenizer?) {
        super.setTokenizer(tokenizer)
        // Keeps a copy of the tokenizer so replaceText can use it.
        this.tokenizer = tokenizer
    }

    class HashtagsTokenizer : Tokenizer {
        /**
         * Returns the next whitespace at or after the cursor, or the text length if there is none;
         * null text returns the cursor.
         */
        override fun findTokenEnd(text: CharSequence?, cursor: Int): Int =
            text?.indexOfCurrentHashtagLastIndex(cursor) ?: cursor

        override fun findTokenStart(text: CharSequence?, cursor: Int): Int =
            text?.indexOfCurrentHashtagFirstIndex(cursor) ?: cursor

        override fun terminateToken(text: CharSequence?): CharSequence {
            return if (text != null) {
                // Adds a single space unless the text already ends in whitespace; spans are copied
                // so the styling of a Spanned text survives.
                if (text[text.lastIndex].isWhitespace()) {
                    text
                } else {
                    if (text is Spanned) {
                        val sp = SpannableString(text.toString() + " ")
                        TextUtils.copySpansFrom(text, 0, text.length,
                            Any::class.java, sp, 0)
                        sp
                    } else {
                        text.toString() + " "
                    }
                }
            } else {
                ""
            }
        }
    }

    fun updateHashtagCandidates(candidates: List<HashtagCandidate>) {
        // A new adapter is built for every candidate list.
        val adapter = HashtagAutoCompleteAdapter(context, candidates)
        setAdapter(adapter)
        adapter.notifyDataSetChanged()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, filtering runs again so the dropdown shows the new list without
            // further typing.
            refreshAutoCompleteResults()
        }
    }

    class HashtagAutoCompleteAdapter(
        context: Context,
        val hashtags: List<HashtagCandidate>
    ) : ArrayAdapter<HashtagCandidate>(context, R.layout.hashtag_autocomplete_item, hashtags) {

        private val filter = HashtagAutoCompleteAdapterFilter()

        override fun getFilter(): Filter = filter

        /**
         * Inflates a fresh row on each call without reusing convertView; the candidate's
         * annotation goes into hashtag_count.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            val layoutInflater = LayoutInflater.from(context)

            val rowView = layoutInflater.createView(parent)

            rowView.findViewById<TextView>(R.id.hashtag_name).text =
                item?.name?.hashtag ?: ""
            rowView.findViewById<TextView>(R.id.hashtag_count).text =
                item?.annotation

            return rowView
        }

        private fun LayoutInflater.createView(parent: ViewGroup): View = inflate(
            R.layout.hashtag_autocomplete_item,
            parent,
            false
        )

        inner class HashtagAutoCompleteAdapterFilter : Filter() {
            // Returns all candidates regardless of the constraint.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = hashtags
                results.count = hashtags.size
                return results
            }

            // Ignores the results and only refreshes the list.
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ): Unit = notifyDataSetChanged()
        }
    }
}
