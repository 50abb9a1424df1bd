/*
 * Records a successful JP session migration with two flags. It is a plain class, so unlike the
 * data-class logs it uses identity equality and has no generated toString.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class JpSessionMigrationSuccessLog(
    @field:SerializedName("premium")
    private val premium: Boolean,

    @field:SerializedName("has_bookmarks")
    private val hasBookmarks: Boolean
) : PureeLog {

    @SerializedName("event")
    private val event: String = "jp_session_migration.success"
}
