package reactions

/** What the reactions sheet asks of its view model. */
sealed interface ReactionListAction {
    object Retry : ReactionListAction
}
