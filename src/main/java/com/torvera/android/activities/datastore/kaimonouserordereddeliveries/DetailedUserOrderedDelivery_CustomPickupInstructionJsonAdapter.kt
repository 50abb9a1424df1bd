/*
 * Reads and writes the custom pickup instruction nested in a detailed ordered delivery as a JSON
 * object with code, caption, description and order_items. All four are required. fromJson rejects
 * a JSON null for any of them as soon as it is read, and once the closing brace is consumed it
 * fails on the first one never seen. Unknown keys are skipped. toJson writes the four keys in the
 * key table's order through the shared String adapter and a list adapter for the order items.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_CustomPickupInstructionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedUserOrderedDelivery.CustomPickupInstruction>() {
    /**
     * selectName maps code to 0, caption to 1, description to 2, order_items to 3 and anything
     * else to -1; the when branches rely on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "caption",
        "description",
        "order_items",
    )

    /**
     * One String delegate serves code, caption and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    /**
     * List adapter built from the List<OrderItem> type. Each array element is read with
     * OrderItem's adapter, and an empty array yields an empty list that passes the null check.
     */
    private val listOfOrderItemAdapter: JsonAdapter<List<DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem::class.java,
            ),
            emptySet(),
            "orderItems",
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.CustomPickupInstruction {
        // A null after the loop can only mean the key was absent, because a null value throws
        // inside the loop.
        var code: String? = null
        var caption: String? = null
        var description: String? = null
        var orderItems: List<DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its later value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                    }
                }

                1 -> {
                    caption = stringAdapter.fromJson(reader)
                    if (caption == null) {
                        throw Util.unexpectedNull(
                            "caption",
                            "caption",
                            reader,
                        )
                    }
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    }
                }

                3 -> {
                    orderItems = listOfOrderItemAdapter.fromJson(reader)
                    if (orderItems == null) {
                        throw Util.unexpectedNull(
                            "orderItems",
                            "order_items",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Skipping the value as well as the name keeps nested unknown values from
                    // being read as keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order code, caption, description, orderItems, so an empty object {}
        // reports code as missing first.
        return DetailedUserOrderedDelivery.CustomPickupInstruction(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader,
            ),
            caption = caption ?: throw Util.missingProperty(
                "caption",
                "caption",
                reader,
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            ),
            orderItems = orderItems ?: throw Util.missingProperty(
                "orderItems",
                "order_items",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DetailedUserOrderedDelivery.CustomPickupInstruction?,
    ) {
        // Refuses null; a caller writing an absent instruction needs this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is non-null, so all four keys are always written.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(
            writer,
            value.code,
        )
        writer.name("caption")
        stringAdapter.toJson(
            writer,
            value.caption,
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value.description,
        )
        writer.name("order_items")
        listOfOrderItemAdapter.toJson(
            writer,
            value.orderItems,
        )
        writer.endObject()
    }

    /**
     * Label for Moshi's debug and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedUserOrderedDelivery.CustomPickupInstruction)"
    }
}
