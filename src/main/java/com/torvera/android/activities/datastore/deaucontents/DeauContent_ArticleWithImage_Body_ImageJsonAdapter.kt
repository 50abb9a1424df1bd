/*
 * Translates an article image between a JSON object with id, url and photo_saved_at and
 * DeauContent.ArticleWithImage.Body.Image. fromJson reads keys in any order into nullable locals.
 * It rejects explicit nulls as soon as they are read and missing keys once the object closes.
 * toJson writes the three keys back in a fixed order, using the snake_case name photo_saved_at for
 * the photoSavedAt property. The timestamp goes through the ZonedDateTime adapter registered with
 * the Moshi instance.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

internal class DeauContent_ArticleWithImage_Body_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleWithImage.Body.Image>() {
    /**
     * Indices 0, 1 and 2 correspond to id, url and photo_saved_at in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "photo_saved_at")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "url")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithImage.Body.Image").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage.Body.Image {
        var id: Long? = null
        var url: String? = null
        var photoSavedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

                // Errors report the Kotlin name photoSavedAt together with the JSON key
                // photo_saved_at.
                2 -> photoSavedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoSavedAt", "photo_saved_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"url":"u"} passes the loop but fails here on photoSavedAt, because
        // absence is only caught after endObject.
        return DeauContent.ArticleWithImage.Body.Image(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            photoSavedAt = photoSavedAt ?: throw Util.missingProperty("photoSavedAt", "photo_saved_at",
                    reader)
        )
    }

    /**
     * A null value is rejected with NullPointerException instead of being written as JSON null.
     * Wrapping the adapter with nullSafe() handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleWithImage.Body.Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("photo_saved_at")
        zonedDateTimeAdapter.toJson(writer, value_.photoSavedAt)

        writer.endObject()
    }
}
