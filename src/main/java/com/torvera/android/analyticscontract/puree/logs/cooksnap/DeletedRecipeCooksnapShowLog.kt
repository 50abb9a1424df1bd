package com.torvera.android.analyticscontract.puree.logs.cooksnap

import analytics.AnalyticsLog
import json.JsonField

data class DeletedRecipeCooksnapShowLog(
    @JsonField("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String
) : AnalyticsLog {

    /**
     * The event name alone separates this class from DeletedRecipeCooksnapDeleteLog.
     */
    @JsonField("event")
    private val event = "deleted_recipe_cooksnap.show"
}
