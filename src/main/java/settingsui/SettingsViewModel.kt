/*
 * Holds a fixed list of settings entries as state and turns entry taps into one-off navigation
 * events delivered through a channel.
 */
package settingsui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import resources.R
import settingsstate.SettingsEntry
import settingsstate.SettingsState
import settingsstate.SingleUpdate

/** The settings root: its items, and the event of the one tapped. */
class SettingsViewModel : ViewModel() {
    /**
     * Built once and never changed; the order here is the order the screen shows.
     */
    private val state = MutableStateFlow(
        SettingsState(
            listOf(
                SettingsEntry(R.string.settings_account, SingleUpdate.OpenRoute),
                SettingsEntry(R.string.theme_selection_title, SingleUpdate.OpenThemeSelection),
                SettingsEntry(R.string.invite_friends_title, SingleUpdate.OpenFindMethod),
                SettingsEntry(R.string.settings_premium_account, SingleUpdate.OpenPremiumAccount),
                SettingsEntry(R.string.settings_support, SingleUpdate.OpenSupport),
                SettingsEntry(R.string.about_setting_title, SingleUpdate.OpenAbout),
            )
        )
    )
    /**
     * The buffered channel keeps taps made while nothing collects, and receiveAsFlow hands each
     * one to a single collector only.
     */
    private val updates = Channel<SingleUpdate>(Channel.BUFFERED)

    fun viewState(): StateFlow<SettingsState> = state

    fun singleUpdates(): Flow<SingleUpdate> = updates.receiveAsFlow()

    fun onEntryClick(entry: SettingsEntry) {
        // trySend drops the tap instead of suspending when the buffer is full.
        updates.trySend(entry.update)
    }
}
