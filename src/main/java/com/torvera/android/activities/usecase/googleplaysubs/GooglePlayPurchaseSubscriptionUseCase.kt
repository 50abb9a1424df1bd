/*
 * Contract for buying a subscription product from an activity, emitting one result of the caller's
 * chosen type T.
 */
package com.torvera.android.activities.usecase.googleplaysubs

import android.app.Activity
import com.torvera.iab.models.ProductId
import io.reactivex.Single

public interface GooglePlayPurchaseSubscriptionUseCase<T : Any> {

  public fun build(
    activity: Activity,
    productId: ProductId
  ): Single<T>
}
