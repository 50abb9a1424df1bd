/*
 * Tracks an @-mention while it is typed in an edit field and reports it to a listener as mention
 * events. On each edit a TextWatcher looks at the character just before the cursor. An '@' at the
 * start of the text, or after a space or newline, opens a mention and sends an empty or priority
 * event. Later characters send a query made of the text from after the '@' to the cursor. A
 * delimiter, an emptied field, a cursor moved before the mention, or a click closes the mention
 * with a cleared event.
 */
package com.torvera.android.ui.views.mentions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.torvera.android.entity.ids.UserId
import events.MentionEvent
import kotlin.math.max
import listeners.MentionSuggestionsListener

open class MentionsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mentionSuggestionsQueryListener: MentionSuggestionsListener? = null

    /**
     * mentionStartIndex is the index just after the '@'. It only means something while
     * mentionActive is true, and clearing resets it to 0.
     */
    private var mentionActive = false
    private var mentionStartIndex = 0
    /**
     * Sent with every priority and query event. addPrioritySuggestion inserts at index 0, and
     * removePrioritySuggestion drops that same first entry.
     */
    private val prioritySuggestions = mutableListOf<UserId>()

    private val mentionTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (mentionActive && text.isNullOrEmpty()) {
                clearMentionState()
            }

            // Index of the character just typed, one before the cursor, clamped so a cursor at the
            // start gives 0, not -1. With an empty field the checks below never index the text:
            // mentionActive has just been cleared, and the trigger test checks emptiness first.
            val position = max(selectionStart - 1, 0)

            if (text != null) {
                // Order matters: the delimiter test runs first so a space or newline ends a
                // mention, and the trigger test runs before the past-mention test so a new '@'
                // restarts it at the new index.
                when {
                    isDelimiterAt(text, position) -> clearMentionState()
                    isMentionTriggerAt(text, position, text) -> {
                        mentionActive = true
                        mentionStartIndex = position + 1
                        if (prioritySuggestions.isEmpty()) {
                            mentionSuggestionsQueryListener?.onMentionEvent(MentionEvent.Empty)
                        } else {
                            mentionSuggestionsQueryListener?.onMentionEvent(MentionEvent.Priority(prioritySuggestions))
                        }
                    }
                    // Example: with mentionStartIndex 4, moving the cursor to index 3 gives
                    // position 2, and 4 > 3 closes the mention.
                    isPastMention(mentionStartIndex, position) -> clearMentionState()
                    // Example: after "hi @" mentionStartIndex is 4, so typing "bo" puts position
                    // at 5 and the query is subSequence(4, 6), "bo".
                    mentionActive -> dispatchQuery(text.subSequence(mentionStartIndex, position + 1))
                }
            }
        }

        private fun isDelimiterAt(
            text: CharSequence,
            position: Int,
        ) = mentionActive && text[position].isDelimiter()

        private fun isMentionTriggerAt(
            charSequence: CharSequence,
            position: Int,
            text: CharSequence,
        ): Boolean {
            return when {
                // Index 0 has no preceding character, so an '@' there opens a mention on its own.
                charSequence.isNotEmpty() && position == 0 && text[position].isMentionTrigger() -> true
                position > 0 && text[position - 1].isDelimiter() && text[position].isMentionTrigger() -> true
                else -> false
            }
        }

        private fun isPastMention(
            mentionStartIndex: Int,
            position: Int,
        ) = mentionStartIndex > position + 1

        override fun afterTextChanged(s: Editable?) {}
    }

    init {
        addTextChangedListener(mentionTextWatcher)

        // A click, for instance to move the cursor, closes any open mention.
        setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        if (mentionActive) {
            clearMentionState()
        }
    }

    private fun clearMentionState() {
        mentionActive = false
        mentionStartIndex = 0
        mentionSuggestionsQueryListener?.onMentionEvent(MentionEvent.Cleared)
    }

    private fun Char.isDelimiter() = this in DELIMITERS

    private fun Char.isMentionTrigger() = this == '@'

    private fun dispatchQuery(query: CharSequence) {
        mentionSuggestionsQueryListener?.onMentionEvent(MentionEvent.Query(query.toString(), prioritySuggestions))
    }

    fun insertMention(mention: String) {
        val mentionWithDelimiter = mention.plus(" ")
        // The watcher is detached so the replacement raises no events. The state is reset by hand
        // before the watcher is added back.
        removeTextChangedListener(mentionTextWatcher)
        text?.replace(
            mentionStartIndex,
            (mentionStartIndex + selectionStart - mentionStartIndex),
            mentionWithDelimiter
        )
        setSelection(mentionStartIndex + mentionWithDelimiter.length)
        mentionActive = false
        mentionStartIndex = 0
        addTextChangedListener(mentionTextWatcher)
    }

    /**
     * Appends to the existing list rather than replacing it, so repeated calls accumulate entries,
     * duplicates included.
     */
    fun setPrioritySuggestions(prioritySuggestions: List<UserId>) {
        this.prioritySuggestions.addAll(prioritySuggestions.toList())
    }

    /**
     * Sets text with the watcher detached, so prefilled text neither opens a mention nor sends
     * events.
     */
    fun setTextInitialValue(text: CharSequence?) {
        removeTextChangedListener(mentionTextWatcher)
        setText(text)
        addTextChangedListener(mentionTextWatcher)
    }

    fun removePrioritySuggestion() {
        if (prioritySuggestions.isNotEmpty()) {
            prioritySuggestions.removeAt(0)
        }
    }

    fun addPrioritySuggestion(userId: UserId) {
        prioritySuggestions.add(0, userId)
    }

    companion object {
        private val DELIMITERS = listOf(' ', '\n')
    }
}
