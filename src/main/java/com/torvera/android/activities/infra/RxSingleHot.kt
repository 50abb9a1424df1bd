/*
 * Shares one in-flight Single per key. Concurrent getOrCreate calls with the same key subscribe to
 * the same shared source. The entry is removed when that source terminates or is disposed, so the
 * next call runs the factory again.
 */
package com.torvera.android.activities.infra

import io.reactivex.Observable
import io.reactivex.Single

class RxSingleHot {
    private val lock = Any()
    private val map = mutableMapOf<String, SharedObservable>()
    private var serial = 0

    fun <T> getOrCreate(key: String, factory: (() -> Single<T>)): Single<T> {
        @Suppress("UNCHECKED_CAST")
        return synchronized(lock) {
            // The factory runs while the lock is held, but its Single is not subscribed until the
            // caller subscribes.
            val target = map.getOrPut(key) {
                // The serial id lets removeBy ignore a late termination from an older source once
                // a newer one holds the key.
                val id = ++serial
                SharedObservable(
                    id,
                    factory().toObservable()
                        .doOnTerminate { removeBy(key, id) }
                        .doOnDispose { removeBy(key, id) }
                        .share()
                )
            }
            // lastOrError turns the shared Observable back into a Single, which fails with
            // NoSuchElementException if the source completes empty.
            target.observable as Observable<T>
        }.lastOrError()
    }

    data class SharedObservable(val id: Int, val observable: Observable<*>)

    private fun removeBy(key: String, id: Int) {
        synchronized(lock) {
            if (!map.containsKey(key)) return
            val item = checkNotNull(map[key])
            if (item.id != id) return
            map.remove(key)
        }
    }
}
