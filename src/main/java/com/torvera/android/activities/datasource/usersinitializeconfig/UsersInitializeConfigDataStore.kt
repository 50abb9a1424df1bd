/*
 * Contract pairing a synchronous cached read with a fetch that refreshes the cache.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import io.reactivex.Single

interface UsersInitializeConfigDataStore {
    fun getCache(): UsersInitializeConfig?
    fun updateAndGet(): Single<UsersInitializeConfig>
}
