/*
 * Supplies the BirthdayCouponUseCase for injection by passing the BirthdayCouponUseCaseImpl
 * default and an Optional of the interface to UseCaseModule.INSTANCE, which picks the instance.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCase;
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_ProvideBirthdayCouponUseCaseFactory {
  public static BirthdayCouponUseCase provideBirthdayCouponUseCase(
      BirthdayCouponUseCaseImpl defaultValue, Optional<BirthdayCouponUseCase> usecase) {
    BirthdayCouponUseCase provided = UseCaseModule.INSTANCE.provideBirthdayCouponUseCase(defaultValue, usecase);
    // Rejects a null module result with NullPointerException.
    Preconditions.checkNotNull(provided);
    return provided;
  }
}
