package com.torvera.android.activities.kaimono

    /**
     * Same cases as DeliveryStatus, yet a distinct type with no implicit conversion.
     */
    sealed class UserOrderedDeliveryStatus {
      object Accepting : UserOrderedDeliveryStatus()
      object Preparing : UserOrderedDeliveryStatus()
      object Ready : UserOrderedDeliveryStatus()
      object Finished : UserOrderedDeliveryStatus()
      object Unknown : UserOrderedDeliveryStatus()
    }
