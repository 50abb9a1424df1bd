/*
 * Moshi adapter that converts DetailedCart to and from a JSON object with 23 snake_case keys.
 * Scalar fields share one long, one string, one int and one boolean adapter. Delivery,
 * MartStation, Coupon and the two typed lists delegate to adapters fetched from the same Moshi at
 * construction. fromJson streams the object once, storing each recognised value in a nullable
 * local, then builds the cart after endObject and throws if any of the 22 required values is
 * missing; only coupon may be absent or null. toJson writes every field back under the same keys,
 * in the order of the options list.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds only the options table and the delegate adapters, so all parse state lives in the locals
 * of each fromJson call.
 */
class DetailedCartJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedCart>() {

    /**
     * Order matters: selectName returns a name's position in this list, and the when branches in
     * fromJson are numbered to match. Inserting or moving a name here without renumbering those
     * branches would store values in the wrong fields. Position 19, "location", feeds martStation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "subtotal",
        "shipping",
        "plastic_bag_count",
        "discount",
        "charge",
        "tax",
        "total_product_count",
        "total_price",
        "total_weight",
        "total_volume",
        "notes",
        "quantity_guide",
        "delivery_method",
        "plastic_bag_unit_charge",
        "plastic_bag_max_available_count",
        "include_alcohols",
        "delivery",
        "location",
        "cart_products",
        "cart_subtotals",
        "coupon",
    )
    /**
     * The third argument names the first field that uses each adapter; that same instance then
     * serves every field of its type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )
    /**
     * Serves code, notes, quantityGuide and deliveryMethod.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )
    /**
     * Serves all twelve Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "subtotal"
    )
    /**
     * Used only for includeAlcohols.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "includeAlcohols"
    )
    /**
     * Moshi must be able to supply adapters for Delivery, MartStation, Coupon and the list element
     * types; the lookup happens here, so a missing one makes constructing this adapter throw.
     */
    private val deliveryAdapter: JsonAdapter<DetailedCart.Delivery> = moshi.adapter(
        DetailedCart.Delivery::class.java, emptySet(), "delivery"
    )
    /**
     * Named after the Kotlin property; the JSON key it serves is location.
     */
    private val martStationAdapter: JsonAdapter<DetailedCart.MartStation> = moshi.adapter(
        DetailedCart.MartStation::class.java, emptySet(), "martStation"
    )
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks a list adapter that
     * decodes each element as CartProduct.
     */
    private val listOfCartProductAdapter: JsonAdapter<List<DetailedCart.CartProduct>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DetailedCart.CartProduct::class.java), emptySet(), "cartProducts"
    )
    private val listOfCartSubtotalAdapter: JsonAdapter<List<DetailedCart.CartSubtotal>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DetailedCart.CartSubtotal::class.java), emptySet(), "cartSubtotals"
    )
    /**
     * Its result is stored without a null check, which is how coupon stays optional.
     */
    private val nullableCouponAdapter: JsonAdapter<DetailedCart.Coupon> = moshi.adapter(
        DetailedCart.Coupon::class.java, emptySet(), "coupon"
    )

    /**
     * Never returns null: it either returns a fully built cart or throws. Example: an object with
     * all 22 required keys and "coupon":null yields a cart whose coupon is null; if a key appears
     * twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): DetailedCart? {
        // Every field starts as null so that, after the loop, null means the key never appeared
        // (or, for coupon, that it was null); this lets keys arrive in any order.
        var id: Long? = null
        var code: String? = null
        var subtotal: Int? = null
        var shipping: Int? = null
        var plasticBagCount: Int? = null
        var discount: Int? = null
        var charge: Int? = null
        var tax: Int? = null
        var totalProductCount: Int? = null
        var totalPrice: Int? = null
        var totalWeight: Int? = null
        var totalVolume: Int? = null
        var notes: String? = null
        var quantityGuide: String? = null
        var deliveryMethod: String? = null
        var plasticBagUnitCharge: Int? = null
        var plasticBagMaxAvailableCount: Int? = null
        var includeAlcohols: Boolean? = null
        var delivery: DetailedCart.Delivery? = null
        var martStation: DetailedCart.MartStation? = null
        var cartProducts: List<DetailedCart.CartProduct>? = null
        var cartSubtotals: List<DetailedCart.CartSubtotal>? = null
        var coupon: DetailedCart.Coupon? = null

        // The next token must begin an object; anything else throws before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the name; on -1 the name is still pending, which is
            // why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, so unknown keys of any shape
                    // are ignored.
                    reader.skipValue()
                }
                // Each required branch throws as soon as its key holds an explicit null, without
                // waiting for the final check; for example {"id":null} fails here, while a missing
                // id fails only after endObject.
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    subtotal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)
                }
                3 -> {
                    shipping = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipping", "shipping", reader)
                }
                4 -> {
                    plasticBagCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plasticBagCount", "plastic_bag_count", reader)
                }
                5 -> {
                    discount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discount", "discount", reader)
                }
                6 -> {
                    charge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("charge", "charge", reader)
                }
                7 -> {
                    tax = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tax", "tax", reader)
                }
                8 -> {
                    totalProductCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalProductCount",
                            "total_product_count",
                            reader
                        )
                }
                9 -> {
                    totalPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)
                }
                10 -> {
                    totalWeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalWeight", "total_weight", reader)
                }
                11 -> {
                    totalVolume = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalVolume", "total_volume", reader)
                }
                12 -> {
                    notes = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notes", "notes", reader)
                }
                13 -> {
                    quantityGuide = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantityGuide", "quantity_guide", reader)
                }
                14 -> {
                    deliveryMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryMethod",
                            "delivery_method",
                            reader
                        )
                }
                15 -> {
                    plasticBagUnitCharge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "plasticBagUnitCharge",
                            "plastic_bag_unit_charge",
                            reader
                        )
                }
                16 -> {
                    plasticBagMaxAvailableCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "plasticBagMaxAvailableCount",
                            "plastic_bag_max_available_count",
                            reader
                        )
                }
                17 -> {
                    includeAlcohols = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "includeAlcohols",
                            "include_alcohols",
                            reader
                        )
                }
                18 -> {
                    delivery = deliveryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delivery", "delivery", reader)
                }
                // The JSON key location is read into martStation; errors name martStation as the
                // property and location as the JSON key.
                19 -> {
                    martStation = martStationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("martStation", "location", reader)
                }
                // An empty array is accepted and gives an empty list; only null or absence fails.
                20 -> {
                    cartProducts = listOfCartProductAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartProducts", "cart_products", reader)
                }
                21 -> {
                    cartSubtotals = listOfCartSubtotalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartSubtotals", "cart_subtotals", reader)
                }
                // The only branch without a null check: a JSON null and a missing coupon key both
                // leave coupon null.
                22 -> {
                    coupon = nullableCouponAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so the reader is past this object when the cart is built or
        // a missing key is reported.
        reader.endObject()

        // Arguments are checked left to right, so when several required fields are missing only
        // the first one, id before code and so on, is reported.
        return DetailedCart(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
            shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
            plasticBagCount = plasticBagCount ?: throw Util.missingProperty(
                "plasticBagCount",
                "plastic_bag_count",
                reader
            ),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            charge = charge ?: throw Util.missingProperty("charge", "charge", reader),
            tax = tax ?: throw Util.missingProperty("tax", "tax", reader),
            totalProductCount = totalProductCount ?: throw Util.missingProperty(
                "totalProductCount",
                "total_product_count",
                reader
            ),
            totalPrice = totalPrice ?: throw Util.missingProperty(
                "totalPrice",
                "total_price",
                reader
            ),
            totalWeight = totalWeight ?: throw Util.missingProperty(
                "totalWeight",
                "total_weight",
                reader
            ),
            totalVolume = totalVolume ?: throw Util.missingProperty(
                "totalVolume",
                "total_volume",
                reader
            ),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            quantityGuide = quantityGuide ?: throw Util.missingProperty(
                "quantityGuide",
                "quantity_guide",
                reader
            ),
            deliveryMethod = deliveryMethod ?: throw Util.missingProperty(
                "deliveryMethod",
                "delivery_method", reader
            ),
            plasticBagUnitCharge = plasticBagUnitCharge ?: throw Util.missingProperty(
                "plasticBagUnitCharge",
                "plastic_bag_unit_charge",
                reader
            ),
            plasticBagMaxAvailableCount = plasticBagMaxAvailableCount ?: throw Util.missingProperty(
                "plasticBagMaxAvailableCount",
                "plastic_bag_max_available_count",
                reader
            ),
            includeAlcohols = includeAlcohols ?: throw Util.missingProperty(
                "includeAlcohols",
                "include_alcohols",
                reader
            ),
            delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
            martStation = martStation ?: throw Util.missingProperty(
                "martStation",
                "location",
                reader
            ),
            cartProducts = cartProducts ?: throw Util.missingProperty(
                "cartProducts",
                "cart_products",
                reader
            ),
            cartSubtotals = cartSubtotals ?: throw Util.missingProperty(
                "cartSubtotals",
                "cart_subtotals",
                reader
            ),
            coupon = coupon
        )
    }

    /**
     * Writes the same key names that fromJson reads, in options order; a null cart throws
     * NullPointerException before anything is written.
     */
    override fun toJson(writer: JsonWriter, cart: DetailedCart?) {
        if (cart == null) {
            throw NullPointerException(
                "value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each name call must be followed by exactly one value write, which the delegate adapters
        // below supply.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, cart.id)
        writer.name("code")
        stringAdapter.toJson(writer, cart.code)
        writer.name("subtotal")
        intAdapter.toJson(writer, cart.subtotal)
        writer.name("shipping")
        intAdapter.toJson(writer, cart.shipping)
        writer.name("plastic_bag_count")
        intAdapter.toJson(writer, cart.plasticBagCount)
        writer.name("discount")
        intAdapter.toJson(writer, cart.discount)
        writer.name("charge")
        intAdapter.toJson(writer, cart.charge)
        writer.name("tax")
        intAdapter.toJson(writer, cart.tax)
        writer.name("total_product_count")
        intAdapter.toJson(writer, cart.totalProductCount)
        writer.name("total_price")
        intAdapter.toJson(writer, cart.totalPrice)
        writer.name("total_weight")
        intAdapter.toJson(writer, cart.totalWeight)
        writer.name("total_volume")
        intAdapter.toJson(writer, cart.totalVolume)
        writer.name("notes")
        stringAdapter.toJson(writer, cart.notes)
        writer.name("quantity_guide")
        stringAdapter.toJson(writer, cart.quantityGuide)
        writer.name("delivery_method")
        stringAdapter.toJson(writer, cart.deliveryMethod)
        writer.name("plastic_bag_unit_charge")
        intAdapter.toJson(writer, cart.plasticBagUnitCharge)
        writer.name("plastic_bag_max_available_count")
        intAdapter.toJson(writer, cart.plasticBagMaxAvailableCount)
        writer.name("include_alcohols")
        booleanAdapter.toJson(writer, cart.includeAlcohols)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, cart.delivery)
        // martStation is written under location, matching how fromJson reads it.
        writer.name("location")
        martStationAdapter.toJson(writer, cart.martStation)
        writer.name("cart_products")
        listOfCartProductAdapter.toJson(writer, cart.cartProducts)
        writer.name("cart_subtotals")
        listOfCartSubtotalAdapter.toJson(writer, cart.cartSubtotals)
        // coupon is passed as is, even when null; what is written in that case depends on the
        // adapter Moshi supplied.
        writer.name("coupon")
        nullableCouponAdapter.toJson(writer, cart.coupon)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart)"
}
