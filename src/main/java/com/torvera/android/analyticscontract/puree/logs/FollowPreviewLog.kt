package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * Both properties are var, so equality and hashCode follow any later reassignment.
 */
data class FollowPreviewLog(
    @field:b_2("event")
    private var event: Event,

    @field:b_2("ref")
    private var ref: EventRef
) : d_2 {

    enum class Event {

        @b_2("user.followers_preview.view")
        FOLLOWERS_PREVIEW,

        @b_2("user.following_preview.view")
        FOLLOWING_PREVIEW
    }

    enum class EventRef {

        @b_2("profile_page")
        PROFILE,

        @b_2("settings_page")
        SETTINGS
    }
}
