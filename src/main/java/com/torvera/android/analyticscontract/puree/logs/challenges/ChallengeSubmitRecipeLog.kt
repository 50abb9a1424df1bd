/*
 * Logs navigation from a challenge page to the recipe selector to submit a recipe; only the
 * challenge id varies, while event, ref and via are fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.challenges

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * challengeId appears in the JSON under the key contest_id, not challengeId.
 */
class ChallengeSubmitRecipeLog(
    @SerializedName("contest_id") private val challengeId: String
) : PureeLog {
    @SerializedName("event")
    private val event = "challenge_recipe_selector.navigate_to"

    /**
     * Written through FindMethod's own Gson mapping, and every instance carries the same value.
     */
    @SerializedName("ref")
    private val ref = FindMethod.CHALLENGE_PAGE

    @SerializedName("via")
    private val via = Via.SUBMIT_RECIPE
}
