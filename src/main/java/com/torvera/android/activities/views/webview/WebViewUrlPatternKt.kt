/*
 * Picks the first WebViewUrlPattern, in the matchers' declaration order, that accepts this URI;
 * otherwise returns null.
 */
package com.torvera.android.activities.views.webview

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings

fun Uri.toWebViewUrlPattern(serverSettings: ServerSettings, requireAuthority: Boolean) =
    if (requireAuthority && !serverSettings.isWebViewAuthorityUri(this)) {
        // When an authority check is requested and the settings reject this URI, no matcher runs.
        null
    } else {
        WebViewUrlPatternMatchers.values().firstNotNullOfOrNull { matcher ->
            matcher.match(this, serverSettings)
        }
    }
