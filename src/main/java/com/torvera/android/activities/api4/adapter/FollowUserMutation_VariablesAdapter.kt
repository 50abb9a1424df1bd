/*
 * Writes the FollowUser mutation's variables as a single field, input, which
 * FollowUserInput_InputAdapter serializes as a JSON object through obj(). Reading variables back
 * is not supported.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.FollowUserMutation
import com.torvera.android.activities.api4.type.adapter.FollowUserInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object FollowUserMutation_VariablesAdapter : Adapter<FollowUserMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation {
        // fromJson has no decoding path, so any call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation) {
        writer.name("input")
        FollowUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
