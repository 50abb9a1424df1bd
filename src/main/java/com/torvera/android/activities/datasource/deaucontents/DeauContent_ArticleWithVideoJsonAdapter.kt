/*
 * Reads and writes the article-with-video wrapper, which is a required layout_type string plus a
 * required body object. Parsing of body is delegated to whatever adapter the Moshi instance
 * resolves for the Body type. Keys may arrive in any order and unknown keys are skipped. Both
 * values must be present and non-null, or fromJson throws.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_ArticleWithVideoJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ArticleWithVideo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")
    /**
     * Any error raised while parsing the nested body surfaces through this adapter's fromJson
     * call.
     */
    private val bodyAdapter: JsonAdapter<DeauContent.ArticleWithVideo.Body> = moshi.adapter(DeauContent.ArticleWithVideo.Body::class.java, emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DeauContent.ArticleWithVideo" + ")"
    
    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithVideo {
        var layoutType: String? = null
        var body: DeauContent.ArticleWithVideo.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a missing layout_type is reported after the
        // whole object, nested body included, has been read.
        return DeauContent.ArticleWithVideo(
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithVideo?) {
        // Writing a null wrapper throws at once; callers needing null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
