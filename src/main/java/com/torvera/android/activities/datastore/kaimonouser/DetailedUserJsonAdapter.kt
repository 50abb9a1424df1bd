/*
 * Converts a DetailedUser to and from a JSON object, mapping snake_case keys to the constructor's
 * properties. The constructor asks the given Moshi for one adapter per value type, so that Moshi
 * must be able to supply adapters for UserDelivery and UserMartStation. fromJson collects keys in
 * any order into local variables and checks the required ones only after the object closes. toJson
 * writes all seven keys in a fixed order. The JSON key user_location fills the userMartStation
 * property, so the names differ there.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserDelivery
import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserMartStation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedUser>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on that order, so inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "torvera_user_id",
        "stripe_customer_id",
        "uuid",
        "pickup_name",
        "user_delivery",
        "user_location")

    /**
     * One long adapter serves both id and torvera_user_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * Non-null String adapter shared by stripe_customer_id and uuid; the null checks in fromJson
     * are what make these two required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "stripeCustomerId")

    /**
     * A nullable view of String used only for pickup_name, where null is accepted and kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pickupName")

    private val nullableUserDeliveryAdapter: JsonAdapter<UserDelivery?> =
        moshi.adapter(UserDelivery::class.java, emptySet(), "userDelivery")

    private val nullableUserMartStationAdapter: JsonAdapter<UserMartStation?> =
        moshi.adapter(UserMartStation::class.java, emptySet(), "userMartStation")

    /**
     * id, torvera_user_id, stripe_customer_id and uuid must be present and non-null. pickup_name,
     * user_delivery and user_location may be null or absent, and then stay null. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DetailedUser {
        reader.beginObject()
        var id: Long? = null
        var torveraUserId: Long? = null
        var stripeCustomerId: String? = null
        var uuid: String? = null
        var pickupName: String? = null
        var userDelivery: UserDelivery? = null
        var userMartStation: UserMartStation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required field that is JSON null throws here, naming both the property and
                    // the JSON key, before the missing-key checks after the loop are reached.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    torveraUserId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("torveraUserId", "torvera_user_id", reader)
                }
                2 -> {
                    stripeCustomerId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("stripeCustomerId", "stripe_customer_id",
                            reader)
                }
                3 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid",
                        reader)
                }
                4 -> {
                    // A null value leaves pickupName null, just as an absent key does, so the two
                    // cases cannot be told apart afterwards.
                    pickupName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    userDelivery = nullableUserDeliveryAdapter.fromJson(reader)
                }
                6 -> {
                    // The value under user_location is decoded as a UserMartStation.
                    userMartStation = nullableUserMartStationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing-property error is raised only
        // after the whole object has been consumed.
        reader.endObject()
        // Absent required keys throw here in argument order, e.g. an object with only id and uuid
        // fails on torvera_user_id first.
        return DetailedUser(
                id = id ?: throw missingProperty("id", "id", reader),
                torveraUserId = torveraUserId ?: throw missingProperty("torveraUserId",
                "torvera_user_id", reader),
                stripeCustomerId = stripeCustomerId ?: throw missingProperty("stripeCustomerId",
                "stripe_customer_id", reader),
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                pickupName = pickupName,
                userDelivery = userDelivery,
                userMartStation = userMartStation
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this order every time, whatever order they arrived in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("torvera_user_id")
        longAdapter.toJson(writer, value.torveraUserId)
        writer.name("stripe_customer_id")
        stringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("pickup_name")
        // For the three nullable properties a null is handed to the writer, and the writer's
        // serializeNulls setting decides whether it appears as JSON null or the key is dropped.
        nullableStringAdapter.toJson(writer, value.pickupName)
        writer.name("user_delivery")
        nullableUserDeliveryAdapter.toJson(writer, value.userDelivery)
        writer.name("user_location")
        nullableUserMartStationAdapter.toJson(writer, value.userMartStation)
        writer.endObject()
    }

    /**
     * The argument to buildString is only the builder's initial capacity and does not limit the
     * result.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DetailedUser").append(')')
        }
}
