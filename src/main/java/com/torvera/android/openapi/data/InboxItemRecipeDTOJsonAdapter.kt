/*
 * Converts InboxItemRecipeDTO to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value kind up front. fromJson matches each
 * incoming key against a fixed options table, keeps the decoded value in a local, and builds the
 * DTO only after the closing brace, checking the required keys at that point. toJson writes all 22
 * keys in the same order as the options table and leaves null handling for the optional ones to
 * the nullable delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

/**
 * Delegates are fetched from the given Moshi once, at construction, so every call to fromJson or
 * toJson reuses them instead of looking them up again.
 */
class InboxItemRecipeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxItemRecipeDTO>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it: "cooking_time" is at index 5 and "origin" at 21. Reordering or
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "title", "story",
        "serving", "cooking_time", "created_at", "updated_at", "published_at", "href", "edited_at",
        "bookmarks_count", "view_count", "feedbacks_count", "image_vertical_offset",
        "image_horizontal_offset", "cooksnaps_count", "steps", "ingredients", "user", "image",
        "origin")
    /**
     * One adapter serves every required string key. The last argument only names the property in
     * error messages, so it says "type" even when the adapter is reading created_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")
    /**
     * Built for the primitive int type and used for id and the required counts; a JSON null for
     * any of them ends parsing with an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    /**
     * Reads the optional strings, where a JSON null and an absent key both leave the property
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")
    /**
     * The boxed Integer type, unlike intAdapter, accepts a JSON null for view_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "viewCount")
    /**
     * Shared by both image offsets, which accept a JSON null as well as a number.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "imageVerticalOffset")
    /**
     * Types.newParameterizedType builds List<StepDTO>, so Moshi picks a list adapter that decodes
     * each element with the StepDTO adapter.
     */
    private val listOfStepDTOAdapter: JsonAdapter<List<StepDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StepDTO::class.java), emptySet(),
        "steps")
    private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IngredientDTO::class.java),
        emptySet(), "ingredients")
    private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java,
        emptySet(), "user")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
        emptySet(), "image")
    private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> =
        moshi.adapter(GeolocationDTO::class.java, emptySet(), "origin")

    /**
     * Returns a new DTO or throws. beginObject rejects a JSON null for the whole object. Each
     * local starts null, which the constructor call below reads as "key never seen".
     */
    override fun fromJson(reader: JsonReader): InboxItemRecipeDTO? {
        var type: String? = null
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

        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites the earlier value, so for
        // {"id":1,"id":2} the last value, 2, is kept.
        while (reader.hasNext()) {
            // selectName consumes the key and returns its index in options when it matches.
            // Otherwise it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        // Both the Kotlin property name and the JSON key are passed so the
                        // exception can name either. The check fails as soon as the null is read,
                        // not at the end of the object.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // Nullable keys are assigned without a check, so a JSON null is stored as null.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> story = nullableStringAdapter.fromJson(reader)
                4 -> serving = nullableStringAdapter.fromJson(reader)
                5 -> cookingTime = nullableStringAdapter.fromJson(reader)
                6 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }

                7 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }

                8 -> publishedAt = nullableStringAdapter.fromJson(reader)
                9 -> {
                    href = uRIAdapter.fromJson(reader)
                    if (href == null) {
                        throw Util.unexpectedNull("href", "href", reader)
                    }
                }

                10 -> {
                    editedAt = stringAdapter.fromJson(reader)
                    if (editedAt == null) {
                        throw Util.unexpectedNull("editedAt", "edited_at", reader)
                    }
                }

                11 -> {
                    bookmarksCount = intAdapter.fromJson(reader)
                    if (bookmarksCount == null) {
                        throw Util.unexpectedNull("bookmarksCount", "bookmarks_count",
                            reader)
                    }
                }

                12 -> viewCount = nullableIntAdapter.fromJson(reader)
                13 -> {
                    feedbacksCount = intAdapter.fromJson(reader)
                    if (feedbacksCount == null) {
                        throw Util.unexpectedNull("feedbacksCount", "feedbacks_count",
                            reader)
                    }
                }

                14 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                15 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                16 -> {
                    cooksnapsCount = intAdapter.fromJson(reader)
                    if (cooksnapsCount == null) {
                        throw Util.unexpectedNull("cooksnapsCount", "cooksnaps_count",
                            reader)
                    }
                }

                17 -> {
                    // A present but empty array is accepted as an empty list; only a null or an
                    // absent key is rejected.
                    steps = listOfStepDTOAdapter.fromJson(reader)
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", reader)
                    }
                }

                18 -> {
                    ingredients = listOfIngredientDTOAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                }

                19 -> {
                    user = userDTOAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }

                20 -> image = nullableImageDTOAdapter.fromJson(reader)
                21 -> origin = nullableGeolocationDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because an unmatched name stays unread.
                    // Together they drop the key and its whole value, nested objects included, for
                    // example "rating":{"avg":4}.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object for whatever the caller
        // reads next.
        reader.endObject()
        // Required keys that never appeared are still null here, and the elvis throws
        // missingProperty. For example, a body without "user" fails at the user argument after the
        // whole object has been read. Optional keys pass through, so an absent key and a null
        // value give the same result.
        return InboxItemRecipeDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            story = story,
            serving = serving,
            cookingTime = cookingTime,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt",
                "created_at", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt",
                "updated_at", reader),
            publishedAt = publishedAt,
            href = href ?: throw Util.missingProperty("href", "href", reader),
            editedAt = editedAt ?: throw Util.missingProperty("editedAt", "edited_at",
                reader),
            bookmarksCount = bookmarksCount ?: throw Util.missingProperty(
                "bookmarksCount", "bookmarks_count", reader),
            viewCount = viewCount,
            feedbacksCount = feedbacksCount ?: throw Util.missingProperty(
                "feedbacksCount", "feedbacks_count", reader),
            imageVerticalOffset = imageVerticalOffset,
            imageHorizontalOffset = imageHorizontalOffset,
            cooksnapsCount = cooksnapsCount ?: throw Util.missingProperty(
                "cooksnapsCount", "cooksnaps_count", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients",
                "ingredients", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            image = image,
            origin = origin
        )
    }

    /**
     * Writes every key in a fixed order whatever its value. Whether null optional values appear in
     * the output is left to the writer's serializeNulls setting, through the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value: InboxItemRecipeDTO?) {
        // A null value is rejected rather than written as JSON null. Callers that want a JSON null
        // must wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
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
        listOfStepDTOAdapter.toJson(writer, value.steps)
        writer.name("ingredients")
        listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
        writer.name("user")
        userDTOAdapter.toJson(writer, value.user)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("origin")
        nullableGeolocationDTOAdapter.toJson(writer, value.origin)
        writer.endObject()
    }

    /**
     * Labels the adapter for debugging and error output as
     * GeneratedJsonAdapter(InboxItemRecipeDTO); 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InboxItemRecipeDTO")
        append(')')
    }
}
