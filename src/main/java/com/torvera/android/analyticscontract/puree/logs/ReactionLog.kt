/*
 * Describes adding or removing a reaction on a recipe, cooking tip or cooksnap as a record that
 * Gson turns into JSON. The Event enum picks which of the six actions is sent, and find_method,
 * ref and via may each be null.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.reactions.ReactionLogRef
import com.google.gson.annotations.SerializedName

data class ReactionLog(
    @SerializedName("event") private val event: Event,
    @SerializedName("target") private val reaction: String,
    @SerializedName("resource_id") private val resourceId: String,
    @SerializedName("find_method") private val findMethod: FindMethod?,
    @SerializedName("ref") private val ref: ReactionLogRef?,
    @SerializedName("via") private val via: Via?
) : PureeLog {

    /**
     * Gson writes each constant as its SerializedName text, so RECIPE_REACT appears as
     * recipe.react in the JSON rather than as the constant name.
     */
    enum class Event {
        @SerializedName("recipe.react")
        RECIPE_REACT,

        @SerializedName("recipe.unreact")
        RECIPE_UNREACT,

        @SerializedName("cooking_tip.react")
        TIP_REACT,

        @SerializedName("cooking_tip.unreact")
        TIP_UNREACT,

        @SerializedName("cooksnap.react")
        COOKSNAP_REACT,

        @SerializedName("cooksnap.unreact")
        COOKSNAP_UNREACT
    }
}
