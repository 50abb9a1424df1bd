/*
 * Writes the four variables of GetUserSentTsukurepoQuery as JSON name/value pairs in a fixed
 * order, and refuses to read them back from JSON.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
// region Variables
public object GetUserSentTsukurepoQuery_VariablesAdapter : Adapter<GetUserSentTsukurepoQuery> {
    /**
     * Always throws. The adapter only writes, so any attempt to parse these variables from JSON
     * fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits name/value pairs only, with no beginObject or endObject, so the caller must already
     * have opened the object. A null endCursor or keyword is still written, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery) {
        writer.name("userId")
        LongAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("keyword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)
    }
}
