/*
 * Converts PremiumSearchPreviewDTO to and from JSON using four delegate adapters, one per property
 * type, obtained from the Moshi instance at construction. fromJson collects the four keys into
 * local nullable variables in whatever order they arrive, then builds the DTO. When it builds the
 * DTO, image and type must be present and non-null, while the two cooksnappers fields may be
 * absent or null. toJson always writes the four keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumSearchPreviewDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumSearchPreviewDTO>() {

    /**
     * Option indexes follow this order: 0 image, 1 cooksnappers_count, 2 cooksnappers_preview, 3
     * type. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "cooksnappers_count", "cooksnappers_preview", "type")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> =
        moshi.adapter(
            ImageDTO::class.java,
            emptySet(),
            "image",
        )

    /**
     * Requests the boxed Integer type so that the adapter can carry null for cooksnappersCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "cooksnappersCount",
        )

    private val nullableListOfImageDTOAdapter: JsonAdapter<List<ImageDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageDTO::class.java),
            emptySet(),
            "cooksnappersPreview",
        )

    private val typeAdapter: JsonAdapter<PremiumSearchPreviewDTO.PremiumSearchPreviewType> =
        moshi.adapter(
            PremiumSearchPreviewDTO.PremiumSearchPreviewType::class.java,
            emptySet(),
            "type",
        )

    override fun fromJson(reader: JsonReader): PremiumSearchPreviewDTO {
        var image: ImageDTO? = null
        var cooksnappersCount: Int? = null
        var cooksnappersPreview: List<ImageDTO>? = null
        var type: PremiumSearchPreviewDTO.PremiumSearchPreviewType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = imageDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                }

                1 -> {
                    // There is no null check here, so a JSON null and a missing key both leave
                    // cooksnappersCount null.
                    cooksnappersCount = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    cooksnappersPreview = nullableListOfImageDTOAdapter.fromJson(reader)
                }

                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type", "type", reader
                    )
                }

                -1 -> {
                    // Unmatched names are skipped together with their values, including any nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"image":{...},"type":"premium/search_preview"} yields a DTO with both
        // cooksnappers fields null, while dropping "type" throws missingProperty.
        return PremiumSearchPreviewDTO(
            image = image ?: throw missingProperty("image", "image", reader),
            cooksnappersCount = cooksnappersCount,
            cooksnappersPreview = cooksnappersPreview,
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumSearchPreviewDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)

        // When the count is null, whether this name appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("cooksnappers_count")
        nullableIntAdapter.toJson(writer, value_.cooksnappersCount)

        writer.name("cooksnappers_preview")
        nullableListOfImageDTOAdapter.toJson(writer, value_.cooksnappersPreview)

        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PremiumSearchPreviewDTO").append(')')
    }
}
