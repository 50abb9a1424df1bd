/*
 * Opens the system notification settings for this app by building an outgoing destination from the
 * context's package name and passing it to the navigation controller.
 */
package com.torvera.android.activities.viper.pushsetting

import android.content.Context
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations

internal class PushSettingRouting(
    private val context: Context,
    private val navigationController: NavigationController
) : PushSettingContract.Routing {

    override fun navigateSettingsApp() {
        val packageName = context.packageName
        val outgoingDestination = OutgoingDestinations.applicationNotificationSetting(packageName)
        navigationController.navigate(outgoingDestination)
    }
}
