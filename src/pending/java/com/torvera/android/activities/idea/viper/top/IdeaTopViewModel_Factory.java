package com.torvera.android.activities.idea.viper.top;

import javax.inject.Provider;

import p1.b.b;

/**
 * Each get builds a new IdeaTopViewModel around whatever Paging the provider returns.
 */
public final class IdeaTopViewModel_Factory implements b {
    public final Provider<IdeaTopContract.Paging> pagingProvider;

    public IdeaTopViewModel_Factory(Provider<IdeaTopContract.Paging> pagingProvider) {
        this.pagingProvider = pagingProvider;
    }

    @Override
    public Object get() {
        return new IdeaTopViewModel(this.pagingProvider.get());
    }
}
