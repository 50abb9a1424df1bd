/*
 * Writes the variables of GetFollowingUsersQuery (userId, limit and endCursor) as named JSON
 * values taken from the query's properties, so this adapter can only write and never read.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.GetFollowingUsersQuery

object GetFollowingUsersQuery_VariablesAdapter: Adapter<GetFollowingUsersQuery> {
    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery {
        // fromJson always throws an IllegalStateException through error().
        error("Input type used in output position")
    }


    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery) {
        // Only names and values are written; the surrounding braces are not written here.
        writer.name("userId")
        LongAdapter.toJson(writer, customScalarAdapters,
            value.userId
        )

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.limit
        )

        writer.name("endCursor")
        // userId and limit use non-null adapters, while a null endCursor is written as an explicit
        // JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.endCursor
        )
    }
}
