/*
 * Provides four static setters, one for each dependency of MenuFragment: destination factory,
 * account, pickup menus store and server settings. Each one writes straight to the fragment's
 * field, so those fields must be accessible in this package. None of them checks its argument, so
 * whatever is passed, null included, is stored as it is.
 */
package com.torvera.android.activities.viper.menu;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.menus.PickupMenusDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class MenuFragment_MembersInjector {
    /**
     * The setters do not depend on each other, so this class imposes no order on their calls.
     */
    public static void injectAppDestinationFactory(MenuFragment menuFragment, AppDestinationFactory appDestinationFactory) {
        menuFragment.appDestinationFactory = appDestinationFactory;
    }

    public static void injectTorveraAccount(MenuFragment menuFragment, TorveraAccount torveraAccount) {
        menuFragment.torveraAccount = torveraAccount;
    }

    public static void injectPickupMenusDataStore(MenuFragment menuFragment, PickupMenusDataStore pickupMenusDataStore) {
        menuFragment.pickupMenusDataStore = pickupMenusDataStore;
    }

    public static void injectServerSettings(MenuFragment menuFragment, ServerSettings serverSettings) {
        menuFragment.serverSettings = serverSettings;
    }
}
