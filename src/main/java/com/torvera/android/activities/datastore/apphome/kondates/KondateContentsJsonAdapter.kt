/*
 * Converts the home-screen KondateContents object to and from JSON with Moshi, mapping its
 * snake_case keys to four Kotlin properties. fromJson walks the object once and dispatches each
 * key, by its index in options, to a child adapter obtained from the Moshi instance at
 * construction. It builds the result only after the object is closed. toJson writes the same four
 * keys back in a fixed order. Nested Kondate and RecommendedKeyword values go through whatever
 * adapters Moshi resolves for those types.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KondateContentsJsonAdapter(moshi: Moshi) : JsonAdapter<KondateContents>() {

    /**
     * The index order here is the contract with the when branches in fromJson: selectName returns
     * 0 for "today" through 3 for "kondate_total_count". Reordering these strings without
     * renumbering the branches would route values to the wrong adapters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "today",
        "this_week",
        "recommended_keywords",
        "kondate_total_count"
    )

    private val kondateAdapter: JsonAdapter<KondateContents.Kondate> =
        moshi.adapter(KondateContents.Kondate::class.java, emptySet(), "today")

    private val listOfKondateAdapter: JsonAdapter<List<KondateContents.Kondate>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, KondateContents.Kondate::class.java
            ), emptySet(),
            "thisWeek"
        )

    private val listOfRecommendedKeywordAdapter: JsonAdapter<List<KondateContents.RecommendedKeyword>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, KondateContents.RecommendedKeyword::class.java
            ), emptySet(),
            "recommendedKeywords"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "kondateTotalCount")

    /**
     * Locals start null, so after the loop a null means the key never appeared. A key that appears
     * twice is overwritten by its later value.
     */
    override fun fromJson(reader: JsonReader): KondateContents {
        var kondate: KondateContents.Kondate? = null
        var thisWeek: List<KondateContents.Kondate>? = null
        var recommendedKeywords: List<KondateContents.RecommendedKeyword>? = null
        var kondateTotalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once with unexpectedNull.
                // This is separate from the missingProperty failure raised below for an absent
                // key.
                0 -> kondate = kondateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("today", "today", reader)
                1 -> thisWeek = listOfKondateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thisWeek", "this_week", reader)
                2 -> recommendedKeywords = listOfRecommendedKeywordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recommendedKeywords",
                        "recommended_keywords",
                        reader
                    )
                3 -> kondateTotalCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kondateTotalCount", "kondate_total_count", reader)
                -1 -> {
                    // On no match (-1) the name is left unread, so both the name and its value
                    // must be skipped. For example, an unknown "banner": {...} entry is discarded
                    // whole and parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so the reader has already consumed the whole
        // object. The first absent key in constructor order raises missingProperty, e.g.
        // kondate_total_count when it alone is missing.
        return KondateContents(
            today = kondate ?: throw Util.missingProperty("today", "today", reader),
            thisWeek = thisWeek ?: throw Util.missingProperty("thisWeek", "this_week", reader),
            recommendedKeywords = recommendedKeywords ?: throw Util.missingProperty(
                "recommendedKeywords",
                "recommended_keywords",
                reader
            ),
            kondateTotalCount = kondateTotalCount ?: throw Util.missingProperty(
                "kondateTotalCount",
                "kondate_total_count",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: KondateContents?) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("today")
        kondateAdapter.toJson(writer, value.today)

        writer.name("this_week")
        listOfKondateAdapter.toJson(writer, value.thisWeek)

        writer.name("recommended_keywords")
        listOfRecommendedKeywordAdapter.toJson(writer, value.recommendedKeywords)

        writer.name("kondate_total_count")
        intAdapter.toJson(writer, value.kondateTotalCount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KondateContents)"
    }
}
