package com.torvera.android.activities.kaimono

    sealed class OrderItemStatus {
      object Reserved : OrderItemStatus()
      object Accepted : OrderItemStatus()
      object StockOut : OrderItemStatus()
      object NotCompleted : OrderItemStatus()
      /**
       * Unknown sits apart from the four concrete states; when must still cover it.
       */
      object Unknown : OrderItemStatus()
    }
