/*
 * Converts an ExtendedKeywordList between its Kotlin form and a JSON object with body, content_id
 * and layout_type. The body value goes to the ExtendedKeywordList.Body adapter from Moshi, which
 * reads the keyword list, so parsing nests from this adapter down to each keyword. All three
 * properties are required and non-null, and the object is built only after endObject.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ExtendedKeywordListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.ExtendedKeywordList>() {

    /**
     * The position of a name in this list is the selectName result that the when below switches
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.ExtendedKeywordList.Body> =
        moshi.adapter(AppHomeContents.ExtendedKeywordList.Body::class.java, emptySet(), "body")

    /**
     * Also used for layout_type, since both keys hold plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.ExtendedKeywordList {
        var body: AppHomeContents.ExtendedKeywordList.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        reader.beginObject()
        // Loops over every member until the closing brace, and a duplicate key overwrites its
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested body is parsed completely by its own adapter before the loop goes on.
                0 -> body = bodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
            }
        }
        reader.endObject()
        // Named arguments make the order here free, but each absent key still throws; for example,
        // an input with only body and layout_type fails on content_id.
        return AppHomeContents.ExtendedKeywordList(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.ExtendedKeywordList?) {
        // The value must be non-null unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed as body, content_id, layout_type.
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.ExtendedKeywordList)"
}
