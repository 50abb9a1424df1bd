/*
 * Converts a hashtag between a JSON object and TsukurepoV2.Hashtag, requiring both a Long "id" and
 * a String "name". It drops keys it does not recognise and fails on a null or missing required
 * value.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV2.Hashtag>() {

    /**
     * Index 0 maps to the id branch and index 1 to the name branch in fromJson, so the two lists
     * must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Hashtag)"

    /**
     * For example, {"id":3,"name":"x","extra":1} yields Hashtag(3, "x") with "extra" skipped. The
     * object {"id":3} instead throws a missing-property error for name.
     */
    override fun fromJson(reader: JsonReader): TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the closing brace has been consumed.
        return TsukurepoV2.Hashtag(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Both properties are always written because neither is nullable on Hashtag.
     */
    override fun toJson(writer: JsonWriter, value_: TsukurepoV2.Hashtag?) {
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
