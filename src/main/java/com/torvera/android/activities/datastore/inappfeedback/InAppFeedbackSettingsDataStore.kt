/*
 * Declares how the on/off in-app feedback setting is read and written.
 */
package com.torvera.android.activities.datastore.inappfeedback

interface InAppFeedbackSettingsDataStore {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
}
