/*
 * Dagger factory that builds a new RepertoireListViewModel on every get() call, handing it the
 * paging object its provider returns at that moment.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepertoireListViewModel_Factory implements Factory<RepertoireListViewModel> {
    public final Provider<RepertoireListContract.Paging> pagingProvider;

    public RepertoireListViewModel_Factory(Provider<RepertoireListContract.Paging> provider) {
        this.pagingProvider = provider;
    }

    public RepertoireListViewModel get() {
        return new RepertoireListViewModel(this.pagingProvider.get());
    }
}
