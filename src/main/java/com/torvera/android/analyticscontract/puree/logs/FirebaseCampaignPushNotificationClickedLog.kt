package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2
import java.util.Locale

data class FirebaseCampaignPushNotificationClickedLog(
    private val titleCampaign: String,
) : AnalyticsLog {
    @b_2("event")
    private val event = "push_notification.click"

    /**
     * Example: "Summer Sale" becomes "marketing_push_notif_summer_sale". Locale.ROOT keeps the
     * lowercasing independent of the device language.
     */
    @b_2("push_notification_type")
    private val titleCampaignWithPrefix = "marketing_push_notif_${titleCampaign}"
        .lowercase(Locale.ROOT)
        .replace(" ", "_")
}
