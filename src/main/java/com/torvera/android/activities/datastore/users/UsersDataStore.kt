package com.torvera.android.activities.datastore.users

import java.io.File
import io.reactivex.Completable

/**
 * Profile writes. Every method returns a Completable rather than a decoded response body.
 */
interface UsersDataStore {
    fun putUserName(userName: String): Completable

    fun putUserIcon(photoFile: File): Completable

    fun deleteUserIcon(): Completable
}
