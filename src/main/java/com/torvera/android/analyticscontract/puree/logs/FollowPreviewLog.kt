/*
 * Records a view of a followers or following preview. Gson writes each enum constant as its
 * SerializedName string, not its Kotlin name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class FollowPreviewLog(
    @field:SerializedName("event")
    private var event: Event,

    @field:SerializedName("ref")
    private var ref: EventRef
) : PureeLog {

    enum class Event {

        @SerializedName("user.followers_preview.view")
        FOLLOWERS_PREVIEW,

        @SerializedName("user.following_preview.view")
        FOLLOWING_PREVIEW
    }

    /**
     * Tells which screen the preview was opened from; for example, PROFILE is sent as
     * "profile_page".
     */
    enum class EventRef {

        @SerializedName("profile_page")
        PROFILE,

        @SerializedName("settings_page")
        SETTINGS
    }
}
