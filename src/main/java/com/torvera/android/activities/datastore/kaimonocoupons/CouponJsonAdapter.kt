/*
 * Converts Coupon to and from JSON with Moshi's streaming reader and writer. Reading matches each
 * key against one options table and hands its value to a per-type adapter built once in the
 * constructor. The value goes into a nullable local, and the required fields are checked only
 * after the object closes. Writing emits all nine keys in a fixed order through the same adapters.
 * Construction fails if the given Moshi has no adapter for ZonedDateTime.
 */
package com.torvera.android.activities.datastore.kaimonocoupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.ZonedDateTime
import com.squareup.moshi.internal.Util

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 8
     * depend on this order. Reordering the list without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "code",
        "expired_at",
        "discount",
        "min_usage_price",
        "max_usage_count_per_user",
        "available",
        "applicable",
        "invalid_reasons"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiredAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "discount")

    /**
     * Built from the boxed Integer class, unlike the primitive int behind intAdapter, to match the
     * nullable Int? of maxUsageCountPerUser.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxUsageCountPerUser")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")

    /**
     * Types.newParameterizedType keeps the String element type, so this adapter reads a JSON array
     * of strings rather than an untyped list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "invalidReasons")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Coupon)"
    }

    override fun fromJson(reader: JsonReader): Coupon {
        reader.beginObject()
        // Every local starts null so that a key never seen can be told apart after the loop. If a
        // key appears twice, the later value overwrites the earlier one.
        var name: String? = null
        var code: String? = null
        var expiredAt: ZonedDateTime? = null
        var discount: Int? = null
        var minUsagePrice: Int? = null
        var maxUsageCountPerUser: Int? = null
        var available: Boolean? = null
        var applicable: Boolean? = null
        var invalidReasons: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is ignored rather than rejected: its name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable properties are stored as read, so a JSON null and an absent key both
                // end as null.
                0 ->
                    name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    // A present key whose value reads as null is rejected at once with
                    // unexpectedNull. A key that never appears is caught after the loop with
                    // missingProperty. The same split applies to every required field below.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 ->
                    expiredAt = nullableZonedDateTimeAdapter.fromJson(reader)
                3 -> {
                    discount = intAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
                4 -> {
                    minUsagePrice = intAdapter.fromJson(reader)
                    if (minUsagePrice == null) {
                        throw Util.unexpectedNull("minUsagePrice", "min_usage_price", reader)
                    }
                }
                5 ->
                    maxUsageCountPerUser = nullableIntAdapter.fromJson(reader)
                6 -> {
                    available = booleanAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                }
                7 -> {
                    applicable = booleanAdapter.fromJson(reader)
                    if (applicable == null) {
                        throw Util.unexpectedNull("applicable", "applicable", reader)
                    }
                }
                8 -> {
                    invalidReasons = listOfStringAdapter.fromJson(reader)
                    if (invalidReasons == null) {
                        throw Util.unexpectedNull("invalidReasons", "invalid_reasons", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared. The checks run in
        // declaration order, so if both code and discount are missing, the error names code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (discount == null) {
            throw Util.missingProperty("discount", "discount", reader)
        }
        if (minUsagePrice == null) {
            throw Util.missingProperty("minUsagePrice", "min_usage_price", reader)
        }
        if (available == null) {
            throw Util.missingProperty("available", "available", reader)
        }
        if (applicable == null) {
            throw Util.missingProperty("applicable", "applicable", reader)
        }
        if (invalidReasons == null) {
            throw Util.missingProperty("invalidReasons", "invalid_reasons", reader)
        }
        // Each required property has passed a null check above, so the locals smart-cast to their
        // non-null types here.
        return Coupon(name, code, expiredAt, discount, minUsagePrice, maxUsageCountPerUser, available, applicable, invalidReasons)
    }

    override fun toJson(writer: JsonWriter, value: Coupon?) {
        // A null Coupon is rejected rather than written as JSON null; a caller that needs null
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("expired_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.expiredAt)
        writer.name("discount")
        intAdapter.toJson(writer, value.discount)
        writer.name("min_usage_price")
        intAdapter.toJson(writer, value.minUsagePrice)
        writer.name("max_usage_count_per_user")
        nullableIntAdapter.toJson(writer, value.maxUsageCountPerUser)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("applicable")
        booleanAdapter.toJson(writer, value.applicable)
        writer.name("invalid_reasons")
        listOfStringAdapter.toJson(writer, value.invalidReasons)
        writer.endObject()
    }
}
