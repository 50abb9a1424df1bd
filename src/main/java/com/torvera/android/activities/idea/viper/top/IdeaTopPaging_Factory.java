/*
 * Builds an IdeaTopPaging from a DeauContentsDataSource and a PersonalizedOfferUseCase, each taken
 * from its Provider when get runs.
 */
package com.torvera.android.activities.idea.viper.top;

import com.torvera.android.activities.datasource.deaucontents.DeauContentsDataSource;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdeaTopPaging_Factory implements Factory {
    public final Provider<DeauContentsDataSource> dataSourceProvider;
    public final Provider<PersonalizedOfferUseCase> personalizedOfferUseCaseProvider;

    public IdeaTopPaging_Factory(Provider<DeauContentsDataSource> dataSourceProvider, Provider<PersonalizedOfferUseCase> personalizedOfferUseCaseProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.personalizedOfferUseCaseProvider = personalizedOfferUseCaseProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call, and each call makes a new IdeaTopPaging from
        // whatever the providers return at that moment.
        return new IdeaTopPaging(this.dataSourceProvider.get(), this.personalizedOfferUseCaseProvider.get());
    }
}
