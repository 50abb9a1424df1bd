/*
 * Converts TipSectionDTO to and from JSON with Moshi, handing each field to an adapter fetched
 * once from the Moshi instance when this adapter is built. fromJson scans the object's keys and
 * keeps each recognised value in a nullable local. It builds the DTO only after endObject, so
 * required fields are checked once the whole object has been read. toJson writes all six keys in a
 * fixed order with the same field adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipSectionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipSectionDTO>() {
    /**
     * The key order here fixes the indices that selectName returns, "type" at 0 through "video" at
     * 5, and these match the when branches below. Reordering one without the other would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "id", "description", "image", "media_type", "video"
    )

    private val typeAdapter: JsonAdapter<TipSectionDTO.TipSectionType> =
        moshi.adapter(TipSectionDTO.TipSectionType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java, emptySet(), "image"
    )

    private val nullableMediaTypeAdapter: JsonAdapter<TipSectionDTO.MediaType?> =
        moshi.adapter(TipSectionDTO.MediaType::class.java, emptySet(), "mediaType")

    private val nullableVideoDTOAdapter: JsonAdapter<VideoDTO?> = moshi.adapter(
        VideoDTO::class.java, emptySet(), "video"
    )

    override fun fromJson(reader: JsonReader): TipSectionDTO {
        // Locals start as null so a key absent from the JSON can be told apart from one that was
        // read. If a key appears twice, the later value overwrites the earlier one.
        var type: TipSectionDTO.TipSectionType? = null
        var id: Int? = null
        var description: String? = null
        var image: ImageDTO? = null
        var mediaType: TipSectionDTO.MediaType? = null
        var video: VideoDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type is rejected here at once. A missing type key
                    // is rejected later by missingProperty.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                2 -> {
                    // The optional fields accept null, so an explicit null and an absent key both
                    // leave the field null, and the two cases can't be told apart afterwards.
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    image = nullableImageDTOAdapter.fromJson(reader)
                }
                4 -> {
                    mediaType = nullableMediaTypeAdapter.fromJson(reader)
                }
                5 -> {
                    video = nullableVideoDTOAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name is
                    // skipped before its value. Unknown keys are ignored instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"tip_section"} with no id throws missingProperty for id here, after
        // endObject has already consumed the object.
        return TipSectionDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description,
            image = image,
            mediaType = mediaType,
            video = video
        )
    }

    override fun toJson(writer: JsonWriter, value_: TipSectionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields are handed to their adapters even when null, so no key is left out at
        // this level.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("media_type")
        nullableMediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("video")
        nullableVideoDTOAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of the label: 21 characters of prefix, 13 for
     * TipSectionDTO and the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TipSectionDTO").append(')')
    }
}
