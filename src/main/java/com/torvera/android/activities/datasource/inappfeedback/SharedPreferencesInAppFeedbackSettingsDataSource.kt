/*
 * Stores the in-app feedback flag under the key enabled in a private preferences file named
 * in_app_feedback.
 */
package com.torvera.android.activities.datasource.inappfeedback

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferencesInAppFeedbackSettingsDataSource @Inject constructor(
    context: Context
) : InAppFeedbackSettingsDataSource {

    private val sharedPreferences = context.getSharedPreferences("in_app_feedback", Context.MODE_PRIVATE)

    /**
     * Reads false until a value is written, and the setter's core-ktx edit block applies the
     * change asynchronously.
     */
    override var isEnabled: Boolean
        get() = sharedPreferences.getBoolean("enabled", false)
        set(value) = sharedPreferences.edit { putBoolean("enabled", value) }
}
