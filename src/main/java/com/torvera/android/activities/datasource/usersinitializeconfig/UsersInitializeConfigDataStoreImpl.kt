/*
 * Combines the remote and local sources: reads come from the local copy, and each successful
 * remote fetch overwrites it.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import io.reactivex.Single
import javax.inject.Inject

class UsersInitializeConfigDataStoreImpl @Inject constructor(
    private val usersInitializeConfigDataSource: UsersInitializeConfigDataSource,
    private val localUsersInitializeConfigDataSource: LocalUsersInitializeConfigDataSource
) : UsersInitializeConfigDataStore {
    override fun getCache(): UsersInitializeConfig? = localUsersInitializeConfigDataSource.get()
    /**
     * save runs before the value reaches subscribers; on error nothing is saved and the old cache
     * stays.
     */
    override fun updateAndGet(): Single<UsersInitializeConfig> = usersInitializeConfigDataSource.get()
        .doOnSuccess { value -> localUsersInitializeConfigDataSource.save(value) }
}
