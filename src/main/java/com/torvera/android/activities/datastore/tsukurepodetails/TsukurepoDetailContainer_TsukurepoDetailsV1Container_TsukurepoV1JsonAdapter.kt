/*
 * Converts a TsukurepoV1 entry to and from a JSON object with seven keys: id, created, body,
 * tofu_image_params, user, recipe and tsukurepo2_id. Reading scans the object once, routes each
 * key by its options index to a typed nested adapter, and builds the entry after endObject, so a
 * required key that never appeared is reported with the reader path. created is parsed by whatever
 * ZonedDateTime adapter the Moshi instance provides. The nested recipe goes through the Recipe
 * adapter, whose author is a Recipe.RecipeAuthor, a type distinct from the top-level user, which
 * is a User. Writing emits all seven keys in the same order as the options table.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetailContainer.Recipe
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetailContainer.TsukurepoDetailsV1Container
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetailContainer.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_TsukurepoDetailsV1Container_TsukurepoV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailsV1Container.TsukurepoV1>() {

    /**
     * Two keys differ from their Kotlin property names: tofu_image_params maps to tofuImageParams,
     * and tsukurepo2_id maps to tsukurepo2Id. The index order here must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body",
            "tofu_image_params", "user", "recipe", "tsukurepo2_id")

    /**
     * Shared by id and tsukurepo2_id; both are read and written through this one long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    /**
     * Moshi must be able to supply a ZonedDateTime adapter when this class is constructed, or
     * construction fails. That adapter decides the JSON text format of created.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "body")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(),
            "recipe")
    override fun fromJson(reader: JsonReader): TsukurepoDetailsV1Container.TsukurepoV1 {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var tofuImageParams: TofuImageParams? = null
        var user: User? = null
        var recipe: Recipe? = null
        var tsukurepo2Id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                id = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
            }
            1 -> {
                created = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("created", "created", reader)
            }
            2 -> {
                body = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("body", "body", reader)
            }
            // Only tofu_image_params may be null or absent; it is assigned without a check and
            // left null in the result.
            3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            4 -> {
                user = userAdapter.fromJson(reader) ?:
                        throw unexpectedNull("user", "user", reader)
            }
            5 -> {
                recipe = recipeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("recipe", "recipe", reader)
            }
            6 -> {
                // The error names both the property tsukurepo2Id and the JSON key tsukurepo2_id,
                // because the two differ.
                tsukurepo2Id = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For an object that holds every key except tsukurepo2_id, all other fields are set but
        // this call still throws, naming tsukurepo2_id. Missing fields are checked in argument
        // order, starting with id.
        return TsukurepoDetailsV1Container.TsukurepoV1(
                id = id ?: throw missingProperty("id", "id", reader),
                created = created ?: throw missingProperty("created", "created",
                reader),
                body = body ?: throw missingProperty("body", "body", reader),
                tofuImageParams = tofuImageParams,
                user = user ?: throw missingProperty("user", "user", reader),
                recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
                tsukurepo2Id = tsukurepo2Id ?: throw missingProperty("tsukurepo2Id",
                "tsukurepo2_id", reader)
        )
    }

    /**
     * A null entry throws. Otherwise, nested user and recipe are written through their own
     * adapters in the middle of this object.
     */
    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailsV1Container.TsukurepoV1?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer" +
            ".TsukurepoDetailsV1Container.TsukurepoV1)"
}
