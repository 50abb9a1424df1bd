/*
 * Converts a product detail between a JSON object and a DetailedProduct, in both directions.
 * Reading walks the object's keys once and matches each against a fixed name table. Each value is
 * decoded with a delegate adapter taken from the Moshi instance and held in a local, and the
 * object is built only after the closing brace, so a value that is null or absent surfaces as an
 * error there. Nested labels, media, shops, deliverable dates and items are decoded by whatever
 * adapters Moshi supplies for those types. Writing emits every property under its snake_case key
 * in one fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * Every delegate adapter is fetched from the given Moshi instance while the properties below
 * initialise, so a lookup that fails stops construction before any JSON is read.
 */
class DetailedProductJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedProduct>() {

    /**
     * selectName returns the position of the matched key in this table, and the branch numbers in
     * fromJson depend on that order. For example "sale_finished_at" is entry 7, which is why
     * branch 7 fills saleFinishedAt. Inserting or reordering a key without renumbering the
     * branches would put values into the wrong properties.
     */
    private val options: Options =
        Options.of(
            "id",
            "name",
            "summary",
            "price",
            "price_including_tax",
            "normal_price_including_tax",
            "discount_rate",
            "sale_finished_at",
            "label",
            "sales_unit",
            "sales_status",
            "production_area",
            "alcoholic",
            "notes",
            "medias",
            "shops",
            "product_deliverable_dates",
            "items",
            "is_recurring"
        )

    /**
     * Shared by name, summary, sales_unit, sales_status and notes. Moshi's String adapter gives
     * back null for a JSON null, and fromJson turns that into an unexpectedNull error for each of
     * these keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * kotlin.Int::class.java is the primitive int class, so this is the non-nullable int adapter
     * used for price, price_including_tax and normal_price_including_tax.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(kotlin.Int::class.java, emptySet(), "price")

    /**
     * The boxed Integer class is used here so that a JSON null comes back as null, which
     * discount_rate keeps as a null property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet(), "discountRate")
    /**
     * Moshi has no built-in ZonedDateTime adapter, so the instance passed to the constructor must
     * already be able to supply one.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(
            java.time.ZonedDateTime::class.java,
            emptySet(),
            "saleFinishedAt"
        )

    private val nullableLabelAdapter: JsonAdapter<DetailedProduct.Label?> =
        moshi.adapter<DetailedProduct.Label?>(DetailedProduct.Label::class.java, emptySet(), "label")
    /**
     * Same String class as stringAdapter. It is kept apart because production_area is the only
     * string whose null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "productionArea")
    /**
     * Boolean::class.java in Kotlin is the primitive boolean class. This adapter serves both
     * alcoholic and is_recurring.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "alcoholic")
    /**
     * The parameterized List type makes Moshi build a list adapter that decodes every element with
     * the Media adapter. The three list adapters below follow the same pattern for shops,
     * deliverable dates and items.
     */
    private val listOfMediaAdapter: JsonAdapter<List<DetailedProduct.Media>> =
        moshi.adapter<List<DetailedProduct.Media>>(
            Types.newParameterizedType(
                List::class.java, DetailedProduct.Media::class.java
            ), emptySet(), "medias"
        )
    private val listOfShopAdapter: JsonAdapter<List<DetailedProduct.Shop>> =
        moshi.adapter<List<DetailedProduct.Shop>>(
            Types.newParameterizedType(
                List::class.java,
                DetailedProduct.Shop::class.java
            ), emptySet(), "shops"
        )
    private val listOfDeliverableDateAdapter: JsonAdapter<List<DetailedProduct.DeliverableDate>> =
        moshi.adapter<List<DetailedProduct.DeliverableDate>>(
            Types.newParameterizedType(
                List::class.java,
                DetailedProduct.DeliverableDate::class.java
            ), emptySet(), "deliverableDates"
        )
    private val listOfItemAdapter: JsonAdapter<List<DetailedProduct.Item>> =
        moshi.adapter<List<DetailedProduct.Item>>(
            Types.newParameterizedType(
                List::class.java,
                DetailedProduct.Item::class.java
            ), emptySet(), "items"
        )

    /**
     * java.lang.Long.TYPE is the primitive long class. This adapter is used only for the product
     * id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(java.lang.Long.TYPE, emptySet(), "id")
    override fun toString(): String = "GeneratedJsonAdapter(" + "DetailedProduct" + ")"
    /**
     * Reads one JSON object and returns a fully built DetailedProduct, or throws. Each value is
     * stored in a nullable local, where null means "not seen yet". After the closing brace every
     * required local is checked, so a value that is explicitly null fails inside the loop, while a
     * key that never appears fails at construction.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct {
        var id: Long? = null
        var name: String? = null
        var summary: String? = null
        var price: Int? = null
        var priceIncludingTax: Int? = null
        var normalPriceIncludingTax: Int? = null
        var discountRate: Int? = null
        var saleFinishedAt: ZonedDateTime? = null
        var label: DetailedProduct.Label? = null
        var salesUnit: String? = null
        var salesStatus: String? = null
        var productionArea: String? = null
        var alcoholic: Boolean? = null
        var notes: String? = null
        var medias: List<DetailedProduct.Media>? = null
        var shops: List<DetailedProduct.Shop>? = null
        var deliverableDates: List<DetailedProduct.DeliverableDate>? = null
        var items: List<DetailedProduct.Item>? = null
        var isRecurring: Boolean? = null
        reader.beginObject()
        // Keys may come in any order. A key that appears twice overwrites the earlier value, so
        // the last one wins.
        while (reader.hasNext()) {
            // -1 means the key is not in options. Any other number is the key's position in that
            // table.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // The name has to be consumed before its value can be skipped. skipValue also
                    // steps over a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required keys throw as soon as their value decodes to null. The error names both
                // the Kotlin property and the JSON key, which differ for keys such as
                // "price_including_tax".
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> summary = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)

                3 -> price =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)

                4 -> priceIncludingTax = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceIncludingTax", "price_including_tax", reader
                    )

                5 -> normalPriceIncludingTax = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "normalPriceIncludingTax", "normal_price_including_tax", reader
                    )

                // The next three keys and production_area accept null. A JSON null and an absent
                // key both leave the property null and cannot be told apart afterwards.
                6 -> discountRate = nullableIntAdapter.fromJson(reader)
                7 -> saleFinishedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                8 -> label = nullableLabelAdapter.fromJson(reader)
                9 -> salesUnit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "salesUnit", "sales_unit", reader
                    )

                10 -> salesStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "salesStatus", "sales_status", reader
                    )

                11 -> productionArea = nullableStringAdapter.fromJson(reader)
                12 -> alcoholic = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "alcoholic", "alcoholic", reader
                    )

                13 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notes", "notes", reader
                )

                // A null list is rejected, but an empty array [] is accepted and becomes an empty
                // list.
                14 -> medias = listOfMediaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("medias", "medias", reader)

                15 -> shops = listOfShopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shops", "shops", reader)

                16 -> deliverableDates = listOfDeliverableDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deliverableDates", "product_deliverable_dates", reader
                    )

                17 -> items = listOfItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                18 -> isRecurring = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isRecurring", "is_recurring", reader
                    )
            }
        }
        // Consumes the closing brace so that the reader stays positioned correctly when this
        // object is nested inside a larger document.
        reader.endObject()
        // Any required local still null here means its key never appeared. For example, a payload
        // without "notes" gets this far and then fails with missingProperty("notes", "notes"). The
        // four optional properties are passed through without a check.
        return DetailedProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty(
                "priceIncludingTax", "price_including_tax", reader
            ),
            normalPriceIncludingTax = normalPriceIncludingTax ?: throw Util.missingProperty(
                "normalPriceIncludingTax", "normal_price_including_tax", reader
            ),
            discountRate = discountRate, saleFinishedAt = saleFinishedAt, label = label,
            salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader),
            salesStatus = salesStatus
                ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
            productionArea = productionArea, alcoholic = alcoholic
                ?: throw Util.missingProperty("alcoholic", "alcoholic", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            shops = shops ?: throw Util.missingProperty("shops", "shops", reader),
            deliverableDates = deliverableDates
                ?: throw Util.missingProperty(
                    "deliverableDates",
                    "product_deliverable_dates",
                    reader
                ),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            isRecurring = isRecurring
                ?: throw Util.missingProperty("isRecurring", "is_recurring", reader)
        )
    }

    /**
     * Writes every property of value as one JSON object, with keys matching the names in options,
     * so reading the output back gives the same property values.
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct?) {
        if (value == null) {
            // A null value is refused outright, and callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same fixed order every time, whatever order the JSON that was
        // read had used.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, value.priceIncludingTax)
        writer.name("normal_price_including_tax")
        intAdapter.toJson(writer, value.normalPriceIncludingTax)
        writer.name("discount_rate")
        // For the nullable properties, whether a null is actually emitted is decided by the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.discountRate)
        writer.name("sale_finished_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.saleFinishedAt)
        writer.name("label")
        nullableLabelAdapter.toJson(writer, value.label)
        writer.name("sales_unit")
        stringAdapter.toJson(writer, value.salesUnit)
        writer.name("sales_status")
        stringAdapter.toJson(writer, value.salesStatus)
        writer.name("production_area")
        nullableStringAdapter.toJson(writer, value.productionArea)
        writer.name("alcoholic")
        booleanAdapter.toJson(writer, value.alcoholic)
        writer.name("notes")
        stringAdapter.toJson(writer, value.notes)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value.medias)
        writer.name("shops")
        listOfShopAdapter.toJson(writer, value.shops)
        writer.name("product_deliverable_dates")
        listOfDeliverableDateAdapter.toJson(writer, value.deliverableDates)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("is_recurring")
        booleanAdapter.toJson(writer, value.isRecurring)
        writer.endObject()
    }
}
