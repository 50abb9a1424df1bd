/*
 * Keeps the auto-registration flag in a private SharedPreferences file, read and written only
 * through the interface methods.
 */
package com.torvera.android.activities.datastore.autoregistmartstation

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferenceAutoRegistrationMartStationStatusDataStore @Inject constructor(
    context: Context,
) : AutoRegistrationMartStationStatusDataStore {
    /**
     * Opened lazily on the first read or write, so construction does no preference access.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREFERENCE_KEY_AUTO_REGISTRATION_MART_STATION,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns false whenever the key has never been written, until
     * setMartStationRegisteredAutomatically runs.
     */
    override fun isMartStationAlreadyRegisteredAutomatically(): Boolean {
        return preference.getBoolean(SHARED_PREFERENCE_KEY_IS_AUTO_REGISTRATION, false)
    }

    override fun setMartStationRegisteredAutomatically() {
        // androidx edit applies the change asynchronously by default, and nothing here ever resets
        // the flag to false.
        preference.edit {
            putBoolean(SHARED_PREFERENCE_KEY_IS_AUTO_REGISTRATION, true)
        }
    }
    companion object {
        private const val SHARED_PREFERENCE_KEY_AUTO_REGISTRATION_MART_STATION =
            "auto_registration_mart_station"
        private const val SHARED_PREFERENCE_KEY_IS_AUTO_REGISTRATION = "is_auto_registration"
    }
}
