/*
 * User status access: read the cached copy, clear it, or refresh and cache.
 */
package com.torvera.android.activities.datasource.usersstatus

import io.reactivex.Single

interface UsersStatusDataStore {

    fun getCachedUsersStatus(): UsersStatus?

    fun inivalidateCache()

    fun updateAndGet(): Single<UsersStatus>
}
