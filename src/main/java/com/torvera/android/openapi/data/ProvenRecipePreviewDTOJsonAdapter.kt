/*
 * Converts ProvenRecipePreviewDTO to and from JSON objects with Moshi. fromJson reads keys in any
 * order. It matches each key against the options table by index and passes its value to the
 * adapter for that field's type, and it skips unknown keys. Five fields must be present and
 * non-null: type, id, user_id, cooksnaps_count and cooksnappers_preview. Title, both image offsets
 * and image may be absent or null. toJson writes all nine keys in a fixed order through the same
 * adapters, so the output uses the names fromJson expects.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProvenRecipePreviewDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProvenRecipePreviewDTO>() {
    /**
     * Order matters here: selectName returns the position of the matched name, and the when
     * branches in fromJson are numbered by those positions, so inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "title", "image_vertical_offset", "image_horizontal_offset", "user_id", "image", "cooksnaps_count", "cooksnappers_preview")
    private val typeAdapter: JsonAdapter<ProvenRecipePreviewDTO.Type> = moshi.adapter(ProvenRecipePreviewDTO.Type::class.java, emptySet(), "type")
    /**
     * Shared by id, user_id and cooksnaps_count, and each of those uses does its own null check.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * javaObjectType selects the boxed Float, so a JSON null comes through as a Kotlin null; both
     * image offsets share this adapter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")
    private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java), emptySet(), "cooksnappersPreview")

    override fun fromJson(reader: JsonReader): ProvenRecipePreviewDTO {
        reader.beginObject()
        // Each local starts as null, meaning the key has not been seen yet; a key that appears
        // twice is read twice and the later value wins.
        var type: ProvenRecipePreviewDTO.Type? = null
        var id: Int? = null
        var title: String? = null
        var imageVerticalOffset: Float? = null
        var imageHorizontalOffset: Float? = null
        var userId: Int? = null
        var image: ImageDTO? = null
        var cooksnapsCount: Int? = null
        var cooksnappersPreview: List<UserThumbnailDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skip names that are not in the options, along with their values
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming both the
                    // Kotlin property and the JSON key, before any missing-key check runs.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    // An absent key and an explicit null both leave title null, so the result
                    // cannot tell them apart.
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    imageVerticalOffset = this.nullableFloatAdapter.fromJson(reader)
                }
                4 -> {
                    imageHorizontalOffset = this.nullableFloatAdapter.fromJson(reader)
                }
                5 -> {
                    userId = this.intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                6 -> {
                    image = this.nullableImageDTOAdapter.fromJson(reader)
                }
                7 -> {
                    cooksnapsCount = this.intAdapter.fromJson(reader)
                    if (cooksnapsCount == null) {
                        throw Util.unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
                    }
                }
                8 -> {
                    cooksnappersPreview = this.listOfUserThumbnailDTOAdapter.fromJson(reader)
                    if (cooksnappersPreview == null) {
                        throw Util.unexpectedNull("cooksnappersPreview", "cooksnappers_preview", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed, and in this order;
        // an object holding only type and id fails on user_id, the first check that still finds
        // null.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (cooksnapsCount == null) {
            throw Util.missingProperty("cooksnapsCount", "cooksnaps_count", reader)
        }
        if (cooksnappersPreview == null) {
            throw Util.missingProperty("cooksnappersPreview", "cooksnappers_preview", reader)
        }
        return ProvenRecipePreviewDTO(type, id, title, imageVerticalOffset, imageHorizontalOffset, userId, image, cooksnapsCount, cooksnappersPreview)
    }

    override fun toJson(writer: JsonWriter, value_: ProvenRecipePreviewDTO?) {
        // A nullable use of this type elsewhere needs the nullSafe wrapper, because this adapter
        // never writes a JSON null for the whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("title")
        // Nullable fields are always named; whether a null value keeps its key in the output
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image_vertical_offset")
        this.nullableFloatAdapter.toJson(writer, value_.imageVerticalOffset)
        writer.name("image_horizontal_offset")
        this.nullableFloatAdapter.toJson(writer, value_.imageHorizontalOffset)
        writer.name("user_id")
        this.intAdapter.toJson(writer, value_.userId)
        writer.name("image")
        this.nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("cooksnaps_count")
        this.intAdapter.toJson(writer, value_.cooksnapsCount)
        writer.name("cooksnappers_preview")
        this.listOfUserThumbnailDTOAdapter.toJson(writer, value_.cooksnappersPreview)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProvenRecipePreviewDTO").append(')')
    }
}
