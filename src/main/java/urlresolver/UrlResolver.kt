package urlresolver

import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.entity.ids.UserId

/** A page of the app's web site. */
sealed interface UrlRequest {
    data class Profile(val userId: UserId) : UrlRequest
    data object SearchSettings : UrlRequest
}

/** The address of a page of the app's web site: a user's kitchen, the search settings. */
class UrlResolver(private val serverSettings: ServerSettings) {
    operator fun invoke(request: UrlRequest): String = when (request) {
        is UrlRequest.Profile -> serverSettings.getUriString(TorveraUrlConstants.KITCHEN) + "/" + request.userId.value
        UrlRequest.SearchSettings -> serverSettings.torveraWebUrl.trimEnd('/') + "/search_settings"
    }
}
