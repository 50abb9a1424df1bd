/*
 * Converts YourSearchedRecipesSavedDTO to and from JSON objects with Moshi. The constructor gets
 * one delegate adapter per value type from the supplied Moshi instance. fromJson matches keys by
 * their index in options, collects the values into nullable locals and builds the object only
 * after the closing brace. toJson writes the seven keys in a fixed order. A missing or null type,
 * id or user_id raises an error through Util, while the other fields stay null when they are
 * absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YourSearchedRecipesSavedDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YourSearchedRecipesSavedDTO>() {
    /**
     * The order of these keys sets the indexes 0 to 6 that selectName returns in fromJson.
     * Reordering them without changing the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "id",
        "title",
        "user_id",
        "image_vertical_offset",
        "image_horizontal_offset",
        "image")

    private val yourSearchedRecipesItemTypeDTOAdapter: JsonAdapter<YourSearchedRecipesItemTypeDTO> =
        moshi.adapter<YourSearchedRecipesItemTypeDTO>(YourSearchedRecipesItemTypeDTO::class.java, emptySet(),
            "type")
    /**
     * The same instance serves both id and user_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")
    /**
     * Float::class.javaObjectType asks for the boxed Float so that JSON null can be read and
     * written. One instance serves both offset fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter<ImageDTO?>(ImageDTO::class.java, emptySet(), "image")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. For example,
     * {"user_id":9,"id":3,"title":null} fills id and userId but leaves type unset, so the build
     * step throws a missing-property error for "type".
     */
    override fun fromJson(reader: JsonReader): YourSearchedRecipesSavedDTO {
        var type: YourSearchedRecipesItemTypeDTO? = null
        var id: Int? = null
        var title: String? = null
        var userId: Int? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A type key that is present but null fails at once. The error names both the
                    // Kotlin property and the JSON key.
                    type = yourSearchedRecipesItemTypeDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    userId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "user_id", reader)
                }
                4 -> {
                    imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                }
                5 -> {
                    imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                }
                6 -> {
                    image = nullableImageDTOAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so a missing key is reported
        // once the whole object has been consumed. The checks run in the order type, id, userId.
        return YourSearchedRecipesSavedDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            title = title ,
            imageVerticalOffset = imageVerticalOffset ,
            imageHorizontalOffset = imageHorizontalOffset ,
            image = image ,
        )
    }

    /**
     * Whether a null optional field still appears as a key in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: YourSearchedRecipesSavedDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        yourSearchedRecipesItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("image_vertical_offset")
        nullableFloatAdapter.toJson(writer, value_.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        nullableFloatAdapter.toJson(writer, value_.imageHorizontalOffset)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 49 fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 27
        // for the type name and 1 for ")".
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("YourSearchedRecipesSavedDTO").append(')')
        }
    }
}
