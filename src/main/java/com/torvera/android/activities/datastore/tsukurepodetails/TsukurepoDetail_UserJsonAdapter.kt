/*
 * Converts a tsukurepo's user to and from JSON through Moshi. fromJson gathers id, name and image
 * params in any order, skips unknown members, and builds the user after endObject. toJson writes
 * the three keys back in a fixed order through the delegates Moshi provided at construction.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes the tsukurepo's sender as {"id", "name", "tofu_image_params"}. Id and name are
 * required; the image params may be null or absent. Other keys are ignored.
 */
class TsukurepoDetail_UserJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetail.User>() {
    /**
     * The order here fixes the branch labels 0, 1 and 2 in fromJson.
     */
    private val options = JsonReader.Options.of("id", "name", "tofu_image_params")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableTofuImageParamsAdapter =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    /**
     * The capacity of 42 is 21 for the prefix, 20 for TsukurepoDetail.User and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.User").append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null id or name throws here through unexpectedNull, while a null
                // tofu_image_params is accepted and stored as null.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required members are detected only after the whole object has been read.
        // {"name": "a"} ends with missingProperty for id, while a missing tofu_image_params just
        // stays null.
        return TsukurepoDetail.User(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    public override fun toJson(writer: JsonWriter, value: TsukurepoDetail.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // This key is written even when its value is null, and whether it then appears depends on
        // the writer's serializeNulls setting.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
