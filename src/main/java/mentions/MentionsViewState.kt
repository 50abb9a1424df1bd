package mentions

/** Whether the mention suggestions show under the text field; [AdjustScroll]: they opened, the field scrolls into view. */
sealed class MentionsViewState {
    object Hidden : MentionsViewState()
    data class AdjustScroll(val query: String) : MentionsViewState()
}

/** A suggestion taken: [mention] goes into the text. */
sealed class MentionsViewEvent {
    data class InsertMention(val mention: String) : MentionsViewEvent()
}
