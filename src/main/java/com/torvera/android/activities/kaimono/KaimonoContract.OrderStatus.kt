package com.torvera.android.activities.kaimono

    /**
     * 注文詳細ステータス関連
     */
    sealed class OrderStatus {
      /**
       * Seven states including Canceled and Unknown; an exhaustive when must list all.
       */
      object Reserved : OrderStatus()
      object Canceled : OrderStatus()
      object Preparing : OrderStatus()
      object Ready : OrderStatus()
      object Accepted : OrderStatus()
      object Finished : OrderStatus()
      object Unknown : OrderStatus()
    }
