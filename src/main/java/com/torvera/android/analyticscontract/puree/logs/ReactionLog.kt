package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.reactions.ReactionLogRef
import hn.b_2

/**
 * Data class equality covers all six fields; findMethod, ref and via may be null.
 */
data class ReactionLog(
    @b_2("event") private val event: Event,
    @b_2("target") private val reaction: String,
    @b_2("resource_id") private val resourceId: String,
    @b_2("find_method") private val findMethod: FindMethod?,
    @b_2("ref") private val ref: ReactionLogRef?,
    @b_2("via") private val via: Via?
) : AnalyticsLog {

    /**
     * One react/unreact pair for each of recipe, cooking tip and cooksnap.
     */
    enum class Event {
        @b_2("recipe.react")
        RECIPE_REACT,

        @b_2("recipe.unreact")
        RECIPE_UNREACT,

        @b_2("cooking_tip.react")
        TIP_REACT,

        @b_2("cooking_tip.unreact")
        TIP_UNREACT,

        @b_2("cooksnap.react")
        COOKSNAP_REACT,

        @b_2("cooksnap.unreact")
        COOKSNAP_UNREACT
    }
}
