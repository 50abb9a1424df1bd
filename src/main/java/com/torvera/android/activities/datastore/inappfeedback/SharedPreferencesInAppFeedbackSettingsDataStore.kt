/*
 * Stores the in-app feedback flag as one boolean in a private shared-preferences file. Reading it
 * gives false until setEnabled has been called.
 */
package com.torvera.android.activities.datastore.inappfeedback

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferencesInAppFeedbackSettingsDataStore @Inject constructor(
    context: Context
) : InAppFeedbackSettingsDataStore {

    private val sharedPreferences =
        context.getSharedPreferences("in_app_feedback", Context.MODE_PRIVATE)

    override fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean(ENABLED, false)
    }

    override fun setEnabled(enabled: Boolean) {
        return with(sharedPreferences.edit()) {
            putBoolean(ENABLED, enabled)
            // apply() writes to disk in the background, so setEnabled returns before the write
            // finishes, while isEnabled on the same preferences sees the new value at once.
            apply()
        }
    }

    companion object {
        const val ENABLED = "enabled"
    }
}
