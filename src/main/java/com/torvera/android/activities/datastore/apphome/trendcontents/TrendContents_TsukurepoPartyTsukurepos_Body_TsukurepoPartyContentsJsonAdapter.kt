/*
 * Converts a TsukurepoPartyContents, which has eight required fields, between its Kotlin form and
 * a snake_case JSON object. Each JSON key maps to an option index, and fromJson stores each value
 * in a nullable local through the adapter for its type. All eight are then checked together after
 * endObject, so the first absent field in constructor order is the one reported. Adapters are kept
 * per type rather than per field, so both colors share one adapter and both strings share another.
 * toJson writes all eight keys in a fixed order, so the output key order never depends on the
 * input's.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContentsJsonAdapter(
        moshi: Moshi
): JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents>() {
    override fun toString(): String =
            "GeneratedJsonAdapter(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents)"

    /**
     * Positions 0 through 7 follow this list and must stay aligned with the when branches; for
     * instance, term_color is 4 and total_count is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "hashtag_id", "link_button", "term", "term_color", "message", "total_count", "tsukurepo2s")

    /**
     * Used for both background_color and term_color, because both fields have the type
     * TrendContents.Color with no qualifier annotations.
     */
    private val colorAdapter: JsonAdapter<TrendContents.Color> = moshi.adapter<TrendContents.Color>(TrendContents.Color::class.java, emptySet(), "backgroundColor")

    /**
     * Requested for the boxed kotlin.Long class, so a JSON null comes back as null and reaches the
     * unexpectedNull check instead of failing inside the reader.
     */
    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter<kotlin.Long>(kotlin.Long::class.java, emptySet(), "hashtagId")

    private val linkButtonAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton> = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton::class.java, emptySet(), "linkButton")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "term")

    /**
     * Backed by Moshi's integer reading, which rejects values outside the Int range, so a
     * total_count of 3000000000 fails instead of wrapping.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(kotlin.Int::class.java, emptySet(), "totalCount")

    /**
     * Types.newParameterizedType builds the List<Tsukurepo2> type at runtime, because a class
     * literal alone cannot carry the element type; Moshi then supplies a list adapter that passes
     * each element to the Tsukurepo2 adapter.
     */
    private val listOfTsukurepo2Adapter: JsonAdapter<kotlin.collections.List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2>> = moshi.adapter<kotlin.collections.List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2>>(Types.newParameterizedType(kotlin.collections.List::class.java, TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2::class.java), emptySet(), "tsukurepo2s")

    override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents {
        var backgroundColor: TrendContents.Color? = null
        var hashtagId: kotlin.Long? = null
        var linkButton:
                TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton? = null
        var term: kotlin.String? = null
        var termColor: TrendContents.Color? = null
        var message: kotlin.String? = null
        var totalCount: kotlin.Int? = null
        var tsukurepo2s:
                kotlin.collections.List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = colorAdapter.fromJson(reader)
                    backgroundColor ?: throw unexpectedNull("backgroundColor", "background_color", reader)
                }
                1 -> {
                    hashtagId = longAdapter.fromJson(reader)
                    // The check runs on every occurrence of a key, so a null hashtag_id throws
                    // even if a valid one appeared earlier in the same object.
                    hashtagId ?: throw unexpectedNull("hashtagId", "hashtag_id", reader)
                }
                2 -> {
                    linkButton = linkButtonAdapter.fromJson(reader)
                    linkButton ?: throw unexpectedNull("linkButton", "link_button", reader)
                }
                3 -> {
                    term = stringAdapter.fromJson(reader)
                    term ?: throw unexpectedNull("term", "term", reader)
                }
                4 -> {
                    termColor = colorAdapter.fromJson(reader)
                    termColor ?: throw unexpectedNull("termColor", "term_color", reader)
                }
                5 -> {
                    message = stringAdapter.fromJson(reader)
                    message ?: throw unexpectedNull("message", "message", reader)
                }
                6 -> {
                    totalCount = intAdapter.fromJson(reader)
                    totalCount ?: throw unexpectedNull("totalCount", "total_count", reader)
                }
                7 -> {
                    tsukurepo2s = listOfTsukurepo2Adapter.fromJson(reader)
                    // An empty JSON array passes this check, since only a null list is rejected.
                    tsukurepo2s ?: throw unexpectedNull("tsukurepo2s", "tsukurepo2s", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis chain runs in argument order, so when both background_color and message are
        // missing, the error names backgroundColor.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents(backgroundColor =
                backgroundColor ?: throw missingProperty("backgroundColor", "background_color",
                reader), hashtagId = hashtagId ?: throw missingProperty("hashtagId", "hashtag_id",
                reader), linkButton = linkButton ?: throw missingProperty("linkButton",
                "link_button", reader), term = term ?: throw missingProperty("term", "term",
                reader), termColor = termColor ?: throw missingProperty("termColor", "term_color",
                reader), message = message ?: throw missingProperty("message", "message",
                reader), totalCount = totalCount ?: throw missingProperty("totalCount",
                "total_count", reader), tsukurepo2s = tsukurepo2s ?: throw missingProperty("tsukurepo2s",
                "tsukurepo2s", reader))
    }

    override
    fun toJson(writer: JsonWriter, value: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents?):
            Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        // Every field is written and none is skipped, because all properties are non-null; nested
        // values go through the same adapters used for reading.
        writer.beginObject()
        writer.name("background_color")
        colorAdapter.toJson(writer, value.backgroundColor)
        writer.name("hashtag_id")
        longAdapter.toJson(writer, value.hashtagId)
        writer.name("link_button")
        linkButtonAdapter.toJson(writer, value.linkButton)
        writer.name("term")
        stringAdapter.toJson(writer, value.term)
        writer.name("term_color")
        colorAdapter.toJson(writer, value.termColor)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("tsukurepo2s")
        listOfTsukurepo2Adapter.toJson(writer, value.tsukurepo2s)
        writer.endObject()
    }
}
