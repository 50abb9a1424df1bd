package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * The event name is fixed, so only the migration flag varies between logs.
 */
data class LoginWallShownLog(
    @field:b_2("is_jp_migrated_user")
    private val isJpMigratedUser: Boolean,
) : d_2 {

    @b_2("event")
    private val event: String = "login_wall.shown"
}
