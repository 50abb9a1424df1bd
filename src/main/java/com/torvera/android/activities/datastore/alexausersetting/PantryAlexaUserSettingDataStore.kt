package com.torvera.android.activities.datastore.alexausersetting

import ul.t_2

interface PantryAlexaUserSettingDataStore {

    /**
     * Loads the Alexa setting for the user with this id.
     */
    fun getAlexaUserSetting(userId: Long): t_2<AlexaUserSetting>
}
