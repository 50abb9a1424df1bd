/*
 * Maps one carousel article object to TrendContents.IdeaArticleCarousel.Body.Article and back,
 * with five required keys: id, tie_up, title, image and published_at. Each value goes through an
 * adapter looked up once from Moshi in the constructor, so number, boolean, string, image and date
 * handling all come from that Moshi instance. fromJson gathers values into nullable locals while
 * it scans keys in any order, and it builds the Article only after the object closes. toJson
 * writes the keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class TrendContents_IdeaArticleCarousel_Body_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.IdeaArticleCarousel.Body.Article>() {
    /**
     * These positions must match the when branches in fromJson: 0 is id, 1 is tie_up, 2 is title,
     * 3 is image and 4 is published_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tie_up", "title", "image",
            "published_at")

    /**
     * Resolved as the primitive long type, matching the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "tieUp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val imageAdapter: JsonAdapter<TrendContents.Image> =
        moshi.adapter<TrendContents.Image>(TrendContents.Image::class.java, emptySet(), "image")

    /**
     * published_at is read with whatever adapter for ZonedDateTime this Moshi instance supplies.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "publishedAt")

    public override fun fromJson(reader: JsonReader): TrendContents.IdeaArticleCarousel.Body.Article {
        var _reader: JsonReader = reader
        var id: Long? = null
        var tieUp: Boolean? = null
        var title: String? = null
        var image: TrendContents.Image? = null
        var publishedAt: ZonedDateTime? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Unknown keys return -1 and are skipped whole, so extra fields do not break parsing;
            // a key seen twice keeps its last value.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                // The JSON name in snake case differs from the property name, and both are passed
                // so an error can report each, here tieUp and tie_up.
                1 -> tieUp = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("tieUp", "tie_up", _reader)
                2 -> title = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("title", "title", _reader)
                3 -> image = imageAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("image", "image", _reader)
                4 -> publishedAt =
                    zonedDateTimeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("publishedAt",
                        "published_at", _reader)
            }
        }
        _reader.endObject()
        // Any local still null here was absent from the object. Arguments are evaluated in written
        // order, so the first missing one, starting with id, is the one the thrown error names.
        return TrendContents.IdeaArticleCarousel.Body.Article(id = id ?: throw Util.missingProperty("id", "id",
                _reader), tieUp = tieUp ?: throw Util.missingProperty("tieUp", "tie_up", _reader), title =
                title ?: throw Util.missingProperty("title", "title", _reader), image = image ?: throw
                Util.missingProperty("image", "image", _reader), publishedAt = publishedAt ?: throw
                Util.missingProperty("publishedAt", "published_at", _reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.IdeaArticleCarousel.Body.Article?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("id")
        // Keys are written in this same order every time, whatever order they arrived in when
        // read.
        longAdapter.toJson(_writer, value_.id)
        _writer.name("tie_up")
        booleanAdapter.toJson(_writer, value_.tieUp)
        _writer.name("title")
        stringAdapter.toJson(_writer, value_.title)
        _writer.name("image")
        imageAdapter.toJson(_writer, value_.image)
        _writer.name("published_at")
        zonedDateTimeAdapter.toJson(_writer, value_.publishedAt)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.IdeaArticleCarousel.Body.Article")
        append(')')
    }
}
