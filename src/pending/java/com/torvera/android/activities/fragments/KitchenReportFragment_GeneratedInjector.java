/*
 * Declares the single method that injects dependencies into a KitchenReportFragment.
 */
package com.torvera.android.activities.fragments;

public interface KitchenReportFragment_GeneratedInjector {
    void injectKitchenReportFragment(KitchenReportFragment kitchenReportFragment);
}
