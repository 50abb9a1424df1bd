/*
 * Maps the Body of a Dinners value to and from a JSON object with a "dinners" array and a
 * "recommended_keywords" object. The constructor resolves one adapter for the list of
 * DinnerKondate and one for RecommendedKeywords from the given Moshi. fromJson and toJson then
 * route each key to its adapter. Both keys are required on read and unknown keys are skipped.
 * Output always puts "dinners" before "recommended_keywords".
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

/**
 * Reads and writes [CampaignContent.Dinners.Body] as a JSON object with "dinners" and "recommended_keywords".
 */
class CampaignContent_Dinners_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Dinners.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dinners", "recommended_keywords")

    private val listOfDinnerKondateAdapter: JsonAdapter<List<CampaignContent.Dinners.Body.DinnerKondate>>

    private val recommendedKeywordsAdapter: JsonAdapter<CampaignContent.Dinners.Body.RecommendedKeywords>

    init {
        // A List type loses its element type at runtime, so the parameterized type is built
        // explicitly. Moshi can then supply a list adapter that reads each element with the
        // DinnerKondate adapter.
        val type: ParameterizedType = Types.newParameterizedType(
            List::class.java,
            CampaignContent.Dinners.Body.DinnerKondate::class.java
        )
        // The last argument names the property in any error Moshi reports when it cannot find an
        // adapter for this type.
        listOfDinnerKondateAdapter = moshi.adapter(type, emptySet(), "dinners")
        recommendedKeywordsAdapter = moshi.adapter(
            CampaignContent.Dinners.Body.RecommendedKeywords::class.java,
            emptySet(),
            "recommendedKeywords"
        )
    }

    override fun fromJson(reader: JsonReader): CampaignContent.Dinners.Body {
        reader.beginObject()
        var dinners: List<CampaignContent.Dinners.Body.DinnerKondate>? = null
        var recommendedKeywords: CampaignContent.Dinners.Body.RecommendedKeywords? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; only a JSON null for
                // "dinners" throws here.
                0 -> dinners = listOfDinnerKondateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dinners", "dinners", reader)
                1 -> recommendedKeywords = recommendedKeywordsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommendedKeywords", "recommended_keywords", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only after the whole object has been read. For example
        // {"dinners": []} fails here, with missingProperty naming "recommended_keywords".
        return CampaignContent.Dinners.Body(
            dinners ?: throw Util.missingProperty("dinners", "dinners", reader),
            recommendedKeywords
                ?: throw Util.missingProperty("recommendedKeywords", "recommended_keywords", reader)
        )
    }

    /**
     * Writing null is refused with an exception instead of emitting JSON null, matching the
     * non-null contract of fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: CampaignContent.Dinners.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dinners")
        listOfDinnerKondateAdapter.toJson(writer, value_.dinners)
        writer.name("recommended_keywords")
        // The keywords object is written after the list, so output key order is fixed regardless
        // of the order the input used.
        recommendedKeywordsAdapter.toJson(writer, value_.recommendedKeywords)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Dinners.Body)"
}
