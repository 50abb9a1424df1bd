/*
 * Converts a hashtag, with a numeric "id" and a string "name", to and from JSON. The parse and
 * write steps follow the same pattern as the parent tsukurepo adapter. fromJson rejects a null
 * value the moment it is read, rejects a missing key after the object closes and skips unknown
 * keys. toJson rejects a null hashtag and writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostedTsukurepo_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedTsukurepo.TsukurepoV2.Hashtag>() {
    /**
     * Index 0 is "id" and index 1 is "name", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value. An unknown key is skipped whole.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // If both keys are absent, only "id" is reported, because it is checked first.
        return PostedTsukurepo.TsukurepoV2.Hashtag(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            name = name ?: throw missingProperty(
                "name",
                "name",
                reader
            )
        )
    }

    /**
     * Writes "id" then "name". A null argument throws NullPointerException unless this adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.TsukurepoV2.Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name
        )
        writer.endObject()
    }

    /**
     * The capacity of 57 is 21 + 35 + 1, the exact length of the text built below.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("PostedTsukurepo.TsukurepoV2.Hashtag")
        append(')')
    }
}
