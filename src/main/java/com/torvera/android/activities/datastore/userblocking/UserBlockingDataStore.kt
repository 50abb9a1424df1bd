package com.torvera.android.activities.datastore.userblocking

import com.torvera.android.activities.models.UserId

import yi.b_2

/**
 * userId owns the blocking list; targetUserId is the user added to it or removed from it.
 */
interface UserBlockingDataStore {
    fun add(
        userId: UserId,
        targetUserId: UserId,
    ): b_2

    fun delete(
        userId: UserId,
        targetUserId: UserId
    ): b_2
}
