package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

data class FirebaseInAppMessageClickedLog(
    private val titleCampaign: String
) : d_2 {
    @b_2("event")
    private val event: String = "intercept_dialog.click"

    /**
     * Built once from titleCampaign: "Spring Sale" gives "marketing_intercept_spring_sale". Only
     * spaces become underscores.
     */
    @b_2("keyword")
    private val titleCampaignWithPrefix: String = "marketing_intercept_$titleCampaign".lowercase().replace(" ", "_")
}
