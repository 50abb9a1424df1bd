/*
 * Puts a local cache in front of a remote users source. Reads check the cache first and fall back
 * to a fetch whose result is saved. Icon and name changes go straight to the remote source.
 */
package com.torvera.android.activities.datasource.users

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.json.JSONException
import java.io.File
import javax.inject.Inject

class UsersDataStoreImpl @Inject constructor(val usersDataSource: UsersDataSource, val localUsersDataSource: LocalUsersDataSource) : UsersDataStore {

    // Serves the cached user; fetches and caches it when nothing is cached yet.
    override fun get(): Single<User> = Maybe.fromCallable<User> { localUsersDataSource.get() }.switchIfEmpty(Single.defer { updateAndGet() })

    /**
     * The save runs in doOnSuccess, so a failed fetch leaves the cache as it was.
     */
    override fun updateAndGet(): Single<User> = usersDataSource.getMe().doOnSuccess(SaveUserConsumer<User>(this))

    @Throws(JSONException::class)
    override fun deleteUserIcon(): Completable = usersDataSource.deleteUserIcon()

    /**
     * Icon and name updates do not touch the cached user, which stays as it was until updateAndGet
     * runs.
     */
    override fun putUserIcon(photoFile: File): Completable = usersDataSource.putUserIcon(photoFile)

    override fun putUserName(userName: String): Completable = usersDataSource.putUserName(userName)

    override fun getCachedUser(): User? = localUsersDataSource.get()

    override fun inivalidateCache() = localUsersDataSource.save(null)

}
