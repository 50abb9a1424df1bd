package comments

/** Told when the staff's message thread closes; no file of the first commit tells what it does then, so it keeps nothing. */
class CommentDialog {
    fun onDismiss() = Unit
}
