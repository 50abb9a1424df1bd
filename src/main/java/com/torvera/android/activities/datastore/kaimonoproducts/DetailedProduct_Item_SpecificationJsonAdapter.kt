/*
 * Converts one label/text specification pair between a JSON object and a
 * DetailedProduct.Item.Specification. Both keys are required, and their values are decoded with a
 * single string adapter that the two fields share. Unknown keys are skipped while reading, and
 * writing emits "label" and then "text".
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProduct_Item_SpecificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProduct.Item.Specification>() {
    /**
     * selectName returns 0 for "label" and 1 for "text", which line up with the branches in
     * fromJson.
     */
    private val options: Options = Options.of("label", "text")

    /**
     * One String adapter serves both keys. It returns null for a JSON null, and fromJson rejects
     * that null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        kotlin.String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Item.Specification)"

    /**
     * Both locals start out as null. A key sent twice keeps only its last value, and the order of
     * the keys does not matter.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct.Item.Specification {
        var label: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("label", "label", reader)

                1 -> text =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"label":"a"} decodes fine inside the loop and then fails here with
        // missingProperty("text", "text").
        return DetailedProduct.Item.Specification(
            label = label ?: throw missingProperty("label", "label", reader),
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    /**
     * A null specification cannot be written and throws.
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct.Item.Specification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.endObject()
    }
}
