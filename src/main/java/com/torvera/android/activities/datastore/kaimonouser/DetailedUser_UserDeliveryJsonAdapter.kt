/*
 * Converts a UserDelivery to and from a JSON object with two required keys, id and delivery. The
 * nested delivery object goes to the adapter Moshi supplies for UserDelivery.Delivery. fromJson
 * accepts keys in any order and validates after the object closes, while toJson always writes id
 * and then delivery.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserDelivery
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedUser_UserDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDelivery>() {

    /**
     * Index 0 is id and index 1 is delivery, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "delivery")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val deliveryAdapter: JsonAdapter<UserDelivery.Delivery> =
        moshi.adapter(UserDelivery.Delivery::class.java, emptySet(), "delivery")

    override fun fromJson(reader: JsonReader): UserDelivery {
        reader.beginObject()
        var id: Long? = null
        var delivery: UserDelivery.Delivery? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // Unlike user_delivery in DetailedUser, a null delivery here is an error
                    // rather than an empty value.
                    delivery = deliveryAdapter.fromJson(reader)
                            ?: throw unexpectedNull("delivery", "delivery", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is consumed first and then its value, because selectName
                    // leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; e.g. {"id": 3} fails with a missing-property error for
        // delivery.
        return UserDelivery(
                id = id ?: throw missingProperty("id", "id", reader),
                delivery = delivery ?: throw missingProperty("delivery", "delivery", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value.delivery)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DetailedUser.UserDelivery").append(')')
        }
}
