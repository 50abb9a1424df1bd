/*
 * Converts SearchResultsRecipeDTO to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each against a fixed options table. It hands each
 * value to a per-type child adapter and keeps the results in nullable locals. Only after the whole
 * object is read does it check the required fields and build the DTO. toJson writes every property
 * in a fixed order through the same child adapters, which are built once from the supplied Moshi
 * instance and shared by both directions.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsRecipeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsRecipeDTO>() {

    /**
     * Key order here fixes the index that selectName returns, and each when branch in fromJson
     * depends on it. For example, "cooksnaps_count" is index 11. Inserting or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "id",
        "title",
        "ingredients",
        "user",
        "image",
        "bookmarked",
        "published_at",
        "hall_of_fame",
        "story",
        "cooking_time",
        "cooksnaps_count",
        "serving",
        "image_vertical_offset",
        "image_horizontal_offset")

    /**
     * Each child adapter is resolved once per adapter instance. The last argument names the field
     * in any error Moshi reports while building the adapter.
     */
    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java,
        emptySet(), "type")

    /**
     * Shared by id and cooksnapsCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One nullable string adapter serves title, published_at, story, cooking_time and serving.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
        emptySet(), "ingredients")

    private val searchResultsUserDTOAdapter: JsonAdapter<SearchResultsUserDTO> =
        moshi.adapter(SearchResultsUserDTO::class.java, emptySet(), "user")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "bookmarked")

    /**
     * Serves both image offsets. A JSON null or a missing key leaves the offset null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.java, emptySet(), "imageVerticalOffset")

    /**
     * Reads one JSON object whose keys may come in any order. Unknown keys are skipped, and a key
     * given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRecipeDTO {
        // A null local means the key has not been seen yet. The constructor call below turns that
        // into a missing-property error for required fields.
        var type: SearchResultsItemType? = null
        var id: Int? = null
        var title: String? = null
        var ingredients: List<IngredientDTO>? = null
        var user: SearchResultsUserDTO? = null
        var image: ImageDTO? = null
        var bookmarked: Boolean? = null
        var publishedAt: String? = null
        var hallOfFame: Boolean? = null
        var story: String? = null
        var cookingTime: String? = null
        var cooksnapsCount: Int? = null
        var serving: String? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 when the name is not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, however deeply nested, must be consumed
                    // so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields reject an explicit JSON null here with unexpectedNull. An
                    // absent key is handled separately when the DTO is constructed.
                    type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    // Nullable fields take a JSON null directly, so "title": null gives the same
                    // result as omitting the key.
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    ingredients = listOfIngredientDTOAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("ingredients",
                            "ingredients", reader)
                }
                4 -> {
                    user = searchResultsUserDTOAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("user", "user", reader)
                }
                5 -> image = nullableImageDTOAdapter.fromJson(reader)
                6 -> {
                    bookmarked = booleanAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("bookmarked",
                            "bookmarked", reader)
                }
                7 -> publishedAt = nullableStringAdapter.fromJson(reader)
                8 -> {
                    hallOfFame = booleanAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("hallOfFame",
                            "hall_of_fame", reader)
                }
                9 -> story = nullableStringAdapter.fromJson(reader)
                10 -> cookingTime = nullableStringAdapter.fromJson(reader)
                11 -> {
                    cooksnapsCount = intAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("cooksnapsCount",
                            "cooksnaps_count", reader)
                }
                12 -> serving = nullableStringAdapter.fromJson(reader)
                13 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                14 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the caller's reader is left positioned after this object.
        reader.endObject()

        // Arguments are positional and must follow the data class's parameter order. For example,
        // a payload without "user" reaches the user argument as null and throws missingProperty
        // naming user and its JSON key.
        return SearchResultsRecipeDTO(
            type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
            id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            title,
            ingredients ?: throw com.squareup.moshi.internal.Util.missingProperty("ingredients",
                "ingredients", reader),
            user ?: throw com.squareup.moshi.internal.Util.missingProperty("user", "user", reader),
            image,
            bookmarked ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "bookmarked", "bookmarked", reader),
            publishedAt,
            hallOfFame ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "hallOfFame", "hall_of_fame", reader),
            story,
            cookingTime,
            cooksnapsCount ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "cooksnapsCount", "cooksnaps_count", reader),
            serving,
            imageVerticalOffset,
            imageHorizontalOffset
        )
    }

    /**
     * Writes every property in the data class's declared order under its snake_case key. Nullable
     * values go through the nullable adapters, and whether a null is emitted or dropped depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRecipeDTO?) {
        // A null DTO is refused rather than written as JSON null. Callers who need null output
        // must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("ingredients")
        listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
        writer.name("user")
        searchResultsUserDTOAdapter.toJson(writer, value.user)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("bookmarked")
        booleanAdapter.toJson(writer, value.bookmarked)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.name("hall_of_fame")
        booleanAdapter.toJson(writer, value.hallOfFame)
        writer.name("story")
        nullableStringAdapter.toJson(writer, value.story)
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value.cookingTime)
        writer.name("cooksnaps_count")
        intAdapter.toJson(writer, value.cooksnapsCount)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value.serving)
        writer.name("image_vertical_offset")
        nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 equals the final length: 21 characters of "GeneratedJsonAdapter(", 22 of the
        // class name and one closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SearchResultsRecipeDTO").append(')')
        }
    }
}
