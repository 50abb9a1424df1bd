/*
 * Describes a challenge page visit, with the challenge id and entry screen required and via and
 * find method optional.
 */
package com.torvera.android.analyticscontract.puree.logs.challenges

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode use only the four constructor values; event, declared in
 * the body, is left out, which changes nothing since it never varies.
 */
data class ChallengeVisitLog(
    @SerializedName("contest_id")
    private val challengeId: String,
    @SerializedName("ref")
    private val ref: ChallengeEventRef,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("find_method")
    private val findMethod: FindMethod? = null
) : PureeLog {
    /**
     * Declared in the body so callers cannot set it, yet Gson still writes it.
     */
    @SerializedName("event")
    private val event = "challenge.visit"
}
