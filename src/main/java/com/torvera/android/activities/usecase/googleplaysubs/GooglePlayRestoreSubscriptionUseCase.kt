package com.torvera.android.activities.usecase.googleplaysubs

import io.reactivex.Single

/**
 * A use case to restore Google Play subscription. In other words, this use case allows clients to access subscription status provided by Google Play.
 */
public interface GooglePlayRestoreSubscriptionUseCase<T : Any> {

  /**
   * T is decided by the implementation; the shown one wraps failures in
   * GooglePlayRestoreSubscriptionFailedException.
   */
  public fun build(): Single<T>
}
