/*
 * Logs how an incoming universal link was handled. It marks the link SUPPORTED or UNSUPPORTED and
 * sends its action, target, optional recipe id and via, metadata, and a keyword map written out as
 * a JSON object.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class DeepLinkLog(
    @field:SerializedName("action")
    private val logAction: String?,
    @field:SerializedName("target")
    private val logTarget: String?,
    @field:SerializedName("recipe_id")
    private val recipeId: String? = null,
    @field:SerializedName("event")
    private val event: Event,
    @field:SerializedName("metadata")
    private val metadata: String?,
    @field:SerializedName("via")
    private val via: Via? = null,
    @field:SerializedName("keyword")
    private val keywords: Map<String, Any>,
) : PureeLog {

    enum class Event {
        @SerializedName("universal_link.unsupported")
        UNSUPPORTED,

        @SerializedName("universal_link.supported")
        SUPPORTED
    }

    enum class CustomLogAction {
        @SerializedName("premium")
        PREMIUM;

        /**
         * Gives "premium" for PREMIUM, which matches its SerializedName, so string use and Gson
         * output agree.
         */
        override fun toString(): String {
            return name.lowercase()
        }
    }
}
