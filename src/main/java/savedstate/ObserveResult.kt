package savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

/** Hands [result] each value that another screen leaves under [key], once. */
fun <T> SavedStateHandle.observeResult(key: String, owner: LifecycleOwner, result: (T) -> Unit) {
    getLiveData<T>(key).observe(owner) { value ->
        if (value != null) {
            remove<T>(key)
            result(value)
        }
    }
}
