/*
 * Reads and writes IngredientDTO as a JSON object one key at a time, handing each value to an
 * adapter taken from Moshi once, at construction. fromJson accepts keys in any order and stores
 * them in local nullable variables. It builds the DTO only after the object closes, so required
 * keys are checked at the end. toJson writes all nine keys in a fixed order. The options table and
 * the when branches in fromJson share index positions, so they must change together.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IngredientDTOJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientDTO>() {
    /**
     * The order here is the contract for selectName. "type" is 0 and "sanitized_name" is 8, so
     * inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "quantity",
        "quantity_and_name", "sorted_quantity_and_name", "headline", "recipe_links", "sanitized_name")

    private val typeAdapter: JsonAdapter<IngredientDTO.IngredientType> = moshi.adapter(IngredientDTO.IngredientType::class.java,
        emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for name, quantity and sanitized_name. Those three branches store its result without a
     * null check, so a JSON null leaves the field null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "quantityAndName")

    private val listOfSortedQuantityAndNameDTOAdapter:
            JsonAdapter<List<SortedQuantityAndNameDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SortedQuantityAndNameDTO::class.java), emptySet(), "sortedQuantityAndName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "headline")

    private val listOfRecipeLinkDTOAdapter: JsonAdapter<List<RecipeLinkDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecipeLinkDTO::class.java),
        emptySet(), "recipeLinks")

    override fun fromJson(reader: JsonReader): IngredientDTO {
        var type: IngredientDTO.IngredientType? = null
        var id: Int? = null
        var name: String? = null
        var quantity: String? = null
        var quantityAndName: String? = null
        var sortedQuantityAndName: List<SortedQuantityAndNameDTO>? = null
        var headline: Boolean? = null
        var recipeLinks: List<RecipeLinkDTO>? = null
        var sanitizedName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options. For an unknown key it returns -1
            // without consuming the name, which is why that branch calls skipName before
            // skipValue. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null "type" fails here, reporting both the Kotlin and JSON
                    // names. An unrecognised type string fails inside typeAdapter, since
                    // INGREDIENT is the only constant.
                    type = typeAdapter.fromJson(reader) ?:
                            throw unexpectedNull("type", "type", reader)
                }
                1 -> id = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableStringAdapter.fromJson(reader)
                4 -> quantityAndName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("quantityAndName", "quantity_and_name", reader)
                5 -> sortedQuantityAndName = listOfSortedQuantityAndNameDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sortedQuantityAndName",
                    "sorted_quantity_and_name", reader)
                6 -> headline = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("headline", "headline", reader)
                7 -> recipeLinks = listOfRecipeLinkDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("recipeLinks", "recipe_links", reader)
                8 -> sanitizedName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    // skipValue drops the whole value, including nested arrays or objects, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here. For example, {"id": 3} alone fails on
        // "type", because that argument is evaluated first.
        return IngredientDTO(
                type = type ?: throw missingProperty("type", "type", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name,
                quantity = quantity,
                quantityAndName = quantityAndName ?: throw missingProperty("quantityAndName",
                        "quantity_and_name", reader),
                sortedQuantityAndName = sortedQuantityAndName ?: throw
                missingProperty("sortedQuantityAndName", "sorted_quantity_and_name", reader),
                headline = headline ?: throw missingProperty("headline", "headline", reader),
                recipeLinks = recipeLinks ?: throw missingProperty("recipeLinks",
                        "recipe_links", reader),
                sanitizedName = sanitizedName
                )
    }

    override fun toJson(writer: JsonWriter, value: IngredientDTO?) {
        if (value == null) {
            // Null is refused rather than written as JSON null. A nullable use of this type needs
            // the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        // Nullable fields are always named. Whether a null value appears in the output or is
        // dropped together with its name depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.name("quantity_and_name")
        stringAdapter.toJson(writer, value.quantityAndName)
        writer.name("sorted_quantity_and_name")
        listOfSortedQuantityAndNameDTOAdapter.toJson(writer, value.sortedQuantityAndName)
        writer.name("headline")
        booleanAdapter.toJson(writer, value.headline)
        writer.name("recipe_links")
        listOfRecipeLinkDTOAdapter.toJson(writer, value.recipeLinks)
        writer.name("sanitized_name")
        nullableStringAdapter.toJson(writer, value.sanitizedName)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "IngredientDTO"
        // and 1 for ")".
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("IngredientDTO").append(')')
        }
    }
}
