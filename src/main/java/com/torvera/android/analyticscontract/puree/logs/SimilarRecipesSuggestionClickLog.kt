/*
 * Describes a click on a similar-recipe suggestion as a Puree log record that Gson turns into
 * JSON. The fixed event and ref values declared in the class body are added beside the constructor
 * fields.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SimilarRecipesSuggestionClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("resource_id") private val resourceId: String?,
    @SerializedName("premium") private val premium: Boolean,
    @SerializedName("keyword") private val keyword: Keyword,
    @SerializedName("suggestion_type") private val suggestionType: String?,
) : PureeLog {

    /**
     * Gson serializes body fields like constructor fields, so every record carries this event name
     * and the ref "recipe".
     */
    @SerializedName("event")
    private val event: String = "similar_recipes_suggestion.click"

    @SerializedName("ref")
    private val ref: String = "recipe"

    /**
     * Each value is written as its SerializedName name, e.g. SUBSCRIBE_BUTTON becomes
     * "subscribe_button".
     */
    enum class Keyword {
        @SerializedName("subscribe_button")
        SUBSCRIBE_BUTTON,
        @SerializedName("recipe")
        RECIPE,
    }
}
