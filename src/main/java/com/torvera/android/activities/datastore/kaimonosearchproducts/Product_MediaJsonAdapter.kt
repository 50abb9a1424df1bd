/*
 * Converts each element of a product's medias array to Product.Media and back. thumbnail is the
 * only key read. It may be absent or null and then stays null, so fromJson never throws for a
 * missing field.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Product_MediaJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Product.Media>() {

	private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

	/**
	 * A nullable adapter, so a JSON null thumbnail is stored as null instead of throwing.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "thumbnail")

	public override fun toString(): String = "GeneratedJsonAdapter(Product.Media)"

	public override fun fromJson(reader: JsonReader): Product.Media {
		var thumbnail: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			-1 -> {
				reader.skipName()
				reader.skipValue()
			}
			// If thumbnail repeats, the last value wins. An object such as {"url": "x"} skips that
			// key and yields a Media whose thumbnail is null.
			0 -> thumbnail = nullableStringAdapter.fromJson(reader)
			else -> Unit
			}
		}
		reader.endObject()
		return Product.Media(
				thumbnail = thumbnail
		)
	}

	/**
	 * A null thumbnail is passed to the nullable adapter, and the writer's serializeNulls setting
	 * decides whether the key is written.
	 */
	public override fun toJson(writer: JsonWriter, value_: Product.Media?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("thumbnail")
		nullableStringAdapter.toJson(writer, value_.thumbnail)
		writer.endObject()
	}
}
