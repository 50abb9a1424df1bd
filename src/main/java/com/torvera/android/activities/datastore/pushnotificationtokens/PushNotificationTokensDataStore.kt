/*
 * Registers a push token remotely; the Completable signals only success or failure.
 */
package com.torvera.android.activities.datastore.pushnotificationtokens

import io.reactivex.Completable

interface PushNotificationTokensDataStore {

    fun registerToken(token: String): Completable

}
