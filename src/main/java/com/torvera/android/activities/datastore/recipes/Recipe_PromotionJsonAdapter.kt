/*
 * Converts a Recipe.Promotion to and from a JSON object with six optional string fields. fromJson
 * walks the object key by key, matches each name to an index in options, stores the value in a
 * local, and builds the Promotion after the object closes. toJson writes the same six keys in the
 * same order. Both directions share one nullable string adapter taken from the Moshi instance at
 * construction.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Promotion>() {

    /**
     * selectName returns a position in this list, so "type" is 0 and "rule_url" is 5. The list
     * must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "type_name",
            "description",
            "title",
            "top_url",
            "rule_url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Promotion)"

    /**
     * Every field is optional: a missing key or a JSON null leaves the value null, and a repeated
     * key keeps its last value. For {"title":"A","x":1}, "title" selects 3 and "x" selects -1 and
     * is skipped, giving a Promotion with title "A" and the other five fields null.
     */
    override fun fromJson(reader: JsonReader): Recipe.Promotion {
        var type: String? = null
        var typeName: String? = null
        var description: String? = null
        var title: String? = null
        var topUrl: String? = null
        var ruleUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> typeName = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> topUrl = nullableStringAdapter.fromJson(reader)
                5 -> ruleUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader is left positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Promotion(
            type = type,
            typeName = typeName,
            description = description,
            title = title,
            topUrl = topUrl,
            ruleUrl = ruleUrl,
        )
    }

    /**
     * Each key is written even when its value is null. Whether that null appears or the pair is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, promotion: Recipe.Promotion?) {
        if (promotion == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, promotion.type)

        writer.name("type_name")
        nullableStringAdapter.toJson(writer, promotion.typeName)

        writer.name("description")
        nullableStringAdapter.toJson(writer, promotion.description)

        writer.name("title")
        nullableStringAdapter.toJson(writer, promotion.title)

        writer.name("top_url")
        nullableStringAdapter.toJson(writer, promotion.topUrl)

        writer.name("rule_url")
        nullableStringAdapter.toJson(writer, promotion.ruleUrl)

        writer.endObject()
    }
}
