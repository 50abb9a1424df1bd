/*
 * Reads and clears go only to the local store. updateAndGet fetches from the remote source and
 * saves the result before it is emitted. A failed fetch leaves the cache untouched.
 */
package com.torvera.android.activities.datasource.usersstatus

import io.reactivex.Single
import javax.inject.Inject

class UsersStatusDataStoreImpl @Inject constructor(
    private val usersStatusDataSource: UsersStatusDataSource,
    private val localUsersStatusDataSource: LocalUsersStatusDataSource
) : UsersStatusDataStore {

    override fun getCachedUsersStatus(): UsersStatus? {
        return localUsersStatusDataSource.get()
    }

    override fun inivalidateCache() {
        // With the SharedPreferences store, saving null removes the entry, so getCachedUsersStatus
        // then returns null.
        localUsersStatusDataSource.save(null)
    }

    override fun updateAndGet(): Single<UsersStatus> {
        return usersStatusDataSource.getStatus()
            .doOnSuccess { usersStatus ->
                localUsersStatusDataSource.save(usersStatus)
            }
    }
}
