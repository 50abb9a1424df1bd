package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepositoryImpl;

import dagger.internal.Preconditions;

import java.util.Optional;



public final class DataStoreModule_Companion_ProvidePremiumServicePaymentRepositoryFactory {
  /**
   * Both the concrete impl and the Optional override go straight to DataStoreModule.Companion.
   * Whatever it returns is handed to Preconditions.checkNotNullFromProvides and then returned unchanged.
   */
  public static PremiumServicePaymentRepository providePremiumServicePaymentRepository(
      PremiumServicePaymentRepositoryImpl impl,
      Optional<PremiumServicePaymentRepository> dataStore) {
    PremiumServicePaymentRepository repository = DataStoreModule.Companion.providePremiumServicePaymentRepository(impl, dataStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
