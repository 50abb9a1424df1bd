/*
 * Converts Article to and from a JSON object with five required keys: id as a Long, title as a
 * String, image as Media, published_at as a ZonedDateTime and category as Category. All five
 * adapters are looked up from Moshi in the constructor, so a lookup failure surfaces when this
 * adapter is built, not on the first parse. fromJson fills five nullable locals in any key order,
 * skips unknown keys, then throws for any key that was absent. toJson writes the keys in the fixed
 * order id, title, image, published_at, category.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.Media
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_ArticleItem_ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {
    /**
     * Position in this list is the when branch number: id 0, title 1, image 2, published_at 3,
     * category 4.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "image",
        "published_at",
        "category",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(), "image")
    /**
     * The published_at text is parsed by the ZonedDateTime adapter held by Moshi, so its format
     * rules are set there, not here.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "publishedAt")
    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): Article {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var image: Media? = null
        var publishedAt: ZonedDateTime? = null
        var category: Category? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these five keys throws at once inside the loop, rather
                // than waiting for the missing-key checks after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> image = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                3 -> publishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)
                4 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // skipName drops the unmatched key and skipValue drops its whole value, nested
                    // objects included, so unknown fields never reach the Article.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Article(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Article?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        mediaAdapter.toJson(writer, value_.image)
        writer.name("published_at")
        zonedDateTimeAdapter.toJson(writer, value_.publishedAt)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article)"
}
