/*
 * Describes the ingredient prompt being shown in search. Metadata and suggestion type come from
 * the caller, while the event name and the FindMethod.SEARCH ref are set in the body.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class SearchIngredientsShowLog(
    @field:SerializedName("metadata")
    private var metadata: String,
    @field:SerializedName("suggestion_type")
    private var suggestionType: String
) : PureeLog {

    @field:SerializedName("event")
    private var event: String = "search.ingredients_prompt.show"

    @field:SerializedName("ref")
    private var ref: FindMethod = FindMethod.SEARCH
}
