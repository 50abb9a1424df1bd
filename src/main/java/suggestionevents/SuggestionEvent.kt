package suggestionevents

/** A @mention suggestion taken: [text] goes into the comment field. */
sealed class SuggestionEvent {
    data class Suggestion(val text: String) : SuggestionEvent()
}
