/*
 * Describes a recipe history entry that Gson serializes. The event is required, while the recipe
 * id, pinned flag and referrer are optional. The Builder starts from the event and fills the
 * optional fields through chained setters.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class VisitedHistoryLog(
    @SerializedName("event") private val event: String,
    @SerializedName("recipe_id") var recipeId: Long? = null,
    @SerializedName("pinned") var pinned: Boolean? = null,
    @SerializedName("referrer") var referrer: String? = null
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "recipe_history"

    /**
     * Builds a fresh pretty-printing Gson on each call. It therefore shows the default reflective
     * JSON, including the fixed table_name.
     */
    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }

    class Builder(event: String) {
        /**
         * The builder changes and returns this one instance. Setters called after build()
         * therefore change a log that has already been returned.
         */
        private var visitedHistoryLog = VisitedHistoryLog(event)

        fun build(): VisitedHistoryLog {
            return visitedHistoryLog
        }

        fun setPinned(pinned: Boolean?): Builder {
            visitedHistoryLog.pinned = pinned
            return this
        }

        fun setRecipeId(recipeId: Long?): Builder {
            visitedHistoryLog.recipeId = recipeId
            return this
        }

        fun setReferrer(referrer: String): Builder {
            visitedHistoryLog.referrer = referrer
            return this
        }
    }
}
