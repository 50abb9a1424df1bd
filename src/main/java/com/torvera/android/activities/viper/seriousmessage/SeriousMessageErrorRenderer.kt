/*
 * A Throwable-taking function object that passes each error it receives to the view's
 * renderSeriousMessageError, with no handling of its own.
 */
package com.torvera.android.activities.viper.seriousmessage

class SeriousMessageErrorRenderer(
    private val view: SeriousMessageContract.View
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        view.renderSeriousMessageError(e)
    }
}
