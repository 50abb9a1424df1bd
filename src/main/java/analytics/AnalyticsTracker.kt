package analytics

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The search tab's log state: the id that its logs carry, one for the process. */
class AnalyticsTracker {
    private val state = MutableStateFlow(TrackerState(UUID.randomUUID().toString()))

    fun observeState(): StateFlow<TrackerState> = state

    class TrackerState(private val logId: String) {
        fun logId(): String = logId
    }
}
