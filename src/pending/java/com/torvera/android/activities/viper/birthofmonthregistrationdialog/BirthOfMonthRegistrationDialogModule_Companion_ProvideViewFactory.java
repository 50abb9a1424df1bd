/*
 * Wraps the module's provideView as a Provider: each get takes the current Activity from its
 * provider and asks the module for a view.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory implements Provider<BirthOfMonthRegistrationDialogContract.View> {
  private final Provider<Activity> activityProvider;

  public BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BirthOfMonthRegistrationDialogContract.View get() {
    // Nothing is cached here, so each get calls the module again.
    return provideView(activityProvider.get());
  }

  public static BirthOfMonthRegistrationDialogContract.View provideView(Activity activity) {
    BirthOfMonthRegistrationDialogContract.View view = BirthOfMonthRegistrationDialogModule.Companion.provideView(activity);
    // A null view fails at once with NullPointerException instead of reaching injection.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
