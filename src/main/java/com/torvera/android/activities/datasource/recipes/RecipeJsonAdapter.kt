/*
 * Converts between JSON objects and Recipe instances using Moshi. Reading matches each key against
 * a fixed table of JSON names and hands the value to a delegate adapter that Moshi supplies when
 * this class is built. It then builds the Recipe in one of two ways: a direct constructor call,
 * or, when currently_promoted was absent, a reflected constructor that takes a default-argument
 * bitmask. Writing emits the same JSON names in the same order from the Recipe's properties. The
 * reflected constructor is looked up on first need and cached in a field shared by every read on
 * this adapter instance.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance must be able to supply an adapter for every nested Recipe type. All delegates
 * below are resolved in the constructor, so a type Moshi cannot handle makes construction of this
 * class fail rather than a later parse.
 */
class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {

    /**
     * The position of each name is the contract for selectName in fromJson: 0 is id, 6 is
     * currently_promoted, 12 is user (stored as author) and 23 is has_reprinting_words_in_history.
     * Inserting or reordering a name here shifts the meaning of every numbered branch below.
     */
    private val options = JsonReader.Options.of("id", "name", "description", "serving", "published", "promotion",
        "currently_promoted", "banners", "visibility", "linked_cooking_basics_articles", "media", "stats", "user",
        "service_data", "videos", "ingredients", "steps", "nutrition", "ps_popular_typical_recipes",
        "similar_delicious_ways", "dish_for_different_ingredients", "similar_recipes", "tokka_tags",
        "has_reprinting_words_in_history")

    /**
     * The last argument to each moshi.adapter call only labels error messages from the adapter
     * lookup; the JSON key comes from the options table and the names written in toJson.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Shared by name and visibility; a JSON null for either is turned into an error by the
     * unexpectedNull checks in fromJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Reused for description, serving and published; a JSON null for these keys simply stores
     * null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val promotionAdapter = moshi.adapter<Recipe.Promotion>(Recipe.Promotion::class.java, emptySet(), "promotion")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "currentlyPromoted")

    private val listOfBannerAdapter = moshi.adapter<List<Recipe.Banner>>(Types.newParameterizedType(List::class.java,
        Recipe.Banner::class.java), emptySet(), "banners")

    private val listOfLinkedCookingBasicsArticleAdapter = moshi.adapter<List<Recipe.LinkedCookingBasicsArticle>>(
        Types.newParameterizedType(List::class.java, Recipe.LinkedCookingBasicsArticle::class.java),
        emptySet(), "linkedCookingBasicsArticles")

    private val nullableMediaAdapter = moshi.adapter<Recipe.Media?>(Recipe.Media::class.java, emptySet(), "media")

    private val statsAdapter = moshi.adapter<Recipe.Stats>(Recipe.Stats::class.java, emptySet(), "stats")

    /**
     * Reads and writes the value found under the JSON key user, not author.
     */
    private val authorAdapter = moshi.adapter<Recipe.Author>(Recipe.Author::class.java, emptySet(), "author")

    private val serviceDataAdapter = moshi.adapter<Recipe.ServiceData>(Recipe.ServiceData::class.java, emptySet(),
        "serviceData")

    private val listOfVideoAdapter = moshi.adapter<List<Recipe.Video>>(Types.newParameterizedType(List::class.java,
        Recipe.Video::class.java), emptySet(), "videos")

    private val listOfIngredientAdapter = moshi.adapter<List<Recipe.Ingredient>>(Types.newParameterizedType(List::class.java,
        Recipe.Ingredient::class.java), emptySet(), "ingredients")

    private val listOfStepAdapter = moshi.adapter<List<Recipe.Step>>(Types.newParameterizedType(List::class.java,
        Recipe.Step::class.java), emptySet(), "steps")

    private val nullableNutritionAdapter = moshi.adapter<Recipe.Nutrition?>(Recipe.Nutrition::class.java, emptySet(),
        "nutrition")

    private val nullablePsPopularTypicalRecipesAdapter = moshi.adapter<Recipe.PsPopularTypicalRecipes?>(
        Recipe.PsPopularTypicalRecipes::class.java, emptySet(), "psPopularTypicalRecipes")

    private val nullableSimilarDeliciousWaysAdapter = moshi.adapter<Recipe.SimilarDeliciousWays?>(
        Recipe.SimilarDeliciousWays::class.java, emptySet(), "similarDeliciousWays")

    private val nullableDishForDifferentIngredientsAdapter = moshi.adapter<Recipe.DishForDifferentIngredients?>(
        Recipe.DishForDifferentIngredients::class.java, emptySet(), "dishForDifferentIngredients")

    private val nullableSimilarRecipesAdapter = moshi.adapter<Recipe.SimilarRecipes?>(Recipe.SimilarRecipes::class.java,
        emptySet(), "similarRecipes")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "tokkaTags")

    /**
     * javaObjectType requests the boxed Boolean so the value may be null, unlike booleanAdapter,
     * which is built from the primitive boolean type.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "hasReprintingWordsInHistory")

    @Volatile
    private var constructorRef: Constructor<Recipe>? = null

    /**
     * Required keys fail in two ways: an explicit JSON null raises unexpectedNull as soon as it is
     * read, and an absent key raises missingProperty only after the whole object is consumed.
     * Nullable keys yield null whether absent or null. The method never returns null itself.
     */
    override fun fromJson(reader: JsonReader): Recipe? {
        reader.beginObject()

        // Bitmask in Kotlin's default-argument convention: a set bit asks the constructor to use
        // the parameter's default. -1 is 0xffffffff; clearing bit 6 (0x40) leaves 0xffffffbf. Bit
        // 6 corresponds to the seventh constructor parameter, currentlyPromoted.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var serving: String? = null
        var publishedAt: String? = null
        var promotion: Recipe.Promotion? = null
        // Placeholder only: if the key is missing, the mask keeps bit 6 set and this false is
        // ignored in favour of the constructor's default.
        var currentlyPromoted = false
        var banners: List<Recipe.Banner>? = null
        var visibility: String? = null
        var linkedCookingBasicsArticles: List<Recipe.LinkedCookingBasicsArticle>? = null
        var media: Recipe.Media? = null
        var stats: Recipe.Stats? = null
        var author: Recipe.Author? = null
        var serviceData: Recipe.ServiceData? = null
        var videos: List<Recipe.Video>? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var steps: List<Recipe.Step>? = null
        var nutrition: Recipe.Nutrition? = null
        var psPopularTypicalRecipes: Recipe.PsPopularTypicalRecipes? = null
        var similarDeliciousWays: Recipe.SimilarDeliciousWays? = null
        var dishForDifferentIngredients: Recipe.DishForDifferentIngredients? = null
        var similarRecipes: Recipe.SimilarRecipes? = null
        var tokkaTags: List<String>? = null
        var hasReprintingWordsInHistory: Boolean? = null

        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The second name passed to Util is the JSON key and the first is the
                    // property, so error messages show both.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    serving = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    publishedAt = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    promotion = promotionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotion",
                        "promotion", reader)
                }
                6 -> {
                    currentlyPromoted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentlyPromoted", "currently_promoted", reader)

                    // Clears the default-value bit of currentlyPromoted
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    banners = listOfBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners",
                        "banners", reader)
                }
                8 -> {
                    visibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
                        "visibility", reader)
                }
                9 -> {
                    linkedCookingBasicsArticles = listOfLinkedCookingBasicsArticleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkedCookingBasicsArticles",
                        "linked_cooking_basics_articles", reader)
                }
                10 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
                11 -> {
                    stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
                }
                12 -> {
                    // Errors here report the JSON key user while naming the property author.
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                }
                13 -> {
                    serviceData = serviceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceData",
                        "service_data", reader)
                }
                14 -> {
                    videos = listOfVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos", "videos",
                        reader)
                }
                15 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients",
                        "ingredients", reader)
                }
                16 -> {
                    steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
                }
                17 -> {
                    nutrition = nullableNutritionAdapter.fromJson(reader)
                }
                18 -> {
                    psPopularTypicalRecipes = nullablePsPopularTypicalRecipesAdapter.fromJson(reader)
                }
                19 -> {
                    similarDeliciousWays = nullableSimilarDeliciousWaysAdapter.fromJson(reader)
                }
                20 -> {
                    dishForDifferentIngredients = nullableDishForDifferentIngredientsAdapter.fromJson(reader)
                }
                21 -> {
                    similarRecipes = nullableSimilarRecipesAdapter.fromJson(reader)
                }
                22 -> {
                    tokkaTags = nullableListOfStringAdapter.fromJson(reader)
                }
                23 -> {
                    hasReprintingWordsInHistory = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object has not been read to its end, which the hasNext loop above
        // guarantees.
        reader.endObject()

        // Equality holds only when currently_promoted was read. For example, input with that key
        // gives 0xffffffff and 0xffffffbf = 0xffffffbf, so the plain constructor is called.
        // Without the key the mask stays -1, and the else branch passes it on so the default
        // applies.
        return if (mask0 == 0xffffffbf.toInt()) {
            Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                serving = serving,
                publishedAt = publishedAt,
                promotion = promotion ?: throw Util.missingProperty("promotion", "promotion", reader),
                currentlyPromoted = currentlyPromoted,
                banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                linkedCookingBasicsArticles = linkedCookingBasicsArticles ?: throw Util.missingProperty("linkedCookingBasicsArticles",
                    "linked_cooking_basics_articles", reader),
                media = media,
                stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
                author = author ?: throw Util.missingProperty("author", "user", reader),
                serviceData = serviceData ?: throw Util.missingProperty("serviceData", "service_data", reader),
                videos = videos ?: throw Util.missingProperty("videos", "videos", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
                nutrition = nutrition,
                psPopularTypicalRecipes = psPopularTypicalRecipes,
                similarDeliciousWays = similarDeliciousWays,
                dishForDifferentIngredients = dishForDifferentIngredients,
                similarRecipes = similarRecipes,
                tokkaTags = tokkaTags,
                hasReprintingWordsInHistory = hasReprintingWordsInHistory
            )
        } else {
            // The parameter types must match Recipe's declared constructor exactly: the 24
            // property types in order, followed by the Int mask and the marker class. Any change
            // to Recipe's constructor must be mirrored here or getDeclaredConstructor throws.
            val localConstructor: Constructor<Recipe> = constructorRef ?:
            Recipe::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Recipe.Promotion::class.java, Boolean::class.javaPrimitiveType,
                List::class.java, String::class.java, List::class.java, Recipe.Media::class.java, Recipe.Stats::class.java,
                Recipe.Author::class.java, Recipe.ServiceData::class.java, List::class.java, List::class.java,
                List::class.java, Recipe.Nutrition::class.java, Recipe.PsPopularTypicalRecipes::class.java,
                Recipe.SimilarDeliciousWays::class.java, Recipe.DishForDifferentIngredients::class.java,
                Recipe.SimilarRecipes::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the lookup result so later reads that omit currently_promoted skip
                // reflection.
                constructorRef = it
            }
            // Arguments follow the same order as the parameter types above, ending with mask0 and
            // a null marker. Required values are still checked for absence here, so this path
            // enforces the same rules as the direct call.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                serving,
                publishedAt,
                promotion ?: throw Util.missingProperty("promotion", "promotion", reader),
                currentlyPromoted,
                banners ?: throw Util.missingProperty("banners", "banners", reader),
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                linkedCookingBasicsArticles ?: throw Util.missingProperty("linkedCookingBasicsArticles",
                    "linked_cooking_basics_articles", reader),
                media,
                stats ?: throw Util.missingProperty("stats", "stats", reader),
                author ?: throw Util.missingProperty("author", "user", reader),
                serviceData ?: throw Util.missingProperty("serviceData", "service_data", reader),
                videos ?: throw Util.missingProperty("videos", "videos", reader),
                ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                steps ?: throw Util.missingProperty("steps", "steps", reader),
                nutrition,
                psPopularTypicalRecipes,
                similarDeliciousWays,
                dishForDifferentIngredients,
                similarRecipes,
                tokkaTags,
                hasReprintingWordsInHistory,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null Recipe outright; callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all 24 keys in the same order as the options table, with author written back
        // under user and publishedAt under published. For nullable properties holding null,
        // Moshi's JsonWriter drops both the name and the value unless serializeNulls is enabled on
        // the writer.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value.serving)
        writer.name("published")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value.promotion)
        writer.name("currently_promoted")
        booleanAdapter.toJson(writer, value.currentlyPromoted)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value.banners)
        writer.name("visibility")
        stringAdapter.toJson(writer, value.visibility)
        writer.name("linked_cooking_basics_articles")
        listOfLinkedCookingBasicsArticleAdapter.toJson(writer, value.linkedCookingBasicsArticles)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("stats")
        statsAdapter.toJson(writer, value.stats)
        writer.name("user")
        authorAdapter.toJson(writer, value.author)
        writer.name("service_data")
        serviceDataAdapter.toJson(writer, value.serviceData)
        writer.name("videos")
        listOfVideoAdapter.toJson(writer, value.videos)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value.steps)
        writer.name("nutrition")
        nullableNutritionAdapter.toJson(writer, value.nutrition)
        writer.name("ps_popular_typical_recipes")
        nullablePsPopularTypicalRecipesAdapter.toJson(writer, value.psPopularTypicalRecipes)
        writer.name("similar_delicious_ways")
        nullableSimilarDeliciousWaysAdapter.toJson(writer, value.similarDeliciousWays)
        writer.name("dish_for_different_ingredients")
        nullableDishForDifferentIngredientsAdapter.toJson(writer, value.dishForDifferentIngredients)
        writer.name("similar_recipes")
        nullableSimilarRecipesAdapter.toJson(writer, value.similarRecipes)
        writer.name("tokka_tags")
        nullableListOfStringAdapter.toJson(writer, value.tokkaTags)
        writer.name("has_reprinting_words_in_history")
        nullableBooleanAdapter.toJson(writer, value.hasReprintingWordsInHistory)
        writer.endObject()
    }

    /**
     * Fixed label used only when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Recipe)"
    }
}
