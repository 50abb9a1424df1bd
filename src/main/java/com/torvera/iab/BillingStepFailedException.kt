/*
 * Base for the failure of a single named billing command. The two flags pick one of three message
 * templates: command run after disposal, command run after failed initialization, or the command
 * itself failing. Each template then lists the response and the details text.
 */
package com.torvera.iab


sealed class BillingStepFailedException(
    response: BillingResponse,
    command: String,
    details: String,
    val isCommandNotReady: Boolean,
    val isDisposed: Boolean
) : BillingException(
    response = response,
    message = if (isCommandNotReady) {
        /**
         * For example, isCommandNotReady = true and isDisposed = false gives "Can not command X
         * caused by initialization failed." When isCommandNotReady is false, isDisposed does not
         * affect the message.
         */
        if (isDisposed) {
            """
                Can not command $command caused by already disposed.
                response: $response
                , $details
            """.trimIndent()
        } else {
            """
                Can not command $command caused by initialization failed.
                response: $response
                , $details
            """.trimIndent()
        }
    } else {
        """
            Failed to command $command.
            response: $response
            , $details
        """.trimIndent()
    }
) {
    /** The command could not run because the client's initialization failed (it was not disposed). */
    val isInitializationError: Boolean get() = isCommandNotReady && !isDisposed
}
