/*
 * Sends a caller-chosen event name and keyword string as a log; the class adds no fixed values.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class FeatureTogglesLog(
    @field:SerializedName("event")
    private var event: String,
    @field:SerializedName("keyword")
    private var keyword: String
) : PureeLog
