package uievents

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Something a view model has a screen show once (a message, a dialog). */
fun interface UiEvent {
    fun show(fragment: Fragment)
}

/** Shows each of [events] on [fragment] while its view is started. */
fun collectUiEvents(events: Flow<UiEvent>, fragment: Fragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        events.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { it.show(fragment) }
    }
}
