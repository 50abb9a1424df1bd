/*
 * Converts the Image part of an article-with-image body between JSON and
 * DeauContent.ArticleWithImage.Body.Image, mapping the keys id, url and photo_saved_at onto id,
 * url and photoSavedAt. fromJson matches each key against the options table and hands its value to
 * a per-type adapter fetched once from Moshi in the constructor, then builds the object after the
 * JSON object closes. toJson writes the same three keys, so its output reads back in, and all
 * three values are required in both directions.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauContent_ArticleWithImage_Body_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ArticleWithImage.Body.Image>() {
    /**
     * Index order here is what the when branches in fromJson rely on: 0 is id, 1 is url and 2 is
     * photo_saved_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "photo_saved_at")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The text format of photo_saved_at is set by whatever ZonedDateTime adapter the supplied
     * Moshi instance resolves, not by this class.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

    /**
     * The capacity hint 61 is the exact result length: 21 characters of prefix, 39 of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("DeauContent.ArticleWithImage.Body.Image")
        append(')')
    }
    
    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage.Body.Image {
        var id: Long? = null
        var url: String? = null
        var photoSavedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unmatched key without consuming it, so the name
                    // is skipped before its value and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once; a repeated key overwrites the earlier
                // value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> photoSavedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoSavedAt", "photo_saved_at", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in parameter order, so an empty object reports id as missing
        // first.
        return DeauContent.ArticleWithImage.Body.Image(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                photoSavedAt = photoSavedAt ?: throw Util.missingProperty("photoSavedAt", "photo_saved_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithImage.Body.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("photo_saved_at")
        zonedDateTimeAdapter.toJson(writer, value.photoSavedAt)
        writer.endObject()
    }
}
