/*
 * Decides whether a Uri's host may be opened, using the domain lists in ServerSettings.
 */
package com.torvera.android.activities.infra.utils

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings

object WebUriUtils {

    @JvmStatic
    fun Uri.isAllowedDomain(
        serverSettings: ServerSettings
    ): Boolean {
        // A Uri without a host is never allowed.
        val host = this.host ?: return false

        // The deny list is checked first, so it overrides exact allows; a pattern must match the
        // whole host.
        return when {
            host in serverSettings.deniedWebViewDomains -> false
            host in serverSettings.allowedDomains -> true
            else ->
                serverSettings.allowedDomainPatterns.any { urlMatchRegex ->
                    host.matches(Regex(urlMatchRegex))
                }
        }
    }
}
