/*
 * Reads and writes a hashtag as a JSON object with a required numeric id and a required string
 * name, using Moshi's Long and String adapters. Unknown keys are skipped when reading. An explicit
 * null for either field throws during the read, and an absent key throws after it.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedTsukurepo_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostedTsukurepo.TsukurepoV2.Hashtag>() {
    /**
     * Index 0 is id and index 1 is name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For {"id":5} the loop ends with name still null, so construction throws missingProperty
        // for name after the object has been fully read.
        reader.endObject()
        return PostedTsukurepo.TsukurepoV2.Hashtag(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PostedTsukurepo.TsukurepoV2.Hashtag?) {
        if (value == null) {
            // A null hashtag cannot be written directly; wrapping the adapter with nullSafe() is
            // required for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 57 is 21 characters of prefix plus 35 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo.TsukurepoV2.Hashtag").append(')') }
}
