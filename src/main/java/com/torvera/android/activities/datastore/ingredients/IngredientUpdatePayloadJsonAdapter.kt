/*
 * Reads and writes IngredientUpdatePayload JSON. fromJson records in a bit mask which of the four
 * names appeared. If all four appeared, it calls the constructor directly; otherwise it calls the
 * defaults constructor found by reflection, which fills in the fields that never appeared. That
 * constructor is looked up once and cached in a volatile field. toJson always passes all four
 * fields to the writer, null ones included.
 */
package com.torvera.android.activities.datastore.ingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IngredientUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientUpdatePayload>() {
    /**
     * Index order matters: recipe_id is 0, position 1, name 2 and quantity 3, matching the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "position", "name", "quantity")
    /**
     * javaObjectType asks for the boxed Long, so the adapter can carry null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "recipeId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing only
     * look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<IngredientUpdatePayload>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(IngredientUpdatePayload)"

    override fun fromJson(reader: JsonReader): IngredientUpdatePayload {
        var recipeId: Long? = null
        var position: Int? = null
        var name: String? = null
        var quantity: String? = null
        // Starts as all ones, and each name found clears its bit: recipe_id 1, position 2, name 4,
        // quantity 8. With only name and quantity present, the mask is -1 and not 4 and not 8,
        // which is 0xfffffff3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is stored and still clears the bit, so a present null
                    // counts as set, unlike a missing name.
                    recipeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are clear, that is, every name was seen.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IngredientUpdatePayload(
                recipeId = recipeId,
                position = position,
                name = name,
                quantity = quantity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: IngredientUpdatePayload::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which fields to default. With 0xfffffff3, recipeId
            // and position still have their bits set and take their default null. The marker slot
            // is passed as null.
            localConstructor.newInstance(
                recipeId,
                position,
                name,
                quantity,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IngredientUpdatePayload?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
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
}
