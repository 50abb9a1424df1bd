/*
 * Converts the Hashtag type nested in AggregatedSearchResult.Recipe.SearchHashtagTsukurepo to and
 * from a JSON object with the keys "id" and "name", using Moshi. A Long adapter and a String
 * adapter are fetched from the Moshi instance once, at construction, and reused on every call.
 * fromJson accepts the keys in any order, skips unknown ones, and builds the object only after the
 * closing brace, and both fields are required. toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AggregatedSearchResult_Recipe_SearchHashtagTsukurepo_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag>() {
    /**
     * The position of each key sets what selectName returns: 0 for "id", 1 for "name", and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String =
        "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the delegate throws at once, and a repeated key simply overwrites
                // the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                "id",
                "id",
                reader
            )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "name",
                "name",
                reader
            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"a"} ends the loop with id still null, so missingProperty is thrown
        // for id.
        return AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
