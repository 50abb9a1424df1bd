/*
 * Converts GeolocationDTO to and from a JSON object via Moshi. name and external_id share one
 * String adapter, and type goes through the enum adapter Moshi supplies. fromJson collects the
 * three keys in any order, skips all others, and constructs the DTO only when all three are
 * present. toJson writes type, name and external_id in that order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GeolocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationDTO>() {
    /**
     * Indexes 0, 1 and 2 map to type, name and external_id; reordering this list requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "external_id")

    private val typeAdapter: JsonAdapter<GeolocationDTO.GeolocationType> =
	    moshi.adapter(GeolocationDTO.GeolocationType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	    "name")

    override fun fromJson(reader: JsonReader): GeolocationDTO {
        var type: GeolocationDTO.GeolocationType? = null
        var name: String? = null
        var externalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) {
                        // Errors name the Kotlin property first and the JSON key second; the two
                        // differ only for externalId.
                        throw unexpectedNull("externalId", "external_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"type":"geolocation","name":"X"} passes the loop but throws here for
        // externalId.
        return GeolocationDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            externalId = externalId ?: throw missingProperty("externalId", "external_id", reader)
        )
    }

    /**
     * Throws on a null value rather than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GeolocationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("external_id")
        stringAdapter.toJson(writer, value_.externalId)
        writer.endObject()
    }

    /**
     * 36 = 21 prefix characters + 14 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GeolocationDTO").append(')')
        }
}
