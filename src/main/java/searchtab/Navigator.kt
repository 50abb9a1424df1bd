package searchtab

import kotlinx.coroutines.flow.MutableSharedFlow
import searchtabevent.SearchTabEvent

/** The search tab's events, which its pages emit for the tab. */
class Navigator {
    private val events = MutableSharedFlow<SearchTabEvent>(extraBufferCapacity = 1)

    fun searchTabEvents(): MutableSharedFlow<SearchTabEvent> = events
}
