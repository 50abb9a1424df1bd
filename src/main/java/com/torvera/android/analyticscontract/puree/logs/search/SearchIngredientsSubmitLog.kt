/*
 * Describes submitting an ingredient search. Every field, including event and ref, is supplied by
 * the caller, so the sent event name is whatever string is passed.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class SearchIngredientsSubmitLog(
    @field:SerializedName("event")
    private var event: String,
    @field:SerializedName("suggestion_type")
    private var suggestionType: String,
    @field:SerializedName("ref")
    private var ref: FindMethod,
    @field:SerializedName("metadata")
    private var metadata: String
) : PureeLog
