/*
 * Converts TorveraUser to and from a JSON object, reading keys in any order and writing them in a
 * fixed order. Construction asks Moshi for one delegate per distinct value type, and both
 * directions pass every property through its delegate, so the kitchen nests through Moshi's
 * Kitchen adapter. fromJson keeps each value in a local until the object closes, then builds the
 * user and throws for any required key that never appeared.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TorveraUserJsonAdapter(moshi: Moshi) : JsonAdapter<TorveraUser>() {

    /**
     * selectName returns a key's position in this list, and the when in fromJson branches on that
     * position, so reordering these names changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "tofu_image_params", "premium_status",
        "communication_means", "role", "kitchen", "is_sponsored_kitchen"
    )

    private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(), "id")

    /**
     * Serves both name and role, although the third argument names only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "premiumStatus")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "communicationMeans")

    private val nullableKitchenAdapter: JsonAdapter<TorveraUser.Kitchen?> = moshi.adapter(TorveraUser.Kitchen::class.java, emptySet(), "kitchen")

    override fun fromJson(reader: JsonReader): TorveraUser? {
        // Every local starts null so that, after the loop, null means the key was absent; a
        // repeated key simply overwrites the earlier value.
        var id: UserId? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var premiumStatus: Boolean? = null
        var communicationMeans: List<String>? = null
        var role: String? = null
        var kitchen: TorveraUser.Kitchen? = null
        var sponsoredKitchen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys reject a null delegate result at once with unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> id = userIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable properties keep whatever the delegate returns, so an explicit JSON null
                // and a missing key both end up as null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                3 -> premiumStatus = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("premiumStatus", "premium_status", reader)
                4 -> communicationMeans = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("communicationMeans", "communication_means", reader)
                5 -> role = nullableStringAdapter.fromJson(reader)
                6 -> kitchen = nullableKitchenAdapter.fromJson(reader)
                7 -> sponsoredKitchen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sponsoredKitchen", "is_sponsored_kitchen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required properties are checked only after the whole object has been consumed, so a
        // missing key is reported at the object's end.
        reader.endObject()
        // Example: an object with id, premium_status true, communication_means [] and
        // is_sponsored_kitchen false, plus an unknown key x, yields a user with x skipped and
        // name, tofuImageParams, role and kitchen null; dropping premium_status instead throws
        // missingProperty.
        return TorveraUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            tofuImageParams = tofuImageParams,
            premiumStatus = premiumStatus ?: throw Util.missingProperty(
                "premiumStatus",
                "premium_status",
                reader
            ),
            communicationMeans = communicationMeans ?: throw Util.missingProperty(
                "communicationMeans",
                "communication_means",
                reader
            ),
            role = role,
            kitchen = kitchen,
            sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty(
                "sponsoredKitchen",
                "is_sponsored_kitchen",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TorveraUser?) {
        if (value == null) {
            // A null TorveraUser cannot be written directly; callers must wrap this adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in declaration order, whatever order they were read in; null
        // values go to their delegates, and whether those entries appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        userIdAdapter.toJson(writer, value.id)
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
        writer.name("is_sponsored_kitchen")
        booleanAdapter.toJson(writer, value.sponsoredKitchen)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TorveraUser)"
    }
}
