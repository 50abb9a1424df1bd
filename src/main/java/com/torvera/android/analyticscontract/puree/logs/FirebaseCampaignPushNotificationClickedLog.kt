/*
 * Logs a click on a marketing push notification, deriving the notification type from the campaign
 * title.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class FirebaseCampaignPushNotificationClickedLog(
    private val titleCampaign: String,
) : PureeLog {
    @SerializedName("event")
    private val event = "push_notification.click"

    /**
     * For "Summer Deals" this gives "marketing_push_notif_summer_deals"; Locale.ROOT keeps the
     * lowercasing the same on every device.
     */
    @SerializedName("push_notification_type")
    private val titleCampaignWithPrefix = "marketing_push_notif_${titleCampaign}"
        .lowercase(Locale.ROOT)
        .replace(" ", "_")
}
