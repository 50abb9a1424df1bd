/*
 * A no-argument function object whose call forwards to the view's renderMarkMessageRead.
 */
package com.torvera.android.activities.viper.seriousmessage

class MarkMessageReadRenderer(
    private val view: SeriousMessageContract.View
) : () -> Unit {
    override fun invoke() {
        view.renderMarkMessageRead()
    }
}
