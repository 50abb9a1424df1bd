/*
 * Dagger-generated helpers that write the payment repository, intent factory, destination factory,
 * account and server settings into HotRecipeContainerFragment fields. Each method is one
 * independent assignment with no null check and no required order, so each field must stay visible
 * from this package for the code to compile.
 */
package com.torvera.android.activities.fragments.hotrecipe;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotRecipeContainerFragment_MembersInjector {
  // Until this runs, the fragment's repository field keeps its default null, so a dependency is
  // only usable after its injector has been called.
  public static void injectPremiumServicePaymentRepository(HotRecipeContainerFragment instance,
      PremiumServicePaymentRepository premiumServicePaymentRepository) {
    instance.premiumServicePaymentRepository = premiumServicePaymentRepository;
  }

  public static void injectInitialScreenIntentFactory(HotRecipeContainerFragment instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  public static void injectAppDestinationFactory(HotRecipeContainerFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectTorveraAccount(HotRecipeContainerFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(HotRecipeContainerFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
