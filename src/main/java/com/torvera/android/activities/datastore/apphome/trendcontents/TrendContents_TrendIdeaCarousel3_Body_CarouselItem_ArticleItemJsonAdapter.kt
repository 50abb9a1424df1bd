/*
 * Converts ArticleItem to and from a JSON object with a required type string and a required
 * content object parsed as Article. The type value is read as any string and is not checked
 * against an expected value here, so an item with any type string still becomes an ArticleItem.
 * Both keys must be present and non-null, or fromJson throws. toJson writes type, then content.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_ArticleItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleItem>() {
    private val options = JsonReader.Options.of(
        "type",
        "content",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Article's own required fields are enforced by the adapter Moshi resolves for Article, so a
     * bad field deep inside content fails the whole item.
     */
    private val articleAdapter: JsonAdapter<ArticleItem.Article> = moshi.adapter(ArticleItem.Article::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): ArticleItem {
        reader.beginObject()
        var type: String? = null
        var content: ArticleItem.Article? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = articleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The checks run after the closing brace, so the order of type and content in the JSON
        // doesn't matter.
        reader.endObject()
        return ArticleItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleItem?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        articleAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem)"
}
