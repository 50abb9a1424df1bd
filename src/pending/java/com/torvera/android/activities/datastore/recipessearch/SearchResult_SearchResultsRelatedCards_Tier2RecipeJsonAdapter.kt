/*
 * Parses and writes the Tier2Recipe card from a search result's related cards, an object with
 * eleven known keys of which nine are required. Several adapters are shared across fields:
 * longAdapter serves recipe_id, user_id and cooked_count, and zonedDateTimeAdapter serves both
 * timestamps. The author and ingredient types come from SearchResult.Recipe. fromJson fills one
 * local per key and checks the required ones only after endObject; toJson writes all eleven keys
 * in the same order as options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class SearchResult_SearchResultsRelatedCards_Tier2RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe>() {
    /**
     * The positions in this list are the indexes matched in fromJson, from 0 for recipe_id through
     * 10 for tofu_image_params. The JSON key "user" maps to the Kotlin property author.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "name",
            "user_id", "user", "cooked_count", "is_liked",
            "last_cooked_at", "last_registered_at", "ingredients", "media",
            "tofu_image_params")
    /**
     * This uses the primitive long type, so recipe_id, user_id and cooked_count must each read as
     * a 64-bit whole number. The one instance is reused for all three.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "recipeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val authorAdapter: JsonAdapter<SearchResult.Recipe.Author> =
        moshi.adapter<SearchResult.Recipe.Author>(SearchResult.Recipe.Author::class.java,
            emptySet(), "author")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isLiked")
    /**
     * This is resolved from the Moshi instance when the adapter is built. Whatever adapter that
     * instance supplies for ZonedDateTime therefore decides the timestamp format accepted for
     * last_cooked_at and last_registered_at.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "lastCookedAt")
    /**
     * This is built from a parameterized List<Ingredient> type, so each element is read by the
     * Ingredient adapter. An empty array is accepted and gives an empty list, while a JSON null
     * for the whole field throws.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<SearchResult.Recipe.Ingredient>> =
            moshi.adapter<List<SearchResult.Recipe.Ingredient>>(Types.newParameterizedType(List::class.java,
            SearchResult.Recipe.Ingredient::class.java), emptySet(), "ingredients")
    private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media?> =
        moshi.adapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media?>(SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media::class.java,
            emptySet(), "media")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java,
            emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.Tier2Recipe {
        var recipeId: Long? = null
        var name: String? = null
        var userId: Long? = null
        var author: SearchResult.Recipe.Author? = null
        var cookedCount: Long? = null
        var isLiked: Boolean? = null
        var lastCookedAt: ZonedDateTime? = null
        var lastRegisteredAt: ZonedDateTime? = null
        var ingredients: List<SearchResult.Recipe.Ingredient>? = null
        var media: SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipeId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipeId",
                        "recipe_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> userId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "user_id",
                        reader)
                // The JSON key is "user" but the Kotlin property is author. Both names go into the
                // error, so {"user":null} reports author along with the JSON name user.
                3 -> author = authorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "user",
                        reader)
                // cooked_count goes through the same longAdapter as the ids. A count of 0 is kept
                // as 0, since only null is rejected.
                4 -> cookedCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cookedCount",
                        "cooked_count", reader)
                5 -> isLiked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLiked", "is_liked",
                        reader)
                6 -> lastCookedAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastCookedAt",
                        "last_cooked_at", reader)
                7 -> lastRegisteredAt = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastRegisteredAt", "last_registered_at", reader)
                8 -> ingredients = listOfIngredientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ingredients",
                        "ingredients", reader)
                // Both media and tofu_image_params accept null or absence, and no check is made
                // here or when the result is built.
                9 -> media = nullableMediaAdapter.fromJson(reader)
                10 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported in constructor argument order, so an object lacking
        // both user_id and ingredients fails on userId. A payload with all nine required keys and
        // no media yields a Tier2Recipe whose media and tofuImageParams are null.
        return SearchResult.SearchResultsRelatedCards.Tier2Recipe(
                recipeId ?: throw Util.missingProperty("recipeId",
                "recipe_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                userId ?: throw Util.missingProperty("userId",
                "user_id", reader),
                author ?: throw Util.missingProperty("author", "user", reader),
                cookedCount ?: throw Util.missingProperty("cookedCount", "cooked_count", reader),
                isLiked ?: throw Util.missingProperty("isLiked", "is_liked", reader),
                lastCookedAt ?: throw Util.missingProperty("lastCookedAt", "last_cooked_at", reader),
                lastRegisteredAt ?: throw Util.missingProperty("lastRegisteredAt", "last_registered_at", reader),
                ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                media,
                tofuImageParams)
    }

    override fun toJson(writer: JsonWriter,
            value: SearchResult.SearchResultsRelatedCards.Tier2Recipe?) {
        // A null value throws here rather than being written as JSON null. Callers that need null
        // output must use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("user")
        authorAdapter.toJson(writer, value.author)
        writer.name("cooked_count")
        longAdapter.toJson(writer, value.cookedCount)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, value.isLiked)
        writer.name("last_cooked_at")
        zonedDateTimeAdapter.toJson(writer, value.lastCookedAt)
        writer.name("last_registered_at")
        zonedDateTimeAdapter.toJson(writer, value.lastRegisteredAt)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.Tier2Recipe)"
    }
}
