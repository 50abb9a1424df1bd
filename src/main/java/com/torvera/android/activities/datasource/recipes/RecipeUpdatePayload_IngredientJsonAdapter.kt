/*
 * Converts RecipeUpdatePayload.Ingredient to and from a JSON object with the keys position, name
 * and quantity, using the same scheme as the recipe adapter but with three fields. toJson writes
 * all three keys in order and leaves null handling to the writer. fromJson clears one mask bit for
 * each key it sees. It uses the primary constructor only when all three keys appeared, and
 * otherwise uses the cached defaults constructor.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects

class RecipeUpdatePayload_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeUpdatePayload.Ingredient>() {

    /**
     * Positions match the case numbers and the mask bits 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position",
        "name",
        "quantity"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * Shared by name and quantity.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<RecipeUpdatePayload.Ingredient>? = null

    override fun toJson(writer: JsonWriter, value_: RecipeUpdatePayload.Ingredient?) {
        val value = Objects.requireNonNull<RecipeUpdatePayload.Ingredient>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecipeUpdatePayload.Ingredient {
        var position: Int? = null

        var name: String? = null

        var quantity: String? = null

        // A bit left set marks a parameter that falls back to its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value, so extra fields in
            // the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only a full set of keys clears the three low bits. Example: {"name":"salt"} leaves mask
        // at 0xfffffffd, so position and quantity come from the defaults constructor.
        if (mask == 0xfffffff8.toInt()) {
            return RecipeUpdatePayload.Ingredient(
                position,
                name,
                quantity
            )
        }
        // Looked up once and cached in the @Volatile constructorRef; its parameters are the three
        // fields, the int mask and a marker passed as null.
        val constructor = constructorRef
            ?: RecipeUpdatePayload.Ingredient::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return constructor.newInstance(
            position,
            name,
            quantity,
            mask,
            null
        )
    }

    /**
     * Returns a fixed label; 53 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RecipeUpdatePayload.Ingredient")
        append(')')
    }
}
