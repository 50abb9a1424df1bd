/*
 * Converts a JSON object to and from a Tier2Recipe. Reading walks the object once, matches each
 * key against a fixed name list, stores each value in a local nullable variable, and builds the
 * recipe only after the closing brace. Writing emits every key in a fixed order through delegate
 * adapters that are fetched from the Moshi instance when this adapter is built. Nine fields are
 * required and reject null. "media" and "tofu_image_params" may be absent or null. Unknown keys
 * are skipped, so extra fields in the payload do not break parsing.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

internal class SearchResult_SearchResultsRelatedCards_Tier2RecipeJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe>() {

    /**
     * selectName returns a name's position in this list, and the branches in fromJson are numbered
     * to match; for example "is_liked" is index 5 and sets isLiked. Inserting or reordering a name
     * here without renumbering those branches would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id",
            "name",
            "user_id",
            "user",
            "cooked_count",
            "is_liked",
            "last_cooked_at",
            "last_registered_at",
            "ingredients",
            "media",
            "tofu_image_params")

    /**
     * One instance serves recipe_id, user_id and cooked_count. The trailing name argument is only
     * a hint that Moshi uses in adapter lookup error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "recipeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val authorAdapter: JsonAdapter<SearchResult.Recipe.Author> =
            moshi.adapter(SearchResult.Recipe.Author::class.java, emptySet(), "author")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isLiked")

    /**
     * Serves both timestamps. Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in
     * must have one registered, or construction of this class fails.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastCookedAt")

    private val listOfIngredientAdapter: JsonAdapter<List<SearchResult.Recipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SearchResult.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    /**
     * This adapter and the TofuImageParams one are the only ones whose fromJson results are stored
     * without a null check.
     */
    private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media::class.java, emptySet(),
            "media")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.Tier2Recipe)"

    /**
     * A required field fails in one of two ways. An explicit JSON null throws unexpectedNull as
     * soon as it is read. An absent key throws missingProperty after the object ends, so the error
     * shows which case occurred. If a key repeats, the later value overwrites the earlier one.
     */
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
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId",
                        "recipe_id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)

                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "user", reader)

                4 -> cookedCount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cookedCount", "cooked_count", reader)

                5 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
                        "is_liked", reader)

                6 -> lastCookedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastCookedAt", "last_cooked_at", reader)

                7 -> lastRegisteredAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastRegisteredAt", "last_registered_at", reader)

                8 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ingredients", "ingredients", reader)

                // A JSON null and a missing "media" key both leave media as null.
                9 -> media = nullableMediaAdapter.fromJson(reader)

                10 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName discards only the key, so the value must be consumed as well;
                    // otherwise the next selectName would find a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader is left just past this object
        // before any missing-property check can throw.
        reader.endObject()
        // The missing-property checks run in argument order. If several keys are absent, the
        // reported one is the first in this list; for example, with recipe_id and name both
        // missing, the error names recipe_id.
        return SearchResult.SearchResultsRelatedCards.Tier2Recipe(
                recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                author = author ?: throw Util.missingProperty("author", "user", reader),
                cookedCount = cookedCount ?: throw
                        Util.missingProperty("cookedCount", "cooked_count", reader),
                isLiked = isLiked ?: throw Util.missingProperty("isLiked", "is_liked", reader),
                lastCookedAt = lastCookedAt ?: throw Util.missingProperty("lastCookedAt",
                        "last_cooked_at", reader),
                lastRegisteredAt = lastRegisteredAt ?: throw
                        Util.missingProperty("lastRegisteredAt", "last_registered_at", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                media = media,
                tofuImageParams = tofuImageParams
        )
    }

    /**
     * A null recipe throws instead of writing JSON null, so callers that need null must use
     * nullSafe(). Every name is written, including media and tofu_image_params when they are null.
     * Whether those come out as JSON null or are dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.Tier2Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("cooked_count")
        longAdapter.toJson(writer, value_.cookedCount)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("last_cooked_at")
        zonedDateTimeAdapter.toJson(writer, value_.lastCookedAt)
        writer.name("last_registered_at")
        zonedDateTimeAdapter.toJson(writer, value_.lastRegisteredAt)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
