/*
 * Converts RecipeUpdatePayload.Ingredient to and from a JSON object with the keys position, name
 * and quantity. fromJson reads the keys in any order and skips unknown ones. It records in a bit
 * mask which of the three keys it saw. When all three appear, it calls the primary constructor.
 * Otherwise it calls Ingredient's Kotlin default-arguments constructor through reflection, looked
 * up once and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeUpdatePayload_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ingredient>() {

    /**
     * The index of each name is the number selectName returns, so this order must match the when
     * branches in fromJson: 0 position, 1 name, 2 quantity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position",
        "name",
        "quantity"
    )

    /**
     * Int's boxed class is requested so that a JSON null can come back as a null Int rather than a
     * primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )

    /**
     * This adapter serves both name and quantity, since both are nullable strings; the "name"
     * argument only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two threads may
     * both look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Ingredient>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecipeUpdatePayload.Ingredient)"

    override fun fromJson(reader: JsonReader): Ingredient {
        var position: Int? = null
        var name: String? = null
        var quantity: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a name not in options; skipping both the name and
                    // its whole value, nested content included, leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so an explicit null replaces
                    // the constructor default, while an absent key keeps it.
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // All three keys present clears bits 0 to 2, giving 0xfffffff8, so no defaults are needed.
        // Example: JSON with only name and quantity leaves bit 0 set, mask 0xfffffff9, and the
        // else branch runs.
        return if (mask == (0xfffffff8).toInt()) {
            Ingredient(
                position,
                name,
                quantity
            )
        } else {
            // The lookup signature is the three property types, then an int mask, then the
            // default-constructor marker type; a set bit makes the constructor use that property's
            // default instead of the passed value.
            val localConstructor: Constructor<Ingredient> = this.constructorRef ?:
                Ingredient::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null is passed for the marker, which only serves to tell this constructor's
            // signature apart.
            localConstructor.newInstance(
                position,
                name,
                quantity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Ingredient?) {
        // A caller that may hold null must wrap the adapter with nullSafe(), which handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)

        writer.endObject()
    }
}
