package listeners

import events.MentionEvent

/** Told of each change of the @mention being typed in a text field. */
fun interface MentionSuggestionsListener {
    fun onMentionEvent(event: MentionEvent)
}
