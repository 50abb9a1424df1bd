/*
 * Maps the body of a video article between JSON and DeauContent.ArticleWithVideo.Body. fromJson
 * collects the five properties into local nullable slots as their keys arrive, skipping unknown
 * keys, then builds the object once the JSON object closes. The nested video value goes to the
 * adapter Moshi resolves for Video. id, title, video and published_at are required and may not be
 * null, while category is optional. toJson writes every key, category included, in one fixed
 * order.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauContent_ArticleWithVideo_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ArticleWithVideo.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "category", "video", "published_at")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Although obtained like the others, this adapter's result is stored without a null check,
     * which is what makes category optional.
     */
    private val nullableArticleCategoryAdapter: JsonAdapter<DeauContent.ArticleCategory> = moshi.adapter(DeauContent.ArticleCategory::class.java, emptySet(), "category")
    private val videoAdapter: JsonAdapter<DeauContent.ArticleWithVideo.Body.Video> = moshi.adapter(DeauContent.ArticleWithVideo.Body.Video::class.java, emptySet(), "video")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "publishedAt")

    /**
     * The capacity hint 55 equals the final length: 21 for the prefix, 33 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("DeauContent.ArticleWithVideo.Body")
        append(')')
    }
    
    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithVideo.Body {
        var id: Long? = null
        var title: String? = null
        var category: DeauContent.ArticleCategory? = null
        var video: DeauContent.ArticleWithVideo.Body.Video? = null
        var publishedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each iteration consumes exactly one value; if title appears twice, the later one is
            // kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // With no null check, {"category": null} and an object lacking the key both leave
                // category null.
                2 -> category = nullableArticleCategoryAdapter.fromJson(reader)
                3 -> video = videoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
                4 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)
            }
        }
        reader.endObject()
        // Required values are checked in parameter order: an object holding only title reports id
        // as missing, not video or published_at.
        return DeauContent.ArticleWithVideo.Body(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                category = category,
                video = video ?: throw Util.missingProperty("video", "video", reader),
                publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithVideo.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("category")
        // A null category is still handed to its adapter after the name is written; what appears
        // for null depends on that adapter and the writer's settings.
        nullableArticleCategoryAdapter.toJson(writer, value.category)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("published_at")
        zonedDateTimeAdapter.toJson(writer, value.publishedAt)
        writer.endObject()
    }
}
