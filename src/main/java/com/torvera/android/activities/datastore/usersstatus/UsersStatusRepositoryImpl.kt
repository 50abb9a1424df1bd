/*
 * Refreshes from the remote source and writes each successful result into the local store. Cached
 * reads and invalidation touch only the local store.
 */
package com.torvera.android.activities.datastore.usersstatus

import io.reactivex.Single
import javax.inject.Inject

class UsersStatusRepositoryImpl @Inject constructor(
    private val usersStatusDataStore: UsersStatusDataStore,
    private val localUsersStatusDataStore: LocalUsersStatusDataStore
) : UsersStatusRepository {

    override fun updateAndGet(): Single<UsersStatus> {
        return usersStatusDataStore.getStatus()
            .doOnSuccess { usersStatus ->
                localUsersStatusDataStore.save(usersStatus)
            }
    }

    override fun getCachedUsersStatus(): UsersStatus? =
        localUsersStatusDataStore.get()

    override fun inivalidateCache() {
        // Saving null clears the stored value, so getCachedUsersStatus returns null until the next
        // successful updateAndGet.
        localUsersStatusDataStore.save(null)
    }
}
