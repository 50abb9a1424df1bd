/*
 * Converts AggregatedSearchResult.SearchResultsRelatedCards to and from a JSON object holding one
 * required key, "related_cards", an array of SearchResultsRelatedCard values each wrapped in
 * FailableBox. The list adapter is built once from Moshi for the full parameterized type, so the
 * handling of each element comes from whatever adapters Moshi resolves for FailableBox and the
 * card type. Unknown keys are skipped, and a missing or null array throws.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.FailableBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AggregatedSearchResult_SearchResultsRelatedCardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregatedSearchResult.SearchResultsRelatedCards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("related_cards")

    /**
     * Types.newParameterizedType keeps the generic arguments that a plain List::class.java would
     * lose, so Moshi can pick adapters for the box and for the card.
     */
    private val relatedCardsAdapter: JsonAdapter<List<FailableBox<SearchResultsRelatedCard>>> =
        moshi.adapter<List<FailableBox<SearchResultsRelatedCard>>>(Types.newParameterizedType(List::
            class.java, Types.newParameterizedType(FailableBox::class.java,
                SearchResultsRelatedCard::class.java)), emptySet(), "relatedCards")

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.SearchResultsRelatedCards)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.SearchResultsRelatedCards {
        var relatedCards: List<FailableBox<SearchResultsRelatedCard>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] yields an empty list and is accepted, while a JSON null is
                // rejected here.
                0 -> relatedCards = relatedCardsAdapter.fromJson(reader) ?: throw unexpectedNull("relatedCards",
                        "related_cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AggregatedSearchResult.SearchResultsRelatedCards(
                relatedCards = relatedCards ?: throw missingProperty("relatedCards", "related_cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedSearchResult.SearchResultsRelatedCards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("related_cards")
        relatedCardsAdapter.toJson(writer, value_.relatedCards)
        writer.endObject()
    }
}
