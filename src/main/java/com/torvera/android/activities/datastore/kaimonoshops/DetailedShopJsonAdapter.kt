/*
 * Converts a shop detail JSON object to and from DetailedShop using Moshi. The constructor asks
 * the Moshi instance for one adapter per field type. fromJson walks the object's keys, hands each
 * value to the matching adapter, then checks that every required field was seen before it builds
 * the result. toJson writes the same keys back in a fixed order. Nested objects and list elements
 * go to whichever adapters Moshi returns for Background, Media, ShopDeliverableDate,
 * ShopProductCategory and SnsAccounts.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The only state is the adapters fetched once at construction, all held in vals, so one instance
 * can be reused for every read and write.
 */
class DetailedShopJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop>() {
    /**
     * A key's position here is the number selectName returns, so branch 0 in fromJson is
     * "background" and branch 8 is "sns_accounts". Reordering or inserting a key means renumbering
     * the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background", "id", "media", "name", "tagline", "summary",
        "shop_deliverable_dates", "shop_product_categories", "sns_accounts"
    )

    private val backgroundAdapter: JsonAdapter<DetailedShop.Background> =
        moshi.adapter(DetailedShop.Background::class.java, emptySet(), "background")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableMediaAdapter: JsonAdapter<DetailedShop.Media?> =
        moshi.adapter(DetailedShop.Media::class.java, emptySet(), "media")

    /**
     * This one String adapter serves name, tagline and summary alike; the "name" passed when
     * fetching it does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The parameterized type tells Moshi the element class, so each array entry is read through
     * the ShopDeliverableDate adapter.
     */
    private val listOfShopDeliverableDateAdapter:
            JsonAdapter<List<DetailedShop.ShopDeliverableDate>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DetailedShop.ShopDeliverableDate::class.java
        ), emptySet(), "shopDeliverableDates"
    )

    private val listOfShopProductCategoryAdapter: JsonAdapter<List<DetailedShop.ShopProductCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedShop.ShopProductCategory::class.java
            ), emptySet(), "shopProductCategories"
        )

    private val nullableSnsAccountsAdapter: JsonAdapter<DetailedShop.SnsAccounts?> =
        moshi.adapter(DetailedShop.SnsAccounts::class.java, emptySet(), "snsAccounts")

    override fun fromJson(reader: JsonReader): DetailedShop {
        // Every local starts as null, so null after the loop means the key never appeared; the
        // required fields are checked for this once the object ends.
        var background: DetailedShop.Background? = null
        var id: Long? = null
        var media: DetailedShop.Media? = null
        var name: String? = null
        var tagline: String? = null
        var summary: String? = null
        var shopDeliverableDates: List<DetailedShop.ShopDeliverableDate>? = null
        var shopProductCategories: List<DetailedShop.ShopProductCategory>? = null
        var snsAccounts: DetailedShop.SnsAccounts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a key
            // not in the list. A repeated key overwrites the earlier value, so {"id":1,"id":2}
            // ends with id 2.
            when (reader.selectName(options)) {
                0 -> {
                    background = backgroundAdapter.fromJson(reader)
                    // Required fields reject an explicit JSON null at once, with an exception that
                    // names both the Kotlin property and the JSON key.
                    if (background == null) {
                        throw Util.unexpectedNull(
                            "background", "background", reader
                        )
                    }
                }
                1 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // media is nullable, so a null value or an absent key leaves it null and no check
                // follows; sns_accounts in branch 8 works the same way.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    tagline = stringAdapter.fromJson(reader)
                    if (tagline == null) {
                        throw Util.unexpectedNull("tagline", "tagline", reader)
                    }
                }
                5 -> {
                    summary = stringAdapter.fromJson(reader)
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }
                6 -> {
                    shopDeliverableDates = listOfShopDeliverableDateAdapter.fromJson(reader)
                    if (shopDeliverableDates == null) {
                        throw Util.unexpectedNull(
                                "shopDeliverableDates", "shop_deliverable_dates", reader
                        )
                    }
                }
                7 -> {
                    shopProductCategories = listOfShopProductCategoryAdapter.fromJson(reader)
                    if (shopProductCategories == null) {
                        throw Util.unexpectedNull(
                                "shopProductCategories", "shop_product_categories", reader
                        )
                    }
                }
                8 -> {
                    snsAccounts = nullableSnsAccountsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was absent from the object, and missingProperty builds
        // that error, separate from the explicit-null error above. Checks run in this order, so
        // {"id":5} fails on background first.
        if (background == null) {
            throw Util.missingProperty("background", "background", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (tagline == null) {
            throw Util.missingProperty("tagline", "tagline", reader)
        }
        if (summary == null) {
            throw Util.missingProperty("summary", "summary", reader)
        }
        if (shopDeliverableDates == null) {
            throw Util.missingProperty(
                "shopDeliverableDates", "shop_deliverable_dates", reader
            )
        }
        if (shopProductCategories == null) {
            throw Util.missingProperty(
                "shopProductCategories", "shop_product_categories", reader
            )
        }
        // Only media and snsAccounts can be passed as null; the checks above let Kotlin smart-cast
        // the rest to non-null.
        return DetailedShop(
            background = background,
            id = id,
            media = media,
            name = name,
            tagline = tagline,
            summary = summary,
            shopDeliverableDates = shopDeliverableDates,
            shopProductCategories = shopProductCategories,
            snsAccounts = snsAccounts
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nullable output wrap
     * the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, media and sns_accounts included when
        // they are null.
        writer.beginObject()
        writer.name("background")
        backgroundAdapter.toJson(writer, value.background)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tagline")
        stringAdapter.toJson(writer, value.tagline)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("shop_deliverable_dates")
        listOfShopDeliverableDateAdapter.toJson(writer, value.shopDeliverableDates)
        writer.name("shop_product_categories")
        listOfShopProductCategoryAdapter.toJson(writer, value.shopProductCategories)
        writer.name("sns_accounts")
        nullableSnsAccountsAdapter.toJson(writer, value.snsAccounts)
        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop)"
    }
}
