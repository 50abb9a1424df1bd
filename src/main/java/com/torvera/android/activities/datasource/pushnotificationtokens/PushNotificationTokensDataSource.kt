/*
 * Contract for sending a push token to a remote service as a Completable.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens

import io.reactivex.Completable
import org.json.JSONException

interface PushNotificationTokensDataSource {
    @Throws(JSONException::class)
    fun registerToken(token: String): Completable
}
