package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * This is a plain class, not a data class, so instances compare by identity.
 */
class JpSessionMigrationSuccessLog(
    @field:b_2("premium")
    private val premium: Boolean,

    @field:b_2("has_bookmarks")
    private val hasBookmarks: Boolean
) : d_2 {

    @b_2("event")
    private val event: String = "jp_session_migration.success"
}
