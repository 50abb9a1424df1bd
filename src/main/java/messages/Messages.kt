package messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import extensions.showToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows each message (a string resource) as a toast while [fragment]'s view is started. */
fun Flow<Int>.observeIn(fragment: Fragment) {
    fragment.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { fragment.context?.showToast(it) }
        }
    }
}
