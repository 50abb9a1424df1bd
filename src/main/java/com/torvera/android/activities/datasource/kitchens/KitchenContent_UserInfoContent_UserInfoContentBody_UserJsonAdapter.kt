/*
 * Converts a user JSON object into User and back, using one delegate adapter per field type that
 * is fetched from Moshi once, at construction. fromJson collects each field into a nullable local
 * as keys arrive in any order, then checks after endObject that id, name and sponsored_kitchen
 * were all present. tofu_image_params and kitchen may be absent or null and then stay null. toJson
 * writes all five keys in a fixed order, and the nested kitchen object is read and written by the
 * Kitchen adapter.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sponsored_kitchen",
            "tofu_image_params", "kitchen")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "sponsoredKitchen")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?>
            = moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val nullableKitchenAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody
            .User.Kitchen?> = moshi.adapter<KitchenContent.UserInfoContent.UserInfoContentBody.User
            .Kitchen?>(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen::class.java,
            emptySet(), "kitchen")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User {
        var id: Long? = null
        var name: String? = null
        var sponsoredKitchen: Boolean? = null
        var tofuImageParams: TofuImageParams? = null
        var kitchen: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required field: an explicit null throws right away, while a repeated key just
                // overwrites the earlier value, so {"id":1,"id":2} gives id 2.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> sponsoredKitchen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                // Nullable fields take JSON null as a value, so a later null replaces an earlier
                // object for the same key.
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                4 -> kitchen = nullableKitchenAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected here, once the whole object has been read; for example
        // {"id":5,"name":"a"} gets through the loop but throws missingProperty for
        // sponsoredKitchen.
        return KitchenContent.UserInfoContent.UserInfoContentBody.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty("sponsoredKitchen",
            "sponsored_kitchen", reader), tofuImageParams = tofuImageParams,
            kitchen = kitchen)
    }

    /**
     * Rejects a null top-level value; the caller must use nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: KitchenContent.UserInfoContent.UserInfoContentBody.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sponsored_kitchen")
        booleanAdapter.toJson(writer, value.sponsoredKitchen)
        // When tofuImageParams or kitchen is null, whether the key is written with null or left
        // out depends on the writer's serializeNulls setting.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("kitchen")
        nullableKitchenAdapter.toJson(writer, value.kitchen)
        writer.endObject()
    }

    override fun toString() = buildString(77) {
        append("GeneratedJsonAdapter(").append("KitchenContent.UserInfoContent.UserInfoContentBody.User").append(')')
    }
}
