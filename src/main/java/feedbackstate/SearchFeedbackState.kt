package feedbackstate

/** What the feedback screen shows: Send enabled (something typed) or not, the sending, a failed send. */
sealed class ViewState {
    object SendEnabled : ViewState()
    object SendDisabled : ViewState()
    object Sending : ViewState()
    object Error : ViewState()
}

sealed class ViewAction {
    object InputNotEmpty : ViewAction()
    object InputEmpty : ViewAction()
    data class SendClicked(val feedback: String) : ViewAction()
}

sealed class SearchFeedbackEvent {
    object FeedbackSent : SearchFeedbackEvent()
}
