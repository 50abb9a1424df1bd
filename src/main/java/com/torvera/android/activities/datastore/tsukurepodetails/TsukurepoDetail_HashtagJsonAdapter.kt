/*
 * Reads and writes a TsukurepoDetail.Hashtag as a JSON object with a required numeric id and a
 * required string name, using a primitive Long adapter and a String adapter from Moshi. Unknown
 * keys are skipped, and both keys must be present and non-null for reading to succeed.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TsukurepoDetail_HashtagJsonAdapter(moshi: Moshi) :
    JsonAdapter<TsukurepoDetail.Hashtag>() {
    /**
     * Index 0 is "id" and index 1 is "name", matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "name")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * 45 is the exact result length: 21 for the prefix, 23 for "TsukurepoDetail.Hashtag" and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.Hashtag").append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key when
                    // an unknown field appears.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // A key absent from the object fails here via missingProperty, while a key present with
        // null has already failed inside the loop via unexpectedNull.
        return TsukurepoDetail.Hashtag(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TsukurepoDetail.Hashtag?) {
        // The adapter does not handle null itself; callers that need null support must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
