/*
 * Converts one related-keyword entry between JSON and the RelatedKeyword model using Moshi.
 * fromJson walks the object's keys once, matches each against options, hands the value to that
 * field's adapter and keeps it in a local; once the object is closed it checks that label was seen
 * and builds the model. toJson writes the four keys in a fixed order through the same adapters the
 * reader uses, so label is required on both sides and the other three fields may be null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_MultipleRelatedKeywordList_Body_Item_RelatedKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword>() {

    /**
     * Order matters here because selectName returns an index into this list. Index 0 is "label"
     * and index 3 is "torvera_scheme_link" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "is_active", "link", "torvera_scheme_link")

    /**
     * Typed as non-null, yet fromJson still rejects a null result from it before label is trusted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "label")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, Util.NO_ANNOTATIONS, "isActive")

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> = moshi.adapter(SearchResultsRelatedCard.Link::class.java, Util.NO_ANNOTATIONS, "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "torveraSchemeLink")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword {
        reader.beginObject()
        var label: String? = null
        var isActive: Boolean? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // A present but null label fails here with unexpectedNull, while an absent
                    // label is only caught after the loop; if label appears twice, the later value
                    // wins.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                2 -> link = nullableLinkAdapter.fromJson(reader)
                3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs after endObject, so it catches a key that never appeared: {"is_active":true} fails
        // here, while the three nullable fields would simply have stayed null.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        return SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword(label!!, isActive, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter, relatedKeyword: SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword?) {
        // Null input is refused instead of being written as JSON null; callers that need that must
        // wrap the adapter with nullSafe().
        if (relatedKeyword == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, relatedKeyword.label)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, relatedKeyword.isActive)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, relatedKeyword.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, relatedKeyword.torveraSchemeLink)
        writer.endObject()
    }
}
