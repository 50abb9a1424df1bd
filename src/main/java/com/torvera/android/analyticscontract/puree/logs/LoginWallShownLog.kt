/*
 * Records that the login wall was shown, with a fixed event name and a flag for whether the user
 * was JP-migrated.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class LoginWallShownLog(
    @field:SerializedName("is_jp_migrated_user")
    private val isJpMigratedUser: Boolean,
) : PureeLog {

    @SerializedName("event")
    private val event: String = "login_wall.shown"
}
