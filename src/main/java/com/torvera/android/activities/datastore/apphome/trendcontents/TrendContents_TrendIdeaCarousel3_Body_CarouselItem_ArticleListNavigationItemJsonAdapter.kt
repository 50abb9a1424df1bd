/*
 * Reads and writes an ArticleListNavigationItem as a JSON object holding a string "type" and a
 * nested "content" object, which goes to the ArticleListNavigation adapter from the same Moshi
 * instance. Both fields are required: fromJson fails with a missing-property error if either key
 * never appears and with an unexpected-null error if either is JSON null. The item is built only
 * after endObject, so any error inside the nested content object surfaces before construction.
 * Writing always emits type before content.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_ArticleListNavigationItemJsonAdapter(moshi: Moshi):
        JsonAdapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem>() {

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem)"

    /**
     * Index 0 maps to "type" and index 1 to "content", and the when branches match these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "type")

    private val articleListNavigationAdapter:
            JsonAdapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation>
            = moshi.adapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation>(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem {
        var type: kotlin.String? = null
        var content: TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation?
                = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; for example,
                    // two "type" entries keep only the second.
                    type = stringAdapter.fromJson(reader)
                    type ?: throw unexpectedNull("type", "type", reader)
                }
                1 -> {
                    content = articleListNavigationAdapter.fromJson(reader)
                    content ?: throw unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays, so the loop resumes at the next sibling key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem(type = type ?:
                throw missingProperty("type", "type", reader), content = content ?:
                throw missingProperty("content", "content", reader))
    }

    override
    fun toJson(writer: JsonWriter, value: TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem?):
            Unit {
        // A null item is rejected here, so callers that may pass null must use the nullSafe
        // wrapper of this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        articleListNavigationAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
