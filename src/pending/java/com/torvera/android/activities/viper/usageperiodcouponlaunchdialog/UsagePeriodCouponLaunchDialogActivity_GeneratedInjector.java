/*
 * Declares the one method that injects a UsagePeriodCouponLaunchDialogActivity;
 * Hilt_UsagePeriodCouponLaunchDialogActivity.inject calls it.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog;

public abstract interface UsagePeriodCouponLaunchDialogActivity_GeneratedInjector
{
  public abstract void injectUsagePeriodCouponLaunchDialogActivity(UsagePeriodCouponLaunchDialogActivity paramUsagePeriodCouponLaunchDialogActivity);
}
