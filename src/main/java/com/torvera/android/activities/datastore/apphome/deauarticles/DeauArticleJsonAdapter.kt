/*
 * Reads and writes DeauArticle as a JSON object through Moshi's streaming API. Each of the eight
 * keys in options maps to one numbered branch in fromJson. Every value, including nested objects
 * and the contents list, is delegated to an adapter looked up from the Moshi instance in the
 * property initialisers. A type Moshi cannot supply, such as ZonedDateTime with no registered
 * adapter, therefore fails when this adapter is constructed rather than while parsing. fromJson
 * collects values into nullable locals and builds the article only after the object closes. toJson
 * writes the same eight keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

class DeauArticleJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle>() {

    /**
     * This order fixes branch numbers 0 to 7 in fromJson. published_at is the JSON spelling of
     * publishedAt, and toJson must write that same spelling for output to read back.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "category",
        "image",
        "video",
        "published_at",
        "contents"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val typeAdapter = moshi.adapter<DeauArticle.Type>(DeauArticle.Type::class.java, emptySet(), "type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val nullableCategoryAdapter = moshi.adapter<DeauArticle.Category?>(DeauArticle.Category::class.java, emptySet(), "category")

    private val nullableImageAdapter = moshi.adapter<DeauArticle.Image?>(DeauArticle.Image::class.java, emptySet(), "image")

    private val nullableVideoAdapter = moshi.adapter<DeauArticle.Video?>(DeauArticle.Video::class.java, emptySet(), "video")

    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "publishedAt")

    /**
     * The list type is built with Types.newParameterizedType, so Moshi returns a list adapter that
     * passes each element through the DeauArticleContent adapter. On read an empty array is
     * accepted, but a null is not.
     */
    private val listOfDeauArticleContentAdapter = moshi.adapter<List<DeauArticleContent>>(Types.newParameterizedType(List::class.java, DeauArticleContent::class.java), emptySet(), "contents")

    /**
     * The capacity 33 equals the result length: 21 characters of prefix, 11 of the type name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("DeauArticle").append(')') }

    override fun fromJson(reader: JsonReader): DeauArticle {
        reader.beginObject()
        var id: Long? = null
        var type: DeauArticle.Type? = null
        var title: String? = null
        var category: DeauArticle.Category? = null
        var image: DeauArticle.Image? = null
        var video: DeauArticle.Video? = null
        var publishedAt: ZonedDateTime? = null
        var contents: List<DeauArticleContent>? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and its name and value are skipped in that order. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                // category, image and video have no null check, so an explicit JSON null or a
                // missing key both yield null in the result.
                3 -> category = nullableCategoryAdapter.fromJson(reader)
                4 -> image = nullableImageAdapter.fromJson(reader)
                5 -> video = nullableVideoAdapter.fromJson(reader)
                // Both names are passed so that errors report the Kotlin property publishedAt
                // alongside the JSON key published_at.
                6 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("publishedAt", "published_at", reader)
                7 -> contents = listOfDeauArticleContentAdapter.fromJson(reader) ?: throw unexpectedNull("contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing required field is the one
        // reported. For example, an object with id, type, title and published_at but no contents
        // fails on contents.
        return DeauArticle(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            category = category,
            image = image,
            video = video,
            publishedAt = publishedAt ?: throw missingProperty("publishedAt", "published_at", reader),
            contents = contents ?: throw missingProperty("contents", "contents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle?) {
        // A null DeauArticle must be written through nullSafe(), which handles null before this
        // method runs.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
