package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

data class FirebaseInAppMessageImpressionLog(
    private val titleCampaign:  String
) : d_2 {
    @b_2("event")
    private val event: String = "intercept_dialog.show"

    /**
     * Same prefixing as the clicked log: "Spring Sale" gives "marketing_intercept_spring_sale".
     */
    @b_2("keyword")
    private val titleCampaignWithPrefix: String = "marketing_intercept_$titleCampaign".lowercase().replace(" ", "_")
}
