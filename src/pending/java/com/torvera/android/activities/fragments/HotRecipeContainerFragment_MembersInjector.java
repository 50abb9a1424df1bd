/*
 * Static helpers that each write one dependency into a public @Inject field of
 * HotRecipeContainerFragment. They cover all five fields: appLaunchIntentFactory, torveraAccount,
 * serverSettings, premiumServicePaymentRepository and bus. They assign directly and perform no
 * checks, so a null argument leaves that field null. bus must be set before onCreateView registers
 * the fragment on it.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;

public final class HotRecipeContainerFragment_MembersInjector {
  public static void injectAppLaunchIntentFactory(HotRecipeContainerFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }

  public static void injectTorveraAccount(HotRecipeContainerFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(HotRecipeContainerFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectPremiumServicePaymentRepository(HotRecipeContainerFragment instance,
      PremiumServicePaymentRepository premiumServicePaymentRepository) {
    instance.premiumServicePaymentRepository = premiumServicePaymentRepository;
  }

  public static void injectBus(HotRecipeContainerFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
