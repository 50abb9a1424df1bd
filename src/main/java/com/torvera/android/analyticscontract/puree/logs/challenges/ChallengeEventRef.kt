package com.torvera.android.analyticscontract.puree.logs.challenges

import json.JsonField

/**
 * Renaming a constant leaves its annotation value unchanged; keep the two apart.
 */
enum class ChallengeEventRef {
    @JsonField("feed")
    CHALLENGE_FEED,

    @JsonField("create_page")
    CREATE_PAGE,

    @JsonField("challenge_list_page")
    CHALLENGE_LIST_PAGE
}
