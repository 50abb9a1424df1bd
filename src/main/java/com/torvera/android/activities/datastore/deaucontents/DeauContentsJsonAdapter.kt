/*
 * Decodes a page wrapper object into DeauContents. next_page_token is read as a string, and
 * contents as a list whose elements are decoded by the adapter Moshi returns for DeauContent. Both
 * keys are required and must be non-null. Unknown keys are skipped, and a repeated key keeps its
 * last value. toJson writes the two keys back in the same order.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeauContentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContents>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("next_page_token", "contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nextPageToken"
    )

    /**
     * The parameterized List<DeauContent> type lets Moshi apply the element adapter to each item
     * of the array.
     */
    private val listOfDeauContentAdapter: JsonAdapter<List<DeauContent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeauContent::class.java),
        emptySet(),
        "contents"
    )

    /**
     * 34 is the exact length of the result: 21 prefix characters, the 12-character DeauContents
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeauContents").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauContents {
        var nextPageToken: String? = null
        var contents: List<DeauContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nextPageToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPageToken", "next_page_token", reader)
                // A JSON null for contents throws. An empty array decodes to an empty list, which
                // is accepted.
                1 -> contents = this.listOfDeauContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContents(
            nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken", "next_page_token", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("next_page_token")
        value.nextPageToken.let { this.stringAdapter.toJson(writer, it) }

        writer.name("contents")
        value.contents.let { this.listOfDeauContentAdapter.toJson(writer, it) }

        writer.endObject()
    }
}
