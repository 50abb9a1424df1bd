/*
 * A function object that takes a SeriousMessage and hands it unchanged to the view's
 * renderSeriousMessage, so it can stand wherever a (SeriousMessage) -> Unit lambda is expected.
 */
package com.torvera.android.activities.viper.seriousmessage

class SeriousMessageRenderer(
    private val view: SeriousMessageContract.View
) : (SeriousMessageContract.SeriousMessage) -> Unit {
    override fun invoke(seriousMessage: SeriousMessageContract.SeriousMessage) {
        view.renderSeriousMessage(seriousMessage)
    }
}
