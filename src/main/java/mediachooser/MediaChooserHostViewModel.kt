/*
 * Turns the media chooser host's view events into one-shot commands on a buffered channel exposed
 * as a Flow; its view state is fixed at construction.
 */
package mediachooser

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.MediaChooserHostMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import mediachooserhost.AddButtonClicked
import mediachooserhost.HostModeViewState
import mediachooserhost.MediaChooserHostEvent
import mediachooserhost.MediaChooserHostViewEvent
import mediachooserhost.MediaChooserHostViewState
import mediachooserhost.PageSelected

/** The media chooser's host: its pages by [hostMode]; Add confirms the shown page's selection, a page shown again lists its media again. */
class MediaChooserHostViewModel(hostMode: MediaChooserHostMode) : ViewModel() {
    /**
     * Built as a MutableStateFlow but exposed read-only, and nothing here changes it after
     * construction.
     */
    val viewStates: StateFlow<MediaChooserHostViewState> = MutableStateFlow(HostModeViewState(hostMode))

    /**
     * With a buffer, trySend queues without suspending while there is room. receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<MediaChooserHostEvent>(Channel.BUFFERED)
    val events: Flow<MediaChooserHostEvent> = eventChannel.receiveAsFlow()

    fun dispatchEvent(event: MediaChooserHostViewEvent) {
        when (event) {
            // Any page selection asks for a reload, whichever tab it carries.
            AddButtonClicked -> eventChannel.trySend(MediaChooserHostEvent.ConfirmSelection)
            is PageSelected -> eventChannel.trySend(MediaChooserHostEvent.ReloadMedia)
        }
    }
}
