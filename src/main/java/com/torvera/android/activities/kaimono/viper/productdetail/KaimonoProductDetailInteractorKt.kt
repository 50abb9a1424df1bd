/*
 * Converts the data store's DetailedProduct into the contract's Product for the detail screen.
 * Most fields are copied as they are, while media, shop, specification and deliverable-date
 * entries are rebuilt as contract types. Only the first shop and the first item are read.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import com.torvera.android.activities.datastore.kaimonoproducts.DetailedProduct
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus

/**
 * Throws NoSuchElementException when shops or items is empty, because both are read with first().
 */
internal fun DetailedProduct.translate(): KaimonoProductDetailContract.Product {
    // A missing label gives a null labelText, and salesStatus is converted by toSalesStatus from
    // the kaimono package.
    return KaimonoProductDetailContract.Product(
        id = id,
        name = name,
        summary = summary,
        price = price,
        priceIncludingTax = priceIncludingTax,
        normalPriceIncludingTax = normalPriceIncludingTax,
        discountRate = discountRate,
        saleFinishedAt = saleFinishedAt,
        labelText = label?.text,
        salesUnit = salesUnit,
        salesStatus = salesStatus.toSalesStatus(),
        productionArea = productionArea,
        alcoholic = alcoholic,
        notes = notes,
        medias = medias.map {
            // Each media entry becomes one Media with its original and thumbnail URLs, in the same
            // order.
            KaimonoProductDetailContract.Product.Media(
                originalUrl = it.original,
                thumbnailUrl = it.thumbnail
            )
        },
        shop = shops.first().run {
            // Any shops after the first are dropped, and a shop without media gets a null
            // thumbnailUrl.
            KaimonoProductDetailContract.Product.Shop(
                id = id,
                name = name,
                tagline = tagline,
                thumbnailUrl = media?.thumbnail
            )
        },
        specifications = items.first().specifications.map {
            // Specifications come only from the first item, so those of any later items are not
            // shown.
            KaimonoProductDetailContract.Product.Specification(
                label = it.label,
                text = it.text
            )
        },
        isRecurring = isRecurring,
        deliverableDates = deliverableDates.map {
            // Each deliverable date keeps its date, delivery id and deliverable flag, in source
            // order.
            KaimonoContract.DeliverableDate(
                date = it.date,
                deliveryId = it.deliveryId,
                deliverable = it.deliverable
            )
        }
    )
}
