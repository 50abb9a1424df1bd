/*
 * Reads and writes the TrendContents.OneDayJackBanner.Body object, which has two required keys,
 * image and link. fromJson accepts them in any order, skips other keys and throws on a null or
 * missing value. toJson writes image, then link.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_OneDayJackBanner_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.OneDayJackBanner.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "link")

    /**
     * The nested object is parsed entirely by the adapter Moshi holds for TrendContents.Image;
     * this class only checks that the result is not null.
     */
    private val imageAdapter: JsonAdapter<TrendContents.Image> =
        moshi.adapter<TrendContents.Image>(TrendContents.Image::class.java, emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "link")

    public override fun fromJson(reader: JsonReader): TrendContents.OneDayJackBanner.Body {
        var _reader: JsonReader = reader
        var image: TrendContents.Image? = null
        var link: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns 0 for image, 1 for link and -1 otherwise, and a second occurrence
            // of either key replaces the first.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> image = imageAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("image", "image", _reader)
                1 -> link = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("link", "link", _reader)
            }
        }
        _reader.endObject()
        // Construction happens only after endObject, so a missing key is reported once the whole
        // object has been consumed. If only "link" is present, the error names image.
        return TrendContents.OneDayJackBanner.Body(image = image ?: throw Util.missingProperty("image", "image", _reader), link = link ?: throw
                Util.missingProperty("link", "link", _reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.OneDayJackBanner.Body?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("image")
        imageAdapter.toJson(_writer, value_.image)
        _writer.name("link")
        stringAdapter.toJson(_writer, value_.link)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.OneDayJackBanner.Body")
        append(')')
    }
}
