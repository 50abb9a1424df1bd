/*
 * Copies device and account details into the global Sentry scope, so events reported later carry
 * them. updateDeviceMetrics adds network activity, display metrics and the device id as contexts.
 * updateUserStatus sets the scope user and mirrors four account flags as tags. Each call replaces
 * the values set by the previous call.
 */
package com.torvera.android.activities.tools

import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.appinitialization.isStaff
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.utils.DeviceUtils
import io.sentry.Sentry
import io.sentry.protocol.User

object SentryUserSetting {

    fun updateDeviceMetrics(context: Context) {
        Sentry.configureScope { scope ->
            scope.setContexts("network_activity", DeviceUtils.getCurrentNetworkActivityWithoutSSID(context))
            scope.setContexts("display_metrics", DisplayUtils.getDisplayMetrics(context).toString())
            scope.setContexts("cdid", TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString())
        }
    }

    fun updateUserStatus(torveraAccount: TorveraAccount) {
        Sentry.configureScope { scope ->
            val user = User()
            // The id is null when the account has neither a user id nor a resource-owner id.
            user.id = torveraAccount.userIdOrResourceOwnerId?.toString()
            user.data = mapOf(
                "is_staff" to torveraAccount.cachedUser.isStaff().toString(),
                "is_premium_user" to torveraAccount.cachedUser.isPremiumUser().toString(),
                "has_user_data" to (torveraAccount.cachedUser != null).toString(),
                "has_no_credentials" to torveraAccount.hasNoCredentials().toString()
            )
            scope.user = user
            // These are the same four values placed in user.data above, added again as tags.
            scope.tags.apply {
                put("is_staff", torveraAccount.cachedUser.isStaff().toString())
                put("is_premium_user", torveraAccount.cachedUser.isPremiumUser().toString())
                put("has_user_data", (torveraAccount.cachedUser != null).toString())
                put("has_no_credentials", torveraAccount.hasNoCredentials().toString())
            }
        }
    }
}
