/*
 * Converts the JSON object for a banner image to and from AppHomeContents.ImageBanner.Body.Image,
 * reading "url" as a String and "raw_width" and "raw_height" as Floats. fromJson collects each
 * known key into a local, skips unknown keys, and builds the object only after the closing brace
 * is read. toJson writes the three keys back in a fixed order. Both directions share the options
 * table and the two delegate adapters, which are fetched once from the Moshi instance when this
 * adapter is built.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBanner_Body_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.ImageBanner.Body.Image>() {
    /**
     * Indices here drive the when in fromJson: 0 is url, 1 is raw_width and 2 is raw_height, so
     * reordering these names without renumbering the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * One Float adapter serves both raw_width and raw_height; a JSON number such as 750 is read as
     * 750.0f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "rawWidth")

    override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner.Body.Image {
        var url: String? = null
        var rawWidth: Float? = null
        var rawHeight: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null fails at once with unexpectedNull, while an absent key fails
            // only later with missingProperty; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

                1 -> rawWidth = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawWidth", "raw_width", reader)

                2 -> rawHeight = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawHeight", "raw_height", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then the whole value, nested content included, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so for {"raw_width": 750} the error names url, not
        // rawHeight.
        return AppHomeContents.ImageBanner.Body.Image(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            rawWidth = rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
            rawHeight = rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.ImageBanner.Body.Image?) {
        if (value == null) {
            // Callers holding a possibly null Image must use nullSafe(); otherwise a null throws
            // before anything is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("raw_width")
        floatAdapter.toJson(writer, value.rawWidth)
        writer.name("raw_height")
        floatAdapter.toJson(writer, value.rawHeight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.ImageBanner.Body.Image)"
}
