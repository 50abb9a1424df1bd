/*
 * Translates the User nested inside TsukurepoPartyTsukurepo, which carries a required integer id,
 * a required name and an optional tofu_image_params object. fromJson gathers each known key into a
 * local, skips unknown keys, and builds the User only after the closing brace. toJson emits the
 * three keys in a fixed order that matches options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyTsukurepo_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")
    /**
     * Unlike the parent's id, this one uses the primitive int type, so an id beyond the 32-bit
     * range cannot be read into this field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java,
            emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User {
        var id: Int? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options: 0 for id, 1 for name, 2 for
            // tofu_image_params, and -1 for anything else. If options were reordered without
            // changing these branches, values would go to the wrong fields.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"cook"} with no tofu_image_params builds User(7, "cook", null).
        // The same object without "name" throws a missing-property error instead.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User)"
    }
}
