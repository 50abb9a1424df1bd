package com.torvera.android.activities.di;

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepositoryImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class DataStoreModule_Companion_ProvidePremiumServicePaymentRepositoryFactory implements c_2 {
  /**
   * Both the concrete impl and the Optional override go straight to DataStoreModule.Companion.
   * Whatever it returns is handed to h0_2.f and then returned unchanged.
   */
  public static PremiumServicePaymentRepository providePremiumServicePaymentRepository(
      PremiumServicePaymentRepositoryImpl impl,
      Optional<PremiumServicePaymentRepository> dataStore) {
    PremiumServicePaymentRepository repository = DataStoreModule.Companion.providePremiumServicePaymentRepository(impl, dataStore);
    h0_2.f(repository);
    return repository;
  }
}
