/*
 * Maps a JSON object with keys "guide_status_id", "tips" and "user_history" to and from a
 * TorveraCom whose fields are all nullable. fromJson fills locals as keys arrive in any order and
 * skips unknown keys. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Recipe_ServiceData_TorveraComJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.ServiceData.TorveraCom>() {
    /**
     * Positions here match the when branches in fromJson: 0 is the status id, 1 is tips and 2 is
     * user history.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guide_status_id", "tips", "user_history")

    /**
     * Requested for the boxed Integer type, so a JSON null comes back as a Kotlin null instead of
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "guideStatusId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "tips")

    public override fun toString(): String = "GeneratedJsonAdapter(Recipe.ServiceData.TorveraCom)"

    public override fun fromJson(reader: JsonReader): Recipe.ServiceData.TorveraCom {
        var guideStatusId: Int? = null
        var tips: String? = null
        var userHistory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> guideStatusId = nullableIntAdapter.fromJson(reader)
                1 -> tips = nullableStringAdapter.fromJson(reader)
                2 -> userHistory = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required: a missing key and a JSON null both leave null, so {} yields a
        // TorveraCom with all three fields null.
        return Recipe.ServiceData.TorveraCom(
            guideStatusId = guideStatusId,
            tips = tips,
            userHistory = userHistory
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Recipe.ServiceData.TorveraCom?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guide_status_id")
        // Whether a null field is written as "key": null or dropped depends on the writer's
        // serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.guideStatusId)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.name("user_history")
        nullableStringAdapter.toJson(writer, value_.userHistory)
        writer.endObject()
    }
}
