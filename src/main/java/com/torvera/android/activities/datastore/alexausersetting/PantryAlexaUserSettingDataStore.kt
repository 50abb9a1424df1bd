/*
 * Contract that returns one user's Alexa setting as an RxJava Single.
 */
package com.torvera.android.activities.datastore.alexausersetting

import io.reactivex.Single

interface PantryAlexaUserSettingDataStore {

    fun getAlexaUserSetting(userId: Long): Single<AlexaUserSetting>
}
