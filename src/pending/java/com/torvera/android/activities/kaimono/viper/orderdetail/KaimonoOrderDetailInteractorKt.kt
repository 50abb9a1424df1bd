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
 * Field-by-field copy with renames, such as code to orderCode, cancelable to isCancelable and
 * delivery.startedAt to scheduledAt.
 */
internal fun DetailedOrder.translate(): Order {
    return Order(
        id = id,
        orderCode = code,
        totalPrice = totalPrice,
        status = status.toOrderStatus(),
        quantityGuidance = quantityGuide,
        notes = notes,
        cancellationDeadlineAt = cancellationDeadlineAt,
        isCancelable = cancelable,
        delivery = Delivery(
            id = delivery.id,
            scheduledAt = delivery.startedAt,
            availablePickupSchedules = delivery.availablePickupSchedules.map {
                // Pickup schedules keep the data store's order.
                Delivery.AvailablePickupSchedule(
                    begin = it.begin,
                    end = it.end
                )
            }
        ),
        martStation = MartStation(
            martStationId = martStation.id,
            name = martStation.name,
            thumbnailURL = martStation.medias.firstOrNull()?.media?.thumbnail,
        ),
        orderProducts = orderProducts.map {
            // Station and product thumbnails use only the first media entry, or null when there is
            // none. The product line price is the tax-inclusive amount.
            OrderProduct(
                name = it.name,
                count = it.count,
                product = Product(
                    productId = it.product.id,
                    name = it.product.name,
                    thumbnailURL = it.product.medias.firstOrNull()?.thumbnail,
                    unit = it.product.salesUnit,
                    discountRate = it.product.discountRate,
                ),
                price = it.priceIncludingTax,
            )
        },
        orderSubtotals = orderSubtotals.map { subTotal ->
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
