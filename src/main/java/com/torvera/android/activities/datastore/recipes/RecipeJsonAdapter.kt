/*
 * Converts `Recipe` objects to and from JSON with Moshi, pairing each of 25 JSON keys with one
 * `Recipe` constructor parameter. The constructor asks the supplied `Moshi` for a delegate adapter
 * per property type, and both `fromJson` and `toJson` pass every value through those delegates.
 * `fromJson` gathers values into locals and fails on null or absent required properties. It also
 * keeps a bit mask of which defaulted parameters were seen, then calls either the ordinary
 * constructor or Kotlin's synthetic default-argument constructor through reflection. `toJson`
 * writes the keys in the same order the reader's options list them.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state besides the cached constructor, so one instance can serve repeated reads
 * and writes; all delegates are resolved once here, not per value.
 */
class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * `selectName` returns the position of a matched key in this list, and the `when` branches in
     * `fromJson` are numbered by that position. The position also equals the parameter's place in
     * `Recipe`'s constructor, which is why bit N of the mask belongs to key N. For example
     * "recipe_kirokus" is index 23, cleared with 0x800000 (1 shl 23). Reordering or inserting keys
     * breaks both the branches and the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "serving",
        "published",
        "promotion",
        "currently_promoted",
        "banners",
        "visibility",
        "linked_cooking_basics_articles",
        "tofu_image_params",
        "media",
        "stats",
        "user",
        "service_data",
        "videos",
        "ingredients",
        "steps",
        "nutrition",
        "similar_delicious_ways",
        "similar_recipes",
        "has_reprinting_words_in_history",
        "recipe_kiroku_current",
        "recipe_kirokus",
        "hashtags",
    )
    /**
     * `Long::class.java` is the primitive long type in Kotlin. The string after the type only
     * labels the lookup for Moshi's error messages; it does not tie the adapter to one property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Shared by the non-null `name` and `visibility` properties; reads of both are null-checked by
     * the caller, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by `description`, `serving` and `publishedAt`, which all accept JSON null as a Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val promotionAdapter: JsonAdapter<Recipe.Promotion> =
        moshi.adapter(
            Recipe.Promotion::class.java,
            emptySet(),
            "promotion",
        )
    /**
     * Built from the primitive boolean type and used only for `currentlyPromoted`, whose null is
     * rejected explicitly in `fromJson`.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "currentlyPromoted")
    /**
     * Lists are requested as parameterized `List<Element>` types so Moshi builds a collection
     * adapter that delegates each element to the element type's adapter.
     */
    private val listOfBannerAdapter: JsonAdapter<List<Recipe.Banner>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.Banner::class.java),
            emptySet(),
            "banners",
        )
    private val listOfLinkedCookingBasicsArticleAdapter: JsonAdapter<List<Recipe.LinkedCookingBasicsArticle>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Recipe.LinkedCookingBasicsArticle::class.java,
            ),
            emptySet(),
            "linkedCookingBasicsArticles",
        )
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(
            TofuImageParams::class.java,
            emptySet(),
            "tofuImageParams",
        )
    private val nullableMediaAdapter: JsonAdapter<Recipe.Media?> =
        moshi.adapter(
            Recipe.Media::class.java,
            emptySet(),
            "media",
        )
    private val statsAdapter: JsonAdapter<Recipe.Stats> =
        moshi.adapter(Recipe.Stats::class.java, emptySet(), "stats")
    /**
     * Serves the `author` property, which the JSON names "user".
     */
    private val authorAdapter: JsonAdapter<Recipe.Author> =
        moshi.adapter(Recipe.Author::class.java, emptySet(), "author")
    private val serviceDataAdapter: JsonAdapter<Recipe.ServiceData> =
        moshi.adapter(
            Recipe.ServiceData::class.java,
            emptySet(),
            "serviceData",
        )
    private val listOfVideoAdapter: JsonAdapter<List<Recipe.Video>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.Video::class.java),
            emptySet(),
            "videos",
        )
    private val listOfIngredientAdapter: JsonAdapter<List<Recipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.Ingredient::class.java),
            emptySet(),
            "ingredients",
        )
    private val listOfStepAdapter: JsonAdapter<List<Recipe.Step>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.Step::class.java),
            emptySet(),
            "steps",
        )
    private val nullableNutritionAdapter: JsonAdapter<Recipe.Nutrition?> =
        moshi.adapter(
            Recipe.Nutrition::class.java,
            emptySet(),
            "nutrition",
        )
    private val nullableSimilarDeliciousWaysAdapter: JsonAdapter<Recipe.SimilarDeliciousWays?> =
        moshi.adapter(
            Recipe.SimilarDeliciousWays::class.java,
            emptySet(),
            "similarDeliciousWays",
        )
    private val nullableSimilarRecipesAdapter: JsonAdapter<Recipe.SimilarRecipes?> =
        moshi.adapter(
            Recipe.SimilarRecipes::class.java,
            emptySet(),
            "similarRecipes",
        )
    /**
     * Uses the boxed `java.lang.Boolean` type so a JSON null comes back as null for the nullable
     * `hasReprintingWordsInHistory`, unlike the primitive `booleanAdapter`.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasReprintingWordsInHistory",
        )
    /**
     * Reads "recipe_kiroku_current" into `currentAlbum`; `listOfAlbumAdapter` below reads
     * "recipe_kirokus" into `albums` with the same element type.
     */
    private val nullableAlbumAdapter: JsonAdapter<Recipe.Album?> =
        moshi.adapter(
            Recipe.Album::class.java,
            emptySet(),
            "currentAlbum",
        )
    private val listOfAlbumAdapter: JsonAdapter<List<Recipe.Album>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.Album::class.java),
            emptySet(),
            "albums",
        )
    private val listOfHashTagAdapter: JsonAdapter<List<Recipe.HashTag>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.HashTag::class.java),
            emptySet(),
            "hashTags",
        )

    @Volatile
    private var constructorRef: Constructor<Recipe>? = null

    /**
     * Capacity 28 is the exact length of the result: "GeneratedJsonAdapter" (20) + "(" (1) +
     * "Recipe" (6) + ")" (1).
     */
    override fun toString(): String =
        buildString(
            capacity = 28,
            builderAction = {
                append("GeneratedJsonAdapter")
                append('(')
                append("Recipe")
                append(')')
            },
        )

    /**
     * Reads one JSON object into a `Recipe`. Keys may arrive in any order. Unknown keys are
     * skipped, and a repeated key overwrites the earlier value. Required properties fail with
     * Moshi's data exception, naming both the Kotlin property and the JSON key, either when their
     * value is JSON null (`unexpectedNull`) or when the key never appeared (`missingProperty`).
     */
    override fun fromJson(reader: JsonReader): Recipe {
        // Every local starts as null so that a required key that never appeared can be told apart
        // after the loop.
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var serving: String? = null
        var publishedAt: String? = null
        var promotion: Recipe.Promotion? = null
        // A placeholder only: if "currently_promoted" is absent, bit 6 stays set and the
        // constructor's own default replaces this false.
        var currentlyPromoted: Boolean = false
        var currentAlbum: Recipe.Album? = null
        var visibility: String? = null
        var albums: List<Recipe.Album>? = null
        var hashTags: List<Recipe.HashTag>? = null
        var banners: List<Recipe.Banner>? = null
        var linkedCookingBasicsArticles: List<Recipe.LinkedCookingBasicsArticle>? = null
        var tofuImageParams: TofuImageParams? = null
        var media: Recipe.Media? = null
        var stats: Recipe.Stats? = null
        var serviceData: Recipe.ServiceData? = null
        var videos: List<Recipe.Video>? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var steps: List<Recipe.Step>? = null
        var nutrition: Recipe.Nutrition? = null
        var similarDeliciousWays: Recipe.SimilarDeliciousWays? = null
        var similarRecipes: Recipe.SimilarRecipes? = null
        var hasReprintingWordsInHistory: Boolean? = null
        var author: Recipe.Author? = null
        // Starts with all bits set. A cleared bit N means the defaulted parameter at position N
        // was read from JSON. Only bits 6, 22, 23 and 24 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key needs both its name and its value skipped, or the next
                    // `hasNext`/`selectName` would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here fails immediately rather than leaving `id` null for the later
                // missing-property check, so the two error kinds stay distinct.
                0 -> id =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 -> name =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                // The three optional string keys accept null and simply leave the local null if
                // absent, so they need no mask bit.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> serving = nullableStringAdapter.fromJson(reader)
                4 -> publishedAt = nullableStringAdapter.fromJson(reader)
                // `promotion` is required with no default: a null fails here and absence fails
                // after the loop.
                5 -> promotion =
                    promotionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "promotion",
                            "promotion",
                            reader,
                        )

                6 -> {
                    currentlyPromoted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currentlyPromoted",
                                "currently_promoted",
                                reader,
                            )

                    // Clears bit 6 (0x40) so the constructor call uses the parsed value instead of
                    // the default.
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> banners =
                    listOfBannerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "banners",
                            "banners",
                            reader,
                        )

                // Uses the same non-null `stringAdapter` as `name`, so "visibility" is required
                // and non-null.
                8 -> visibility =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "visibility",
                            "visibility",
                            reader,
                        )

                9 -> linkedCookingBasicsArticles =
                    listOfLinkedCookingBasicsArticleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "linkedCookingBasicsArticles",
                            "linked_cooking_basics_articles",
                            reader,
                        )

                // `tofuImageParams` and `media` are optional: null or absent both end as null,
                // with no mask bit.
                10 ->
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)

                11 -> media = nullableMediaAdapter.fromJson(reader)
                12 ->
                    stats =
                        statsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stats",
                                "stats",
                                reader,
                            )

                // The JSON key is "user" while the error message names the property "author",
                // matching the two arguments passed.
                13 ->
                    author =
                        authorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "author",
                                "user",
                                reader,
                            )

                14 ->
                    serviceData =
                        serviceDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceData",
                                "service_data",
                                reader,
                            )

                15 ->
                    videos =
                        listOfVideoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "videos",
                                "videos",
                                reader,
                            )

                16 ->
                    ingredients =
                        listOfIngredientAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ingredients",
                                "ingredients",
                                reader,
                            )

                17 ->
                    steps =
                        listOfStepAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "steps",
                                "steps",
                                reader,
                            )

                // Options 18 to 21 are optional with no default, so JSON null and absence both
                // give null.
                18 -> nutrition = nullableNutritionAdapter.fromJson(reader)
                19 ->
                    similarDeliciousWays =
                        nullableSimilarDeliciousWaysAdapter.fromJson(reader)

                20 -> similarRecipes = nullableSimilarRecipesAdapter.fromJson(reader)
                21 ->
                    hasReprintingWordsInHistory =
                        nullableBooleanAdapter.fromJson(reader)

                22 -> {
                    // Any value read here, even an explicit JSON null, clears bit 22, so a present
                    // null is kept as null rather than replaced by the default.
                    currentAlbum = nullableAlbumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    albums =
                        listOfAlbumAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("albums", "recipe_kirokus", reader)
                    // Bit 23 (0x800000) marks `albums` as read. A JSON null still fails, because
                    // `albums` itself is non-null.
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    hashTags =
                        listOfHashTagAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hashTags", "hashtags", reader)
                    // 0xFEFFFFFF is a Long literal; after `toInt()` it equals `0x1000000.inv()`,
                    // clearing bit 24 for `hashTags`.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                else -> Unit
            }
        }
        // Consumes the closing brace before any construction, so the reader sits after this object
        // even when a missing-property error follows.
        reader.endObject()
        // Every property that has a default value was present in the JSON
        if (mask0 == -29360193) {
            // The target value is -1 minus bits 6, 22, 23 and 24: -1 − (64 + 4194304 + 8388608 +
            // 16777216) = -29360193. Only here are `albums` and `hashTags` sure to be non-null,
            // which lets the casts below succeed. Required properties are still checked for
            // absence one by one.
            @Suppress("UNCHECKED_CAST")
            return Recipe(
                id =
                    id
                        ?: throw Util.missingProperty(
                            "id",
                            "id",
                            reader,
                        ),
                name =
                    name
                        ?: throw Util.missingProperty(
                            "name",
                            "name",
                            reader,
                        ),
                description = description,
                serving = serving,
                publishedAt = publishedAt,
                promotion =
                    promotion
                        ?: throw Util.missingProperty(
                            "promotion",
                            "promotion",
                            reader,
                        ),
                currentlyPromoted = currentlyPromoted,
                banners =
                    banners
                        ?: throw Util.missingProperty(
                            "banners",
                            "banners",
                            reader,
                        ),
                visibility =
                    visibility
                        ?: throw Util.missingProperty(
                            "visibility",
                            "visibility",
                            reader,
                        ),
                linkedCookingBasicsArticles =
                    linkedCookingBasicsArticles
                        ?: throw Util.missingProperty(
                            "linkedCookingBasicsArticles",
                            "linked_cooking_basics_articles",
                            reader,
                        ),
                tofuImageParams = tofuImageParams,
                media = media,
                stats =
                    stats
                        ?: throw Util.missingProperty("stats", "stats", reader),
                author =
                    author
                        ?: throw Util.missingProperty("author", "user", reader),
                serviceData =
                    serviceData
                        ?: throw Util.missingProperty(
                            "serviceData",
                            "service_data",
                            reader,
                        ),
                videos =
                    videos
                        ?: throw Util.missingProperty(
                            "videos",
                            "videos",
                            reader,
                        ),
                ingredients =
                    ingredients
                        ?: throw Util.missingProperty(
                            "ingredients",
                            "ingredients",
                            reader,
                        ),
                steps =
                    steps
                        ?: throw Util.missingProperty("steps", "steps", reader),
                nutrition = nutrition,
                similarDeliciousWays = similarDeliciousWays,
                similarRecipes = similarRecipes,
                hasReprintingWordsInHistory = hasReprintingWordsInHistory,
                currentAlbum = currentAlbum,
                albums = albums as List<Recipe.Album>,
                hashTags = hashTags as List<Recipe.HashTag>,
            )
        } else {
            // At least one defaulted parameter was absent, so Kotlin's synthetic constructor is
            // used. Its parameters are all 25 property types in declaration order, then an Int
            // mask and a marker. Lists appear as raw `List`, and the two Booleans differ:
            // primitive for `currentlyPromoted`, boxed for the nullable one. This list must change
            // in step with `Recipe`'s constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: Recipe::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Recipe.Promotion::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        TofuImageParams::class.java,
                        Recipe.Media::class.java,
                        Recipe.Stats::class.java,
                        Recipe.Author::class.java,
                        Recipe.ServiceData::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Recipe.Nutrition::class.java,
                        Recipe.SimilarDeliciousWays::class.java,
                        Recipe.SimilarRecipes::class.java,
                        Boolean::class.javaObjectType,
                        Recipe.Album::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Passes `mask0` so each still-set bit makes the synthetic constructor use that
            // parameter's default. For instance, if only "hashtags" was absent the mask is -1 with
            // bits 6, 22 and 23 cleared, and only `hashTags` takes its default. Its null argument
            // here is then ignored. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                serving,
                publishedAt,
                promotion
                    ?: throw Util.missingProperty(
                        "promotion",
                        "promotion",
                        reader,
                    ),
                currentlyPromoted,
                banners
                    ?: throw Util.missingProperty("banners", "banners", reader),
                visibility
                    ?: throw Util.missingProperty("visibility", "visibility", reader),
                linkedCookingBasicsArticles
                    ?: throw Util.missingProperty(
                        "linkedCookingBasicsArticles",
                        "linked_cooking_basics_articles",
                        reader,
                    ),
                tofuImageParams,
                media,
                stats ?: throw Util.missingProperty("stats", "stats", reader),
                author ?: throw Util.missingProperty("author", "user", reader),
                serviceData
                    ?: throw Util.missingProperty(
                        "serviceData",
                        "service_data",
                        reader,
                    ),
                videos
                    ?: throw Util.missingProperty("videos", "videos", reader),
                ingredients
                    ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                steps
                    ?: throw Util.missingProperty("steps", "steps", reader),
                nutrition,
                similarDeliciousWays,
                similarRecipes,
                hasReprintingWordsInHistory,
                currentAlbum,
                albums,
                hashTags,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under the same JSON key `fromJson` accepts, in option order. The four
     * defaulted keys are always written, so a non-null object written here reads back through the
     * direct constructor path.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Recipe?,
    ) {
        // Rejects a null `Recipe` outright. Callers that may hold null must wrap this adapter with
        // `nullSafe()`, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each `name` call must come right before the matching value write; the writer pairs them
        // in sequence.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        // Nullable properties go through nullable delegates, which write JSON null. Whether the
        // key survives depends on the writer's `serializeNulls` setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value_.serving)
        // The `publishedAt` property is written under "published", the same key option 4 reads.
        writer.name("published")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.name("currently_promoted")
        // `currentlyPromoted` is a non-null Boolean, so the primitive-based adapter receives a
        // real value.
        booleanAdapter.toJson(writer, value_.currentlyPromoted)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value_.banners)
        writer.name("visibility")
        stringAdapter.toJson(writer, value_.visibility)
        writer.name("linked_cooking_basics_articles")
        listOfLinkedCookingBasicsArticleAdapter.toJson(writer, value_.linkedCookingBasicsArticles)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        // `author` goes out under "user", mirroring option 13 in `fromJson`.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("service_data")
        serviceDataAdapter.toJson(writer, value_.serviceData)
        writer.name("videos")
        listOfVideoAdapter.toJson(writer, value_.videos)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value_.steps)
        writer.name("nutrition")
        nullableNutritionAdapter.toJson(writer, value_.nutrition)
        writer.name("similar_delicious_ways")
        nullableSimilarDeliciousWaysAdapter.toJson(writer, value_.similarDeliciousWays)
        writer.name("similar_recipes")
        nullableSimilarRecipesAdapter.toJson(writer, value_.similarRecipes)
        writer.name("has_reprinting_words_in_history")
        nullableBooleanAdapter.toJson(writer, value_.hasReprintingWordsInHistory)
        // `currentAlbum` and `albums` use the keys "recipe_kiroku_current" and "recipe_kirokus",
        // matching options 22 and 23.
        writer.name("recipe_kiroku_current")
        nullableAlbumAdapter.toJson(writer, value_.currentAlbum)
        writer.name("recipe_kirokus")
        listOfAlbumAdapter.toJson(writer, value_.albums)
        writer.name("hashtags")
        listOfHashTagAdapter.toJson(writer, value_.hashTags)
        // Closes the object opened above; every `beginObject` must be matched before the writer
        // can accept another top-level value.
        writer.endObject()
    }
}
