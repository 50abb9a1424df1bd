/*
 * Gives a PremiumServiceIntroductionFragment its presenter by plain field assignment; this
 * fragment gets a presenter, not routing.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction;

public final class PremiumServiceIntroductionFragment_MembersInjector {
  public static void injectPresenter(PremiumServiceIntroductionFragment instance,
      PremiumServiceIntroductionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
