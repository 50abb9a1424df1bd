/*
 * Converts a RelatedKeyword between a four-key JSON object and its Kotlin form. fromJson stores
 * each recognised key in a local and skips any other key. After endObject it checks that label was
 * seen before calling the constructor, and passes the other three values through as they are.
 * toJson writes the keys in the same order as options, and a separate Link adapter resolved from
 * Moshi handles the nested link object.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Only label is required. is_active, link and torvera_scheme_link stay null when absent.
 */
class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordList_Item_RelatedKeywordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>() {
    /**
     * The positions 0 to 3 in this list are the indices that selectName returns and the when in
     * fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "is_active", "link", "torvera_scheme_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "label"
    )

    /**
     * The boxed Boolean type lets is_active be null instead of requiring a true or false value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isActive"
    )

    private
    val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "torveraSchemeLink"
    )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword {
        var label: String? = null
        var isActive: Boolean? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "label": null fails here at once, while a missing label is caught
                // only after the loop.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader
                )

                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                // An absent or null link leaves the local null, and a present one is parsed
                // entirely by the Link adapter.
                2 -> link = nullableLinkAdapter.fromJson(reader)
                3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown key of any shape leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"label":"Tofu","is_active":true,"extra":[1]} gives RelatedKeyword("Tofu",
        // true, null, null), with extra skipped. The arguments are positional, so their order must
        // match the constructor.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword(
            label ?: throw Util.missingProperty("label", "label", reader),
            isActive,
            link,
            torveraSchemeLink
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword?
    ) {
        // This adapter does not write a null value itself, so a nullable field of this type needs
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword)"
}
