/*
 * Converts DeauArticle.Image, an id and url with an optional photo_saved_at timestamp, to and from
 * JSON through Moshi. On read, unknown keys are skipped, id and url must be present and non-null,
 * and photo_saved_at may be missing or null. The timestamp goes through whatever ZonedDateTime
 * adapter the Moshi instance provides, so its text format is set there, not here.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

class DeauArticle_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Image>() {

    /**
     * Positions 0 to 2 are the branch numbers in fromJson. photo_saved_at is the JSON spelling of
     * the photoSavedAt property.
     */
    private val options = JsonReader.Options.of(
        "id",
        "url",
        "photo_saved_at"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

    /**
     * The capacity 39 is the exact result length: 21 prefix characters, 17 for the type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("DeauArticle.Image").append(')') }

    override fun fromJson(reader: JsonReader): DeauArticle.Image {
        reader.beginObject()
        var id: Long? = null
        var url: String? = null
        var photoSavedAt: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // photoSavedAt null.
                2 -> photoSavedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"photo_saved_at":null} reads cleanly through the loop but fails
        // here because url was never set.
        return DeauArticle.Image(
            id = id ?: throw missingProperty("id", "id", reader),
            url = url ?: throw missingProperty("url", "url", reader),
            photoSavedAt = photoSavedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Image?) {
        // A null Image must be written through nullSafe() on this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("photo_saved_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.photoSavedAt)
        writer.endObject()
    }
}
