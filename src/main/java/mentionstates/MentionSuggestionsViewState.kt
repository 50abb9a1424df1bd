package mentionstates

/** What the mention suggestions of a comment field ask of it: [Insert] puts a picked user's [mention] into the text. */
sealed class MentionSuggestionsViewState {
    data class Insert(val mention: String) : MentionSuggestionsViewState()
}
