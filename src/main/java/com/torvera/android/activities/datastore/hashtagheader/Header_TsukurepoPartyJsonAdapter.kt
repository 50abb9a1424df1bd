/*
 * Converts the TsukurepoParty object, whose single required key "image" is parsed by the Image
 * adapter. Unknown keys are skipped. The image must be present and non-null by the time the object
 * closes, otherwise Moshi's JsonDataException helpers report it.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Header_TsukurepoPartyJsonAdapter(moshi: Moshi) :
    JsonAdapter<Header.TsukurepoParty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val imageAdapter: JsonAdapter<Header.TsukurepoParty.Image> =
        moshi.adapter(Header.TsukurepoParty.Image::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): Header.TsukurepoParty {
        var image: Header.TsukurepoParty.Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the delegate fails at once with unexpectedNull; a repeated
                // image key simply overwrites the earlier value.
                0 -> image = imageAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "image", "image", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so a missing key is reported only once the whole object
        // has been scanned; for example, {"other":1} ends in missingProperty for image.
        return Header.TsukurepoParty(
            image = image ?: throw missingProperty("image", "image", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Header.TsukurepoParty?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Header.TsukurepoParty)"
}
