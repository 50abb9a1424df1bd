package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class AppShortcutUseLog(
    @field:SerializedName("keyword")
    private val keyword: Keyword,
) : PureeLog {

    @SerializedName("event")
    private val event = "app_shortcut.use"

    enum class Keyword {
        @SerializedName("saved")
        SAVED,

        @SerializedName("create")
        CREATE,

        @SerializedName("search")
        SEARCH,

        /**
         * The LOGIN_ constants carry "_guest" tags, so the constant names and their SerializedName keys
         * differ.
         */
        @SerializedName("saved_guest")
        LOGIN_SAVED,

        @SerializedName("create_guest")
        LOGIN_CREATE,
    }
}
