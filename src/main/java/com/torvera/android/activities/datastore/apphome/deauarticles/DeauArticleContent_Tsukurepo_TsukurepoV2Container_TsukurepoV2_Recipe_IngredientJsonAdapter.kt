/*
 * Reads and writes one recipe ingredient as a JSON object with a numeric id and two string fields,
 * name and quantity. fromJson gathers the fields in any key order, skips keys it does not know,
 * and builds the Ingredient once the object ends. toJson writes id, name and quantity in that
 * order. All three fields are required: a key that is absent or set to JSON null stops the read
 * with an exception naming that field.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Recipe_IngredientJsonAdapter(moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>() {
    /**
     * selectName gives a key's index in this list, and the when branches in fromJson are numbered
     * to match, so reordering these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Serves both name and quantity, since the two share the non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * 101 is the exact length: the 21-character prefix, the 79-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(101) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient? {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // quantity is held as text, so a value such as "2 cups" is kept unparsed.
                    quantity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
            }
        }
        reader.endObject()
        // Missing fields are reported in argument order, so an object holding only quantity fails
        // on id.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        this.stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
