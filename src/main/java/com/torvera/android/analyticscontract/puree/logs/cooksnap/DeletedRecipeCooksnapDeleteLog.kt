package com.torvera.android.analyticscontract.puree.logs.cooksnap

import analytics.AnalyticsLog
import json.JsonField

data class DeletedRecipeCooksnapDeleteLog(
    @JsonField("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String
) : AnalyticsLog {

    /**
     * Fixed event name; only the cooksnap id varies between instances.
     */
    @JsonField("event")
    private val event = "deleted_recipe_cooksnap.delete"
}
