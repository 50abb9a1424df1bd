/*
 * Holds the view, interactor and routing providers that TsukurepoDetailsPresenter_Factory_Impl
 * reads when it builds a presenter for ids supplied at call time.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

import javax.inject.Provider;

public final class TsukurepoDetailsPresenter_Factory {
    public final Provider<TsukurepoDetailsContract.Interactor> interactorProvider;
    public final Provider<TsukurepoDetailsContract.Routing> routingProvider;
    public final Provider<TsukurepoDetailsContract.View> viewProvider;

    /**
     * Arguments map by position: the first becomes the view, the second the interactor and the
     * third the routing.
     */
    public TsukurepoDetailsPresenter_Factory(Provider<TsukurepoDetailsContract.View> provider, Provider<TsukurepoDetailsContract.Interactor> provider2, Provider<TsukurepoDetailsContract.Routing> provider3) {
        this.viewProvider = provider;
        this.interactorProvider = provider2;
        this.routingProvider = provider3;
    }
}
