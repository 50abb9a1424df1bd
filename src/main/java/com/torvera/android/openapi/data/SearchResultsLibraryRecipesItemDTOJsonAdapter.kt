/*
 * Converts a search-results library recipe item between JSON and
 * SearchResultsLibraryRecipesItemDTO using Moshi's streaming reader and writer. fromJson walks the
 * object once. It matches each key against a fixed name table and hands the value to a per-type
 * adapter that Moshi supplied at construction, then builds the DTO only after the whole object has
 * been read. Required fields fail as soon as their value reads as null, and fail at the end if the
 * key was absent, while optional fields default to null. toJson writes all twenty keys back in the
 * same order as the name table.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsLibraryRecipesItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsLibraryRecipesItemDTO>() {
    /**
     * Option indices are positional: index 0 is id and 19 is image_horizontal_offset. Each number
     * in fromJson's when must stay aligned with this order, so adding or reordering a key means
     * renumbering the cases. Keys are pre-encoded so selectName can match them without building a
     * String per key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "image", "author", "created_at", "cooked_at", "updated_at", "visited_at",
            "published_at", "authored_at", "saved_at", "cooksnapped_at", "story",
            "cooking_time", "ingredients", "cooksnaps_count", "serving", "hall_of_fame",
            "image_vertical_offset", "image_horizontal_offset")

    /**
     * Adapters are resolved once per instance and shared by every field of the same type:
     * intAdapter serves both id and cooksnaps_count. The last argument only labels lookup errors
     * with the first field that needed the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter<ImageDTO?>(ImageDTO::class.java,
            emptySet(), "image")

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> = moshi.adapter<UserThumbnailDTO>(UserThumbnailDTO::class.java,
            emptySet(), "author")

    /**
     * Used only for created_at and updated_at, the two required strings; every other string key
     * goes through nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "createdAt")

    private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> = moshi.adapter<List<IngredientDTO>>(Types.newParameterizedType(List::class.java,
            IngredientDTO::class.java), emptySet(), "ingredients")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hallOfFame")

    /**
     * javaObjectType requests the boxed Float rather than the primitive float, so a JSON null for
     * either image offset can come back as a Kotlin null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            emptySet(), "imageVerticalOffset")

    /**
     * The capacity of 56 is the exact label length: 21 characters of prefix, 34 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchResultsLibraryRecipesItemDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultsLibraryRecipesItemDTO {
        reader.beginObject()
        // Every field starts as null, so after the loop a null means the key never appeared; a
        // repeated key overwrites the earlier value, so with two title keys the last one wins.
        var id: Int? = null
        var title: String? = null
        var image: ImageDTO? = null
        var author: UserThumbnailDTO? = null
        var createdAt: String? = null
        var cookedAt: String? = null
        var updatedAt: String? = null
        var visitedAt: String? = null
        var publishedAt: String? = null
        var authoredAt: String? = null
        var savedAt: String? = null
        var cooksnappedAt: String? = null
        var story: String? = null
        var cookingTime: String? = null
        var ingredients: List<IngredientDTO>? = null
        var cooksnapsCount: Int? = null
        var serving: String? = null
        var hallOfFame: Boolean? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        while (reader.hasNext()) {
            // selectName returns the matched option index, or -1 without consuming the name when
            // the key is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Rejects a present value that the adapter reads as null right away, while an
                    // absent id is caught later by missingProperty, so the two errors tell a null
                    // value apart from a missing key.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                // Optional fields take the adapter's result as is, so an explicit null here
                // replaces any earlier value for the same key.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableImageDTOAdapter.fromJson(reader)
                3 -> {
                    author = userThumbnailDTOAdapter.fromJson(reader)
                    if (author == null) {
                        throw unexpectedNull("author", "author", reader)
                    }
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                5 -> cookedAt = nullableStringAdapter.fromJson(reader)
                6 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }
                7 -> visitedAt = nullableStringAdapter.fromJson(reader)
                8 -> publishedAt = nullableStringAdapter.fromJson(reader)
                9 -> authoredAt = nullableStringAdapter.fromJson(reader)
                10 -> savedAt = nullableStringAdapter.fromJson(reader)
                11 -> cooksnappedAt = nullableStringAdapter.fromJson(reader)
                12 -> story = nullableStringAdapter.fromJson(reader)
                13 -> cookingTime = nullableStringAdapter.fromJson(reader)
                14 -> {
                    ingredients = listOfIngredientDTOAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw unexpectedNull("ingredients", "ingredients", reader)
                    }
                }
                15 -> {
                    cooksnapsCount = intAdapter.fromJson(reader)
                    if (cooksnapsCount == null) {
                        throw unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
                    }
                }
                16 -> serving = nullableStringAdapter.fromJson(reader)
                17 -> {
                    hallOfFame = booleanAdapter.fromJson(reader)
                    if (hallOfFame == null) {
                        throw unexpectedNull("hallOfFame", "hall_of_fame", reader)
                    }
                }
                18 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                19 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys do not break parsing; skipName must run first because
                    // selectName left the name unread.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the DTO is built, leaving the reader positioned after
        // this object for whatever reads next.
        reader.endObject()
        // Each required field still null after the loop throws missingProperty with both its
        // Kotlin and JSON names. Arguments are evaluated in order, so if several are missing the
        // first one listed is reported: an object lacking both id and author fails on id. Optional
        // fields such as title and story may stay null.
        return SearchResultsLibraryRecipesItemDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title,
            image = image,
            author = author ?: throw missingProperty("author", "author", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            cookedAt = cookedAt,
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
            visitedAt = visitedAt,
            publishedAt = publishedAt,
            authoredAt = authoredAt,
            savedAt = savedAt,
            cooksnappedAt = cooksnappedAt,
            story = story,
            cookingTime = cookingTime,
            ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients",
                    reader),
            cooksnapsCount = cooksnapsCount ?: throw missingProperty("cooksnapsCount",
                    "cooksnaps_count", reader),
            serving = serving,
            hallOfFame = hallOfFame ?: throw missingProperty("hallOfFame", "hall_of_fame", reader),
            imageVerticalOffset = imageVerticalOffset,
            imageHorizontalOffset = imageHorizontalOffset
        )
    }

    /**
     * Keys are written in the same order as the options table. For optional fields that are null,
     * whether the name appears in the output depends on the JsonWriter's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsLibraryRecipesItemDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("author")
        userThumbnailDTOAdapter.toJson(writer, value.author)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("cooked_at")
        nullableStringAdapter.toJson(writer, value.cookedAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("visited_at")
        nullableStringAdapter.toJson(writer, value.visitedAt)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("authored_at")
        nullableStringAdapter.toJson(writer, value.authoredAt)
        writer.name("saved_at")
        nullableStringAdapter.toJson(writer, value.savedAt)
        writer.name("cooksnapped_at")
        nullableStringAdapter.toJson(writer, value.cooksnappedAt)
        writer.name("story")
        nullableStringAdapter.toJson(writer, value.story)
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value.cookingTime)
        writer.name("ingredients")
        listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
        writer.name("cooksnaps_count")
        intAdapter.toJson(writer, value.cooksnapsCount)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value.serving)
        writer.name("hall_of_fame")
        booleanAdapter.toJson(writer, value.hallOfFame)
        writer.name("image_vertical_offset")
        nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
        writer.endObject()
    }
}
