/*
 * Handles a tip payload by wrapping its content in an `OpenTipEvent` and passing it to the link
 * handler's events.
 */
package unnamed

import com.torvera.android.entity.RecipeLinkPayload

internal class RecipeLinkTipContinuation(
    private val linkHandler: RecipeLinkHandler,
    private val payload: RecipeLinkPayload
) {
    suspend operator fun invoke() {
        // Throws `ClassCastException` if the payload is not a `Tip`.
        val tip = payload as RecipeLinkPayload.Tip
        val view = linkHandler.events
        val destination = OpenTipEvent(tip.content)

        view.c(destination)
    }
}
