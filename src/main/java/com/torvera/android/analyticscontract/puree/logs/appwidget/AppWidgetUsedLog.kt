/*
 * Records use of the app widget by pairing the widget's state with where it led, under the fixed
 * event name app_widget.use.
 */
package com.torvera.android.analyticscontract.puree.logs.appwidget

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

/**
 * Both enums are written through their own SerializedName values, so keyword becomes a phrase such
 * as "no saved recipes".
 */
class AppWidgetUsedLog(
    @SerializedName("keyword")
    private val keyword: WidgetStateKeyword,
    @SerializedName("ref")
    private val ref: EventRef
) : PureeLog {
    @SerializedName("event")
    private val event = "app_widget.use"
}
