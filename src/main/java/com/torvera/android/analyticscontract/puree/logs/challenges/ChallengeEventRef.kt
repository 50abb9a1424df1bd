/*
 * Gives the screens a challenge visit can start from, and Gson writes each one as its annotated
 * lowercase string.
 */
package com.torvera.android.analyticscontract.puree.logs.challenges

import com.google.gson.annotations.SerializedName

enum class ChallengeEventRef {
    /**
     * CHALLENGE_FEED is written as just feed.
     */
    @SerializedName("feed")
    CHALLENGE_FEED,

    @SerializedName("create_page")
    CREATE_PAGE,

    @SerializedName("challenge_list_page")
    CHALLENGE_LIST_PAGE
}
