/*
 * Builds the app's object graph and hands it out. App-wide dependencies sit in Provider fields,
 * and the inject methods copy values from them into fields of views, a Glide module and
 * search-result fragments. Methods such as usagePeriodUseCaseImpl build use cases and data stores
 * with new on every call, pairing SharedPreference sources built on the Application with values
 * from the providers. Each search-result fragment kind has a nested factory that checks the
 * fragment and creates a per-fragment injector, which fills the fragment's presenter and related
 * fields. All of these read the outer providers, so those fields need values before any injection
 * or factory call reaches them.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import android.content.Context;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.OrmaDatabase;
import com.torvera.android.activities.datasource.appinfo.SharedPreferenceAppInfoDataSource;
import com.torvera.android.activities.datasource.birthofmonth.SharedPreferenceBirthOfMonthDataSource;
import com.torvera.android.activities.datasource.newcomer48hourcampaign.SharedPreferenceNewComer48HourCampaignDataSource;
import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePaymentDataStoreImpl;
import com.torvera.android.activities.datasource.premiumservicepayment.internal.OrmaPremiumServicePaymentDataSource;
import com.torvera.android.activities.datasource.premiumservicepayment.internal.PantryPremiumServicePaymentDataSource;
import com.torvera.android.activities.datasource.recipessearch.PantryRecipesSearchDataSource;
import com.torvera.android.activities.datasource.startupdialogs.StartupDialogDataStoreImpl;
import com.torvera.android.activities.datasource.startupdialogs.dialogs.OrmaStoredStartupDialogsDataSource;
import com.torvera.android.activities.datasource.startupdialogs.dialogs.PantryStartupDialogsDataSource;
import com.torvera.android.activities.datasource.startupdialogs.displaystatus.SharedPreferenceStartupDialogDisplayStatusDataSource;
import com.torvera.android.activities.datasource.supportcontact.PantrySupportContactDataSource;
import com.torvera.android.activities.datasource.supportcontact.SharedPreferencesSupportContactDataSource;
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStoreImpl;
import com.torvera.android.activities.datasource.teaserrecipessearch.PantryTeaserRecipesSearchDataSource;
import com.torvera.android.activities.datasource.thankscampaign.SharedPreferenceThanksCampaignDataSource;
import com.torvera.android.activities.datasource.usageperiod.SharedPreferenceUsagePeriodDataSource;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateInteractor;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePaging_Factory;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePaging_Factory_Impl;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePresenter;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateRouting;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel_Factory;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel_Factory_Impl;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularInteractor;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPaging_Factory;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPaging_Factory_Impl;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPresenter;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularRouting;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel_Factory;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel_Factory_Impl;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationInteractor;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationPresenter;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationRouting;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.glide.TorveraGlideModule;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCaseImpl;
import com.torvera.android.activities.usecase.startupdialog.StartupDialogUseCaseImpl;
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCaseImpl;
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCaseImpl;
import com.torvera.android.activities.userfeatures.UserFeatures;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.CardUrlRouting;
import com.torvera.android.activities.views.CustomWebView;
import com.torvera.android.ads.datasource.adview.AdViewDataSource;
import com.torvera.android.ads.di.AdsModule;
import java.util.Objects;

import javax.inject.Provider;

import ads.di.AdViewDataSourceFactory;

import rx.billing.play.client.RxBillingClient;
import rx.billing.play.client.RxBillingClientImpl;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

import okhttp3.OkHttpClient;

/**
 * Nested injectors reach this instance's providers through DaggerProductionAppComponent.this. That
 * is why they are inner, non-static classes: they can only be created from an existing component.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {

    /**
     * The Application is the Context passed to every SharedPreference data source and to
     * RxBillingClientImpl built here. It is final, so all of them share one object for the
     * component's lifetime.
     */
    public final Application application;

    /**
     * Each provider below is asked again on every get(). No result is cached in a field here, so
     * whether two injections share one object depends on the provider itself.
     */
    public Provider<UserAgent> bindUserAgent$infra_releaseProvider;

    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

    /**
     * TorveraAuth is read here only by the Glide module injection.
     */
    public Provider<TorveraAuth> provideTorveraAuth$network_releaseProvider;

    /**
     * Inside the nested subcomponent classes, their own fields named factoryProvider shadow this
     * one. This outer TofuImage.Factory provider is read only by inject(TorveraGlideModule).
     */
    public Provider<TofuImage.Factory> factoryProvider;

    public Provider<InternalAppSettings> internalAppSettingsProvider;

    public Provider<TorveraBus> torveraBusProvider;

    public Provider<TorveraAccount> bindTorveraAccountProvider;

    public Provider<CryptoSettings> bindCryptoSettingsProvider;

    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

    /**
     * The database feeds the local Orma-backed sources in premiumServicePaymentDataStoreImpl and
     * startupDialogUseCaseImpl. Each call fetches it again.
     */
    public Provider<OrmaDatabase> provideOrmaDatabaseProvider;

    /**
     * Read only by supportContactDataStoreImpl, whose local source wraps this manager instead of
     * the Application.
     */
    public Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;

    public Provider<ApiClient> provideApiClientProvider;

    /**
     * Used by the popular and date injectors, both for the ad data source and for routing, and by
     * the PS-recommendation fragment field. The popular injector calls get() on it twice in one
     * inject.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

    /**
     * Handed only to the popular and date fragments' gracePeriodStatusObserverUseCase fields.
     */
    public Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCase$usecase_releaseProvider;

    public Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The Pantry client backs every Pantry*DataSource created in this class: premium payment,
     * startup dialogs, support contact and teaser search.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;

    /**
     * Typed as the implementation class, but the PS-recommendation injector stores its value in a
     * UserFeatures variable. Callers here only need the interface.
     */
    public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;

    /**
     * Both the popular and the date subcomponent constructors pass this provider itself into their
     * paging factories. No get() is made on it while a subcomponent is constructed.
     */
    public Provider<PantryRecipesSearchDataSource> pantryRecipesSearchDataSourceProvider;

    @Override
    public void inject(ErrorView view) {
        // ErrorView receives only server settings. No other field of the view is set here.
        view.serverSettings = bindServerSettings$external_releaseProvider.get();
    }

    @Override
    public void inject(CustomWebView view) {
        // Each of the seven assignments is an independent get() with no dependency on the others,
        // so their order does not matter.
        view.torveraAccount = bindTorveraAccountProvider.get();
        view.userAgent = bindUserAgent$infra_releaseProvider.get();
        view.serverSettings = bindServerSettings$external_releaseProvider.get();
        view.cryptoSettings = bindCryptoSettingsProvider.get();
        view.bus = torveraBusProvider.get();
        view.appLaunchIntentFactory = bindAppLaunchFactory$torvera_base_releaseProvider.get();
        view.appSettings = internalAppSettingsProvider.get();
    }

    /**
     * The Glide module gets the same OkHttpClient and TorveraAuth providers as the rest of the
     * graph, so image loading goes through whatever those providers return.
     */
    @Override
    public void inject(TorveraGlideModule module) {
        module.okHttpClient = provideOkHttpClientProvider.get();
        module.torveraAuth = provideTorveraAuth$network_releaseProvider.get();
        // The image factory comes from the outer factoryProvider, not from the subcomponent fields
        // of the same name.
        module.tofuImageFactory = factoryProvider.get();
    }

    /**
     * Every call builds fresh app-info and newcomer-campaign SharedPreference sources and a fresh
     * billing client through rxBillingClient(). Two calls never share those objects.
     */
    public final NewComer48HourCampaignUseCaseImpl newComer48HourCampaignUseCaseImpl() {
        return new NewComer48HourCampaignUseCaseImpl(sharedPreferenceAppInfoDataSource(), provideUserFeaturesImpl$datasource_releaseProvider.get(), rxBillingClient(), bindTorveraAccountProvider.get(), new SharedPreferenceNewComer48HourCampaignDataSource(application));
    }

    /**
     * Pairs a remote Pantry source with a local Orma source into one store. Both sources are new
     * per call, but they wrap whatever the Pantry client and database providers return.
     */
    public final PremiumServicePaymentDataStoreImpl premiumServicePaymentDataStoreImpl() {
        return new PremiumServicePaymentDataStoreImpl(new PantryPremiumServicePaymentDataSource(providePantryApiClientProvider.get()), new OrmaPremiumServicePaymentDataSource(provideOrmaDatabaseProvider.get()));
    }

    /**
     * A new client is returned on every call. For example, thanksCampaignUseCaseImpl receives one
     * directly and a second one inside its newcomer use case, so it ends up with two distinct
     * RxBillingClientImpl objects.
     */
    public final RxBillingClient rxBillingClient() {
        // the trailing mask leaves the second constructor argument at its default
        return new RxBillingClientImpl(application, null, 2);
    }

    /**
     * A new instance is built on each call. The newcomer and usage-period use cases each call
     * this, so they never share one.
     */
    public final SharedPreferenceAppInfoDataSource sharedPreferenceAppInfoDataSource() {
        return new SharedPreferenceAppInfoDataSource(application);
    }

    /**
     * Like the app-info source, this is constructed anew over the Application on each call.
     */
    public final SharedPreferenceBirthOfMonthDataSource sharedPreferenceBirthOfMonthDataSource() {
        return new SharedPreferenceBirthOfMonthDataSource(application);
    }

    public final StartupDialogUseCaseImpl startupDialogUseCaseImpl() {
        // The data store is built first from a remote Pantry source and a local Orma source. It is
        // then combined with a display-status source kept in shared preferences and the current
        // account.
        return new StartupDialogUseCaseImpl(new StartupDialogDataStoreImpl(new PantryStartupDialogsDataSource(providePantryApiClientProvider.get()), new OrmaStoredStartupDialogsDataSource(provideOrmaDatabaseProvider.get())), new SharedPreferenceStartupDialogDisplayStatusDataSource(application), bindTorveraAccountProvider.get());
    }

    public final SupportContactDataStoreImpl supportContactDataStoreImpl() {
        // Unlike the other SharedPreference sources here, the local support-contact source is
        // built over the AncientPreferenceManager from its provider, not the Application.
        return new SupportContactDataStoreImpl(new PantrySupportContactDataSource(providePantryApiClientProvider.get()), new SharedPreferencesSupportContactDataSource(ancientPreferenceManagerProvider.get()));
    }

    public final ThanksCampaignUseCaseImpl thanksCampaignUseCaseImpl() {
        // Calls newComer48HourCampaignUseCaseImpl(), which builds its own app-info source and
        // billing client. One thanks-campaign instance therefore constructs two billing clients.
        return new ThanksCampaignUseCaseImpl(provideUserFeaturesImpl$datasource_releaseProvider.get(), new SharedPreferenceThanksCampaignDataSource(application), newComer48HourCampaignUseCaseImpl(), bindTorveraAccountProvider.get(), rxBillingClient());
    }

    public final UsagePeriodUseCaseImpl usagePeriodUseCaseImpl() {
        // The app-info source and billing client come from their factory methods, so each
        // usage-period use case gets its own fresh ones.
        return new UsagePeriodUseCaseImpl(sharedPreferenceAppInfoDataSource(), new SharedPreferenceUsagePeriodDataSource(application), provideUserFeaturesImpl$datasource_releaseProvider.get(), bindTorveraAccountProvider.get(), rxBillingClient());
    }

    /**
     * Creates one injector per popular-results fragment, each with a new AdsModule.
     */
    public final class SearchResultPopularFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SearchResultPopularFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object o) {
            // An argument of another type fails here with ClassCastException. A null passes the
            // cast and is rejected on the next line with NullPointerException.
            SearchResultPopularFragment fragment = (SearchResultPopularFragment) o;
            Objects.requireNonNull(fragment);
            return new SearchResultPopularFragmentSubcomponentImpl(new AdsModule(), fragment);
        }
    }

    /**
     * Holds the fragment it was created for plus a view-model factory chain built once in the
     * constructor. Every inject through this object hands out the same view-model factory.
     */
    public final class SearchResultPopularFragmentSubcomponentImpl implements AndroidInjector {
        public final SearchResultPopularFragment instance;

        public final AdsModule adsModule;

        public SearchResultPopularPaging_Factory searchResultPopularPagingProvider;

        public Provider<Object> factoryProvider;

        public SearchResultPopularViewModel_Factory searchResultPopularViewModelProvider;

        public Provider<SearchResultPopularViewModel.Factory> factoryProvider2;

        public SearchResultPopularFragmentSubcomponentImpl(AdsModule adsModule, SearchResultPopularFragment instance) {
            this.instance = instance;
            this.adsModule = adsModule;
            // Builds a chain: the paging factory wraps the recipes-search provider, and its Impl
            // is wrapped by InstanceFactory, which always returns that one object. The view-model
            // factory is then built over that provider and wrapped the same way. Each step needs
            // the previous one, so the order is fixed.
            this.searchResultPopularPagingProvider = new SearchResultPopularPaging_Factory(DaggerProductionAppComponent.this.pantryRecipesSearchDataSourceProvider);
            this.factoryProvider = InstanceFactory.create(new SearchResultPopularPaging_Factory_Impl(searchResultPopularPagingProvider));
            // factoryProvider is declared as Provider<Object>, so it is passed through a raw
            // Provider cast to match the view-model factory's parameter. The cast is unchecked.
            this.searchResultPopularViewModelProvider = new SearchResultPopularViewModel_Factory((Provider) factoryProvider);
            this.factoryProvider2 = InstanceFactory.create(new SearchResultPopularViewModel_Factory_Impl(searchResultPopularViewModelProvider));
        }

        @Override
        public void inject(Object o) {
            SearchResultPopularFragment fragment = (SearchResultPopularFragment) o;
            // The context comes from the instance captured at creation, not from the argument.
            // requireContext throws if that fragment is not attached to a context, so injection
            // has to run after attachment.
            Context context = instance.requireContext();
            // The interactor is built on this ad data source, so the source must exist before it.
            // The source is made from the AdsModule, the fragment context, server settings and the
            // destination factory.
            AdViewDataSource source = AdViewDataSourceFactory.provideAdViewDataSource(adsModule, context, DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get(), DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get());
            SearchResultPopularInteractor interactor = new SearchResultPopularInteractor(source);
            CardUrlRouting cardUrlRouting = DaggerProductionAppComponent.this.bindCardUrlRouting$torvera_base_releaseProvider.get();
            ApiClient client = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            // Routing takes the stored fragment instance, while the fields below are written on
            // the cast argument. Both are normally the same fragment.
            SearchResultPopularRouting routing = new SearchResultPopularRouting(instance, cardUrlRouting, client, destinationFactory);
            fragment.presenter = new SearchResultPopularPresenter(instance, interactor, routing);
            // factoryProvider2 is an InstanceFactory, so every call returns the single view-model
            // factory Impl built in the constructor.
            fragment.viewModelFactory = factoryProvider2.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.gracePeriodStatusObserverUseCase = DaggerProductionAppComponent.this.bindGracePeriodStatusObserverUseCase$usecase_releaseProvider.get();
        }
    }

    /**
     * Stores only the fragment it was created for and builds no providers of its own.
     */
    public final class SearchResultContainerFragmentSubcomponentImpl implements AndroidInjector {
        public final SearchResultContainerFragment instance;

        public SearchResultContainerFragmentSubcomponentImpl(SearchResultContainerFragment instance) {
            this.instance = instance;
        }
    }

    /**
     * No AdsModule is created for this fragment kind, because its injector builds no ad data
     * source.
     */
    public final class SearchResultPsRecommendationFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SearchResultPsRecommendationFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object o) {
            // Same checks as the popular factory: a wrong type fails at the cast, and null fails
            // at requireNonNull.
            SearchResultPsRecommendationFragment fragment = (SearchResultPsRecommendationFragment) o;
            Objects.requireNonNull(fragment);
            return new SearchResultPsRecommendationFragmentSubcomponentImpl(fragment);
        }
    }

    public final class SearchResultPsRecommendationFragmentSubcomponentImpl implements AndroidInjector {
        public final SearchResultPsRecommendationFragment instance;

        public SearchResultPsRecommendationFragmentSubcomponentImpl(SearchResultPsRecommendationFragment instance) {
            this.instance = instance;
        }

        @Override
        public void inject(Object o) {
            // Unlike the popular and date injectors, this one never reads the context, so
            // injecting it does not depend on the fragment being attached.
            SearchResultPsRecommendationFragment fragment = (SearchResultPsRecommendationFragment) o;
            fragment.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
            // The teaser search source is new on each injection and wraps the current Pantry
            // client.
            PantryTeaserRecipesSearchDataSource source = new PantryTeaserRecipesSearchDataSource(client);
            TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            UserFeatures features = DaggerProductionAppComponent.this.provideUserFeaturesImpl$datasource_releaseProvider.get();
            // The interactor combines teaser search results with the account and user features.
            SearchResultPsRecommendationInteractor interactor = new SearchResultPsRecommendationInteractor(source, account, features);
            ServerSettings settings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            // Routing here needs only the fragment and server settings. It takes no card routing,
            // ApiClient or destination factory.
            SearchResultPsRecommendationRouting routing = new SearchResultPsRecommendationRouting(instance, settings);
            fragment.presenter = new SearchResultPsRecommendationPresenter(instance, interactor, routing);
        }
    }

    /**
     * Mirrors the popular factory, creating a fresh AdsModule for each date-results fragment.
     */
    public final class SearchResultDateFragmentSubcomponentFactory implements AndroidInjector.Factory {
        public SearchResultDateFragmentSubcomponentFactory() {
        }

        @Override
        public AndroidInjector create(Object o) {
            SearchResultDateFragment fragment = (SearchResultDateFragment) o;
            Objects.requireNonNull(fragment);
            return new SearchResultDateFragmentSubcomponentImpl(new AdsModule(), fragment);
        }
    }

    /**
     * Same structure as the popular injector, but its interactor also takes the account, and its
     * routing also takes server settings.
     */
    public final class SearchResultDateFragmentSubcomponentImpl implements AndroidInjector {
        public final SearchResultDateFragment instance;

        public final AdsModule adsModule;

        public SearchResultDatePaging_Factory searchResultDatePagingProvider;

        public Provider<Object> factoryProvider;

        public SearchResultDateViewModel_Factory searchResultDateViewModelProvider;

        public Provider<SearchResultDateViewModel.Factory> factoryProvider2;

        public SearchResultDateFragmentSubcomponentImpl(AdsModule adsModule, SearchResultDateFragment instance) {
            this.instance = instance;
            this.adsModule = adsModule;
            // The same four-step chain as the popular subcomponent, built over the date-specific
            // paging and view-model factories. The raw cast on the third step is unchecked for the
            // same reason.
            this.searchResultDatePagingProvider = new SearchResultDatePaging_Factory(DaggerProductionAppComponent.this.pantryRecipesSearchDataSourceProvider);
            this.factoryProvider = InstanceFactory.create(new SearchResultDatePaging_Factory_Impl(searchResultDatePagingProvider));
            this.searchResultDateViewModelProvider = new SearchResultDateViewModel_Factory((Provider) factoryProvider);
            this.factoryProvider2 = InstanceFactory.create(new SearchResultDateViewModel_Factory_Impl(searchResultDateViewModelProvider));
        }

        @Override
        public void inject(Object o) {
            SearchResultDateFragment fragment = (SearchResultDateFragment) o;
            // requireContext on the stored instance throws unless the fragment is attached, so the
            // ad source below can only be built after attachment.
            Context context = instance.requireContext();
            // ServerSettings and TorveraAccount are each fetched twice in this method, once for
            // the ad source or interactor and once for routing or the fragment field. Each get()
            // is a separate call.
            AdViewDataSource source = AdViewDataSourceFactory.provideAdViewDataSource(adsModule, context, DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get(), DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get());
            TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            SearchResultDateInteractor interactor = new SearchResultDateInteractor(source, account);
            CardUrlRouting cardUrlRouting = DaggerProductionAppComponent.this.bindCardUrlRouting$torvera_base_releaseProvider.get();
            ApiClient client = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            ServerSettings settings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            // Routing takes five arguments here; the extra one, compared with popular routing, is
            // the server settings fetched just above.
            SearchResultDateRouting routing = new SearchResultDateRouting(instance, cardUrlRouting, client, settings, destinationFactory);
            fragment.presenter = new SearchResultDatePresenter(instance, interactor, routing);
            fragment.viewModelFactory = factoryProvider2.get();
            // The account assigned to the fragment comes from a second get(), separate from the
            // one given to the interactor.
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.gracePeriodStatusObserverUseCase = DaggerProductionAppComponent.this.bindGracePeriodStatusObserverUseCase$usecase_releaseProvider.get();
        }
    }
}
