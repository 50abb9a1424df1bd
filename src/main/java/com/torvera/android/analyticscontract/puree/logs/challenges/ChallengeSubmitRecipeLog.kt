package com.torvera.android.analyticscontract.puree.logs.challenges

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Only the challenge id varies. The property is challengeId but its key is "contest_id". ref and
 * via are fixed.
 */
class ChallengeSubmitRecipeLog(
    @JsonField("contest_id") private val challengeId: String
) : AnalyticsLog {
    @JsonField("event")
    private val event = "challenge_recipe_selector.navigate_to"

    @JsonField("ref")
    private val ref = FindMethod.CHALLENGE_PAGE

    @JsonField("via")
    private val via = Via.SUBMIT_RECIPE
}
