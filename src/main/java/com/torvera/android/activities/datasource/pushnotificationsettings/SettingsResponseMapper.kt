/*
 * Turns a GarageResponse into UsersPushNotificationSettings as an RxJava Function, so it fits
 * wherever such a mapper is expected. The body is parsed with the shared moshi instance, parse
 * failures are logged and then rethrown unchanged, and a null parse result becomes an
 * IllegalStateException.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object SettingsResponseMapper : Function<GarageResponse, UsersPushNotificationSettings> {
    override fun apply(garageResponse: GarageResponse): UsersPushNotificationSettings {
        val body = garageResponse.body
        val settings = try {
            moshi.adapter(UsersPushNotificationSettings::class.java).fromJson(body)
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        }
        return settings ?: error("Response body is Null")
    }
}
