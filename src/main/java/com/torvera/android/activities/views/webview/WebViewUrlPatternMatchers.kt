/*
 * Declares an ordered list of matchers, each a function from a URI and server settings to a
 * WebViewUrlPattern or null. The secondary constructors build that function from either a regex
 * list or an exact first path segment.
 */
package com.torvera.android.activities.views.webview

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams

enum class WebViewUrlPatternMatchers(val match: (Uri, ServerSettings) -> WebViewUrlPattern?) {
    RECIPE_CONTEST(WebViewUrlPattern.RECIPE_CONTEST, Regex("/pr/contest/index/.+")),
    TIEUP({ uri, _ ->
        uri.toString().let {
            // Checks the whole URI string, host and query included, and rejects any URL containing
            // /rule.
            if (it.contains("/pr/tieup/index") && !it.contains("/rule")) {
                WebViewUrlPattern.TIEUP
            } else {
                null
            }
        }
    }),
    LESSON(WebViewUrlPattern.LESSON, Regex("/pr/lessons/.+")),
    /**
     * Matches only when the first path segment is exactly event, e.g. /event/12, but not
     * /events/12 or /pr/event.
     */
    EVENT(WebViewUrlPattern.EVENT, "event"),
    REVIEW(WebViewUrlPattern.REVIEW, Regex("/pr/review/index/.+")),
    COOKING_BASICS(WebViewUrlPattern.COOKING_BASICS, "cooking_basics"),
    /**
     * Only a UserKitchen destination from the destination parser counts as a match.
     */
    USER_KITCHEN({ uri, serverSettings ->
        when (uri.toDestinationParams(serverSettings, true)) {
            is DestinationParams.UserKitchen -> WebViewUrlPattern.USER_KITCHEN
            else -> null
        }
    }),
    DROP_COMPLETED({ uri, _ ->
        if (uri.path == "/user/drop_completed") {
            WebViewUrlPattern.DROP_COMPLETED
        } else {
            null
        }
    });

    constructor(pattern: WebViewUrlPattern, regex: Regex) : this(pattern, listOf(regex))
    constructor(
        pattern: WebViewUrlPattern,
        regexes: Collection<Regex>
    ) : this({ uri, _ ->
        uri
            .buildUpon()
            .scheme(null) // ignore protocol (http or https)
            .authority(null) // ignore domain
            .build()
            .toString()
            .takeIf { url -> regexes.any { regex -> regex.containsMatchIn(url) } }
            ?.let { pattern }
    })

    constructor(
        pattern: WebViewUrlPattern,
        firstPathSegment: String
    ) : this({ uri, _ ->
        if (uri.pathSegments.getOrNull(0) == firstPathSegment) pattern else null
    })
}
