/*
 * Checks that subscription features are supported, then queries purchases, then passes them to the
 * injected validator. Any failure along the way is wrapped in
 * GooglePlayRestoreSubscriptionFailedException.
 */
package com.torvera.android.activities.usecase.googleplaysubs

import billing.BillingClient
import com.android.billingclient.api.Purchase
import com.torvera.iab.models.FeatureType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A use case to restore Google Play subscription. In other words, this use case allows clients to access subscription status provided by Google Play.
 */
public class GooglePlayRestoreSubscriptionUseCaseImpl<T : Any>(
  private val billingClient: BillingClient,
  private val restorationValidator: (List<Purchase>) -> Single<T>
) : GooglePlayRestoreSubscriptionUseCase<T> {

  /**
   * The purchase query is subscribed only after the feature check completes, so a failing check
   * skips both the query and the validator. Validator errors are wrapped here as well.
   */
  public override fun build(): Single<T> =
    verifySubscriptionSupported()
      .andThen(queryPurchases())
      .flatMap { purchases -> restorationValidator(purchases).onErrorResumeNext { e -> Single.error(GooglePlayRestoreSubscriptionFailedException(e)) } }

  private fun queryPurchases(): Single<List<Purchase>> =
    billingClient.queryPurchases()
      .onErrorResumeNext { e -> Single.error(GooglePlayRestoreSubscriptionFailedException(e)) }

  /**
   * SUBSCRIPTIONS and SUBSCRIPTIONS_UPDATE are passed together in a single call.
   */
  private fun verifySubscriptionSupported(): Completable =
    billingClient.isFeatureSupported(listOf(FeatureType.SUBSCRIPTIONS, FeatureType.SUBSCRIPTIONS_UPDATE))
      .onErrorResumeNext { e -> Completable.error(GooglePlayRestoreSubscriptionFailedException(e)) }
}
