package savedstate

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

/**
 * Hands [result] each text that another screen leaves under [key], once, after the screen that reads it has started
 * (its own state is shown first, so the result is not overwritten by it).
 */
fun SavedStateHandle.observeSavedStateResult(key: String, owner: LifecycleOwner, result: (String) -> Unit) {
    getLiveData<String>(key).observe(owner) { value ->
        if (value != null) {
            remove<String>(key)
            Handler(Looper.getMainLooper()).post { result(value) }
        }
    }
}
