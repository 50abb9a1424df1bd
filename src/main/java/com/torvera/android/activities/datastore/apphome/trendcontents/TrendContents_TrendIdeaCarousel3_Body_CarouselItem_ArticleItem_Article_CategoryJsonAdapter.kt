/*
 * Converts a Category to and from a JSON object with the keys "text" and "color", reading them in
 * any order and writing them in a fixed order. fromJson collects each known field into a nullable
 * local, skips unknown keys, and builds the value only after the object closes. A key that never
 * appears therefore fails at that point, while an explicit JSON null fails as soon as it is read.
 * toJson writes text first, then passes color to whatever adapter the Moshi instance holds for
 * TrendContents.Color.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_ArticleItem_Article_CategoryJsonAdapter(moshi: Moshi):
        JsonAdapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category>() {

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category)"

    /**
     * selectName returns 0 for text and 1 for color, following this order, and the when branches
     * below depend on those positions; reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "text")

    private val colorAdapter: JsonAdapter<TrendContents.Color> = moshi.adapter<TrendContents.Color>(TrendContents.Color::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category {
        var text: kotlin.String? = null
        var color: TrendContents.Color? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    text ?: throw unexpectedNull("text", "text", reader)
                }
                1 -> {
                    color = colorAdapter.fromJson(reader)
                    color ?: throw unexpectedNull("color", "color", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value; an unknown pair such as "id": 5 is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category(
                text = text ?: throw missingProperty("text", "text", reader),
                color = color ?: throw missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleItem.Article.Category?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
