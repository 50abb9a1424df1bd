package com.torvera.android.activities.kaimono

    sealed class SalesStatus {
      /**
       * Five singleton states; adding one breaks every exhaustive when over SalesStatus.
       */
      object Available : SalesStatus()
      object FewStock : SalesStatus()
      object SoldOut : SalesStatus()
      object Closed : SalesStatus()
      object Unavailable : SalesStatus()
    }
