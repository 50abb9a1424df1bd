/*
 * Maps a JSON object holding a single contents array to NoseruTabContents and back with Moshi.
 * Each array element goes through a FailableBox adapter resolved from the Moshi instance, so how
 * individual items are decoded is decided there. Unknown keys are skipped, while a missing or null
 * contents fails with Moshi's data exception naming both the property and the key.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.infra.FailableBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types


internal class NoseruTabContentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents>() {
    /**
     * selectName returns 0 for contents and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    /**
     * Resolved once at construction from the nested List<FailableBox<NoseruTabContent>> type and
     * used for both reading and writing.
     */
    private val listOfFailableBoxOfNoseruTabContentAdapter: JsonAdapter<List<FailableBox<NoseruTabContents.NoseruTabContent>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(FailableBox::class.java,
                    NoseruTabContents.NoseruTabContent::class.java)
            ),
            emptySet(),
            "contents"
        )

    /**
     * The capacity 39 is the exact length of GeneratedJsonAdapter(NoseruTabContents).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NoseruTabContents").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NoseruTabContents {
        // Stays null until the contents key is read; if the key appears twice, the later value
        // replaces the earlier one.
        var contents: List<FailableBox<NoseruTabContents.NoseruTabContent>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contents =
                        listOfFailableBoxOfNoseruTabContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contents", "contents", reader)
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object was consumed, so an object without the
        // key fails with a missing-property error rather than an unexpected-null one.
        return NoseruTabContents(
            contents =
            contents
                ?: throw Util.missingProperty("contents",
                    "contents",
                    reader)
        )
    }

    /**
     * Null is rejected; the list is written through the same FailableBox adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: NoseruTabContents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listOfFailableBoxOfNoseruTabContentAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
