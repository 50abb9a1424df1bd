/*
 * Declares the reactive user operations: fetching the current user, removing or uploading its
 * icon, and changing its name.
 */
package com.torvera.android.activities.datasource.users

import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONException
import java.io.File

interface UsersDataSource {
    fun getMe(): Single<User>
    @Throws(JSONException::class)
    fun deleteUserIcon(): Completable
    fun putUserIcon(photoFile: File): Completable
    fun putUserName(userName: String): Completable
}
