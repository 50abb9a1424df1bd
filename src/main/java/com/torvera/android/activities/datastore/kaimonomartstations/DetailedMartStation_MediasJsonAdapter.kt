/*
 * Reads and writes one entry of a station's media list: an optional nested media object and a
 * required caption string. fromJson fills the two locals by option index, skips unknown keys, and
 * enforces the caption only after the object ends. toJson writes media first and caption second.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class DetailedMartStation_MediasJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedMartStation.Medias>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media", "caption")
    /**
     * Nullable results are kept, so an entry without usable media still parses as long as it has a
     * caption.
     */
    private val nullableMediaAdapter: JsonAdapter<DetailedMartStation.Medias.Media?> = moshi.adapter(
        DetailedMartStation.Medias.Media::class.java, emptySet(), "media")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "caption")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.Medias)"
    }

    /**
     * {"caption": ""} parses to Medias(null, ""). A "caption": null throws unexpectedNull, and an
     * absent caption throws missingProperty once the object has been read.
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation.Medias {
        var media: DetailedMartStation.Medias.Media? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> media = nullableMediaAdapter.fromJson(reader)
                1 -> caption = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("caption", "caption", reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.Medias(
            media = media,
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    /**
     * A null medias throws NullPointerException; a null media inside it is passed to the nullable
     * adapter instead of throwing.
     */
    override fun toJson(writer: JsonWriter, medias: DetailedMartStation.Medias?) {
        Objects.requireNonNull(medias, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, medias?.media)
        writer.name("caption")
        stringAdapter.toJson(writer, medias?.caption)
        writer.endObject()
    }
}
