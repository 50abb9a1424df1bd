/*
 * Reads and writes a tip as a JSON object with snake_case keys, mapping each key to a TipDTO
 * property and passing nested values to adapters that Moshi supplies once, at construction.
 * fromJson collects values into nullable locals in whatever order the keys arrive, then checks the
 * required ones after the object closes. toJson writes all eleven keys in a fixed order. Six
 * properties are required (type, id, created_at, updated_at, sections, user), and the other five
 * may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class TipDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipDTO>() {
    /**
     * The position of each name is the index selectName returns, so the numbered branches in
     * fromJson must follow this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "title",
        "created_at", "updated_at", "published_at", "edited_at", "cover_image",
        "main_description", "sections", "user")

    private val typeAdapter: JsonAdapter<TipDTO.TipType> = moshi.adapter(TipDTO.TipType::class.java,
        emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * Shared by title, published_at, edited_at and main_description, and each of these accepts an
     * explicit null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Used for created_at and updated_at, which are kept as raw strings and rejected when null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
        emptySet(), "coverImage")

    private val listOfTipSectionDTOAdapter: JsonAdapter<List<TipSectionDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TipSectionDTO::class.java),
            emptySet(), "sections")

    private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java,
        emptySet(), "user")

    override fun fromJson(reader: JsonReader): TipDTO {
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for an optional field, appeared as null.
        var type: TipDTO.TipType? = null
        var id: Int? = null
        var title: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var publishedAt: String? = null
        var editedAt: String? = null
        var coverImage: ImageDTO? = null
        var mainDescription: String? = null
        var sections: List<TipSectionDTO>? = null
        var user: UserDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key an explicit null throws unexpectedNull naming both the Kotlin
                // property and the JSON key; for example, "created_at": null reports createdAt and
                // created_at.
                0 -> type = typeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                // Optional keys take the adapter result as it is, and a repeated key keeps its
                // last value.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                4 -> updatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                5 -> publishedAt = nullableStringAdapter.fromJson(reader)
                6 -> editedAt = nullableStringAdapter.fromJson(reader)
                7 -> coverImage = nullableImageDTOAdapter.fromJson(reader)
                8 -> mainDescription = nullableStringAdapter.fromJson(reader)
                9 -> sections = listOfTipSectionDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sections", "sections", reader)
                10 -> user = userDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Keys outside the options list are skipped along with their whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key was absent, so an object that
        // lacks "sections" throws missingProperty even when every other key is valid; optional
        // fields simply stay null.
        return TipDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            publishedAt = publishedAt,
            editedAt = editedAt,
            coverImage = coverImage,
            mainDescription = mainDescription,
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TipDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        // Null optional values go through the writer's null handling, so whether their keys appear
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("edited_at")
        nullableStringAdapter.toJson(writer, value_.editedAt)
        writer.name("cover_image")
        nullableImageDTOAdapter.toJson(writer, value_.coverImage)
        writer.name("main_description")
        nullableStringAdapter.toJson(writer, value_.mainDescription)
        writer.name("sections")
        listOfTipSectionDTOAdapter.toJson(writer, value_.sections)
        writer.name("user")
        userDTOAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("TipDTO").append(')')
    }
}
