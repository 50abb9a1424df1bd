/*
 * Reads and saves the last push token, along with its app version code and user id.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens

interface LocalPushNotificationTokensDataSource {
    val token: String?
    val versionCode: Long?
    val userId: Long?
    fun save(token: String, versionCode: Long, userId: Long)
}
