/*
 * Reads and writes VideoDTO as a five-key JSON object through adapters that are looked up once
 * from the Moshi instance. One URI adapter serves both url and thumbnail_url. fromJson accepts any
 * key order and extra keys, rejects explicit nulls immediately, and rejects absent keys after the
 * object closes. toJson writes all five keys in a fixed order and needs a non-null value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.net.URI

class VideoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDTO>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson, so reordering names
     * without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "url",
        "thumbnail_url", "audio_enabled")

    private val typeAdapter: JsonAdapter<VideoDTO.VideoType> =
        moshi.adapter(VideoDTO.VideoType::class.java, setOf(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "id")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, setOf(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "audioEnabled")

    public override fun fromJson(reader: JsonReader): VideoDTO {
        var type: VideoDTO.VideoType? = null
        var id: String? = null
        var url: URI? = null
        var thumbnailUrl: URI? = null
        var audioEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> url = uriAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                // Errors name the Kotlin property first and the JSON key second, e.g. thumbnailUrl
                // and thumbnail_url.
                3 -> thumbnailUrl = uriAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnailUrl",
                        "thumbnail_url", reader)
                4 -> audioEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("audioEnabled",
                        "audio_enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run top to bottom, so JSON holding only audio_enabled reports type as the missing
        // property first.
        return VideoDTO(
                type = type ?: throw missingProperty("type", "type", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                url = url ?: throw missingProperty("url", "url", reader),
                thumbnailUrl = thumbnailUrl ?: throw missingProperty("thumbnailUrl", "thumbnail_url", reader),
                audioEnabled = audioEnabled ?: throw missingProperty("audioEnabled", "audio_enabled", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: VideoDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        uriAdapter.toJson(writer, value_.url)
        writer.name("thumbnail_url")
        uriAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("audio_enabled")
        booleanAdapter.toJson(writer, value_.audioEnabled)
        writer.endObject()
    }

    /**
     * 30 is 21 for GeneratedJsonAdapter( plus 8 for VideoDTO plus 1 for the closing parenthesis.
     */
    public override fun toString(): String  = buildString(30) {
            append("GeneratedJsonAdapter(").append("VideoDTO").append(')') }
    }
