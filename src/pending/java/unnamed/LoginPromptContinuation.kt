/*
 * Collects the host's event stream with a login event collector built from the helper and context,
 * suspending until collection ends. A variant of 0 is passed through and any other byte value
 * becomes 1.
 */
package unnamed

import android.content.Context

import com.torvera.android.uicommons.navigate.LoginHelper

class LoginPromptContinuation(
    private val host: EventHost,
    private val loginHelper: LoginHelper,
    private val context: Context,
    private val variant: Byte,
) {
    suspend fun invoke() {
        val collectorVariant: Byte = if (variant.toInt() == 0) 0 else 1
        host.events.collect(LoginEventCollector(loginHelper, context, collectorVariant))
    }
}
