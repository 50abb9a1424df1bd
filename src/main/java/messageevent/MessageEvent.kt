package messageevent

/** A message that a screen shows, or clears. */
sealed interface MessageEvent {
    class ShowMessage(val message: String) : MessageEvent
    object ClearMessage : MessageEvent
    object Dismiss : MessageEvent
    object Unknown : MessageEvent
}
