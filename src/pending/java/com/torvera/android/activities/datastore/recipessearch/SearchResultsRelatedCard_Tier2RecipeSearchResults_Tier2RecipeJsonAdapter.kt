/*
 * Reads and writes a single Tier2Recipe as a JSON object with eleven members, nine required and
 * two optional. fromJson collects each member into a nullable local as it appears and rejects
 * nulls for required members during the loop. It checks that the nine required members are present
 * only when it builds the result. media and tofu_image_params may be absent or null and then end
 * up null. toJson writes all eleven keys in declaration order, delegating nested values to
 * adapters looked up once from the shared Moshi instance in the constructor.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_Tier2RecipeSearchResults_Tier2RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe>() {
    /**
     * The position of each key here is its branch number below, from recipe_id at 0 to
     * tofu_image_params at 10. The JSON key user feeds the author property.
     */
    private val options = JsonReader.Options.of("recipe_id", "name", "user_id", "user", "cooked_count",
            "is_liked", "last_cooked_at", "last_registered_at", "ingredients", "media", "tofu_image_params")
    /**
     * One Long adapter is reused for recipe_id, user_id and cooked_count.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "recipeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val authorAdapter: JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author> = moshi.adapter(SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author::class.java, emptySet(), "author")
    /**
     * Resolved from the primitive boolean class, matching the non-null isLiked property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLiked")
    /**
     * Shared by last_cooked_at and last_registered_at, so both must use the same ZonedDateTime format.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastCookedAt")
    private val listOfIngredientAdapter = moshi.adapter<List<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient>>(Types.newParameterizedType(List::class.java, SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient::class.java), emptySet(), "ingredients")
    /**
     * Typed as nullable, and its result is stored without a null check, so a JSON null media
     * becomes a null property.
     */
    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media?> = moshi.adapter(SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media::class.java, emptySet(), "media")
    /**
     * Like media, a null result here is kept as is rather than rejected.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe {
        reader.beginObject()
        // Each local stays null until its key is read, which lets the final constructor call tell
        // missing members apart.
        var recipeId: Long? = null
        var name: String? = null
        var userId: Long? = null
        var author: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author? = null
        var cookedCount: Long? = null
        var isLiked: Boolean? = null
        var lastCookedAt: ZonedDateTime? = null
        var lastRegisteredAt: ZonedDateTime? = null
        var ingredients: List<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient>? = null
        var media: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and each branch assigns only its own local.
            when (reader.selectName(options)) {
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> userId = longAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "user_id", reader)
                // The wire key is user, and errors name both: {"user": null} fails with
                // unexpectedNull("author", "user").
                3 -> author = authorAdapter.fromJson(reader) ?: throw unexpectedNull("author", "user", reader)
                4 -> cookedCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("cookedCount", "cooked_count", reader)
                5 -> isLiked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isLiked", "is_liked", reader)
                6 -> lastCookedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("lastCookedAt", "last_cooked_at", reader)
                7 -> lastRegisteredAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("lastRegisteredAt", "last_registered_at", reader)
                8 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw unexpectedNull("ingredients", "ingredients", reader)
                // No null check, so absent, null and present media all succeed, leaving media null
                // in the first two cases.
                9 -> media = nullableMediaAdapter.fromJson(reader)
                10 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the reader stays positioned at the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing members are checked in constructor-argument order, so when several are absent
        // only the first is reported, recipeId before name and so on.
        return SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe(
                recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                userId = userId ?: throw missingProperty("userId", "user_id", reader),
                author = author ?: throw missingProperty("author", "user", reader),
                cookedCount = cookedCount ?: throw missingProperty("cookedCount", "cooked_count", reader),
                isLiked = isLiked ?: throw missingProperty("isLiked", "is_liked", reader),
                lastCookedAt = lastCookedAt ?: throw missingProperty("lastCookedAt",
                        "last_cooked_at", reader),
                lastRegisteredAt = lastRegisteredAt ?: throw missingProperty("lastRegisteredAt",
                        "last_registered_at", reader),
                ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients",
                        reader),
                media = media,
                tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe?) {
        // Null is refused here; a nullable Tier2Recipe must be written through the nullSafe
        // wrapper.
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
        // media and tofu_image_params are always named even when null; whether a null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    /**
     * Names the target type; the capacity only presizes the builder.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe")
                .append(')')
    }
}
