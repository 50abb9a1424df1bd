/*
 * Fetches and creates recipes through PantryApiClient and parses each response body into a Recipe
 * with Moshi. Each request carries a "fields" string from buildFields, which selects the
 * attributes the server returns as a tree of nested PantryField groups. getRecipe turns each
 * optional image size into an image_size query entry and also passes a flag to buildFields, so a
 * sub-section is requested only when its image size is given. postRecipe sends a form body when
 * the image is an Update, because the file has to be attached, and a Moshi JSON body otherwise.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.datasource.recipes.RecipeUpdatePayload.ImageUpdatePayload.Update
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.default
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryRecipesDataSource @Inject constructor(
    val apiClient: PantryApiClient,
) : RecipesDataSource {
    /**
     * Gets a recipe, by recipe id.
     */
    override fun getRecipe(recipeId: Long, recipeImageSize: Size?, popularDishSize: Size?, similarWaySize: Size?, dishSuitableSize: Size?, searchQuery: String?): Single<Recipe> {
        // Each non-null size becomes an entry such as "640x480c" for a 640 by 480 size; a null
        // size adds nothing.
        val query = QueryParams().apply {
            recipeImageSize?.let {
                put("image_size[recipe]", "${it.width}x${it.height}c")
            }
            popularDishSize?.let {
                put("image_size[ps_popular_dish_suggestion_item]", "${it.width}x${it.height}c")
            }
            similarWaySize?.let {
                put("image_size[similar_delicious_way_item]", "${it.width}x${it.height}c")
            }
            dishSuitableSize?.let {
                put("image_size[dish_suitable_ingredient_recipe]", "${it.width}x${it.height}c")
            }
            // A null, empty or whitespace-only query is omitted, so "  " sends no search_query.
            searchQuery?.takeUnless { it.isBlank() }?.let {
                put("search_query", it)
            }
        }
        // The four flags mirror which sizes are non-null: with only popularDishSize set, the call
        // is buildFields(false, true, false, false).
        return apiClient.get("/v1/recipes/$recipeId", buildFields(recipeImageSize != null, popularDishSize != null, similarWaySize != null, dishSuitableSize != null), query)
            .map {
                // The parse runs inside map, so a thrown exception is logged and then delivered as
                // the Single's error.
                val recipe = try {
                    moshi.adapter(Recipe::class.java).fromJson(it.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // A JSON null body parses to null and fails here with IllegalStateException.
                checkNotNull(recipe)
            }
    }

    /**
     * Post the recipe
     */
    override fun postRecipe(payload: RecipeUpdatePayload): Single<Recipe> {
        // Both branches send the same query; only the body type differs with the image state.
        val contentMaybe = when (payload.image) {
            is Update -> {
                apiClient.post(
                    path = "/v1/recipes",
                    queryParams = QueryParams().apply {
                        // includeCustomImage is true because image_size[recipe] is set on the next
                        // line.
                        put("fields", buildFields(true, false, false, false))
                        put("image_size[recipe]", "1080x810c")
                    },
                    body = payload.toFormBody()
                )
            }
            else -> {
                // For any image value other than Update, the whole payload is serialized as JSON.
                apiClient.post(
                    path = "/v1/recipes",
                    queryParams = QueryParams().apply {
                        put("fields", buildFields(true, false, false, false))
                        put("image_size[recipe]", "1080x810c")
                    },
                    body = moshi.adapter(RecipeUpdatePayload::class.java).toJson(payload)
                )
            }
        }

        // Parsing matches getRecipe: errors are logged, rethrown and reach the subscriber as
        // onError.
        return contentMaybe.map { response ->
            val recipe = try {
                moshi.adapter(Recipe::class.java).fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            checkNotNull(recipe)
        }
    }

    /**
     * Only non-null properties become entries, so a field left null is omitted from the request.
     */
    fun RecipeUpdatePayload.toFormBody(): GarageRequestBody {
        val body = GarageRequestBody()
        name?.let { body.addText("name", it) }
        // The Boolean is sent as text, so true becomes "true".
        autoNaming?.let { body.addText("auto_naming", it.toString()) }
        (image as? Update)?.let { body.addFile("image", it.file) }
        serving?.let { body.addText("serving", it) }
        // Nested service data is flattened into bracketed keys, e.g. tips becomes
        // service_data[torvera.com][tips].
        serviceData?.let { serviceData ->
            serviceData.torveraCom?.let {
                it.tips?.let { tips -> body.addText("service_data[torvera.com][tips]", tips) }
                // Each key is written only when its value is non-null, so a null tips value sends
                // no tips key.
                it.userHistory?.let { userHistory ->
                    body.addText("service_data[torvera.com][user_history]", userHistory)
                }
            }
        }

        // If every property is null, the returned body has no entries.
        return body
    }

    /**
     * Builds the fields selector from a fixed set of recipe attributes plus up to four optional
     * sub-trees, one per flag. Names passed to field are added at the current level, and addField
     * nests a child PantryField under a key.
     */
    fun buildFields(
        includeCustomImage: Boolean,
        includePopularDishes: Boolean,
        includeSimilarWays: Boolean,
        includeDishSuggestions: Boolean
    ): String {
        val fields = PantryField()

        // Normal fields
        fields.field(
            "id",
            "name",
            "description",
            "serving",
            "published",
            "currently_promoted",
            "visibility"
        )

        fields.field("promotion")

        fields.field("banners")

        // Links
        fields.field("_links")

        fields.field("linked_cooking_basics_articles")

        fields.field("tokka_tags")

        fields.field("has_reprinting_words_in_history")

        // Media
        fields.addField(
            "media",
            PantryField().apply {
                field("original", "alternates", "thumbnail")
                // custom is requested only when the caller also sets image_size[recipe].
                if (includeCustomImage) field("custom")
            }
        )

        // User
        fields.addField(
            "user",
            PantryField().apply {
                // Kitchen and media below are nested under user, not the recipe root.
                field("id", "name", "sponsored_kitchen")
                // Kitchen
                addField(
                    "kitchen",
                    PantryField().apply {
                        field("self_description")
                    }
                )
                addField(
                    "media",
                    PantryField().apply {
                        field("thumbnail")
                    }
                )
            }
        )

        // Service data
        fields.addField(
            "service_data",
            PantryField().apply {
                addField(
                    "torvera.com",
                    PantryField().apply {
                        // These are the same tips and user_history values that toFormBody writes
                        // into service_data.
                        field("guide_status_id", "tips", "user_history")
                    }
                )
            }
        )

        // Stats
        fields.addField(
            "stats",
            PantryField().apply {
                field("feedback_count", "feedback_users_count")
            }
        )

        // Videos
        fields.addField(
            "videos",
            PantryField().apply {
                field("id")
                addField("media", PantryField().apply { field("original") })
                // Recent recipe videos
                addField(
                    "recent_recipe_videos",
                    PantryField().apply {
                        field("id", "recipe_id", "title")
                        addField("media", PantryField().apply { field("thumbnail") })
                    }
                )
                // Tonyu
                field("tonyu")
            }
        )

        // Ingredients
        fields.addField(
            "ingredients",
            PantryField().apply {
                field("id", "name", "quantity")
            }
        )

        // Steps
        fields.addField(
            "steps",
            PantryField().apply {
                field("id")
                field("text")
                addField("media", PantryField().apply { field("original") })
            }
        )

        // Nutrition
        fields.addField(
            "nutrition",
            PantryField().apply {
                addField(
                    "all",
                    PantryField().apply {
                        field("salt", "energy")
                    }
                )
                addField("per_person", PantryField().apply { field("salt", "energy") })
            }
        )

        // This adds three nested levels, each calling default() and adding one child; only the
        // innermost item list adds media.custom.
        if (includePopularDishes) {
            fields.addField(
                "ps_popular_typical_recipes",
                PantryField().apply {
                    default()
                    addField(
                        "card_carousel",
                        PantryField().apply {
                            default()
                            addField(
                                "card_carousel_item_list",
                                PantryField().apply {
                                    default()
                                    addField("media", PantryField().apply { field("custom") })
                                }
                            )
                        }
                    )
                }
            )
        }

        if (includeSimilarWays) {
            // Similar ways adds both the flat similar_recipes field and the similar_delicious_ways
            // carousel tree.
            fields.field("similar_recipes")
            fields.addField("similar_delicious_ways", PantryField().apply { carousel() })
        }

        if (includeDishSuggestions) {
            fields.addField("dish_for_different_ingredients", PantryField().apply { carousel() })
        }

        // All sections added above, including the optional ones, end up in this one string.
        return fields.stringValue
    }

    /**
     * Adds a carousel tree to the receiver: default() at three levels, with the innermost
     * carousel_item_list also adding media.custom. Both similar_delicious_ways and
     * dish_for_different_ingredients use this shape.
     */
    fun PantryField.carousel() {
        default()
        addField(
            "carousel",
            PantryField().apply {
                default()
                addField(
                    "carousel_item_list",
                    PantryField().apply {
                        default()
                        addField("media", PantryField().apply { field("custom") })
                    }
                )
            }
        )
    }
}
