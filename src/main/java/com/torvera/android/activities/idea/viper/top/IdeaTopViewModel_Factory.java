/*
 * Creates an IdeaTopViewModel on each get, passing it the IdeaTopContract.Paging the provider
 * returns at call time; the Provider is stored, not its value.
 */
package com.torvera.android.activities.idea.viper.top;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdeaTopViewModel_Factory implements Factory<IdeaTopViewModel> {
    public final Provider<IdeaTopContract.Paging> pagingProvider;

    public IdeaTopViewModel_Factory(Provider<IdeaTopContract.Paging> pagingProvider) {
        this.pagingProvider = pagingProvider;
    }

    @Override
    public IdeaTopViewModel get() {
        return new IdeaTopViewModel(this.pagingProvider.get());
    }
}
