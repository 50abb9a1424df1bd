package navigationresult

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import savedstate.observeResult

/** Hands [result] each value that the screen above leaves under [key], once. */
fun <T> SavedStateHandle.observeNavigationResult(key: String, owner: LifecycleOwner, result: (T) -> Unit) =
    observeResult(key, owner, result)
