/*
 * Writes the query's keyword, limit and endCursor variables as JSON fields. Reading variables back
 * always throws.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.GetUserAllRecipeQuery

object GetUserAllRecipeQuery_VariablesAdapter : Adapter<GetUserAllRecipeQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserAllRecipeQuery {
        // Every call throws IllegalStateException, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserAllRecipeQuery
    ) {
        // keyword and endCursor go through the nullable string adapter, so null is written as JSON
        // null instead of being left out. limit is written as a non-null Int.
        writer.name("keyword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
