/*
 * Repository contract that combines a remote refresh with a locally cached UsersStatus.
 */
package com.torvera.android.activities.datastore.usersstatus

import io.reactivex.Single

interface UsersStatusRepository {

    fun updateAndGet(): Single<UsersStatus>

    fun getCachedUsersStatus(): UsersStatus?

    fun inivalidateCache()

}
