/*
 * Converts a User to and from a JSON object with snake_case keys, keeping one delegate adapter per
 * value type that fromJson and toJson both use. fromJson walks the object's keys once and matches
 * each against the options table by index. It collects values in local variables and builds the
 * User only at the end, so keys may arrive in any order. The id, premium_status and
 * communication_means values are required and non-null, while name, tofu_image_params, role and
 * kitchen may be absent or null. toJson writes all seven keys in a fixed order using the same
 * delegates.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "tofu_image_params",
        "premium_status",
        "communication_means",
        "role",
        "kitchen"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java as Type,
        emptySet<Annotation>(),
        "id"
    )

    /**
     * Used for both name and role, even though it was obtained with the "name" field label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java as Type,
        emptySet<Annotation>(),
        "name"
    )

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
    moshi.adapter(
        TofuImageParams::class.java as Type,
        emptySet<Annotation>(),
        "tofuImageParams"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java as Type,
        emptySet<Annotation>(),
        "premiumStatus"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
        List::class.java, String::class.java
    ) as Type,
        emptySet<Annotation>(),
        "communicationMeans"
    )

    private val nullableKitchenAdapter: JsonAdapter<User.Kitchen?> =
        moshi.adapter(User.Kitchen::class.java, emptySet<Annotation>(), "kitchen")

    /**
     * Each local stays null until its key is seen. A required key that never appears is caught
     * after the loop, while one present with a JSON null is caught at once by unexpectedNull. A
     * repeated key overwrites the earlier value, so the last occurrence wins. For example
     * {"id":5,"premium_status":false,"communication_means":[]} yields id 5, premiumStatus false
     * and an empty communicationMeans, with the other four properties null.
     */
    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var premiumStatus: Boolean? = null
        var communicationMeans: List<String>? = null
        var role: String? = null
        var kitchen: User.Kitchen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                // An explicit null and an absent key both leave name null, so the resulting User
                // cannot tell them apart.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                3 -> premiumStatus = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("premiumStatus", "premium_status", reader)
                4 -> communicationMeans = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "communicationMeans",
                        "communication_means",
                        reader
                    )
                5 -> role = nullableStringAdapter.fromJson(reader)
                6 -> kitchen = nullableKitchenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next hasNext or selectName call
                    // would land on the value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object when control returns to
        // the caller.
        reader.endObject()
        // Required values are checked only here, after the whole object has been read, so a
        // missing key is reported only once the object is finished.
        return User(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name,
            tofuImageParams = tofuImageParams,
            premiumStatus = premiumStatus
                ?: throw missingProperty("premiumStatus", "premium_status", reader),
            communicationMeans = communicationMeans
                ?: throw missingProperty("communicationMeans", "communication_means", reader),
            role = role,
            kitchen = kitchen
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Only non-null Users are accepted; callers holding a nullable value must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("premium_status")
        booleanAdapter.toJson(writer, value.premiumStatus)
        writer.name("communication_means")
        listOfStringAdapter.toJson(writer, value.communicationMeans)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("kitchen")
        nullableKitchenAdapter.toJson(writer, value.kitchen)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
