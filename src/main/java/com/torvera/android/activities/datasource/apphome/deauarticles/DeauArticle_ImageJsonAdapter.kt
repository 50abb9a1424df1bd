/*
 * Converts DeauArticle.Image to and from a JSON object with the keys "id", "url" and
 * "photo_saved_at". id and url are required and may not be null, while photo_saved_at may be
 * absent or null. Reading collects the keys in any order and builds the Image once the object
 * closes. Parsing the timestamp into a ZonedDateTime is left to whatever adapter the supplied
 * Moshi has for that type.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauArticle_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "photo_saved_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "url")

    /**
     * This adapter is nullable, so a JSON null timestamp reads as null instead of throwing.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticle.Image)"

    override fun fromJson(reader: JsonReader): DeauArticle.Image {
        var id: Long? = null
        var url: String? = null
        var photoSavedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // There is no null check here, so a missing key and an explicit null both leave
                // photoSavedAt null.
                2 -> photoSavedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, and reading resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id or url is still unset when the object ends, this throws; for example {"id":5}
        // fails on url.
        return DeauArticle.Image(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            photoSavedAt = photoSavedAt)
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("photo_saved_at")
        // A null photoSavedAt is written as a JSON null, and the writer's serializeNulls setting
        // decides whether the key appears in the output.
        nullableZonedDateTimeAdapter.toJson(writer, value.photoSavedAt)
        writer.endObject()
    }
}
