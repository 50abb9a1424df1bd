package repositories

import com.torvera.android.activities.settings.ServerSettings

/** Where the user's web pages are: the app's web address, from the server settings. */
class UserRepository(private val serverSettings: ServerSettings) {
    fun baseUrl(): String = serverSettings.torveraWebUrl.trimEnd('/')
}
