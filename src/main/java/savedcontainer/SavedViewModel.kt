package savedcontainer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the saved container's tabs report. */
sealed interface SavedViewEvent {
    object SavedTabClicked : SavedViewEvent
    object CooksnapTabClicked : SavedViewEvent
    class TabStateReported(val isSavedTabChecked: Boolean) : SavedViewEvent
}

/** The tab chosen ([item]: the saved recipes' tab), for the container's listener. */
sealed interface SavedEvent {
    class Selected(val item: Boolean) : SavedEvent
}

/** The saved container's tabs: each choice is handed on to the container's listener. */
class SavedViewModel : ViewModel() {
    private val events = Channel<SavedEvent>(Channel.BUFFERED)

    val eventFlow: Flow<SavedEvent> = events.receiveAsFlow()

    fun onViewEvent(event: SavedViewEvent) {
        events.trySend(
            SavedEvent.Selected(
                when (event) {
                    SavedViewEvent.SavedTabClicked -> true
                    SavedViewEvent.CooksnapTabClicked -> false
                    is SavedViewEvent.TabStateReported -> event.isSavedTabChecked
                }
            )
        )
    }
}
