package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a lifecycle, cancelled when it is destroyed. */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
}
