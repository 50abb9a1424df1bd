/*
 * Converts TranslatedRecipeDTO objects to and from JSON with Moshi, mapping each snake_case key to
 * a Kotlin property. The constructor asks the supplied Moshi instance for one delegate adapter per
 * distinct property type, and those adapters are shared by every field of that type. fromJson
 * walks the object once, dispatching each key by its position in the options table, and builds the
 * DTO only after the closing brace. toJson writes the same keys in the same order. The options
 * table and the when branches in fromJson must stay in step, because the branches match on table
 * positions rather than on names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.net.URI

/**
 * The instance holds only adapters fetched once in the constructor and keeps no per-call state, so
 * one instance can serve any number of reads and writes.
 */
class TranslatedRecipeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TranslatedRecipeDTO>() {
    /**
     * selectName returns the position of a matched key in this list, and the when in fromJson
     * relies on that position. For example, "id" is at index 3, so it is handled by branch 3.
     * Inserting or reordering a name here sends values to the wrong variables unless every branch
     * number after it is shifted to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "source_language_code",
        "target_language_code",
        "id",
        "title",
        "story",
        "serving",
        "cooking_time",
        "created_at",
        "updated_at",
        "published_at",
        "href",
        "edited_at",
        "bookmarks_count",
        "view_count",
        "feedbacks_count",
        "image_vertical_offset",
        "image_horizontal_offset",
        "cooksnaps_count",
        "steps",
        "ingredients",
        "user",
        "image",
        "origin",
        "advice",
        "mentions",
        "original_copy",
        "hall_of_fame",
        "comments_count",
        "search_category_keywords",
        "recipe_categories",
        "country",
        "language"
    )

    /**
     * The third argument is the property name Moshi reports if it cannot look up an adapter for
     * this type. It plays no part in matching JSON keys.
     */
    private val typeAdapter: JsonAdapter<TranslatedRecipeDTO.TranslatedRecipeType> =
        moshi.adapter(
            TranslatedRecipeDTO.TranslatedRecipeType::class.java,
            emptySet(),
            "type"
        )

    /**
     * This one adapter serves every optional string: source language code, title, story, serving,
     * cooking time, published at and advice. Its declared String? type lets a JSON null pass
     * through as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sourceLanguageCode"
        )

    /**
     * This adapter serves every required string field. The label "targetLanguageCode" appears only
     * in lookup errors, even though created_at, updated_at, edited_at, country and language also
     * go through this adapter. Null checks for these fields are made in fromJson, not here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "targetLanguageCode"
        )
    /**
     * The primitive int type is used for id and for the required counts: bookmarks, feedbacks,
     * cooksnaps and comments.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id"
        )
    private val uRIAdapter: JsonAdapter<URI> =
        moshi.adapter(
            URI::class.java,
            emptySet(),
            "href"
        )
    /**
     * The boxed Integer type is used so that view_count and original_copy can hold null. The
     * required counts use intAdapter instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "viewCount"
        )
    /**
     * This adapter is shared by both image offsets, and each offset is optional.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "imageVerticalOffset"
        )
    /**
     * The List<StepDTO> type is built with Types.newParameterizedType because a class literal
     * alone cannot carry the element type. Moshi needs that element type to pick the adapter for
     * each item. The three list adapters below follow the same pattern.
     */
    private val listOfStepDTOAdapter: JsonAdapter<List<StepDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StepDTO::class.java
            ),
            emptySet(),
            "steps"
        )
    private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IngredientDTO::class.java
            ),
            emptySet(),
            "ingredients"
        )
    private val userDTOAdapter: JsonAdapter<UserDTO> =
        moshi.adapter(
            UserDTO::class.java,
            emptySet(),
            "user"
        )
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(
            ImageDTO::class.java,
            emptySet(),
            "image"
        )
    private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
        moshi.adapter(
            GeolocationDTO::class.java,
            emptySet(),
            "origin"
        )
    private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MentionDTO::class.java
            ),
            emptySet(),
            "mentions"
        )
    /**
     * The primitive boolean type is used for hall_of_fame, which fromJson requires to be present
     * and non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "hallOfFame"
        )
    private val listOfSearchCategoryKeywordDTOAdapter: JsonAdapter<List<SearchCategoryKeywordDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchCategoryKeywordDTO::class.java
            ),
            emptySet(),
            "searchCategoryKeywords"
        )
    private val listOfRecipeCategoryDTOAdapter: JsonAdapter<List<RecipeCategoryDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecipeCategoryDTO::class.java
            ),
            emptySet(),
            "recipeCategories"
        )

    /**
     * Reading happens in two passes. Every field first lands in a nullable local, and the DTO is
     * built only after the whole object is consumed. A required key that appears with an explicit
     * null fails immediately with unexpectedNull. A required key that never appears fails later
     * with missingProperty. If a key occurs twice, the later value overwrites the earlier one. For
     * example, {"id": 5, "id": 7} yields id 7, while {"id": null} throws as soon as branch 3 reads
     * it.
     */
    override fun fromJson(reader: JsonReader): TranslatedRecipeDTO {
        var type: TranslatedRecipeDTO.TranslatedRecipeType? = null
        var sourceLanguageCode: String? = null
        var targetLanguageCode: String? = null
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
        // This call expects the current token to be the start of an object. Any other input, such
        // as an array or a bare string, makes it throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order, and each loop pass consumes exactly one name and its
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // The null check sits right after the read so the error points at the
                    // offending value while the reader still knows its path.
                    if (type == null) {
                        throw unexpectedNull(
                            "type", "type",
                            reader
                        )
                    }
                }
                // An optional field simply stores whatever the adapter returns. An explicit null
                // here overwrites any earlier value for this key.
                1 -> sourceLanguageCode = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // The Kotlin property name and the JSON key are both passed to the error so
                    // the message can name each.
                    targetLanguageCode = stringAdapter.fromJson(reader)
                    if (targetLanguageCode == null) {
                        throw unexpectedNull(
                            "targetLanguageCode", "target_language_code",
                            reader
                        )
                    }
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id", "id",
                            reader
                        )
                    }
                }
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> story = nullableStringAdapter.fromJson(reader)
                6 -> serving = nullableStringAdapter.fromJson(reader)
                7 -> cookingTime = nullableStringAdapter.fromJson(reader)
                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull(
                            "createdAt", "created_at",
                            reader
                        )
                    }
                }
                9 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw unexpectedNull(
                            "updatedAt", "updated_at",
                            reader
                        )
                    }
                }
                10 -> publishedAt = nullableStringAdapter.fromJson(reader)
                11 -> {
                    href = uRIAdapter.fromJson(reader)
                    if (href == null) {
                        throw unexpectedNull(
                            "href", "href",
                            reader
                        )
                    }
                }
                12 -> {
                    editedAt = stringAdapter.fromJson(reader)
                    if (editedAt == null) {
                        throw unexpectedNull(
                            "editedAt", "edited_at",
                            reader
                        )
                    }
                }
                13 -> {
                    bookmarksCount = intAdapter.fromJson(reader)
                    if (bookmarksCount == null) {
                        throw unexpectedNull(
                            "bookmarksCount", "bookmarks_count",
                            reader
                        )
                    }
                }
                // View count is optional even though the other counts around it are required. A
                // missing or null view_count leaves null in the DTO instead of failing.
                14 -> viewCount = nullableIntAdapter.fromJson(reader)
                15 -> {
                    feedbacksCount = intAdapter.fromJson(reader)
                    if (feedbacksCount == null) {
                        throw unexpectedNull(
                            "feedbacksCount", "feedbacks_count",
                            reader
                        )
                    }
                }
                16 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                17 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                18 -> {
                    cooksnapsCount = intAdapter.fromJson(reader)
                    if (cooksnapsCount == null) {
                        throw unexpectedNull(
                            "cooksnapsCount", "cooksnaps_count",
                            reader
                        )
                    }
                }
                19 -> {
                    // The list adapter reads the full array, including every nested StepDTO. A
                    // null inside the array is the element adapter's concern, not this check's.
                    steps = listOfStepDTOAdapter.fromJson(reader)
                    if (steps == null) {
                        throw unexpectedNull(
                            "steps", "steps",
                            reader
                        )
                    }
                }
                20 -> {
                    ingredients = listOfIngredientDTOAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw unexpectedNull(
                            "ingredients", "ingredients",
                            reader
                        )
                    }
                }
                21 -> {
                    // Unlike image and origin, user is required. It uses a non-null adapter and
                    // fails on null or absence.
                    user = userDTOAdapter.fromJson(reader)
                    if (user == null) {
                        throw unexpectedNull(
                            "user", "user",
                            reader
                        )
                    }
                }
                22 -> image = nullableImageDTOAdapter.fromJson(reader)
                23 -> origin = nullableGeolocationDTOAdapter.fromJson(reader)
                24 -> advice = nullableStringAdapter.fromJson(reader)
                25 -> {
                    mentions = listOfMentionDTOAdapter.fromJson(reader)
                    if (mentions == null) {
                        throw unexpectedNull(
                            "mentions", "mentions",
                            reader
                        )
                    }
                }
                // original_copy goes through the same boxed-int adapter as view_count, so null is
                // accepted.
                26 -> originalCopy = nullableIntAdapter.fromJson(reader)
                27 -> {
                    hallOfFame = booleanAdapter.fromJson(reader)
                    if (hallOfFame == null) {
                        throw unexpectedNull(
                            "hallOfFame", "hall_of_fame",
                            reader
                        )
                    }
                }
                28 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    if (commentsCount == null) {
                        throw unexpectedNull(
                            "commentsCount", "comments_count",
                            reader
                        )
                    }
                }
                29 -> {
                    searchCategoryKeywords = listOfSearchCategoryKeywordDTOAdapter.fromJson(reader)
                    if (searchCategoryKeywords == null) {
                        throw unexpectedNull(
                            "searchCategoryKeywords", "search_category_keywords",
                            reader
                        )
                    }
                }
                30 -> {
                    recipeCategories = listOfRecipeCategoryDTOAdapter.fromJson(reader)
                    if (recipeCategories == null) {
                        throw unexpectedNull(
                            "recipeCategories", "recipe_categories",
                            reader
                        )
                    }
                }
                31 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw unexpectedNull(
                            "country", "country",
                            reader
                        )
                    }
                }
                32 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw unexpectedNull(
                            "language", "language",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key. skipValue is still needed to discard the
                    // value, including a whole nested object or array, so that the next selectName
                    // lands on a name again.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace. If trailing tokens remain in the object, this call
        // throws instead of returning a partial DTO.
        reader.endObject()
        // Required fields are checked in argument order, so the first missing one reported is the
        // earliest in this list. For an empty object {}, the error names "type", not "id".
        // Optional fields are passed through as null when absent.
        return TranslatedRecipeDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            sourceLanguageCode = sourceLanguageCode,
            targetLanguageCode = targetLanguageCode ?: throw missingProperty(
                "targetLanguageCode",
                "target_language_code",
                reader
            ),
            id = id ?: throw missingProperty("id", "id", reader),
            title = title,
            story = story,
            serving = serving,
            cookingTime = cookingTime,
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
            publishedAt = publishedAt,
            href = href ?: throw missingProperty("href", "href", reader),
            editedAt = editedAt ?: throw missingProperty("editedAt", "edited_at", reader),
            bookmarksCount = bookmarksCount ?: throw missingProperty(
                "bookmarksCount",
                "bookmarks_count",
                reader
            ),
            viewCount = viewCount,
            feedbacksCount = feedbacksCount ?: throw missingProperty(
                "feedbacksCount",
                "feedbacks_count",
                reader
            ),
            imageVerticalOffset = imageVerticalOffset,
            imageHorizontalOffset = imageHorizontalOffset,
            cooksnapsCount = cooksnapsCount ?: throw missingProperty(
                "cooksnapsCount",
                "cooksnaps_count",
                reader
            ),
            steps = steps ?: throw missingProperty("steps", "steps", reader),
            ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients", reader),
            user = user ?: throw missingProperty("user", "user", reader),
            image = image,
            origin = origin,
            advice = advice,
            mentions = mentions ?: throw missingProperty("mentions", "mentions", reader),
            originalCopy = originalCopy,
            hallOfFame = hallOfFame ?: throw missingProperty("hallOfFame", "hall_of_fame", reader),
            commentsCount = commentsCount ?: throw missingProperty(
                "commentsCount",
                "comments_count",
                reader
            ),
            searchCategoryKeywords = searchCategoryKeywords ?: throw missingProperty(
                "searchCategoryKeywords",
                "search_category_keywords",
                reader
            ),
            recipeCategories = recipeCategories ?: throw missingProperty(
                "recipeCategories",
                "recipe_categories",
                reader
            ),
            country = country ?: throw missingProperty("country", "country", reader),
            language = language ?: throw missingProperty("language", "language", reader)
        )
    }

    /**
     * A null top-level value is rejected outright. Callers that need nulls wrap this adapter with
     * nullSafe(). Every key is written on every call, so the output always has the same shape.
     * Whether a null optional value actually appears in the text depends on the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: TranslatedRecipeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so re-reading this output hits
        // the branches in ascending order.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("source_language_code")
        // A null source language code is handed to the nullable adapter, which writes a JSON null
        // token for it.
        nullableStringAdapter.toJson(writer, value.sourceLanguageCode)
        writer.name("target_language_code")
        stringAdapter.toJson(writer, value.targetLanguageCode)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("story")
        nullableStringAdapter.toJson(writer, value.story)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value.serving)
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value.cookingTime)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("href")
        // The URI adapter writes href as a JSON string. fromJson reads it back through the same
        // adapter.
        uRIAdapter.toJson(writer, value.href)
        writer.name("edited_at")
        stringAdapter.toJson(writer, value.editedAt)
        writer.name("bookmarks_count")
        intAdapter.toJson(writer, value.bookmarksCount)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value.viewCount)
        writer.name("feedbacks_count")
        intAdapter.toJson(writer, value.feedbacksCount)
        writer.name("image_vertical_offset")
        nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
        writer.name("cooksnaps_count")
        intAdapter.toJson(writer, value.cooksnapsCount)
        writer.name("steps")
        // Each nested list is written as a JSON array. Every element is serialized by the element
        // adapter chosen from the parameterized type set up in the constructor.
        listOfStepDTOAdapter.toJson(writer, value.steps)
        writer.name("ingredients")
        listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
        writer.name("user")
        userDTOAdapter.toJson(writer, value.user)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("origin")
        nullableGeolocationDTOAdapter.toJson(writer, value.origin)
        writer.name("advice")
        nullableStringAdapter.toJson(writer, value.advice)
        writer.name("mentions")
        listOfMentionDTOAdapter.toJson(writer, value.mentions)
        writer.name("original_copy")
        nullableIntAdapter.toJson(writer, value.originalCopy)
        writer.name("hall_of_fame")
        booleanAdapter.toJson(writer, value.hallOfFame)
        writer.name("comments_count")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("search_category_keywords")
        listOfSearchCategoryKeywordDTOAdapter.toJson(writer, value.searchCategoryKeywords)
        writer.name("recipe_categories")
        listOfRecipeCategoryDTOAdapter.toJson(writer, value.recipeCategories)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        // This closes the object opened above. Skipping it would leave the writer mid-object, and
        // the output would be incomplete JSON.
        writer.endObject()
    }

    /**
     * The result is the fixed label GeneratedJsonAdapter(TranslatedRecipeDTO). Its 21 + 19 + 1 =
     * 41 characters exactly fill the initial builder capacity.
     */
    override fun toString(): String {
        val adapterName = StringBuilder(41).apply {
            append("GeneratedJsonAdapter(").append("TranslatedRecipeDTO").append(')')
        }
        return adapterName.toString()
    }
}
