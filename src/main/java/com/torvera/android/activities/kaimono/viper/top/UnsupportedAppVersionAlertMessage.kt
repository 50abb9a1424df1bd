/*
 * Returns the unsupported-app-version alert message from string resources, looked up through the
 * Context given at each call.
 */
package com.torvera.android.activities.kaimono.viper.top

import android.content.Context
import com.torvera.android.activities.kaimono.R

internal object UnsupportedAppVersionAlertMessage : (Context) -> String{
    override fun invoke(context: Context): String {
        return context.getString(R.string.kaimono_unsupported_app_version_alert_message)
    }
}
