/*
 * Converts IngredientUpdatePayload to and from JSON with Moshi. fromJson matches each key against
 * options, reads the value with the adapter for that property's type, and records in a bit mask
 * which keys appeared. When all four keys appear it calls the public constructor; otherwise it
 * calls the Kotlin default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes the four keys in a fixed order.
 */
package com.torvera.android.activities.datasource.ingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IngredientUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientUpdatePayload>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches 0 to 3
     * must keep this order; unknown keys give -1.
     */
    private val options = JsonReader.Options.of(
        "recipe_id",
        "position",
        "name",
        "quantity"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "recipeId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<IngredientUpdatePayload>? = null

    override fun fromJson(reader: JsonReader): IngredientUpdatePayload {
        var _reader = reader
        _reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        var recipeId: Long? = null
        var position: Int? = null
        var name: String? = null
        var quantity: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    recipeId = nullableLongAdapter.fromJson(_reader)
                    // This clears bit 0 for recipe_id; the next branches clear bits 1, 2 and 3 in
                    // turn.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    position = nullableIntAdapter.fromJson(_reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(_reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    quantity = nullableStringAdapter.fromJson(_reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // With all four bits cleared the mask is 0xfffffff0, so every key was present and no
        // defaults are needed.
        if (mask == 0xfffffff0.toInt()) {
            return IngredientUpdatePayload(
                recipeId = recipeId,
                position = position,
                name = name,
                quantity = quantity
            )
        }
        // Some properties were missing: use the synthetic constructor that fills in defaults.
        val localConstructor: Constructor<IngredientUpdatePayload> = constructorRef
            ?: IngredientUpdatePayload::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask tells the default-argument constructor which parameters to default. With only
        // name in the JSON the mask is 0xfffffffb, so recipeId, position and quantity take their
        // defaults, which are all null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(recipeId, position, name, quantity, mask, null)
    }

    /**
     * Writes all four keys even when a property is null. Null values go through the nullable
     * adapters, and whether they appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: IngredientUpdatePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        nullableLongAdapter.toJson(writer, value_.recipeId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IngredientUpdatePayload)"
}
