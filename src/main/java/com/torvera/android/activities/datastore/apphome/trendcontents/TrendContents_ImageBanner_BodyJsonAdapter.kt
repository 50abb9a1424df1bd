/*
 * Reads and writes the TrendContents.ImageBanner.Body object, which has three required keys:
 * banner_id, image and link. fromJson collects them in any order, skips unknown keys and throws
 * when a key is null or missing. toJson writes all three in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_ImageBanner_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.ImageBanner.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "image", "link")

    /**
     * banner_id and link are both non-null strings, so this one adapter instance serves both keys
     * for reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bannerId")

    private val imageAdapter: JsonAdapter<TrendContents.Image> =
        moshi.adapter<TrendContents.Image>(TrendContents.Image::class.java, emptySet(), "image")

    public override fun fromJson(reader: JsonReader): TrendContents.ImageBanner.Body {
        var _reader: JsonReader = reader
        var bannerId: String? = null
        var image: TrendContents.Image? = null
        var link: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Index 0 is banner_id, 1 is image and 2 is link, matching the order given to
            // Options.of.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A JSON null for banner_id throws at once, naming bannerId and banner_id, instead
                // of being stored.
                0 -> bannerId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("bannerId",
                        "banner_id", _reader)
                1 -> image = imageAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("image", "image", _reader)
                2 -> link = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("link", "link", _reader)
            }
        }
        _reader.endObject()
        // For {"banner_id":"a","image":{}} the loop ends with link still null, so construction
        // throws a missing-property error for link.
        return TrendContents.ImageBanner.Body(bannerId = bannerId ?: throw
                Util.missingProperty("bannerId", "banner_id", _reader), image = image ?: throw
                Util.missingProperty("image", "image", _reader), link = link ?: throw
                Util.missingProperty("link", "link", _reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.ImageBanner.Body?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("banner_id")
        stringAdapter.toJson(_writer, value_.bannerId)
        _writer.name("image")
        imageAdapter.toJson(_writer, value_.image)
        _writer.name("link")
        stringAdapter.toJson(_writer, value_.link)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.ImageBanner.Body")
        append(')')
    }
}
