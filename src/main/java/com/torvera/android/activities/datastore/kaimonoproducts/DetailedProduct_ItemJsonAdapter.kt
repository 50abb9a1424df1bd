/*
 * Converts a DetailedProduct.Item between JSON and Kotlin, where the item carries just one list of
 * specifications. Reading skips unknown keys and requires "specifications" to be present and
 * non-null, while writing emits only that key. The elements of the list are decoded and encoded by
 * the adapter that Moshi supplies for Item.Specification.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProduct_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProduct.Item>() {
    /**
     * The table has a single entry, so selectName can only return 0 or -1.
     */
    private val options: Options = Options.of("specifications")

    /**
     * The list adapter built for this parameterized List type decodes each element through the
     * Specification adapter.
     */
    private val listOfSpecificationAdapter: JsonAdapter<List<DetailedProduct.Item.Specification>> =
        moshi.adapter<List<DetailedProduct.Item.Specification>>(
            newParameterizedType(
                List::class.java,
                DetailedProduct.Item.Specification::class.java
            ),
            emptySet(),
            "specifications"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Item)"

    /**
     * An empty array [] passes both checks and gives an item with no specifications. Only a null
     * or an absent key is rejected.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct.Item {
        var specifications: List<DetailedProduct.Item.Specification>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, inside the loop, before the object's closing brace is
                // read.
                0 -> specifications = listOfSpecificationAdapter.fromJson(reader)
                    ?: throw unexpectedNull("specifications", "specifications", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, so it catches only the case where "specifications" never
        // appeared at all.
        return DetailedProduct.Item(
            specifications = specifications
                ?: throw missingProperty("specifications", "specifications", reader)
        )
    }

    /**
     * The item is always written as {"specifications": [...]}, and a null item throws rather than
     * producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("specifications")
        listOfSpecificationAdapter.toJson(writer, value.specifications)

        writer.endObject()
    }
}
