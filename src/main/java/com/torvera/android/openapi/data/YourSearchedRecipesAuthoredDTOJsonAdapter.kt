/*
 * Reads and writes YourSearchedRecipesAuthoredDTO as JSON through Moshi. Adapters for the type,
 * Int, String, Float and image values are fetched once at construction and shared by all calls.
 * fromJson matches keys against the options table and fills local variables. Once the object ends,
 * it requires type, id and user_id, and leaves title, the two image offsets and image null when
 * they are absent or null. toJson writes all seven keys in the options order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YourSearchedRecipesAuthoredDTOJsonAdapter(moshi: Moshi) : JsonAdapter<YourSearchedRecipesAuthoredDTO>() {
    /**
     * Positions 0 to 6 here are the values selectName returns, so each when branch in fromJson
     * depends on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "title",
            "user_id",
            "image_vertical_offset",
            "image_horizontal_offset",
            "image",
        )

    private val yourSearchedRecipesItemTypeDTOAdapter: JsonAdapter<YourSearchedRecipesItemTypeDTO> =
        moshi.adapter(
            YourSearchedRecipesItemTypeDTO::class.java, emptySet(),
            "type",
        )

    /**
     * This single Int adapter reads and writes both id and user_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * The boxed Float type allows null, so one adapter serves both image offset keys.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "imageVerticalOffset",
        )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(
            ImageDTO::class.java,
            emptySet(),
            "image",
        )

    override fun fromJson(reader: JsonReader): YourSearchedRecipesAuthoredDTO {
        // For optional keys the starting null is also the final value, so an absent title and
        // "title": null give the same result.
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
                    type =
                        yourSearchedRecipesItemTypeDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type", "type", reader,
                            )
                }

                1 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id", "id", reader,
                            )
                }

                // Optional keys have no null check, so a later duplicate key carrying null
                // overwrites an earlier value.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> {
                    userId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userId", "user_id", reader,
                            )
                }

                4 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
                5 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
                6 -> image = nullableImageDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped before skipValue consumes its whole value,
                    // nested structures included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type, id and userId are checked here; for example {"id": 5, "user_id": 9} throws a
        // missing-property error for type.
        return YourSearchedRecipesAuthoredDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            imageVerticalOffset = imageVerticalOffset,
            imageHorizontalOffset = imageHorizontalOffset,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value_: YourSearchedRecipesAuthoredDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every key is written, nullable ones included; when the writer does not serialize nulls,
        // Moshi drops the name of a null value, so a null title leaves no title key.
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

    /**
     * 52 is the 21-character prefix plus the 30-character type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("YourSearchedRecipesAuthoredDTO")
        append(')')
    }
}
