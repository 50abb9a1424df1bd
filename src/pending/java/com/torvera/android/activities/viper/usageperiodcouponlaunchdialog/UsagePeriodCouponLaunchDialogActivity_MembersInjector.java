/*
 * Writes the presenter straight into the activity's presenter field with no null check, so that
 * field must be visible to this package.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog;

public final class UsagePeriodCouponLaunchDialogActivity_MembersInjector
{
  public static void injectPresenter(UsagePeriodCouponLaunchDialogActivity paramUsagePeriodCouponLaunchDialogActivity, UsagePeriodCouponLaunchDialogContract.Presenter paramPresenter)
  {
    paramUsagePeriodCouponLaunchDialogActivity.presenter = paramPresenter;
  }
}
