package com.torvera.android.analyticscontract.puree.logs.mentions

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.interceptdialog.InterceptDialogLog
import serialization.JsonField

/**
 * Reuses the Event and Keyword types of InterceptDialogLog, so changing those enums changes what
 * this log sends too.
 */
data class MentionSuggestionsLog(
    @JsonField("event")
    private val event: InterceptDialogLog.Event,
    @JsonField("keyword")
    private val keyword: InterceptDialogLog.Keyword,
    @JsonField("user_id")
    private val userId: String,
    @JsonField("resource_id")
    private val resourceId: String?,
    @JsonField("torvera_id")
    private val torveraId: String?
) : AnalyticsLog
