/*
 * Maps the tsukurepo_party object of hashtag details to TsukurepoParty, whose single image member
 * is optional. The object is read key by key, image is the only name kept, and every other key is
 * skipped. An empty object gives a party with a null image. toJson writes only the image key and
 * delegates its value to Moshi's adapter for Image.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for the tsukurepo_party object. Its image may be null or absent.
 */
class HashtagDetails_TsukurepoPartyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails.TsukurepoParty>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val nullableImageAdapter: JsonAdapter<HashtagDetails.TsukurepoParty.Image?> =
        moshi.adapter(HashtagDetails.TsukurepoParty.Image::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): HashtagDetails.TsukurepoParty {
        var image: HashtagDetails.TsukurepoParty.Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here is kept as null instead of raising an error, and a repeated
                // image key keeps the last value.
                0 -> image = nullableImageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HashtagDetails.TsukurepoParty(image = image)
    }

    /**
     * Throws on a null party instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, party: HashtagDetails.TsukurepoParty?) {
        if (party == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, party.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetails.TsukurepoParty)"
}
