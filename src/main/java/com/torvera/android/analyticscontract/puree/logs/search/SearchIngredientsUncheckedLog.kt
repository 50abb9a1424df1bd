/*
 * Describes unchecking an ingredient in search. All five fields, including the event name and the
 * FindMethod ref, come from the constructor, and Gson writes each under its annotated key.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class SearchIngredientsUncheckedLog(
    @field:SerializedName("keyword")
    private var keyword: String,
    @field:SerializedName("suggestion_type")
    private var suggestionType: String,
    @field:SerializedName("position")
    private var position: String,
    @field:SerializedName("ref")
    private var ref: FindMethod,
    @field:SerializedName("event")
    private var event: String
) : PureeLog
