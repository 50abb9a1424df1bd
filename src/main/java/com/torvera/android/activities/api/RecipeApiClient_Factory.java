/*
 * Builds a RecipeApiClient from a Context and an ApiClient, and asks both providers again on each
 * get().
 */
package com.torvera.android.activities.api;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecipeApiClient_Factory implements Factory<RecipeApiClient> {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<Context> contextProvider;

    /**
     * The parameters come in context-then-apiClient order, which is also the order of the
     * RecipeApiClient constructor arguments in get().
     */
    public RecipeApiClient_Factory(Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider) {
        this.contextProvider = contextProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override // javax.inject.Provider
    public RecipeApiClient get() {
        return new RecipeApiClient(this.contextProvider.get(), this.apiClientProvider.get());
    }
}
