/*
 * Records a tap on view all in the from-my-library section. The recipeIds are turned into metadata
 * when the object is built; for example, ids 12 and 34 each become a quoted item before joining.
 */
package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.google.gson.annotations.SerializedName

data class FromMyLibraryViewAllClick(
    @field:SerializedName("keyword") private val keyword: String,
    private val recipeIds: List<String>,
) : PureeLog {
    @SerializedName("event")
    private val event = "search.from_mylibrary_view_all.click"

    // Recipe ids joined with each id wrapped in double quotes
    @SerializedName("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { "\"$it\"" }
}
