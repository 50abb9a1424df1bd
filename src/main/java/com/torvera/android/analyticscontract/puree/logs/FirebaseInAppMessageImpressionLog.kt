/*
 * Has the same shape as the click log, but records the in-app message being shown, under the event
 * "intercept_dialog.show".
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class FirebaseInAppMessageImpressionLog(
    private val titleCampaign:  String
) : PureeLog {
    @SerializedName("event")
    private val event: String = "intercept_dialog.show"

    /**
     * Only spaces become underscores, after the whole prefixed title is lowercased; other
     * whitespace, such as tabs, stays as it is.
     */
    @SerializedName("keyword")
    private val titleCampaignWithPrefix: String = "marketing_intercept_$titleCampaign".lowercase().replace(" ", "_")
}
