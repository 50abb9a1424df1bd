/*
 * Declares the user store contract, which adds a cached read, a refreshing read and cache clearing
 * to the icon and name operations.
 */
package com.torvera.android.activities.datasource.users

import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONException
import java.io.File

interface UsersDataStore {
    fun get(): Single<User>
    fun updateAndGet(): Single<User>
    @Throws(JSONException::class)
    fun deleteUserIcon(): Completable
    fun getCachedUser(): User?
    fun putUserIcon(photoFile: File): Completable
    fun putUserName(userName: String): Completable
    fun inivalidateCache()
}
