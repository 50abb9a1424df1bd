/*
 * Maps the innermost image object, which carries one required string, url. It is the deepest level
 * of the topic, recipe, media and alternates nesting. Extra keys are skipped, and reading finishes
 * only after the object's closing brace.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe.Media.Alternates.MediumSquare
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenReportTopic_Recipe_Media_Alternates_MediumSquareJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediumSquare>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KitchenReportTopic.Recipe.Media.Alternates.MediumSquare" + ")"

    /**
     * @throws IOException
     */
    override fun fromJson(reader: JsonReader): MediumSquare {
        reader.beginObject()
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null url fails here at once, while a missing url fails after endObject
                    // with missingProperty, so an empty object never yields a MediumSquare.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        return MediumSquare(url ?: throw Util.missingProperty("url", "url", reader))
    }

    /**
     * @throws IOException
     */
    override fun toJson(writer: JsonWriter, value_: MediumSquare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only url is written, so keys skipped on input are not kept on output.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
