/*
 * Converts FeedRecipeWithCooksnapsDTO to and from JSON, using the same pattern as the
 * FeedRecipeDTO adapter. fromJson collects the seven keys into nullable locals in any order and
 * skips unknown keys. After the loop it requires id, type, cooksnaps, cooksnaps_count and user.
 * Only title and image may be absent or null. toJson writes all seven keys in options order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedRecipeWithCooksnapsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedRecipeWithCooksnapsDTO>() {

    override fun toString(): String = "GeneratedJsonAdapter(FeedRecipeWithCooksnapsDTO)"

    /**
     * The key positions here, from "id" as 0 to "image" as 6, are the numbers matched in
     * fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
        "cooksnaps", "cooksnaps_count", "user", "image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val listOfCooksnapPreviewDTOAdapter: JsonAdapter<List<CooksnapPreviewDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CooksnapPreviewDTO::class.java),
            emptySet(), "cooksnaps")

    /**
     * Non-nullable user adapter. A "user": null value is rejected, not stored.
     */
    private val feedUserDTOAdapter: JsonAdapter<FeedUserDTO> = moshi.adapter(FeedUserDTO::class.java,
        emptySet(), "user")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): FeedRecipeWithCooksnapsDTO {
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var cooksnaps: List<CooksnapPreviewDTO>? = null
        var cooksnapsCount: Int? = null
        var user: FeedUserDTO? = null
        var image: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each required key checks for an explicit null as soon as it is read, with
            // unexpectedNull. A key that never appears is only caught in the constructor call
            // after endObject, with missingProperty.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    cooksnaps = this.listOfCooksnapPreviewDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooksnaps", "cooksnaps", reader)
                }
                4 -> {
                    cooksnapsCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooksnapsCount", "cooksnaps_count", reader)
                }
                5 -> {
                    user = this.feedUserDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                6 -> image = this.nullableImageDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's order. Here cooksnaps must be present, but it may be
        // an empty list, and the count is taken as sent without being compared to the list's size.
        return FeedRecipeWithCooksnapsDTO(id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            title, cooksnaps ?: throw Util.missingProperty("cooksnaps", "cooksnaps", reader),
            cooksnapsCount ?: throw Util.missingProperty("cooksnapsCount", "cooksnaps_count", reader),
            user ?: throw Util.missingProperty("user", "user", reader),
            image)
    }

    /**
     * A null value throws NullPointerException; wrap the adapter in nullSafe() to write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: FeedRecipeWithCooksnapsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("cooksnaps")
        this.listOfCooksnapPreviewDTOAdapter.toJson(writer, value_.cooksnaps)
        writer.name("cooksnaps_count")
        this.intAdapter.toJson(writer, value_.cooksnapsCount)
        writer.name("user")
        this.feedUserDTOAdapter.toJson(writer, value_.user)
        writer.name("image")
        this.nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
