/*
 * Contract for loading and caching initialization data: cached user and config, an
 * update-announcement stream, a refresh call and cache clearing.
 */
package com.torvera.android.activities.datastore.appinitialization

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface AppInitializationRepository {
    val cachedUser: TorveraUser?
    val cachedUsersInitializeConfig: UsersInitializeConfig?
    val updateAnnouncementFlow: Flow<AppUpdateAnnouncement?>
    fun updateUserData(): Single<AppInitialization>
    fun invalidateCache()
}
