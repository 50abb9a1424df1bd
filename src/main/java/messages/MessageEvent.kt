package messages

/** A message that My Library's search results show. */
sealed interface MessageEvent {
    class Toast(val message: String) : MessageEvent
}
