package com.torvera.android.analyticscontract.puree.logs.cooksnap

import analytics.AnalyticsLog
import json.JsonField

data class UserCooksnapsDeletedRecipeCooksnapClickLog(
    @JsonField("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String,

    @JsonField("keyword")
    private val keyword: String
) : AnalyticsLog {
    /**
     * Same payload shape as UserCooksnapsCooksnapClickLog; only this event name and the id key
     * differ.
     */
    @JsonField("event")
    private val event = "user.cooksnaps.deleted_recipe_cooksnap.click"
}
