package savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

/** Hands [result] each text that another screen leaves under [key], once. */
fun SavedStateHandle.observeSavedStateResult(key: String, owner: LifecycleOwner, result: (String) -> Unit) {
    getLiveData<String>(key).observe(owner) { value ->
        if (value != null) {
            result(value)
            remove<String>(key)
        }
    }
}
