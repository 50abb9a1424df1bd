/*
 * Converts OnboardingScreenDTO to and from a JSON object with snake_case keys using Moshi.
 * fromJson matches each key against options by index and sends its value to one of five delegate
 * adapters, which are fetched from the Moshi instance once at construction. It collects the
 * results in local nullable variables and checks them only after the object closes. toJson writes
 * every property under the same keys, so its output reads back through fromJson; seven properties
 * are required and two are optional.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OnboardingScreenDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingScreenDTO>() {
    /**
     * Key order fixes the indexes that selectName returns. "type" is 0 and "image_aspect_ratio" is
     * 8, matching the branches in fromJson, so inserting or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "color_block_light",
        "color_block_dark", "image_light", "image_dark", "title", "call_to_action",
        "dismiss_call_to_action", "image_aspect_ratio")

    private val typeAdapter: JsonAdapter<OnboardingScreenDTO.OnboardingScreenType> =
        moshi.adapter(OnboardingScreenDTO.OnboardingScreenType::class.java, emptySet(), "type")

    /**
     * One String adapter serves all five required text keys, including title and callToAction. The
     * colorBlockLight label only names a property in Moshi's lookup messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "colorBlockLight")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
        emptySet(), "imageLight")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dismissCallToAction")

    /**
     * javaObjectType asks for boxed Float instead of primitive float, so this adapter can hand
     * back null for the ratio.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "imageAspectRatio")

    /**
     * The capacity of 41 is the exact text length: 21 characters for the prefix, 19 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OnboardingScreenDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): OnboardingScreenDTO {
        // A null left after the loop means the key never appeared; a repeated key simply
        // overwrites the earlier value.
        var type: OnboardingScreenDTO.OnboardingScreenType? = null
        var colorBlockLight: String? = null
        var colorBlockDark: String? = null
        var imageLight: ImageDTO? = null
        var imageDark: ImageDTO? = null
        var title: String? = null
        var callToAction: String? = null
        var dismissCallToAction: String? = null
        var imageAspectRatio: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with JSON null fails here through unexpectedNull, kept
                    // apart from the missing-key error raised after the loop.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    colorBlockLight = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("colorBlockLight", "color_block_light", reader)
                }
                2 -> {
                    colorBlockDark = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("colorBlockDark", "color_block_dark", reader)
                }
                3 -> {
                    imageLight = imageDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageLight", "image_light", reader)
                }
                4 -> {
                    imageDark = imageDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageDark", "image_dark", reader)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                6 -> {
                    callToAction = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("callToAction", "call_to_action", reader)
                }
                // Optional keys take null without a check, so an explicit null and an absent key
                // both end as a null property.
                7 -> dismissCallToAction = nullableStringAdapter.fromJson(reader)
                8 -> imageAspectRatio = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any required check, so a missing key is reported
        // only once the whole object has been read.
        reader.endObject()
        // The arguments are checked in order, so an object lacking both "type" and "title" reports
        // "type".
        return OnboardingScreenDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            colorBlockLight = colorBlockLight ?: throw Util.missingProperty("colorBlockLight",
                    "color_block_light", reader),
            colorBlockDark = colorBlockDark ?: throw Util.missingProperty("colorBlockDark",
                    "color_block_dark", reader),
            imageLight = imageLight ?: throw Util.missingProperty("imageLight", "image_light",
                    reader),
            imageDark = imageDark ?: throw Util.missingProperty("imageDark", "image_dark", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            callToAction = callToAction ?: throw Util.missingProperty("callToAction",
                    "call_to_action", reader),
            dismissCallToAction = dismissCallToAction,
            imageAspectRatio = imageAspectRatio
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingScreenDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("color_block_light")
        stringAdapter.toJson(writer, value_.colorBlockLight)
        writer.name("color_block_dark")
        stringAdapter.toJson(writer, value_.colorBlockDark)
        writer.name("image_light")
        imageDTOAdapter.toJson(writer, value_.imageLight)
        writer.name("image_dark")
        imageDTOAdapter.toJson(writer, value_.imageDark)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("call_to_action")
        stringAdapter.toJson(writer, value_.callToAction)
        writer.name("dismiss_call_to_action")
        // Nullable values are still passed to their adapters. Whether the key then appears with
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.dismissCallToAction)
        writer.name("image_aspect_ratio")
        nullableFloatAdapter.toJson(writer, value_.imageAspectRatio)
        writer.endObject()
    }
}
