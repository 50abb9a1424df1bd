package events

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import extensions.showSnackbarMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Each message sent here shows on [fragment]'s view as a snackbar, while its view is started. */
fun Flow<Int>.observeEvent(fragment: Fragment) {
    fragment.lifecycleScope.launch {
        flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { showSnackbarMessage(fragment.requireView(), it) }
    }
}
