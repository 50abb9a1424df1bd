/*
 * Records a click on an in-app message as a PureeLog, with a fixed event name and a keyword built
 * from the campaign title.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class FirebaseInAppMessageClickedLog(
    private val titleCampaign: String
) : PureeLog {
    @SerializedName("event")
    private val event: String = "intercept_dialog.click"

    /**
     * The keyword is lowercased first, then spaces become underscores: a title of "Summer Sale"
     * gives "marketing_intercept_summer_sale".
     */
    @SerializedName("keyword")
    private val titleCampaignWithPrefix: String = "marketing_intercept_$titleCampaign".lowercase().replace(" ", "_")
}
