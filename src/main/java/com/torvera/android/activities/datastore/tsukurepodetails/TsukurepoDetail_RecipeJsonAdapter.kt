/*
 * Converts a recipe to and from JSON through Moshi. fromJson reads the members in any order into
 * five nullable locals and builds the recipe only after endObject, so required members are checked
 * once the whole object has been consumed. toJson writes the five keys in a fixed order through
 * the same delegate adapters obtained at construction; the image params and the author go through
 * adapters that Moshi resolves for those types.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes the tsukurepo's recipe as {"id", "name", "tofu_image_params", "is_deleted",
 * "user"}. Id, name and is_deleted are required; the image params and the author may be null or
 * absent. Other keys are ignored.
 */
class TsukurepoDetail_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetail.Recipe>() {
    /**
     * Positions 0 to 4 must match the branch labels in fromJson.
     */
    private val options = JsonReader.Options.of("id", "name", "tofu_image_params", "is_deleted", "user")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableTofuImageParamsAdapter =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isDeleted")
    private val nullableRecipeAuthorAdapter = moshi.adapter<TsukurepoDetail.Recipe.RecipeAuthor?>(
        TsukurepoDetail.Recipe.RecipeAuthor::class.java, emptySet(), "user"
    )

    /**
     * The capacity of 44 is 21 for the prefix, 22 for TsukurepoDetail.Recipe and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.Recipe").append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.Recipe {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var isDeleted: Boolean? = null
        var user: TsukurepoDetail.Recipe.RecipeAuthor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1 without being consumed, and it is skipped together with
            // its value. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id, name and is_deleted reject an explicit null immediately, while
                // tofu_image_params and user accept one.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                3 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDeleted", "is_deleted", reader)
                4 -> user = nullableRecipeAuthorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. For example, {"id": 5, "name": "x"} is
        // read completely and then fails on is_deleted through missingProperty, whereas absent
        // image params and an absent user simply stay null.
        return TsukurepoDetail.Recipe(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams,
            isDeleted = isDeleted ?: throw missingProperty("isDeleted", "is_deleted", reader),
            user = user
        )
    }

    public override fun toJson(writer: JsonWriter, value: TsukurepoDetail.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever the input order was. A null image params
        // or user appears in the output only if the writer serializes nulls.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("is_deleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("user")
        nullableRecipeAuthorAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
