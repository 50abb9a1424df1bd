/*
 * Converts the JSON object found under a product's label key to Product.Label and back, using one
 * shared String adapter for both fields. fromJson needs type and text to be present and non-null.
 * It throws unexpectedNull for a JSON null and missingProperty for an absent key, and it discards
 * unknown keys.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Product_LabelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Product.Label>() {

	/**
	 * The indices 0 and 1 match the branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	public override fun toString(): String = "GeneratedJsonAdapter(Product.Label)"

	public override fun fromJson(reader: JsonReader): Product.Label {
		var type: String? = null
		var text: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			-1 -> {
				reader.skipName()
				reader.skipValue()
			}
			0 -> {
				type = stringAdapter.fromJson(reader)
				if (type == null) {
					throw Util.unexpectedNull("type", "type", reader)
				}
			}
			1 -> {
				text = stringAdapter.fromJson(reader)
				if (text == null) {
					throw Util.unexpectedNull("text", "text", reader)
				}
			}
			else -> Unit
			}
		}
		reader.endObject()
		// If both keys are absent, type is checked first, so the error names type.
		return Product.Label(
				type = type ?: throw Util.missingProperty("type", "type", reader),
				text = text ?: throw Util.missingProperty("text", "text", reader)
		)
	}

	/**
	 * toJson always writes type before text, and it rejects a null Label unless the adapter is
	 * wrapped in nullSafe().
	 */
	public override fun toJson(writer: JsonWriter, value_: Product.Label?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.name("text")
		stringAdapter.toJson(writer, value_.text)
		writer.endObject()
	}
}
