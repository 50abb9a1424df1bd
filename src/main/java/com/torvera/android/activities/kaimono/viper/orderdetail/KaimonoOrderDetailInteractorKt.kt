/*
 * Maps a DetailedOrder from the orders data store onto the detail screen's Order model and its
 * nested delivery, mart station, product and subtotal types. The JvmName annotation fixes the JVM
 * class holding this top-level function as KaimonoOrderDetailInteractorKt. Every list is mapped
 * element by element, so order and size are kept and an empty list gives an empty list.
 */
@file:JvmName("KaimonoOrderDetailInteractorKt")

package com.torvera.android.activities.kaimono.viper.orderdetail

import com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.OrderProduct
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.KaimonoContract.PickupMartStationRow.MartStation
import com.torvera.android.activities.kaimono.toOrderStatus
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailContract.Order
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailContract.Order.Delivery

/**
 * Field-by-field copy into the screen's Order.
 */
internal fun DetailedOrder.translate(): Order {
    // status is the only field converted rather than copied, through toOrderStatus. Each thumbnail
    // URL comes from the first media entry only, so an empty medias list gives a null
    // thumbnailUrl.
    return Order(
        id = id,
        code = code,
        totalPrice = totalPrice,
        status = status.toOrderStatus(),
        quantityGuide = quantityGuide,
        notes = notes,
        cancellationDeadlineAt = cancellationDeadlineAt,
        cancelable = cancelable,
        delivery = Delivery(
            id = delivery.id,
            startedAt = delivery.startedAt,
            availablePickupSchedules = delivery.availablePickupSchedules.map {
                // One AvailablePickupSchedule per source schedule, with begin and end copied
                // as-is, so three schedules give three.
                Delivery.AvailablePickupSchedule(
                    begin = it.begin,
                    end = it.end
                )
            }
        ),
        martStation = MartStation(
            id = martStation.id,
            name = martStation.name,
            thumbnailUrl = martStation.medias.firstOrNull()?.media?.thumbnail,
        ),
        orderProducts = orderProducts.map {
            // The station's thumbnail is read through a nested media object, while a product's
            // thumbnail sits directly on its first media entry.
            OrderProduct(
                name = it.name,
                count = it.count,
                product = Product(
                    id = it.product.id,
                    name = it.product.name,
                    thumbnailUrl = it.product.medias.firstOrNull()?.thumbnail,
                    salesUnit = it.product.salesUnit,
                    discountRate = it.product.discountRate,
                ),
                priceIncludingTax = it.priceIncludingTax,
            )
        },
        subtotals = orderSubtotals.map { subTotal ->
            KaimonoContract.Subtotal(
                taxRate = subTotal.taxRate,
                details = subTotal.details.map { detail ->
                    KaimonoContract.Subtotal.Detail(
                        label = detail.label,
                        price = detail.price,
                    )
                }
            )
        },
    )
}
