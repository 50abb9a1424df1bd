/*
 * Holds the fields of a mention-suggestions analytics event, which Gson writes under each
 * SerializedName key; unlike the mylibrary logs, the event value is passed in by the caller
 * instead of being fixed in the class.
 */
package com.torvera.android.analyticscontract.puree.logs.mentions

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.interceptdialog.InterceptDialogLog
import com.google.gson.annotations.SerializedName

data class MentionSuggestionsLog(
    @SerializedName("event")
    private val event: InterceptDialogLog.Event,
    @SerializedName("keyword")
    private val keyword: InterceptDialogLog.Keyword,
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("resource_id")
    private val resourceId: String?,
    @SerializedName("torvera_id")
    private val torveraId: String?
) : PureeLog
