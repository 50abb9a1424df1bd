/*
 * Contract for merging a device-ID account into another user, either with the current session or
 * with a separately supplied access token.
 */
package com.torvera.android.activities.network.garage.accountmerge

import com.torvera.android.activities.models.UserId
import io.reactivex.Completable
interface AccountMergeApiClient {
    fun mergeDeviceIdAccount(
        fromUserDeviceId: String,
        toUserId: UserId?,
        allowMergeToDeviceIdOnlyUser: Boolean
    ): Completable

    /**
     * The defaults let callers omit the target user ID and the device-ID-only flag.
     */
    fun mergeDeviceIdAccountWithAnotherAccountAccessToken(
        accessToken: String,
        fromUserDeviceId: String,
        toUserId: UserId? = null,
        allowMergeToDeviceIdOnlyUser: Boolean = false
    ): Completable
}
