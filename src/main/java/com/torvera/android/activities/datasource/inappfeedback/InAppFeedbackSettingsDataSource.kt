/*
 * Exposes whether in-app feedback is enabled as a readable and writable flag.
 */
package com.torvera.android.activities.datasource.inappfeedback

interface InAppFeedbackSettingsDataSource {

    var isEnabled: Boolean
}
