/*
 * Groups the plain value types and closed status sets that kaimono screens pass around: data
 * classes for deliveries, products, orders and subtotals, and sealed classes whose singleton
 * objects act like enum constants. The nested interfaces declare no members and only serve as
 * namespaces for row-specific models, so one simple name such as Product can mean a different type
 * depending on the scope it is written in.
 */
package com.torvera.android.activities.kaimono

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Types that the kaimono screens share.
 */
interface KaimonoContract {
    /**
     * 配達
     */
    data class CurrentDelivery(
      val id: Long,
      val orderClosedAt: ZonedDateTime,
      val startedAt: ZonedDateTime,
      val finishedAt: ZonedDateTime,
      val status: DeliveryStatus
    )

    /**
     * Keeps its date as a String, whereas DeliveryCalendarComponent holds a LocalDate, so going
     * from one to the other needs parsing.
     */
    data class DeliverableDate(
      val date: String,
      val deliveryId: Long,
      val deliverable: Boolean
    )

    /**
     * deliveryId is nullable, so a calendar cell may carry no delivery; selected is the only var
     * here, and because data-class equality includes it, toggling it changes the cell's equals and
     * hashCode.
     */
    data class DeliveryCalendarComponent(
      val deliveryId: Long?,
      val date: LocalDate,
      val status: DeliveryCalendarComponentStatus,
      var selected: Boolean
    ) {
      sealed class DeliveryCalendarComponentStatus {
        object Available : DeliveryCalendarComponentStatus()
        object Unavailable : DeliveryCalendarComponentStatus()
        object Closed : DeliveryCalendarComponentStatus()
      }
    }

    /**
     * スケジュールステータス関連
     */
    sealed class DeliveryStatus {
      object Accepting : DeliveryStatus()
      object Preparing : DeliveryStatus()
      object Ready : DeliveryStatus()
      object Finished : DeliveryStatus()
      /**
       * Unknown is an ordinary member, so a when over DeliveryStatus must cover it to be
       * exhaustive; the other status classes follow the same pattern.
       */
      object Unknown : DeliveryStatus()
    }

    /**
     * チェック状況
     */
    sealed class MessageStatus {
      object Checked : MessageStatus()
      object Unchecked : MessageStatus()
      object Unknown : MessageStatus()
    }

    /**
     * Per-item state, separate from OrderStatus: it has StockOut and NotCompleted but no Canceled,
     * Preparing, Ready or Finished.
     */
    sealed class OrderItemStatus {
      object Reserved : OrderItemStatus()
      object Accepted : OrderItemStatus()
      object StockOut : OrderItemStatus()
      object NotCompleted : OrderItemStatus()
      object Unknown : OrderItemStatus()
    }

    /**
     * 注文詳細ステータス関連
     */
    sealed class OrderStatus {
      object Reserved : OrderStatus()
      object Canceled : OrderStatus()
      object Preparing : OrderStatus()
      object Ready : OrderStatus()
      object Accepted : OrderStatus()
      object Finished : OrderStatus()
      object Unknown : OrderStatus()
    }

    /**
     * Prices are whole Ints with tax included; imageUrl, labelText and discountRate may be absent.
     */
    data class Product(
      val id: Long,
      val name: String,
      val imageUrl: String?,
      val labelText: String?,
      val discountRate: Int?,
      val priceIncludingTax: Int,
      val salesStatus: SalesStatus,
      val salesUnit: String,
      val isRecurring: Boolean
    )

    data class SaleProduct(
      val product: Product,
      val finishedAt: ZonedDateTime
    )

    sealed class SalesStatus {
      object Available : SalesStatus()
      object FewStock : SalesStatus()
      object SoldOut : SalesStatus()
      object Closed : SalesStatus()
      object Unavailable : SalesStatus()
    }

    /**
     * taxRate is kept as text, and details holds labelled Int amounts for that rate.
     */
    data class Subtotal(
      val taxRate: String,
      val details: List<Detail>
    ) {
      data class Detail(
        val label: String,
        val price: Int
      )
    }

    /**
     * Has the same five members as DeliveryStatus but is a separate sealed class, so a value of
     * one cannot stand where the other is expected.
     */
    sealed class UserOrderedDeliveryStatus {
      object Accepting : UserOrderedDeliveryStatus()
      object Preparing : UserOrderedDeliveryStatus()
      object Ready : UserOrderedDeliveryStatus()
      object Finished : UserOrderedDeliveryStatus()
      object Unknown : UserOrderedDeliveryStatus()
    }

    interface OrderProductList {
        /**
         * Inside OrderProductList the name Product resolves to the nested OrderProductList.Product
         * below, not KaimonoContract.Product, so product here is the slimmer row model.
         */
        data class CartProduct(
          val name: String,
          val count: Int,
          val product: Product,
          val priceIncludingTax: Int
        )

        /**
         * Same fields as CartProduct, but data-class equality also compares classes, so a
         * CartProduct never equals an OrderProduct.
         */
        data class OrderProduct(
          val name: String,
          val count: Int,
          val product: Product,
          val priceIncludingTax: Int
        )

        data class Product(
          val id: Long,
          val name: String,
          val thumbnailUrl: String?,
          val salesUnit: String,
          val discountRate: Int?
        )
    }

    interface OrderSummary {
        data class Order(
          val id: Long,
          val thumbnailUrl: String?,
          val totalPrice: Int,
          val status: OrderStatus,
          val code: String
        )
    }

    interface PickupMartStationRow {
        data class MartStation(
          val id: Long,
          val name: String,
          val thumbnailUrl: String?
        )
    }
}
