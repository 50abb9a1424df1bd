/*
 * Converts a single search word between JSON and SearchWord using three sub-adapters taken from
 * the Moshi instance. fromJson gathers the known keys, in any order, into locals and skips all
 * other keys. After the object closes, it checks that label was present. Because the error
 * propagates, a search word without a label fails the whole list that contains it. toJson writes
 * all three keys back in the same order in which they are matched on read.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.Link
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.RelatedKeyword.Body.SearchWord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Maps SearchWord. label is required, while link and torvera_scheme_link are optional.
 */
class SearchResultsRelatedCard_RelatedKeyword_Body_SearchWordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchWord>() {

    /**
     * Index order 0 label, 1 link, 2 torvera_scheme_link must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "link", "torvera_scheme_link")

    /**
     * This non-null adapter serves label only. torvera_scheme_link uses nullableStringAdapter so
     * that it may be absent or null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Decoding and encoding of Link values is delegated to whatever adapter Moshi supplies for
     * Link.
     */
    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java,
        emptySet(), "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "torveraSchemeLink")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RelatedKeyword.Body.SearchWord)"

    override fun fromJson(reader: JsonReader): SearchWord {
        reader.beginObject()
        var label: String? = null
        var link: Link? = null
        var torveraSchemeLink: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null label fails here through unexpectedNull, before the missing-key check
                    // below can run.
                    val _temp = stringAdapter.fromJson(reader)
                    if (_temp != null) {
                        label = _temp
                    } else throw unexpectedNull("label", "label", reader)
                }
                1 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                }
                2 -> {
                    torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"link":null} throws missingProperty("label", "label"). {"label":"a"} gives
        // a SearchWord whose link and torveraSchemeLink are null.
        return SearchWord(
            label = label ?: throw missingProperty("label", "label", reader),
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchWord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
