/*
 * Reads and writes a Tsukurepo Image as a JSON object in which only url is required. id and
 * photo_saved_at are read without a null check, so a key that is absent and one that is null both
 * leave that field null. Unknown keys are skipped. toJson writes url, id and photo_saved_at in
 * that fixed order.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauArticleContent_Tsukurepo_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauArticleContent.Tsukurepo.Image>() {

    /**
     * The index of each name here matches the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "id", "photo_saved_at"
    )

    private val stringAdapter =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType asks for the boxed Long, unlike the primitive Long used for Tsukurepo.id,
     * which matches the nullable id field.
     */
    private val nullableLongAdapter =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Dates are read and written by whatever ZonedDateTime adapter the Moshi instance provides,
     * and the result is kept as it is.
     */
    private val nullableZonedDateTimeAdapter = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(), "photoSavedAt"
    )

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.Image {
        reader.beginObject()
        var url: String? = null
        var id: Long? = null
        var photoSavedAt: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )

                // No Elvis check here, so an explicit null is accepted and id stays null.
                1 -> id = nullableLongAdapter.fromJson(reader)

                2 -> photoSavedAt = nullableZonedDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // url is the only field whose absence throws. id and photoSavedAt are passed through as
        // they are, possibly null.
        return DeauArticleContent.Tsukurepo.Image(
            url ?: throw Util.missingProperty("url", "url", reader),
            id,
            photoSavedAt
        )
    }

    /**
     * A null Image is rejected; callers must wrap this adapter with nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: DeauArticleContent.Tsukurepo.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("photo_saved_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.photoSavedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.Image)"
    }
}
