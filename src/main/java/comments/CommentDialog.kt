package comments

/** Told when the staff's message thread closes; nothing in the app tells what it does then, so it does nothing. */
class CommentDialog {
    fun onDismiss() = Unit
}
