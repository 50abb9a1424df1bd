/*
 * Holds one push token together with a version code and user id; each getter may return null.
 */
package com.torvera.android.activities.datastore.pushnotificationtokens

import com.torvera.android.activities.models.UserId

interface LocalPushNotificationTokensDataStore {

    fun getToken(): String?

    fun getVersionCode(): Long?

    fun getUserId(): UserId?

    fun save(token: String, versionCode: Long, userId: UserId)

}
