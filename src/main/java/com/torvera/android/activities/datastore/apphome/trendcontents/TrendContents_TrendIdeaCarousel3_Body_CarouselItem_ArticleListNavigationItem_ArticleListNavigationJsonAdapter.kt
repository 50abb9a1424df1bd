/*
 * Maps an ArticleListNavigation to and from a JSON object whose only known key is "image", which
 * is parsed by the Moshi adapter for TrendContents.Media. fromJson walks the object, ignores every
 * other key, and requires image to be present and non-null before it constructs the value; toJson
 * writes a one-key object.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_ArticleListNavigationItem_ArticleListNavigationJsonAdapter
(moshi: Moshi): 
        JsonAdapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation>() {

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation)"

    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val mediaAdapter: JsonAdapter<TrendContents.Media> = moshi.adapter<TrendContents.Media>(TrendContents.Media::class.java, emptySet(), "image")

    override
    fun fromJson(reader: JsonReader):
            TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation {
        var image: TrendContents.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, selectName yields only 0 for "image" or -1 for anything else.
            when (reader.selectName(options)) {
                0 -> {
                    image = mediaAdapter.fromJson(reader)
                    // An explicit "image": null throws here at once instead of falling through to
                    // the missing-property check below.
                    image ?: throw unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached for an empty object {} or for one with only unknown keys, since image then stays
        // null.
        return TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation(image =
                image ?: throw missingProperty("image", "image", reader))
    }

    override
    fun toJson(writer: JsonWriter, value:
    TrendContents.TrendIdeaCarousel3.Body.CarouselItem.ArticleListNavigationItem.ArticleListNavigation?): Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        mediaAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
