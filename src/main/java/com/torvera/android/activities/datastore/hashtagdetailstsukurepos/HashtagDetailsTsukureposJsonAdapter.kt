/*
 * Converts the top-level hashtag details payload between a JSON object and
 * HashtagDetailsTsukurepos. Each of the five keys is handled by a child adapter fetched from moshi
 * once, at construction, and reused on every call. fromJson reads keys in any order into local
 * variables and builds the object only after the JSON object is closed. So hashtag, suggestions
 * and tsukurepo2_resource must be present and non-null, while tsukurepo_party_enabled and
 * popular_recipes may be absent or null. toJson writes all five keys in a fixed order.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.Hashtag
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.PopularRecipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagDetailsTsukureposJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagDetailsTsukurepos>() {
    /**
     * selectName returns a name's index in this list, so hashtag is 0 and popular_recipes is 4;
     * the branches in fromJson depend on this order, and reordering the names without changing the
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashtag", "suggestions",
        "tsukurepo2_resource", "tsukurepo_party_enabled", "popular_recipes")

    private val hashtagAdapter: JsonAdapter<Hashtag> = moshi.adapter<Hashtag>(Hashtag::class.java, emptySet(),
        "hashtag")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "suggestions")

    private val hashtagDetailsTsukurepo2ResourceAdapter: JsonAdapter<HashtagDetailsTsukurepo2Resource> =
        moshi.adapter<HashtagDetailsTsukurepo2Resource>(HashtagDetailsTsukurepo2Resource::class.java, emptySet(),
            "tsukurepo2Resource")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "tsukurepoPartyEnabled")

    private val nullableListOfPopularRecipeAdapter: JsonAdapter<List<PopularRecipe?>?> =
        moshi.adapter<List<PopularRecipe?>?>(Types.newParameterizedType(MutableList::class.java,
            PopularRecipe::class.java), emptySet(), "popularRecipes")

    /**
     * A JSON null for a required key fails at that key with unexpectedNull, while a required key
     * that never appears is caught only after endObject, with missingProperty; both throw
     * JsonDataException naming the Kotlin property and the JSON key. A repeated key is read again
     * and replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): HashtagDetailsTsukurepos {
        var hashtag: Hashtag? = null
        var suggestions: List<String>? = null
        var tsukurepo2Resource: HashtagDetailsTsukurepo2Resource? = null
        var tsukurepoPartyEnabled: Boolean? = null
        var popularRecipes: List<PopularRecipe?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "hashtag",
                    reader)
                1 -> suggestions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions",
                    "suggestions", reader)
                2 -> tsukurepo2Resource = hashtagDetailsTsukurepo2ResourceAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tsukurepo2Resource", "tsukurepo2_resource", reader)
                // A JSON null and an absent key both leave this null, so the built object cannot
                // tell the two cases apart; popular_recipes on the next branch behaves the same
                // way.
                3 -> tsukurepoPartyEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> popularRecipes = nullableListOfPopularRecipeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsTsukurepos(
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader),
            tsukurepo2Resource = tsukurepo2Resource ?: throw Util.missingProperty("tsukurepo2Resource",
                "tsukurepo2_resource", reader),
            tsukurepoPartyEnabled = tsukurepoPartyEnabled,
            popularRecipes = popularRecipes
        )
    }

    /**
     * Optional fields are still named in the output; whether a null value is written as null or
     * its name is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: HashtagDetailsTsukurepos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value.hashtag)
        writer.name("suggestions")
        listOfStringAdapter.toJson(writer, value.suggestions)
        writer.name("tsukurepo2_resource")
        hashtagDetailsTsukurepo2ResourceAdapter.toJson(writer, value.tsukurepo2Resource)
        writer.name("tsukurepo_party_enabled")
        nullableBooleanAdapter.toJson(writer, value.tsukurepoPartyEnabled)
        writer.name("popular_recipes")
        nullableListOfPopularRecipeAdapter.toJson(writer, value.popularRecipes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos)"
}
