/*
 * Maps a feature's media object, with optional "original" and "thumbnail" strings, to and from
 * DetailedFeature.Media. Both keys share one nullable String adapter. fromJson accepts any subset
 * of the two keys, while toJson always writes both names, original first and thumbnail second.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.DetailedFeature.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailedFeature_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media>() {
    /**
     * Positions 0 and 1 select which local the matching branch in fromJson fills.
     */
    private val options: Options = Options.of("original", "thumbnail")

    /**
     * Although labelled "original", this same adapter instance also serves the thumbnail field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "original")

    override fun fromJson(reader: JsonReader): Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing value and an explicit null both leave the field null. For example,
                    // {"thumbnail":"a"} gives Media(original = null, thumbnail = "a").
                    original = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(
            original = original,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media?) {
        // Only a null Media itself is an error; null fields inside it go through the nullable
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"DetailedFeature.Media"})"
}
