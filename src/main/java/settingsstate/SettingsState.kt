package settingsstate

import androidx.annotation.StringRes

/** One item of the settings root: its title and where it leads. */
class SettingsEntry(@StringRes val title: Int, val update: SingleUpdate)

/** What the settings root shows. */
class SettingsState(private val items: List<SettingsEntry>) {
    fun items(): List<SettingsEntry> = items
}
