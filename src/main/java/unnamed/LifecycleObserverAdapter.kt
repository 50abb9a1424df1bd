package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Drops the holder's value when the lifecycle it observes is destroyed ([type] 1: a fragment's). */
class LifecycleObserverAdapter(private val holder: LifecycleAwareHolder, private val type: Byte) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.clear()
    }
}
