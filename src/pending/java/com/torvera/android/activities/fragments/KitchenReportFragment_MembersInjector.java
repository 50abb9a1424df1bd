/*
 * Assigns each injected dependency to the matching public field of a KitchenReportFragment, one
 * static method per field. The methods are independent and may be called in any order, but all
 * four fields must be set before onCreate, which uses the result-contract factory.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.result.AppActivityResultContractFactory;

public final class KitchenReportFragment_MembersInjector {
    /**
     * Every method writes straight into the instance; nothing is checked or copied.
     */
    public static void injectApiClient(KitchenReportFragment instance, ApiClient apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectAppActivityResultContractFactory(KitchenReportFragment instance, AppActivityResultContractFactory appActivityResultContractFactory) {
        instance.appActivityResultContractFactory = appActivityResultContractFactory;
    }

    public static void injectAppDestinationFactory(KitchenReportFragment instance, AppDestinationFactory appDestinationFactory) {
        instance.appDestinationFactory = appDestinationFactory;
    }

    public static void injectTorveraAccount(KitchenReportFragment instance, TorveraAccount torveraAccount) {
        instance.torveraAccount = torveraAccount;
    }
}
