/*
 * Converts a TsukurepoV1 to and from a JSON object using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the given Moshi, and fromJson and
 * toJson both reuse them. The Long adapter is shared by id and tsukurepo2_id. fromJson collects
 * each field into a nullable local while walking the object, so key order in the input does not
 * matter. It checks that every required field arrived only after endObject. tofu_image_params is
 * the one field that may be absent or null.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.ZonedDateTime

class TsukurepoDetailContainer_TsukurepoDetailsV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV1Container.TsukurepoV1>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that order, so inserting a name shifts every later branch; the JSON key
     * tsukurepo2_id maps to the property tsukurepo2Id.
     */
    private val options = JsonReader.Options.of("id", "created", "body", "tofu_image_params", "user", "recipe",
            "tsukurepo2_id")

    /**
     * The last argument only names the field in error messages; this same adapter also reads and
     * writes tsukurepo2_id.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "body")

    /**
     * This adapter is declared with a nullable type, so a JSON null gives null instead of an
     * error, unlike every other field in this class.
     */
    private val nullableTofuImageParamsAdapter = moshi.adapter<TofuImageParams?>(TofuImageParams::class.java,
            emptySet(), "tofuImageParams")

    private val userAdapter = moshi.adapter<TsukurepoDetailContainer.User>(TsukurepoDetailContainer.User::class.java,
            emptySet(), "user")

    private val recipeAdapter = moshi.adapter<TsukurepoDetailContainer.Recipe>(TsukurepoDetailContainer.Recipe::class.java,
            emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV1Container.TsukurepoV1 {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var tofuImageParams: TofuImageParams? = null
        var user: TsukurepoDetailContainer.User? = null
        var recipe: TsukurepoDetailContainer.Recipe? = null
        var tsukurepo2Id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // which names both the property and the JSON key; a key that is missing is caught
                // later by missingProperty, and if a key repeats, the later value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("created", "created", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe", reader)
                6 -> tsukurepo2Id = longAdapter.fromJson(reader) ?: throw unexpectedNull("tsukurepo2Id",
                        "tsukurepo2_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects and arrays included, leaves the
                    // reader at the next name, so extra fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is consumed; for example,
        // input without "recipe" is read to the end and then throws missingProperty for recipe.
        return TsukurepoDetailContainer.TsukurepoDetailsV1Container.TsukurepoV1(
                id = id ?: throw missingProperty("id", "id", reader),
                created = created ?: throw missingProperty("created", "created", reader),
                body = body ?: throw missingProperty("body", "body", reader),
                tofuImageParams = tofuImageParams,
                user = user ?: throw missingProperty("user", "user", reader),
                recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
                tsukurepo2Id = tsukurepo2Id ?: throw missingProperty("tsukurepo2Id", "tsukurepo2_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailContainer.TsukurepoDetailsV1Container.TsukurepoV1?) {
        if (value_ == null) {
            // Null is rejected instead of being written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in the same order as options, and the names match those
        // fromJson accepts, so the output can be read back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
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


    override fun toString(): String {
        // 86 is exactly the length of the label: 21 for the prefix, 64 for the type name and 1 for
        // the closing parenthesis.
        return buildString(capacity = 86) {
            append("GeneratedJsonAdapter(").append("TsukurepoDetailContainer.TsukurepoDetailsV1Container.TsukurepoV1").append(')')
        }
    }
}
