/*
 * Converts SummaryUser to and from a JSON object with keys id, torvera_user_id,
 * stripe_customer_id, uuid and pickup_name through Moshi. The constructor looks up one delegate
 * adapter per value type from the given Moshi instance, and fromJson and toJson share those
 * delegates and the key table. Reading walks the object once and keeps values in local nullables.
 * It builds SummaryUser only after endObject. Writing emits all five keys in the key table's
 * order.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryUser>() {
    /**
     * Key order is the contract with the when branches below: selectName returns 0 for id through
     * 4 for pickup_name, and -1 for any other key. Reordering these names means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "torvera_user_id",
        "stripe_customer_id",
        "uuid",
        "pickup_name",
    )

    /**
     * Serves both id and torvera_user_id. The third argument is a label for Moshi's error
     * reporting, not a JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by stripe_customer_id and uuid despite its label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "stripeCustomerId",
    )

    /**
     * Same String type as stringAdapter, but declared nullable so a null pickup_name is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pickupName",
    )

    /**
     * id, torvera_user_id, stripe_customer_id and uuid are required. A JSON null for any of them
     * fails as soon as it is read. An absent one fails only after the whole object has been
     * consumed. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SummaryUser {
        // Each value starts null. After the loop, null means the key never appeared, or for
        // pickupName alone that it held null.
        var id: Long? = null
        var torveraUserId: Long? = null
        var stripeCustomerId: String? = null
        var uuid: String? = null
        var pickupName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    torveraUserId = longAdapter.fromJson(reader)
                    if (torveraUserId == null) {
                        throw Util.unexpectedNull(
                            "torveraUserId",
                            "torvera_user_id",
                            reader,
                        )
                    }
                }

                2 -> {
                    stripeCustomerId = stringAdapter.fromJson(reader)
                    if (stripeCustomerId == null) {
                        throw Util.unexpectedNull(
                            "stripeCustomerId",
                            "stripe_customer_id",
                            reader,
                        )
                    }
                }

                3 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    }
                }

                4 -> {
                    pickupName = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed name and value together, which keeps the loop
                    // aligned on the next key even when the skipped value is a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor order, so if both stripe_customer_id and uuid
        // are absent the error names stripeCustomerId.
        return SummaryUser(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            torveraUserId = torveraUserId ?: throw Util.missingProperty(
                "torveraUserId",
                "torvera_user_id",
                reader,
            ),
            stripeCustomerId = stripeCustomerId ?: throw Util.missingProperty(
                "stripeCustomerId",
                "stripe_customer_id",
                reader,
            ),
            uuid = uuid ?: throw Util.missingProperty(
                "uuid",
                "uuid",
                reader,
            ),
            pickupName = pickupName,
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryUser?) {
        // Rejects a null SummaryUser outright; a caller that wants JSON null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For a null pickupName, the writer's null-serialization setting decides whether the
        // pickup_name key appears in the output.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("torvera_user_id")
        longAdapter.toJson(
            writer,
            value.torveraUserId,
        )
        writer.name("stripe_customer_id")
        stringAdapter.toJson(
            writer,
            value.stripeCustomerId,
        )
        writer.name("uuid")
        stringAdapter.toJson(
            writer,
            value.uuid,
        )
        writer.name("pickup_name")
        nullableStringAdapter.toJson(
            writer,
            value.pickupName,
        )
        writer.endObject()
    }

    /**
     * Names this adapter in Moshi's debug and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SummaryUser)"
    }
}
