/*
 * Assigns the presenter directly to the activity's field, which therefore must be accessible from
 * this package and not private.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog;

public final class UsagePeriodCouponLaunchDialogActivity_MembersInjector {
    public static void injectPresenter(UsagePeriodCouponLaunchDialogActivity usagePeriodCouponLaunchDialogActivity, UsagePeriodCouponLaunchDialogContract.Presenter presenter) {
        usagePeriodCouponLaunchDialogActivity.presenter = presenter;
    }
}
