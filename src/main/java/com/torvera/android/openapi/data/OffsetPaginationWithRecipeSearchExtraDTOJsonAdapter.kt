/*
 * Converts OffsetPaginationWithRecipeSearchExtraDTO to and from JSON by handing each property to a
 * child adapter, which it takes from the Moshi instance at construction. toJson writes the ten
 * keys in a fixed order. fromJson matches each key against a prebuilt options table, collects the
 * values into locals and then builds the object. Required keys throw when they are absent or null,
 * and unknown keys are skipped. When the one defaulted key is missing, construction goes through
 * Kotlin's default-arguments constructor, which is found by reflection once and cached in a
 * volatile field.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OffsetPaginationWithRecipeSearchExtraDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<OffsetPaginationWithRecipeSearchExtraDTO>() {
    /**
     * Positions in this list are the indexes that selectName returns in fromJson, so reordering it
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count",
        "links",
        "spelling_suggestions", "common_ingredients", "query_type", "bookmarked_recipes",
        "bookmarked_recipe_ids", "popular_recipe", "popular_recipe_subtitle",
        "popular_cooksnap_previews")

    /**
     * Uses the primitive int type because totalCount is non-null; the ID list below uses the boxed
     * type instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "totalCount")

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
        moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

    /**
     * Shared by spellingSuggestions and commonIngredients, which are both non-null string lists.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "spellingSuggestions")

    /**
     * Shared by queryType and popularRecipeSubtitle, the two nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "queryType")

    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java), emptySet(),
            "bookmarkedRecipes")

    /**
     * List elements are boxed, so the element type is Int's object type rather than the primitive
     * one.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "bookmarkedRecipeIds")

    private val nullableRecipeDTOAdapter: JsonAdapter<RecipeDTO?> =
        moshi.adapter(RecipeDTO::class.java, emptySet(), "popularRecipe")

    private val nullableListOfPopularSearchRecipeWithCooksnapsDTOAdapter:
            JsonAdapter<List<PopularSearchRecipeWithCooksnapsDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PopularSearchRecipeWithCooksnapsDTO::class.java), emptySet(),
            "popularCooksnapPreviews")

    /**
     * Caches the default-arguments constructor. It is volatile so other threads see the lookup,
     * and a race between threads at most repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<OffsetPaginationWithRecipeSearchExtraDTO>? =
        null

    override fun toJson(writer: JsonWriter, value_: OffsetPaginationWithRecipeSearchExtraDTO?):
            Unit {
        if (value_ == null) {
            // Callers that need null handling wrap this adapter with nullSafe(), which intercepts
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, the nullable ones included.
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
        writer.name("spelling_suggestions")
        listOfStringAdapter.toJson(writer, value_.spellingSuggestions)
        writer.name("common_ingredients")
        listOfStringAdapter.toJson(writer, value_.commonIngredients)
        writer.name("query_type")
        nullableStringAdapter.toJson(writer, value_.queryType)
        writer.name("bookmarked_recipes")
        listOfRecipeDTOAdapter.toJson(writer, value_.bookmarkedRecipes)
        writer.name("bookmarked_recipe_ids")
        nullableListOfIntAdapter.toJson(writer, value_.bookmarkedRecipeIds)
        writer.name("popular_recipe")
        nullableRecipeDTOAdapter.toJson(writer, value_.popularRecipe)
        writer.name("popular_recipe_subtitle")
        nullableStringAdapter.toJson(writer, value_.popularRecipeSubtitle)
        writer.name("popular_cooksnap_previews")
        nullableListOfPopularSearchRecipeWithCooksnapsDTOAdapter.toJson(writer,
            value_.popularCooksnapPreviews)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OffsetPaginationWithRecipeSearchExtraDTO? {
        // Reads the volatile field once into a local, so the null check and the later use see the
        // same value.
        var localConstructorRef = constructorRef
        // With all bits set, every defaulted parameter still needs its default; a set bit n tells
        // the synthetic constructor to use the default for parameter n.
        var mask0 = -1
        // Each local stays null until its key is seen, which is how an absent key is detected
        // after the loop.
        var totalCount0: Int? = null
        var links0: OffsetPaginationLinksDTO? = null
        var spellingSuggestions0: List<String>? = null
        var commonIngredients0: List<String>? = null
        var queryType0: String? = null
        var bookmarkedRecipes0: List<RecipeDTO>? = null
        var bookmarkedRecipeIds0: List<Int>? = null
        var popularRecipe0: RecipeDTO? = null
        var popularRecipeSubtitle0: String? = null
        var popularCooksnapPreviews0: List<PopularSearchRecipeWithCooksnapsDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present but null throws unexpectedNull, which is a
                    // different error from the missingProperty thrown later for an absent key.
                    totalCount0 = intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("totalCount", "total_count", reader)
                }
                1 -> {
                    links0 = offsetPaginationLinksDTOAdapter.fromJson(reader) ?: throw
                            unexpectedNull("links", "links", reader)
                }
                2 -> {
                    spellingSuggestions0 = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("spellingSuggestions", "spelling_suggestions", reader)
                }
                3 -> {
                    commonIngredients0 = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("commonIngredients", "common_ingredients", reader)
                }
                4 -> {
                    // Nullable properties accept a JSON null and simply keep null.
                    queryType0 = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    bookmarkedRecipes0 = listOfRecipeDTOAdapter.fromJson(reader) ?: throw
                            unexpectedNull("bookmarkedRecipes", "bookmarked_recipes", reader)
                }
                6 -> {
                    bookmarkedRecipeIds0 = nullableListOfIntAdapter.fromJson(reader)
                }
                7 -> {
                    popularRecipe0 = nullableRecipeDTOAdapter.fromJson(reader)
                }
                8 -> {
                    popularRecipeSubtitle0 = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    popularCooksnapPreviews0 =
                            nullableListOfPopularSearchRecipeWithCooksnapsDTOAdapter.fromJson(reader)
                    // Clears bit 9, the position of popularCooksnapPreviews, because a value was
                    // read, even if it was null; -1 becomes 0xFFFFFDFF.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // selectName returns -1 for unknown keys; both the name and the value must be
                    // consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask equal to 0xFFFFFDFF means every defaulted parameter was supplied, so the normal
        // constructor is called directly without reflection.
        if (mask0 == 0xFFFFFDFF.toInt()) {
            return OffsetPaginationWithRecipeSearchExtraDTO(
                totalCount = totalCount0 ?: throw missingProperty("totalCount", "total_count", reader),
                links = links0 ?: throw missingProperty("links", "links", reader),
                spellingSuggestions = spellingSuggestions0
                        ?: throw missingProperty("spellingSuggestions", "spelling_suggestions", reader),
                commonIngredients = commonIngredients0
                        ?: throw missingProperty("commonIngredients", "common_ingredients", reader),
                queryType = queryType0,
                bookmarkedRecipes = bookmarkedRecipes0
                        ?: throw missingProperty("bookmarkedRecipes", "bookmarked_recipes", reader),
                bookmarkedRecipeIds = bookmarkedRecipeIds0,
                popularRecipe = popularRecipe0,
                popularRecipeSubtitle = popularRecipeSubtitle0,
                popularCooksnapPreviews = popularCooksnapPreviews0
            )
        }
        // Defaults still apply: go through the synthetic constructor, looked up once and cached
        if (localConstructorRef == null) {
            // The parameters are the ten property types, then an Int mask and Kotlin's
            // DefaultConstructorMarker, which matches the signature of the compiler's
            // default-arguments constructor.
            localConstructorRef =
                    OffsetPaginationWithRecipeSearchExtraDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            OffsetPaginationLinksDTO::class.java, List::class.java,
                            List::class.java, String::class.java, List::class.java, List::class.java,
                            RecipeDTO::class.java, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // Here mask0 is still -1, so bit 9 is set and the constructor substitutes the declared
        // default, null, for popularCooksnapPreviews; the trailing null fills the marker slot.
        return localConstructorRef.newInstance(
            totalCount0 ?: throw missingProperty("totalCount", "total_count", reader),
            links0 ?: throw missingProperty("links", "links", reader),
            spellingSuggestions0 ?: throw missingProperty("spellingSuggestions",
                "spelling_suggestions", reader),
            commonIngredients0 ?: throw missingProperty("commonIngredients",
                "common_ingredients", reader),
            queryType0,
            bookmarkedRecipes0 ?: throw missingProperty("bookmarkedRecipes", "bookmarked_recipes",
                reader),
            bookmarkedRecipeIds0,
            popularRecipe0,
            popularRecipeSubtitle0,
            popularCooksnapPreviews0,
            mask0,
            null
        )
    }

    /**
     * The capacity of 62 is the exact length: 21 characters for the prefix with its parenthesis,
     * 40 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("OffsetPaginationWithRecipeSearchExtraDTO").append(')')
    }
}
