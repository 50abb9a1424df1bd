/*
 * Converts the object holding an idea article carousel body to and from
 * TrendContents.IdeaArticleCarousel.Body. Its single "articles" key is read and written through a
 * list adapter that the Moshi instance supplies at construction. fromJson accepts keys in any
 * order, skips unknown ones and throws when "articles" is null or absent. toJson always writes
 * exactly that one key.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TrendContents_IdeaArticleCarousel_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.IdeaArticleCarousel.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * Parsing and writing of each list item is left to the adapter Moshi holds for Article, so
     * every element follows that adapter's rules.
     */
    private val listOfArticleAdapter: JsonAdapter<List<TrendContents.IdeaArticleCarousel.Body.Article>> =
        moshi.adapter<List<TrendContents.IdeaArticleCarousel.Body.Article>>(Types.newParameterizedType(List::class.java, TrendContents.IdeaArticleCarousel.Body.Article::class.java), emptySet(), "articles")

    public override fun fromJson(reader: JsonReader): TrendContents.IdeaArticleCarousel.Body {
        var _reader: JsonReader = reader
        var articles: List<TrendContents.IdeaArticleCarousel.Body.Article>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns 0 for "articles" and -1 for any other key, and the name and value
            // of any other key are both skipped; a repeated "articles" key replaces the earlier
            // list.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> articles =
                    listOfArticleAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("articles", "articles", _reader)
            }
        }
        _reader.endObject()
        // Reaching this point with articles still null means the key never appeared, so {} fails
        // here while {"articles":[]} yields an empty list.
        return TrendContents.IdeaArticleCarousel.Body(articles = articles ?: throw
                Util.missingProperty("articles", "articles", _reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.IdeaArticleCarousel.Body?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("articles")
        listOfArticleAdapter.toJson(_writer, value_.articles)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.IdeaArticleCarousel.Body")
        append(')')
    }
}
