/*
 * Converts recipe JSON objects to RecipeDTO instances and writes them back, field by field, using
 * the Moshi streaming API. The constructor asks the Moshi instance for one adapter per value type,
 * and the reading and writing methods reuse those adapters for every property of that type. When
 * reading, a key's position in the options table picks a branch, and the branch stores the decoded
 * value in a local variable. Once the object has been read, the required properties are checked
 * and the DTO is built. When writing, every property is emitted under its snake_case key in a
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI
import com.squareup.moshi.internal.Util

/**
 * Each sub-adapter is looked up once here and then shared by all fromJson and toJson calls on this
 * instance.
 */
internal class RecipeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipeDTO>() {
    /**
     * The position of each key in this list is the index that selectName returns, and that index
     * is matched by the when branches in fromJson. For example, "href" is at index 9, and
     * "language" is at index 30. Inserting or reordering a key means renumbering those branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "id", "title", "story", "serving", "cooking_time", "created_at",
        "updated_at", "published_at", "href", "edited_at", "bookmarks_count",
        "view_count", "feedbacks_count", "image_vertical_offset", "image_horizontal_offset",
        "cooksnaps_count", "steps", "ingredients", "user", "image", "origin", "advice",
        "mentions", "original_copy", "hall_of_fame", "comments_count",
        "search_category_keywords", "recipe_categories", "country", "language",
    )

    /**
     * The last argument only names the field in Moshi's lookup error messages, so an adapter
     * shared by several properties still carries the first property's name.
     */
    private val typeAdapter: JsonAdapter<RecipeDTO.RecipeType> =
        moshi.adapter(RecipeDTO.RecipeType::class.java, emptySet(), "type")
    /**
     * This adapter is resolved for the primitive int. It is shared by id, bookmarksCount,
     * feedbacksCount, cooksnapsCount and commentsCount, and all five are treated as required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * Both this adapter and stringAdapter are resolved for the same String class. The only
     * difference is how this class treats a null result: values from this one are stored as they
     * are, and values from stringAdapter must not be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")
    /**
     * The boxed Integer type is used here, so a JSON null can come back as null. This is needed
     * for viewCount and originalCopy, which are optional.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "viewCount")
    /**
     * This adapter is shared by both image offsets, and each offset stays null when its key is
     * absent.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")
    /**
     * The parameterized List type keeps the element type, so Moshi resolves an adapter that builds
     * each StepDTO in the array. The other list adapters below follow the same pattern.
     */
    private val listOfStepDTOAdapter = moshi.adapter<List<StepDTO>>(
        Types.newParameterizedType(List::class.java, StepDTO::class.java),
        emptySet(),
        "steps",
    )
    private val listOfIngredientDTOAdapter = moshi.adapter<List<IngredientDTO>>(
        Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
        emptySet(),
        "ingredients",
    )
    private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java, emptySet(), "user")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")
    private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
        moshi.adapter(GeolocationDTO::class.java, emptySet(), "origin")
    private val listOfMentionDTOAdapter = moshi.adapter<List<MentionDTO>>(
        Types.newParameterizedType(List::class.java, MentionDTO::class.java),
        emptySet(),
        "mentions",
    )
    /**
     * This adapter is used only for hallOfFame, which is required in both directions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hallOfFame")
    private val listOfSearchCategoryKeywordDTOAdapter = moshi.adapter<List<SearchCategoryKeywordDTO>>(
        Types.newParameterizedType(List::class.java, SearchCategoryKeywordDTO::class.java),
        emptySet(),
        "searchCategoryKeywords",
    )
    private val listOfRecipeCategoryDTOAdapter = moshi.adapter<List<RecipeCategoryDTO>>(
        Types.newParameterizedType(List::class.java, RecipeCategoryDTO::class.java),
        emptySet(),
        "recipeCategories",
    )

    /**
     * Each property has its own nullable local, so keys may arrive in any order. If a key repeats,
     * the later value replaces the earlier one. There are two failure paths: a required key
     * holding a null fails at once through unexpectedNull, while a required key that never appears
     * fails after the loop through missingProperty.
     */
    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): RecipeDTO {
        var type: RecipeDTO.RecipeType? = null
        var id: Int? = null
        var title: String? = null
        var story: String? = null
        var serving: String? = null
        var cookingTime: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var publishedAt: String? = null
        var href: URI? = null
        var editedAt: String? = null
        var bookmarksCount: Int? = null
        var viewCount: Int? = null
        var feedbacksCount: Int? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        var cooksnapsCount: Int? = null
        var steps: List<StepDTO>? = null
        var ingredients: List<IngredientDTO>? = null
        var user: UserDTO? = null
        var image: ImageDTO? = null
        var origin: GeolocationDTO? = null
        var advice: String? = null
        var mentions: List<MentionDTO>? = null
        var originalCopy: Int? = null
        var hallOfFame: Boolean? = null
        var commentsCount: Int? = null
        var searchCategoryKeywords: List<SearchCategoryKeywordDTO>? = null
        var recipeCategories: List<RecipeCategoryDTO>? = null
        var country: String? = null
        var language: String? = null

        // The reader must be at an object start; an array or scalar at this position makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the options table and returns its index, or
            // -1 if the key is not in the table.
            when (reader.selectName(options)) {
                // Both the Kotlin property name and the JSON key are passed, so the error message
                // can give both.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null and an absent key both leave title null; the two cases are not
                // told apart.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> story = nullableStringAdapter.fromJson(reader)
                4 -> serving = nullableStringAdapter.fromJson(reader)
                5 -> cookingTime = nullableStringAdapter.fromJson(reader)
                // created_at must be a non-null string. Its text is kept as received and is not
                // parsed into a date.
                6 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                7 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                8 -> publishedAt = nullableStringAdapter.fromJson(reader)
                // The string is turned into a URI by the adapter that Moshi supplies for URI, and
                // a null result is rejected.
                9 -> href = uriAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("href", "href", reader)
                // Unlike published_at, edited_at goes through stringAdapter, so it is required and
                // may not be null.
                10 -> editedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("editedAt", "edited_at", reader)
                11 -> bookmarksCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookmarksCount", "bookmarks_count", reader)
                // view_count is optional, unlike the other counts in this object.
                12 -> viewCount = nullableIntAdapter.fromJson(reader)
                13 -> feedbacksCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "feedbacksCount",
                        "feedbacks_count",
                        reader,
                    )
                14 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                15 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                16 -> cooksnapsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
                17 -> steps = listOfStepDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("steps", "steps", reader)
                18 -> ingredients = listOfIngredientDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                19 -> user = userDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                20 -> image = nullableImageDTOAdapter.fromJson(reader)
                21 -> origin = nullableGeolocationDTOAdapter.fromJson(reader)
                22 -> advice = nullableStringAdapter.fromJson(reader)
                23 -> mentions = listOfMentionDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mentions", "mentions", reader)
                // original_copy is read as an optional integer, while hall_of_fame next to it is
                // required.
                24 -> originalCopy = nullableIntAdapter.fromJson(reader)
                25 -> hallOfFame = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hallOfFame", "hall_of_fame", reader)
                26 -> commentsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "commentsCount",
                        "comments_count",
                        reader,
                    )
                27 -> searchCategoryKeywords = listOfSearchCategoryKeywordDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "searchCategoryKeywords",
                        "search_category_keywords",
                        reader,
                    )
                28 -> recipeCategories = listOfRecipeCategoryDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recipeCategories",
                        "recipe_categories",
                        reader,
                    )
                29 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                30 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    // Because selectName does not consume a key it fails to match, the key is
                    // skipped first and then its value. Any unknown key, along with its whole
                    // nested value, is ignored, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader ends up just past this
        // recipe.
        reader.endObject()

        // The required checks happen only here, after the whole object has been read. For example,
        // input containing every key except "country" parses fully and then fails with
        // missingProperty for country/country.
        return RecipeDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            story = story,
            serving = serving,
            cookingTime = cookingTime,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            publishedAt = publishedAt,
            href = href ?: throw Util.missingProperty("href", "href", reader),
            editedAt = editedAt ?: throw Util.missingProperty("editedAt", "edited_at", reader),
            bookmarksCount = bookmarksCount
                ?: throw Util.missingProperty("bookmarksCount", "bookmarks_count", reader),
            viewCount = viewCount,
            feedbacksCount = feedbacksCount
                ?: throw Util.missingProperty("feedbacksCount", "feedbacks_count", reader),
            imageVerticalOffset = imageVerticalOffset,
            imageHorizontalOffset = imageHorizontalOffset,
            cooksnapsCount = cooksnapsCount
                ?: throw Util.missingProperty("cooksnapsCount", "cooksnaps_count", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
            ingredients = ingredients
                ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            image = image,
            origin = origin,
            advice = advice,
            mentions = mentions ?: throw Util.missingProperty("mentions", "mentions", reader),
            originalCopy = originalCopy,
            hallOfFame = hallOfFame
                ?: throw Util.missingProperty("hallOfFame", "hall_of_fame", reader),
            commentsCount = commentsCount
                ?: throw Util.missingProperty("commentsCount", "comments_count", reader),
            searchCategoryKeywords = searchCategoryKeywords
                ?: throw Util.missingProperty(
                    "searchCategoryKeywords",
                    "search_category_keywords",
                    reader,
                ),
            recipeCategories = recipeCategories
                ?: throw Util.missingProperty(
                    "recipeCategories",
                    "recipe_categories",
                    reader,
                ),
            country = country
                ?: throw Util.missingProperty("country", "country", reader),
            language = language
                ?: throw Util.missingProperty("language", "language", reader),
        )
    }

    /**
     * Every property is written, including the optional ones, and the keys appear in the same
     * order as in the options table. The output can therefore be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RecipeDTO?) {
        // A null recipe is rejected. Callers that need to write null should use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        // Whether a null title is written as "title": null or left out depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("story")
        nullableStringAdapter.toJson(writer, value_.story)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value_.serving)
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value_.cookingTime)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("href")
        // The URI is written back as a string through the same adapter that parsed it.
        uriAdapter.toJson(writer, value_.href)
        writer.name("edited_at")
        stringAdapter.toJson(writer, value_.editedAt)
        writer.name("bookmarks_count")
        intAdapter.toJson(writer, value_.bookmarksCount)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value_.viewCount)
        writer.name("feedbacks_count")
        intAdapter.toJson(writer, value_.feedbacksCount)
        writer.name("image_vertical_offset")
        nullableFloatAdapter.toJson(writer, value_.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        nullableFloatAdapter.toJson(writer, value_.imageHorizontalOffset)
        writer.name("cooksnaps_count")
        intAdapter.toJson(writer, value_.cooksnapsCount)
        writer.name("steps")
        // The list adapters write each element through its DTO's own adapter.
        listOfStepDTOAdapter.toJson(writer, value_.steps)
        writer.name("ingredients")
        listOfIngredientDTOAdapter.toJson(writer, value_.ingredients)
        writer.name("user")
        userDTOAdapter.toJson(writer, value_.user)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("origin")
        nullableGeolocationDTOAdapter.toJson(writer, value_.origin)
        writer.name("advice")
        nullableStringAdapter.toJson(writer, value_.advice)
        writer.name("mentions")
        listOfMentionDTOAdapter.toJson(writer, value_.mentions)
        writer.name("original_copy")
        nullableIntAdapter.toJson(writer, value_.originalCopy)
        writer.name("hall_of_fame")
        booleanAdapter.toJson(writer, value_.hallOfFame)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("search_category_keywords")
        listOfSearchCategoryKeywordDTOAdapter.toJson(writer, value_.searchCategoryKeywords)
        writer.name("recipe_categories")
        listOfRecipeCategoryDTOAdapter.toJson(writer, value_.recipeCategories)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        // endObject closes the recipe object and leaves the writer ready for the next value.
        writer.endObject()
    }

    /**
     * The capacity is 31 because "GeneratedJsonAdapter(" has 21 characters, "RecipeDTO" has 9, and
     * ")" has 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RecipeDTO").append(')')
    }
}
