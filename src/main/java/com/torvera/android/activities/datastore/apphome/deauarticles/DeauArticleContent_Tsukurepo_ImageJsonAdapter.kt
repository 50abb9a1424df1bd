/*
 * Reads and writes the image object inside a Tsukurepo, where only url is required and id and
 * photo_saved_at may be missing or null. Three adapters obtained from Moshi at construction do the
 * value work. fromJson accepts keys in any order and skips unknown ones, and toJson writes all
 * three keys back.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DeauArticleContent_Tsukurepo_ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "id",
        "photo_saved_at"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Long::class.javaObjectType requests the boxed Long adapter, so a JSON null reads as null
     * instead of failing as the primitive long adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Moshi has no built-in java.time support, so the Moshi passed in must already provide a
     * ZonedDateTime adapter or this constructor throws.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

    override fun toString(): String = "GeneratedJsonAdapter(${"DeauArticleContent.Tsukurepo.Image"})"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.Image {
        var url: String? = null
        var id: Long? = null
        var photoSavedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // url is the only strict field. An explicit null throws here, and an absent key
                // throws after the object has been read.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                // No null check: an absent key and an explicit null both leave id as null, and
                // photo_saved_at below works the same way.
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> photoSavedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Tsukurepo.Image(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                id = id,
                photoSavedAt = photoSavedAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("id")
        // For a null id, the output depends on the writer: when serializeNulls is off, Moshi drops
        // the name together with the null value.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("photo_saved_at")
        nullableZonedDateTimeAdapter.toJson(writer, value_.photoSavedAt)
        writer.endObject()
    }
}
