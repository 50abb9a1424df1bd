/*
 * Maps an article JSON object to a DeauArticle and back, using Moshi. Each field has its own
 * delegate adapter, taken from the Moshi instance at construction. fromJson walks the object's
 * keys once, matches them against a fixed key list and keeps each value in a local variable. It
 * builds the article only after the closing brace, so the required-field checks see the whole
 * object. toJson writes the same keys in the same order, so a written article reads back through
 * fromJson, and nested category, image, video and content values go to their own adapters.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class DeauArticleJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle>() {
    /**
     * The key order here fixes the indexes that selectName returns, so 0 is "id" and 7 is
     * "contents"; any change to this list must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
            "category", "image", "video", "published_at", "contents")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val typeAdapter: JsonAdapter<DeauArticle.Type> = moshi.adapter(DeauArticle.Type::class.java,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableCategoryAdapter: JsonAdapter<DeauArticle.Category?> =
            moshi.adapter(DeauArticle.Category::class.java, emptySet(), "category")

    private val nullableImageAdapter: JsonAdapter<DeauArticle.Image?> =
            moshi.adapter(DeauArticle.Image::class.java, emptySet(), "image")

    private val nullableVideoAdapter: JsonAdapter<DeauArticle.Video?> =
            moshi.adapter(DeauArticle.Video::class.java, emptySet(), "video")

    /**
     * The last argument is the Kotlin property name, which differs from the JSON key
     * "published_at" used in options and in toJson.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "publishedAt")

    /**
     * Contents is a generic list, so its type is built with Types.newParameterizedType to keep the
     * element type DeauArticleContent visible to Moshi.
     */
    private val listOfDeauArticleContentAdapter: JsonAdapter<List<DeauArticleContent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeauArticleContent::class.java),
            emptySet(),
            "contents"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticle)"

    /**
     * id, type, title, publishedAt and contents are required: an explicit JSON null throws
     * unexpectedNull at once, and an absent key throws missingProperty after the object ends.
     * category, image and video accept null or absence and stay null. For example,
     * {"id":5,"title":null} fails on title before any later key is read.
     */
    override fun fromJson(reader: JsonReader): DeauArticle {
        var id: Long? = null
        var type: DeauArticle.Type? = null
        var title: String? = null
        var category: DeauArticle.Category? = null
        var image: DeauArticle.Image? = null
        var video: DeauArticle.Video? = null
        var publishedAt: ZonedDateTime? = null
        var contents: List<DeauArticleContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one in its local
            // variable.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                3 -> category = nullableCategoryAdapter.fromJson(reader)
                4 -> image = nullableImageAdapter.fromJson(reader)
                5 -> video = nullableVideoAdapter.fromJson(reader)
                6 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)
                7 -> contents = listOfDeauArticleContentAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value, nested objects included, must be skipped to leave the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticle(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            category = category,
            image = image,
            video = video,
            publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle?) {
        if (value == null) {
            // A null article is rejected here; callers writing nullable values need the nullSafe
            // wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value.category)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.name("published_at")
        zonedDateTimeAdapter.toJson(writer, value.publishedAt)
        writer.name("contents")
        listOfDeauArticleContentAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
