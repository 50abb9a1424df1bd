/*
 * Entry point that Hilt_UsagePeriodCouponLaunchDialogActivity.inject uses after casting its
 * component.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog;

public interface UsagePeriodCouponLaunchDialogActivity_GeneratedInjector {
    void injectUsagePeriodCouponLaunchDialogActivity(UsagePeriodCouponLaunchDialogActivity usagePeriodCouponLaunchDialogActivity);
}
