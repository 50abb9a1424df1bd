/*
 * Builds a CardUrlRoutingImpl from the current account, the event bus and the destination factory.
 * Each get() asks all three providers again.
 */
package com.torvera.android.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardUrlRoutingImpl_Factory implements Factory<CardUrlRoutingImpl> {
    public final Provider<AppDestinationFactory> appDestinationFactoryProvider;
    public final Provider<TorveraBus> busProvider;
    public final Provider<TorveraAccount> torveraAccountProvider;

    /**
     * The parameter order (account, bus, destination factory) is the same order the values are
     * passed to the CardUrlRoutingImpl constructor.
     */
    public CardUrlRoutingImpl_Factory(Provider<TorveraAccount> torveraAccountProvider, Provider<TorveraBus> busProvider, Provider<AppDestinationFactory> appDestinationFactoryProvider) {
        this.torveraAccountProvider = torveraAccountProvider;
        this.busProvider = busProvider;
        this.appDestinationFactoryProvider = appDestinationFactoryProvider;
    }

    @Override // javax.inject.Provider
    public CardUrlRoutingImpl get() {
        // Java evaluates the arguments left to right, so the account provider is resolved first
        // and the destination factory last.
        return new CardUrlRoutingImpl(this.torveraAccountProvider.get(), this.busProvider.get(), this.appDestinationFactoryProvider.get());
    }
}
