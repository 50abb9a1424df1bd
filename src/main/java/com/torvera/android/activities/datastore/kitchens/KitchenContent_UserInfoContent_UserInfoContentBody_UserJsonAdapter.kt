/*
 * Maps the seven-key User JSON object onto
 * KitchenContent.UserInfoContent.UserInfoContentBody.User. id, name and sponsored_kitchen are
 * required, while tofu_image_params, kitchen, is_blocking and is_blocked may be absent or null.
 * fromJson reads keys in any order into nullable locals and rejects an explicit null on a required
 * key as soon as it is read. It checks for absent required keys only after endObject. toJson
 * writes all seven keys in a fixed order, with image params and kitchen handled by adapters
 * obtained from Moshi.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User>() {
    /**
     * Indices 0 to 6 follow this order and must match the when branches; for example, is_blocking
     * is 5 and is_blocked is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sponsored_kitchen", "tofu_image_params", "kitchen", "is_blocking", "is_blocked")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "sponsoredKitchen")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java,
        emptySet(), "tofuImageParams")
    private val nullableKitchenAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen?> = moshi.adapter(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen::class.java,
        emptySet(), "kitchen")
    /**
     * Uses the boxed Boolean type so that a JSON null or an absent key leaves the value null
     * instead of failing. One instance serves both is_blocking and is_blocked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isBlocking")

    override fun toString(): String {
        return buildString(77) { append("GeneratedJsonAdapter(KitchenContent.UserInfoContent.UserInfoContentBody.User)") }
    }

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var sponsoredKitchen: Boolean? = null
        var tofuImageParams: TofuImageParams? = null
        var kitchen: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen? = null
        var isBlocking: Boolean? = null
        var isBlocked: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized keys are consumed with their values so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    sponsoredKitchen = this.booleanAdapter.fromJson(reader)
                    if (sponsoredKitchen == null) {
                        throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                    }
                }
                // For these optional fields, a JSON null and a missing key both leave the local
                // null, and the constructor receives that null.
                3 -> tofuImageParams = this.nullableTofuImageParamsAdapter.fromJson(reader)
                4 -> kitchen = this.nullableKitchenAdapter.fromJson(reader)
                5 -> isBlocking = this.nullableBooleanAdapter.fromJson(reader)
                6 -> isBlocked = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in the order id, name, sponsored_kitchen. Input missing both
        // id and name, e.g. {"sponsored_kitchen":true}, therefore reports only id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else {
            val longValue: Long = id!!
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else if (sponsoredKitchen != null) {
                val booleanValue: Boolean = sponsoredKitchen!!
                return KitchenContent.UserInfoContent.UserInfoContentBody.User(longValue, name!!, booleanValue, tofuImageParams, kitchen, isBlocking, isBlocked)
            } else {
                throw Util.missingProperty("sponsoredKitchen", "sponsored_kitchen", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: KitchenContent.UserInfoContent.UserInfoContentBody.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each name is written before its adapter runs, whether or not the optional value is
            // null, so the key order here is the order seen in the output.
            writer.beginObject()
            writer.name("id")
            this.longAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("sponsored_kitchen")
            this.booleanAdapter.toJson(writer, value_.sponsoredKitchen)
            writer.name("tofu_image_params")
            this.nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
            writer.name("kitchen")
            this.nullableKitchenAdapter.toJson(writer, value_.kitchen)
            writer.name("is_blocking")
            this.nullableBooleanAdapter.toJson(writer, value_.isBlocking)
            writer.name("is_blocked")
            this.nullableBooleanAdapter.toJson(writer, value_.isBlocked)
            writer.endObject()
        }
    }
}
