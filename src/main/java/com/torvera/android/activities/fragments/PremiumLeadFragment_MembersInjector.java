/*
 * Static helpers that write each injected dependency directly into a PremiumLeadFragment field:
 * destination factory, account, login custom tabs and premium payment repository. Each method sets
 * exactly one field with no check, so a null value is stored as given. Because these writes happen
 * from another class, all four fields must stay non-private and declared in this package. The
 * methods are independent and may run in any order.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;

public final class PremiumLeadFragment_MembersInjector {
  public static void injectAppDestinationFactory(PremiumLeadFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectTorveraAccount(PremiumLeadFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectLoginCustomTabs(PremiumLeadFragment instance,
      LoginCustomTabs loginCustomTabs) {
    instance.loginCustomTabs = loginCustomTabs;
  }

  public static void injectPremiumServicePaymentRepository(PremiumLeadFragment instance,
      PremiumServicePaymentRepository premiumServicePaymentRepository) {
    instance.premiumServicePaymentRepository = premiumServicePaymentRepository;
  }
}
