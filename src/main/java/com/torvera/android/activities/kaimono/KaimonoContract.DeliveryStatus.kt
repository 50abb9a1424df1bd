package com.torvera.android.activities.kaimono

    /**
     * スケジュールステータス関連
     */
    sealed class DeliveryStatus {
      object Accepting : DeliveryStatus()
      object Preparing : DeliveryStatus()
      object Ready : DeliveryStatus()
      object Finished : DeliveryStatus()
      /**
       * Unknown is a case of its own; an exhaustive when must cover it too.
       */
      object Unknown : DeliveryStatus()
    }
