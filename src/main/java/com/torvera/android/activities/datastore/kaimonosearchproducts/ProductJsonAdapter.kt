/*
 * Converts JSON objects to Product values and back, using Moshi. The constructor asks the given
 * Moshi for one delegate adapter per value type, including the nested Media list and Label types.
 * fromJson reads the object's keys once, maps each key to a branch by its index in options, and
 * passes the value to the matching delegate. It builds Product only after endObject. toJson writes
 * all nine fields in a fixed order under their snake_case keys.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Product>() {

	/**
	 * The position of each name here is the index that selectName returns, so branches 0 to 8 in
	 * fromJson depend on this order. Reordering a name means renumbering its branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias", "label", "discount_rate", "is_recurring",
			"sales_status", "price_including_tax", "sales_unit")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"id")

	/**
	 * This one String adapter is shared by name, sales_status and sales_unit.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

	private val listOfMediaAdapter: JsonAdapter<List<Product.Media>> = moshi.adapter(Types.newParameterizedType(List::class.java,
				Product.Media::class.java), emptySet(), "medias")

	private val nullableLabelAdapter: JsonAdapter<Product.Label?> = moshi.adapter(Product.Label::class.java, emptySet(), "label")

	/**
	 * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null for
	 * discount_rate. The primitive Int, Long and Boolean adapters reject a JSON null themselves.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "discountRate")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRecurring")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"priceIncludingTax")

	public override fun toString(): String = "GeneratedJsonAdapter(Product)"

	/**
	 * Every field starts as null to mean "not seen yet". A required key given as JSON null throws
	 * unexpectedNull at once, while a required key that never appears throws missingProperty after
	 * the object ends. If a key repeats, the last value wins. For example, {"id": 1} sets id and
	 * then fails on name as missing.
	 */
	public override fun fromJson(reader: JsonReader): Product {
		reader.beginObject()
		var id: Long? = null
		var name: String? = null
		var medias: List<Product.Media>? = null
		var label: Product.Label? = null
		var discountRate: Int? = null
		var isRecurring: Boolean? = null
		var salesStatus: String? = null
		var priceIncludingTax: Int? = null
		var salesUnit: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			-1 -> {
				// Skipping both the name and the value of an unknown key keeps the reader lined up
				// on the next key.
				reader.skipName()
				reader.skipValue()
			}
			0 -> {
				id = longAdapter.fromJson(reader)
				if (id == null) {
					throw Util.unexpectedNull("id", "id", reader)
				}
			}
			1 -> {
				name = stringAdapter.fromJson(reader)
				if (name == null) {
					throw Util.unexpectedNull("name", "name", reader)
				}
			}
			2 -> {
				medias = listOfMediaAdapter.fromJson(reader)
				if (medias == null) {
					throw Util.unexpectedNull("medias", "medias", reader)
				}
			}
			3 -> {
				// label and discount_rate are optional, so a null or absent value stays null with
				// no check.
				label = nullableLabelAdapter.fromJson(reader)
			}
			4 -> {
				discountRate = nullableIntAdapter.fromJson(reader)
			}
			5 -> {
				isRecurring = booleanAdapter.fromJson(reader)
				if (isRecurring == null) {
					throw Util.unexpectedNull("isRecurring", "is_recurring", reader)
				}
			}
			6 -> {
				salesStatus = stringAdapter.fromJson(reader)
				if (salesStatus == null) {
					throw Util.unexpectedNull("salesStatus", "sales_status", reader)
				}
			}
			7 -> {
				priceIncludingTax = intAdapter.fromJson(reader)
				if (priceIncludingTax == null) {
					throw Util.unexpectedNull("priceIncludingTax", "price_including_tax", reader)
				}
			}
			8 -> {
				salesUnit = stringAdapter.fromJson(reader)
				if (salesUnit == null) {
					throw Util.unexpectedNull("salesUnit", "sales_unit", reader)
				}
			}
			else -> Unit
			}
		}
		reader.endObject()
		// The required fields are checked in argument order, so only the first absent one is
		// reported. With id present and name and medias both absent, the error names name.
		return Product(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				name = name ?: throw Util.missingProperty("name", "name", reader),
				medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
				label = label,
				discountRate = discountRate,
				isRecurring = isRecurring ?: throw Util.missingProperty("isRecurring", "is_recurring", reader),
				salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
				priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty("priceIncludingTax", "price_including_tax", reader),
				salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader)
		)
	}

	/**
	 * The null guard means callers need nullSafe() to write a null Product. A null label or
	 * discount_rate goes through the nullable adapters, and whether that key then appears depends
	 * on the writer's serializeNulls setting.
	 */
	public override fun toJson(writer: JsonWriter, value_: Product?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("medias")
		listOfMediaAdapter.toJson(writer, value_.medias)
		writer.name("label")
		nullableLabelAdapter.toJson(writer, value_.label)
		writer.name("discount_rate")
		nullableIntAdapter.toJson(writer, value_.discountRate)
		writer.name("is_recurring")
		booleanAdapter.toJson(writer, value_.isRecurring)
		writer.name("sales_status")
		stringAdapter.toJson(writer, value_.salesStatus)
		writer.name("price_including_tax")
		intAdapter.toJson(writer, value_.priceIncludingTax)
		writer.name("sales_unit")
		stringAdapter.toJson(writer, value_.salesUnit)
		writer.endObject()
	}
}
