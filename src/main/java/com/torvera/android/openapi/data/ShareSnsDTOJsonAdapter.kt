/*
 * Maps ShareSnsDTO to and from a JSON object with the keys share_image_url, share_url and
 * placeholder_text. One nullable string adapter serves both optional text fields, while share_url
 * goes through the URI adapter that the supplied Moshi instance provides. fromJson accepts the
 * keys in any order and skips unknown ones, and toJson writes all three keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

public class ShareSnsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSnsDTO>() {
    /**
     * Positions 0, 1 and 2 in this list are the selectName results handled by the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("share_image_url", "share_url",
            "placeholder_text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "shareImageUrl")

    /**
     * The Moshi instance passed in must be able to supply a URI adapter, because java.net.URI is
     * not one of Moshi's built-in types.
     */
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "shareUrl")

    override fun fromJson(reader: JsonReader): ShareSnsDTO {
        reader.beginObject()
        var _shareImageUrl: String? = null
        var _shareUrl: URI? = null
        var _placeholderText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _shareImageUrl = nullableStringAdapter.fromJson(reader)
                1 -> _shareUrl =
                        uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUrl",
                        "share_url", reader)
                2 -> _placeholderText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only share_url is enforced: {"share_url":"/a"} on its own yields ShareSnsDTO(null, that
        // URI, null), while leaving out share_url throws missingProperty.
        return ShareSnsDTO(_shareImageUrl, _shareUrl ?: throw Util.missingProperty("shareUrl",
                "share_url", reader), _placeholderText)
    }

    override fun toJson(writer: JsonWriter, value_: ShareSnsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("share_image_url")
        nullableStringAdapter.toJson(writer, value_.shareImageUrl)
        writer.name("share_url")
        uRIAdapter.toJson(writer, value_.shareUrl)
        writer.name("placeholder_text")
        nullableStringAdapter.toJson(writer, value_.placeholderText)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ShareSnsDTO").append(')')
    }
}
