/*
 * Reads and writes the JSON form of one search-result recipe, the element type of
 * AggregatedSearchResult.recipes. Ten keys are recognised, and fromJson decodes each through a
 * delegate adapter into a local variable and skips unknown keys. It constructs Recipe only after
 * the object closes, so both explicit nulls and absent keys on the required fields end in an
 * exception. description, serving, tofu_image_params and searched_hashtag_tsukurepos may be null
 * or absent. Some JSON keys differ from the property names: "user" fills author and
 * "searched_hashtag_tsukurepos" fills searchHashtagTsukurepos.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AggregatedSearchResult_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedSearchResult.Recipe>() {
    /**
     * Indices 0 to 9 here line up with the branches of the when in fromJson, so changing the order
     * means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id", "name", "description", "user", "ingredients", "serving", "tofu_image_params", "is_bookmarked",
            "searched_hashtag_tsukurepos", "stats"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    /**
     * Shared by description and serving, the two nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "description")

    private val authorAdapter: JsonAdapter<AggregatedSearchResult.Recipe.Author> = moshi.adapter(
        AggregatedSearchResult.Recipe.Author::class.java,
        emptySet<Annotation>(), "author"
    )

    private val listOfIngredientAdapter: JsonAdapter<List<AggregatedSearchResult.Recipe.Ingredient>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AggregatedSearchResult.Recipe.Ingredient::class.java),
        emptySet<Annotation>(), "ingredients"
    )

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet<Annotation>(), "tofuImageParams"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "isBookmarked")

    /**
     * Decodes one object, not a list, even though the key and property names are plural.
     */
    private val nullableSearchHashtagTsukurepoAdapter: JsonAdapter<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo?> =
        moshi.adapter(
            AggregatedSearchResult.Recipe.SearchHashtagTsukurepo::class.java,
            emptySet<Annotation>(), "searchHashtagTsukurepos"
        )

    private val statsAdapter: JsonAdapter<AggregatedSearchResult.Recipe.Stats> = moshi.adapter(
        AggregatedSearchResult.Recipe.Stats::class.java,
        emptySet<Annotation>(), "stats"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.Recipe)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        // Named after the JSON key "user" and passed to the author property at construction.
        var user: AggregatedSearchResult.Recipe.Author? = null
        var ingredients: List<AggregatedSearchResult.Recipe.Ingredient>? = null
        var serving: String? = null
        var tofuImageParams: TofuImageParams? = null
        var isBookmarked: Boolean? = null
        var searchHashtagTsukurepos: AggregatedSearchResult.Recipe.SearchHashtagTsukurepo? = null
        var stats: AggregatedSearchResult.Recipe.Stats? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields (id, name, user, ingredients, is_bookmarked, stats) throw at
                // once on an explicit null, while optional ones store whatever their delegate
                // returns, null included.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> user = authorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "user", reader)
                4 -> ingredients = listOfIngredientAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                5 -> serving = nullableStringAdapter.fromJson(reader)
                6 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                7 -> isBookmarked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBookmarked", "is_bookmarked", reader)
                8 -> searchHashtagTsukurepos = nullableSearchHashtagTsukurepoAdapter.fromJson(reader)
                9 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
            }
        }
        reader.endObject()
        // Example: an object carrying only id, name, user, ingredients and is_bookmarked reaches
        // this point with stats still null, and missingProperty reports stats under the key
        // "stats". If several fields are missing, the first one checked in argument order is the
        // one reported.
        return AggregatedSearchResult.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            author = user ?: throw Util.missingProperty("author", "user", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            serving = serving,
            tofuImageParams = tofuImageParams,
            isBookmarked = isBookmarked ?: throw Util.missingProperty("isBookmarked", "is_bookmarked", reader),
            searchHashtagTsukurepos = searchHashtagTsukurepos,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, recipe: AggregatedSearchResult.Recipe?) {
        // Writing requires a non-null recipe; nullable values must go through nullSafe().
        if (recipe == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, recipe.id)
        writer.name("name")
        stringAdapter.toJson(writer, recipe.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, recipe.description)
        // The author property is written back under the key "user", mirroring fromJson.
        writer.name("user")
        authorAdapter.toJson(writer, recipe.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, recipe.ingredients)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, recipe.serving)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, recipe.tofuImageParams)
        writer.name("is_bookmarked")
        booleanAdapter.toJson(writer, recipe.isBookmarked)
        // Written under the same key that fromJson reads, so the output can be decoded again by
        // this adapter.
        writer.name("searched_hashtag_tsukurepos")
        nullableSearchHashtagTsukurepoAdapter.toJson(writer, recipe.searchHashtagTsukurepos)
        writer.name("stats")
        statsAdapter.toJson(writer, recipe.stats)
        writer.endObject()
    }
}
