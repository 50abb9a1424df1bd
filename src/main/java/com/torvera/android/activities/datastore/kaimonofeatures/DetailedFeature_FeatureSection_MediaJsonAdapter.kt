/*
 * Reads and writes a DetailedFeature.FeatureSection.Media, made of three optional values: the
 * original and thumbnail strings and original_aspect_ratio as a float. No key is required, so
 * fromJson never raises a missing-property error, and an empty object {} gives a Media with all
 * three fields null. Unknown keys are skipped, and the last of any duplicate keys wins.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedFeature_FeatureSection_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedFeature.FeatureSection.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail", "original_aspect_ratio")
    /**
     * A single nullable string adapter serves both original and thumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")
    /**
     * Uses a boxed Float so the value can be null. A JSON number such as 1.5 is stored as 1.5f,
     * exactly as given; the ratio is never derived from other fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "originalAspectRatio")

    override fun fromJson(reader: JsonReader): DetailedFeature.FeatureSection.Media {
        var original: String? = null
        var thumbnail: String? = null
        var originalAspectRatio: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown value whole, nested content included.
                    reader.skipValue()
                }
                0 -> {
                    original = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    originalAspectRatio = nullableFloatAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Values go into the constructor exactly as read, with no defaults or checks.
        return DetailedFeature.FeatureSection.Media(original = original,
            thumbnail = thumbnail,
            originalAspectRatio = originalAspectRatio)
    }

    /**
     * Writes all three keys even when they are null; whether the null ones appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DetailedFeature.FeatureSection.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("original_aspect_ratio")
        nullableFloatAdapter.toJson(writer, value.originalAspectRatio)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DetailedFeature.FeatureSection.Media").append(')')
    }
}
