/*
 * A Throwable-taking function object that forwards any error from marking a message read to the
 * view's renderMarkMessageReadError.
 */
package com.torvera.android.activities.viper.seriousmessage

class MarkMessageReadErrorRenderer(
    private val view: SeriousMessageContract.View
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        view.renderMarkMessageReadError(e)
    }
}
