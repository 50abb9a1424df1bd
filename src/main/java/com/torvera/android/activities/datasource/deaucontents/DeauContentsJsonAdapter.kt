/*
 * Converts DeauContents to and from a JSON object with two required keys: next_page_token, a
 * string, and contents, a list of DeauContent. Keys may arrive in any order. Each one is held in a
 * nullable local and checked only after the object closes, so an absent key throws missingProperty
 * while an explicit null throws unexpectedNull. Unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauContentsJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContents>() {
    /**
     * The order of names fixes the branch numbers in fromJson: next_page_token is 0 and contents
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_page_token", "contents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "nextPageToken")
    /**
     * Each element is decoded by whatever adapter the Moshi instance resolves for DeauContent.
     */
    private val listOfDeauContentAdapter: JsonAdapter<List<DeauContent>> = moshi.adapter<List<DeauContent>>(Types.newParameterizedType(List::class.java, DeauContent::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): DeauContents {
        reader.beginObject()
        var nextPageToken: String? = null
        var contents: List<DeauContent>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> nextPageToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPageToken", "next_page_token", reader)
                1 -> contents = listOfDeauContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"contents":[]} with no token throws missingProperty for nextPageToken,
        // while the empty list itself is accepted.
        return DeauContents(
            nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken", "next_page_token", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page_token")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.name("contents")
        listOfDeauContentAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContents)"
}
