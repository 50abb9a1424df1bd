/*
 * Writes the variables of a GetFollowersQuery as JSON fields, while reading them back is not
 * supported and fails.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.GetFollowersQuery

object GetFollowersQuery_VariablesAdapter : Adapter<GetFollowersQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery {
        // Parsing is not supported here: any call throws an IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the three variables as name-value pairs into an object the caller opens; for userId
     * 42, limit 20 and no cursor this gives "userId":42,"limit":20,"endCursor":null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery) {
        writer.name("userId")
        LongAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
