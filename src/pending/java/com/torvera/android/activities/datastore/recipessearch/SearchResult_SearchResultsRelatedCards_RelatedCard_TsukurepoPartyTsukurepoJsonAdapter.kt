/*
 * Maps a TsukurepoPartyTsukurepo JSON object to its Kotlin value and back. It knows four keys:
 * comment, id and user are required, while tofu_image_params may be absent or null. The nested
 * user object goes to the User adapter taken from the same Moshi instance, so parsing recurses
 * into it. Any key not in options is skipped together with its whole value, however deeply nested.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyTsukurepoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "id", "tofu_image_params", "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    /**
     * This is looked up with the primitive long type, so id is read as a 64-bit whole number. A
     * JSON value that cannot be read that way fails while reading.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java,
            emptySet(), "tofuImageParams")
    /**
     * The lookup runs once, here in the constructor. The returned adapter then parses and writes
     * every nested "user" object, so User's own required-key rules apply inside this one.
     */
    private val userAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User> =
        moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User>(SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User::class.java,
            emptySet(), "user")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo {
        var comment: String? = null
        var id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        var user: SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment",
                        reader)
                1 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check here. An explicit null and an absent key both leave
                // tofuImageParams null, and the constructor accepts that.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                3 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so an object missing both comment and id
        // reports comment first.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo(
            comment ?: throw Util.missingProperty("comment", "comment", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            tofuImageParams,
            user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        // The key name is written whatever the value is. When tofuImageParams is null, whether the
        // key appears in the output depends on the writer's serializeNulls setting.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo)"
    }
}
