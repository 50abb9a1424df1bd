/*
 * Converts the object nested inside Recipe.ServiceData to and from JSON, with one optional integer
 * and two optional string fields. fromJson collects each recognized key into a local and builds
 * the object after the closing brace. toJson writes the three keys back in options order. The
 * string adapter is shared by the tips and user_history fields.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_ServiceData_TorveraComJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.ServiceData.TorveraCom>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guide_status_id", "tips", "user_history")

    /**
     * Asks for the boxed Integer type rather than the primitive int, so the adapter can give back
     * null for a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "guideStatusId",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tips",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.ServiceData.TorveraCom)"

    /**
     * No field is required. An empty object {} yields all three values null, and
     * {"guide_status_id":3,"tips":null} yields guideStatusId 3 with both strings null. A repeated
     * key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Recipe.ServiceData.TorveraCom {
        var guideStatusId: Int? = null
        var tips: String? = null
        var userHistory: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> guideStatusId = nullableIntAdapter.fromJson(reader)
                1 -> tips = nullableStringAdapter.fromJson(reader)
                2 -> userHistory = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.ServiceData.TorveraCom(
            guideStatusId = guideStatusId,
            tips = tips,
            userHistory = userHistory,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        com: Recipe.ServiceData.TorveraCom?,
    ) {
        if (com == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("guide_status_id")
        nullableIntAdapter.toJson(writer, com.guideStatusId)

        writer.name("tips")
        nullableStringAdapter.toJson(writer, com.tips)

        writer.name("user_history")
        nullableStringAdapter.toJson(writer, com.userHistory)

        writer.endObject()
    }
}
