/*
 * Converts the body of a seasonal-food item between JSON and AppHomeContents.SeasonalFood.Body. It
 * reads six keys, each through its own nested adapter, except that text and caption share one
 * String adapter. The title field is read without any null check. The other five fields must be
 * present and non-null, or reading throws. Writing emits all six keys in a fixed order, including
 * title.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AppHomeContents_SeasonalFood_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SeasonalFood.Body>() {

    /**
     * The index order is title=0, text=1, caption=2, media=3, link=4 and carousel=5, and the when
     * branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "caption", "media", "link", "carousel")

    /**
     * The title adapter is kept apart from the others because title is the one field whose read
     * value is used without a null check.
     */
    private val nullableTitleAdapter: JsonAdapter<AppHomeContents.SeasonalFood.Body.Title> = moshi.adapter(AppHomeContents.SeasonalFood.Body.Title::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val mediaAdapter: JsonAdapter<AppHomeContents.Media> = moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    private val linkAdapter: JsonAdapter<AppHomeContents.SeasonalFood.Body.Link> = moshi.adapter(AppHomeContents.SeasonalFood.Body.Link::class.java, emptySet(), "link")

    private val carouselAdapter: JsonAdapter<AppHomeContents.SeasonalFood.Body.Carousel> = moshi.adapter(AppHomeContents.SeasonalFood.Body.Carousel::class.java, emptySet(), "carousel")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood.Body {
        reader.beginObject()
        var title: AppHomeContents.SeasonalFood.Body.Title? = null
        var text: String? = null
        var caption: String? = null
        var media: AppHomeContents.Media? = null
        var link: AppHomeContents.SeasonalFood.Body.Link? = null
        var carousel: AppHomeContents.SeasonalFood.Body.Carousel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for title is stored as is, and an absent title key leaves
                // the variable at its initial null. Both cases end up as a null title in the
                // result.
                0 -> title = nullableTitleAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                3 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                5 -> carousel = carouselAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carousel", "carousel", reader)
            }
        }
        reader.endObject()
        // Title is passed through without a missing-property check, while every other field still
        // requires its key. For example, an object with text, caption, media, link and carousel
        // but no title still builds a Body with title null.
        return AppHomeContents.SeasonalFood.Body(
                title = title,
                text = text ?: throw Util.missingProperty("text", "text", reader),
                caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                carousel = carousel ?: throw Util.missingProperty("carousel", "carousel", reader)
        )
    }

    /**
     * The title key is written even when the title value is null. What appears after that key
     * depends on how nullableTitleAdapter handles a null value.
     */
    override fun toJson(writer: JsonWriter, value_: AppHomeContents.SeasonalFood.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableTitleAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("carousel")
        carouselAdapter.toJson(writer, value_.carousel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.SeasonalFood.Body)"
}
