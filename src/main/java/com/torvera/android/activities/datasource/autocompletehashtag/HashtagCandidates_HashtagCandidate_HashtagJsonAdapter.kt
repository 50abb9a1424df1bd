/*
 * Reads and writes the innermost hashtag object, which holds an id and a name. fromJson fills both
 * from the keys id and name, skips any other keys, and rejects a missing or null value. toJson
 * writes the two keys in that order.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

import com.torvera.android.activities.datasource.autocompletehashtag.HashtagCandidates.HashtagCandidate.Hashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagCandidates_HashtagCandidate_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<Hashtag>() {
    /**
     * Indices 0 and 1 select id and name in the when branches, so this order must stay in step
     * with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * This is a primitive long adapter, so an id of 42 reads as Long 42 and a fractional value
     * like 42.5 is rejected.
     */
    private val longAdapter : JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader)  : Hashtag{
        var id: Long? = null
        var name : String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0-> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id": 42} this throws for name, because id is checked first and passes.
        return Hashtag(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Hashtag?) {
        // Null is refused here, so callers that need it must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagCandidates.HashtagCandidate.Hashtag)"

}
