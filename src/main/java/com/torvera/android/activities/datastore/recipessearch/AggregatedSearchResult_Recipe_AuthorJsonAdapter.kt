/*
 * Maps the author object nested under a recipe's "user" key to and from Recipe.Author. Every field
 * is nullable, so fromJson never reports missing or null properties: an empty object {} yields an
 * Author whose id, name and tofuImageParams are all null, and unknown keys are skipped. toJson
 * writes all three keys in order and passes any nulls on to the delegates.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AggregatedSearchResult_Recipe_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedSearchResult.Recipe.Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

    /**
     * Uses the boxed Long type so that a JSON null can be held, unlike the primitive long type
     * requested for recipe ids.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet<Annotation>(), "tofuImageParams"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.Author)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.Author {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AggregatedSearchResult.Recipe.Author(
            id = id,
            name = name,
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, author: AggregatedSearchResult.Recipe.Author?) {
        // The Author itself must be non-null, even though all of its fields may be null.
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, author.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, author.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, author.tofuImageParams)
        writer.endObject()
    }
}
