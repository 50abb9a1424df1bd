/*
 * Declares add and delete on a user and target-user pair, each reporting only completion or
 * failure.
 */
package com.torvera.android.activities.datastore.userblocking

import com.torvera.android.activities.models.UserId

import io.reactivex.Completable

interface UserBlockingDataStore {
    fun add(
        userId: UserId,
        targetUserId: UserId,
    ): Completable

    fun delete(
        userId: UserId,
        targetUserId: UserId
    ): Completable
}
