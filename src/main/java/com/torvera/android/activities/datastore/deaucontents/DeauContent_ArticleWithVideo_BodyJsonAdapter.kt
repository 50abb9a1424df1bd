/*
 * Converts one article-with-video body between its JSON object form and the Body class. Each field
 * goes through a Moshi adapter that is obtained once at construction and reused on every call.
 * fromJson walks the object key by key and matches each name against the options table by
 * position. It keeps the last value seen for each key and skips unknown keys. It then builds Body,
 * failing on any required field that never appeared. toJson writes the same five snake_case keys
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

internal class DeauContent_ArticleWithVideo_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleWithVideo.Body>() {

    /**
     * Order matters here: selectName returns the position in this list, so index 3 means "video".
     * Any reordering needs the same change in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id",
            "title",
            "category",
            "video",
            "published_at"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableArticleCategoryAdapter:
        JsonAdapter<DeauContent.ArticleCategory?> = moshi.adapter(
        DeauContent.ArticleCategory::class.java,
        emptySet(),
        "category"
    )

    private val videoAdapter: JsonAdapter<DeauContent.ArticleWithVideo.Body.Video> = moshi.adapter(
        DeauContent.ArticleWithVideo.Body.Video::class.java,
        emptySet(),
        "video"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "publishedAt"
    )

    /**
     * Capacity 55 is the exact length of the result: 21 prefix characters, 33 for the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithVideo.Body").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithVideo.Body {
        var id_: Long? = null
        var title: String? = null
        var video: DeauContent.ArticleWithVideo.Body.Video? = null
        var publishedAt: ZonedDateTime? = null
        reader.beginObject()
        // Only category may legitimately stay null. A JSON null and an absent key both leave it
        // null in the result.
        var category: DeauContent.ArticleCategory? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key throws here at once. An absent key is
                // caught only after the loop, by missingProperty.
                0 -> id_ = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> category = this.nullableArticleCategoryAdapter.fromJson(reader)
                3 -> video = this.videoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
                4 -> publishedAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContent.ArticleWithVideo.Body(
            id = id_ ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            category = category,
            video = video ?: throw Util.missingProperty("video", "video", reader),
            publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithVideo.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("title")
        value.title.let { this.stringAdapter.toJson(writer, it) }

        // category is passed to its adapter even when null. Whether a null value appears in the
        // output follows the writer's serializeNulls setting.
        writer.name("category")
        value.category.let { this.nullableArticleCategoryAdapter.toJson(writer, it) }

        writer.name("video")
        value.video.let { this.videoAdapter.toJson(writer, it) }

        writer.name("published_at")
        value.publishedAt.let { this.zonedDateTimeAdapter.toJson(writer, it) }

        writer.endObject()
    }
}
