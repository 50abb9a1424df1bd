/*
 * Converts ContestBannerDTO to and from a JSON object with four required keys. Each key goes to an
 * adapter looked up from Moshi once, in the constructor. fromJson accepts keys in any order, skips
 * unknown ones, and checks presence only after the object closes. toJson always writes type,
 * viewport, state and image, in that order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("MemberVisibilityCanBePrivate", "unused")
class ContestBannerDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestBannerDTO>() {

    /**
     * Positions 0 to 3 here are the selectName results that the when branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "viewport", "state",
            "image")

    private val typeAdapter: JsonAdapter<ContestBannerDTO.ContestBannerType> =
            moshi.adapter(ContestBannerDTO.ContestBannerType::class.java, emptySet(), "type")

    private val viewportAdapter: JsonAdapter<ContestBannerDTO.ContestBannerViewport> =
            moshi.adapter(ContestBannerDTO.ContestBannerViewport::class.java, emptySet(), "viewport")

    private val stateAdapter: JsonAdapter<ContestBannerDTO.ContestBannerState> =
            moshi.adapter(ContestBannerDTO.ContestBannerState::class.java, emptySet(), "state")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
        emptySet(), "image")

    /**
     * Every local starts null to mark the key as unseen; no field here is nullable in the DTO.
     */
    override fun fromJson(reader: JsonReader): ContestBannerDTO {
        var type: ContestBannerDTO.ContestBannerType? = null
        var viewport: ContestBannerDTO.ContestBannerViewport? = null
        var state: ContestBannerDTO.ContestBannerState? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys throws at once, naming that key.
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> viewport = viewportAdapter.fromJson(reader) ?: throw unexpectedNull("viewport", "viewport", reader)
                2 -> state = stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
                3 -> image = imageDTOAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown keys are dropped, name first and then value, because selectName does
                    // not consume a name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"contest_banner","viewport":"app","state":"open"} reads cleanly, then
        // throws missingProperty for "image" here.
        return ContestBannerDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            viewport = viewport ?: throw missingProperty("viewport", "viewport", reader),
            state = state ?: throw missingProperty("state", "state", reader),
            image = image ?: throw missingProperty("image", "image", reader)
        )
    }

    /**
     * A null DTO throws instead of writing JSON null; nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ContestBannerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("viewport")
        viewportAdapter.toJson(writer, value_.viewport)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "ContestBannerDTO" + 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContestBannerDTO").append(')')
    }
}
