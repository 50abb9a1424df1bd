/*
 * Converts one V1 tsukurepo entry between JSON and the TsukurepoV1 model. fromJson reads the
 * object key by key and passes each value to a field adapter that Moshi supplied at construction.
 * It keeps each result in a local nullable variable and builds the model only after endObject.
 * Every key except tofu_image_params must be present and non-null, or an exception naming both the
 * property and the JSON key is thrown. toJson writes the same eight keys back in a fixed order,
 * using the same adapters.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class UserSentTsukurepoContainer_UserSentTsukurepoV1Container_TsukurepoV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1>() {

    /**
     * The order of keys here fixes the index that selectName returns for each key, and the when
     * branches in fromJson test those indices: 0 is id and 7 is tsukurepo2_id. Inserting or
     * reordering a key means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created",
        "body",
        "url",
        "tofu_image_params",
        "user",
        "recipe",
        "tsukurepo2_id"
    )

    /**
     * Both id and tsukurepo2_id use this adapter, so its trailing label does not tie it to one
     * key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body"
    )

    /**
     * This is the only field adapter whose result is allowed to be null.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet(),
        "tofuImageParams"
    )

    private val userAdapter: JsonAdapter<UserSentTsukurepoContainer.User> = moshi.adapter(
        UserSentTsukurepoContainer.User::class.java,
        emptySet(),
        "user"
    )

    private val recipeAdapter: JsonAdapter<UserSentTsukurepoContainer.Recipe> = moshi.adapter(
        UserSentTsukurepoContainer.Recipe::class.java,
        emptySet(),
        "recipe"
    )

    /**
     * Keys may come in any order. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1 {
        reader.beginObject()
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var url: String? = null
        var tofuImageParams: TofuImageParams? = null
        var user: UserSentTsukurepoContainer.User? = null
        var recipe: UserSentTsukurepoContainer.Recipe? = null
        var tsukurepo2Id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, as soon as it is read. A key that is
                    // missing altogether is caught later by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                // There is no null check here, so both an explicit null and a missing key leave
                // tofuImageParams null.
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                5 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                6 -> {
                    recipe = recipeAdapter.fromJson(reader)
                    if (recipe == null) {
                        throw Util.unexpectedNull("recipe", "recipe", reader)
                    }
                }
                7 -> {
                    tsukurepo2Id = longAdapter.fromJson(reader)
                    if (tsukurepo2Id == null) {
                        throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it. The name and
                    // then its whole value, including any nested object or array, must be skipped
                    // before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The named arguments are evaluated top to bottom. For an empty object {}, the first error
        // thrown is therefore the one for the missing id.
        reader.endObject()
        return UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            tofuImageParams = tofuImageParams,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null. To allow null output, callers must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        // The key is always written, even when tofuImageParams is null. What gets emitted for null
        // is left to the nullable adapter and the writer.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value_.tsukurepo2Id)
        writer.endObject()
    }

    /**
     * The capacity 89 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 67 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1").append(')')
    }
}
