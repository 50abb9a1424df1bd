/*
 * Converts GeolocationRequestBodyDTO to and from JSON via Moshi, mapping the Kotlin property
 * destroy to the key _destroy in both directions. fromJson reads keys in any order, drops unknown
 * ones and demands all three. toJson writes name, external_id and _destroy in that order and
 * rejects a null object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GeolocationRequestBodyDTOJsonAdapter(moshi: Moshi) :
	JsonAdapter<GeolocationRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "external_id",
	    "_destroy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	    "name")

    /**
     * Requests the primitive boolean type, matching the non-null destroy property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
	    emptySet(), "destroy")

    override fun fromJson(reader: JsonReader): GeolocationRequestBodyDTO {
        var name: String? = null
        var externalId: String? = null
        var destroy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Per the options order, 0 is name, 1 is external_id and 2 is _destroy.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) {
                        throw unexpectedNull("externalId", "external_id", reader)
                    }
                }
                2 -> {
                    destroy = booleanAdapter.fromJson(reader)
                    if (destroy == null) {
                        // The JSON key _destroy differs from the property name destroy, so the
                        // error reports both.
                        throw unexpectedNull("destroy", "_destroy", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A body lacking _destroy, such as one with only name and external_id, throws here even
        // though both strings were read.
        return GeolocationRequestBodyDTO(
            name = name ?: throw missingProperty("name", "name", reader),
            externalId = externalId ?: throw missingProperty("externalId", "external_id", reader),
            destroy = destroy ?: throw missingProperty("destroy", "_destroy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeolocationRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("external_id")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("_destroy")
        booleanAdapter.toJson(writer, value_.destroy)
        writer.endObject()
    }

    /**
     * 47 = 21 prefix characters + 25 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GeolocationRequestBodyDTO").append(')')
        }
}
