/*
 * Converts an article body between a JSON object and DeauContent.ArticleWithImage.Body, covering a
 * Long id, a title string, an optional category, a nested image object and a published_at
 * timestamp. Each key is read through its own delegate adapter from Moshi, and ZonedDateTime
 * parsing is left to whatever adapter the Moshi instance has registered for that type. Every key
 * except category is required and non-null; when category is absent, the body is built with a null
 * category. Writing emits every key, including category, in the order id, title, category, image,
 * published_at.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

internal class DeauContent_ArticleWithImage_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleWithImage.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "category", "image",
            "published_at")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Typed as nullable so its result can be stored in category without a null check. This is the
     * only property here that tolerates absence.
     */
    private val nullableArticleCategoryAdapter: JsonAdapter<DeauContent.ArticleCategory?> =
            moshi.adapter(DeauContent.ArticleCategory::class.java, emptySet(), "category")

    private val imageAdapter: JsonAdapter<DeauContent.ArticleWithImage.Body.Image> =
            moshi.adapter(DeauContent.ArticleWithImage.Body.Image::class.java, emptySet(), "image")

    /**
     * Moshi must already be able to supply an adapter for ZonedDateTime when this class is
     * constructed, because the lookup happens in this initializer.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "publishedAt")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithImage.Body").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage.Body {
        var id: Long? = null
        var title: String? = null
        var category: DeauContent.ArticleCategory? = null
        var image: DeauContent.ArticleWithImage.Body.Image? = null
        var publishedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                // There is no null check here: whatever the adapter returns, null included, is
                // kept as the category.
                2 -> category = nullableArticleCategoryAdapter.fromJson(reader)
                3 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)

                4 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id, title, image and published_at but no category yields a Body
        // with category = null, whereas dropping published_at throws a missing-property error.
        return DeauContent.ArticleWithImage.Body(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            category = category,
            image = image ?: throw Util.missingProperty("image", "image", reader),
            publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleWithImage.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("category")
        nullableArticleCategoryAdapter.toJson(writer, value_.category)

        writer.name("image")
        imageAdapter.toJson(writer, value_.image)

        writer.name("published_at")
        zonedDateTimeAdapter.toJson(writer, value_.publishedAt)

        writer.endObject()
    }
}
