/*
 * Maps a seasonal-food home item between JSON and AppHomeContents.SeasonalFood. The JSON uses the
 * keys body, content_id and layout_type, while the Kotlin properties are body, contentId and
 * layoutType. The body is handed to its own nested adapter, and both string fields share one
 * String adapter. All three fields are required and must be non-null. Reading tolerates any key
 * order and extra keys, and writing emits the keys in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AppHomeContents_SeasonalFoodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SeasonalFood>() {

    /**
     * These are the snake_case JSON names. The when branches below translate indices 1 and 2 into
     * the camelCase properties contentId and layoutType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.SeasonalFood.Body> = moshi.adapter(AppHomeContents.SeasonalFood.Body::class.java, emptySet(), "body")

    /**
     * This single String adapter serves both content_id and layout_type. The "contentId" argument
     * is just the name passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood {
        reader.beginObject()
        var body: AppHomeContents.SeasonalFood.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // Both the Kotlin property name and the JSON key are passed, so the error message
                // can name each of them, for example contentId and content_id.
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
            }
        }
        reader.endObject()
        return AppHomeContents.SeasonalFood(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * Output keys use the JSON spelling, so a value read from {"content_id":"x",...} is written
     * back under content_id, not contentId.
     */
    override fun toJson(writer: JsonWriter, value_: AppHomeContents.SeasonalFood?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.SeasonalFood)"
}
