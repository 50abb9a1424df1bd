/*
 * Builds TsukurepoDetailsPresenter for a tsukurepo id and recipe id given at call time, taking the
 * view, interactor and routing from the delegate's providers.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

public final class TsukurepoDetailsPresenter_Factory_Impl implements TsukurepoDetailsContract.Presenter.Factory {
    public final TsukurepoDetailsPresenter_Factory delegateFactory;

    public TsukurepoDetailsPresenter_Factory_Impl(TsukurepoDetailsPresenter_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TsukurepoDetailsContract.Presenter create(long tsukurepoId, int recipeId) {
        // All three providers are queried on every create call, so each presenter receives the
        // instances they return at that moment.
        return new TsukurepoDetailsPresenter(tsukurepoId, recipeId, this.delegateFactory.viewProvider.get(), this.delegateFactory.interactorProvider.get(), this.delegateFactory.routingProvider.get());
    }
}
