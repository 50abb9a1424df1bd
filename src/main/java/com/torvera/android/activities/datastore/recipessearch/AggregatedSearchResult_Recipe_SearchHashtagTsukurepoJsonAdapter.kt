/*
 * Converts the searched_hashtag_tsukurepos object of a recipe into SearchHashtagTsukurepo and
 * back. Its two keys, hashtag and users, are both required. fromJson decodes them through a
 * Hashtag adapter and a list-of-TsukurepoUser adapter, skips any other keys, and throws if either
 * is null or missing once the object has closed. The JSON key users corresponds to the property
 * tsukurepoUsers in both directions.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AggregatedSearchResult_Recipe_SearchHashtagTsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo>() {
    /**
     * Index 0 is hashtag and index 1 is users, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("hashtag", "users")

    private val hashtagAdapter: JsonAdapter<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag> = moshi.adapter(
        AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag::class.java,
        emptySet<Annotation>(), "hashtag"
    )

    /**
     * The element type is built with Types.newParameterizedType so that Moshi can look up an
     * adapter for the generic List.
     */
    private val listOfTsukurepoUserAdapter: JsonAdapter<List<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser::class.java),
            emptySet<Annotation>(), "tsukurepoUsers"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.SearchHashtagTsukurepo)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.SearchHashtagTsukurepo {
        reader.beginObject()
        var hashtag: AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag? = null
        var tsukurepoUsers: List<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hashtag = hashtagAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
                // An empty array is accepted and gives an empty list; only a JSON null fails here.
                1 -> tsukurepoUsers = listOfTsukurepoUserAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepoUsers", "users", reader)
            }
        }
        reader.endObject()
        // Example: {"hashtag":{...}} with no users reaches this point with tsukurepoUsers still
        // null and throws missingProperty for the key users.
        return AggregatedSearchResult.Recipe.SearchHashtagTsukurepo(
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
            tsukurepoUsers = tsukurepoUsers ?: throw Util.missingProperty("tsukurepoUsers", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, tsukurepo: AggregatedSearchResult.Recipe.SearchHashtagTsukurepo?) {
        if (tsukurepo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, tsukurepo.hashtag)
        // Written under "users" so that the output reads back through this adapter.
        writer.name("users")
        listOfTsukurepoUserAdapter.toJson(writer, tsukurepo.tsukurepoUsers)
        writer.endObject()
    }
}
