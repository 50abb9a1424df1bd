/*
 * Wires dependencies into dialogs, fragments and activities. For each screen type, a factory class
 * casts the given object, rejects null and wraps it in a matching implementation of p1.a.a. That
 * implementation's inject method then writes fields on the screen. The values are read from the
 * outer component's Provider fields through DaggerProductionAppComponent.this, or built on the
 * spot by nesting new data sources, interactors, routings and presenters around them. The inner
 * classes are non-static, so each one reaches the providers of the enclosing instance that created
 * it. Providers are only queried during inject, never during create.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.PushSettingApiClient;
import com.torvera.android.activities.datasource.OrmaDatabase;
import com.torvera.android.activities.datasource.pinnedvisitedhistory.OrmaPinnedVisitedHistoryDataSource;
import com.torvera.android.activities.datasource.servicelist.PantryServiceListDataSource;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.datasource.videoplaycounts.PantryVideoPlayCountsDataSource;
import com.torvera.android.activities.datasource.videos.PantryVideosDataSource;
import com.torvera.android.activities.datasource.visitedhistory.PantryVisitedHistoryDataSource;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.fragments.UserRecipeListFragment;
import com.torvera.android.activities.fragments.UserWaitingFeedbackListFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.VisitedHistoryLogger;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.visitedrecipehistory.GetVisitedRecipeHistoryUseCaseImpl;
import com.torvera.android.activities.viper.bottomtabs.IdeaTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.KirokuTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionPresenter;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionRouting;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.servicelist.ServiceListInteractor;
import com.torvera.android.activities.viper.servicelist.ServiceListPresenter;
import com.torvera.android.activities.viper.servicelist.ServiceListRouting;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity;
import com.torvera.android.activities.viper.visitedhistory.VisitedHistoryFragment;
import com.torvera.android.activities.viper.visitedhistory.VisitedHistoryInteractor;
import com.torvera.android.activities.viper.visitedhistory.VisitedHistoryPresenter;
import com.torvera.android.activities.viper.visitedhistory.VisitedHistoryRouting;
import com.torvera.android.activities.viper.walkthrough.WalkthroughActivity;
import com.torvera.android.activities.viper.walkthrough.WalkthroughInteractor;
import com.torvera.android.activities.viper.walkthrough.WalkthroughPresenter;
import com.torvera.android.activities.viper.walkthrough.WalkthroughRouting;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements ProductionAppComponent by holding the Application and one Provider per shared
 * dependency; every nested factory and implementation reads these fields through the enclosing
 * instance.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    
    /**
     * The Application given to this component; being final, it stays fixed for the component's
     * lifetime.
     */
    public final Application arg0;

    /**
     * The provider fields are public and not final. Each inject call invokes get() at that moment,
     * so a provider replaced after a screen was injected affects only screens injected later.
     */
    public Provider<UsersInitializeConfigDataStore> bindUsersInitializeConfigDataStore$datasource_releaseProvider;
    
    /**
     * Feeds the service-list, visited-history, videos and video-play-count data sources. get() is
     * called once per data source built, which is two calls per VisitedHistory inject, two per
     * VideoPlayer inject and one per ServiceList inject.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;
    
    /**
     * VisitedHistory inject reads this twice: once for the fragment's appSettings field and once
     * for its VisitedHistoryLogger.
     */
    public Provider<InternalAppSettings> internalAppSettingsProvider;
    
    /**
     * Passed into two routings (premium service introduction and service list) and set directly on
     * the WebView and VisitedHistory fragments.
     */
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    
    public Provider<UserAgent> bindUserAgent$infra_releaseProvider;
    
    /**
     * Read only by the VisitedHistory inject, twice per call, once for each
     * OrmaPinnedVisitedHistoryDataSource it builds.
     */
    public Provider<OrmaDatabase> provideOrmaDatabaseProvider;
    
    public Provider<AppVersion> bindAppVersion$infra_releaseProvider;
    
    public Provider<TorveraBus> torveraBusProvider;
    
    public Provider<PushSettingApiClient> pushSettingApiClientProvider;
    
    public Provider<ApiClient> provideApiClientProvider;
    
    /**
     * Six of the implementation classes below take a value from this provider, either as a field
     * on the screen or as a routing argument.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    
    public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    
    /**
     * Shared by the Kiroku and Sagasu tab container injections, which both set a field named
     * bottomTabRootFragmentFactory from it.
     */
    public Provider<BottomTabRootFragmentFactory> bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider;
    
    /**
     * Consumed only by the Walkthrough inject, where each call wraps the value in a new
     * WalkthroughInteractor.
     */
    public Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;
    
    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;
    
    public Provider<TorveraAccount> bindTorveraAccountProvider;

    /**
     * Turns a NeedPremiumDialog into its injector without touching any provider, so creating one
     * has no dependency side effects.
     */
    public final class NeedPremiumDialogSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // The cast comes first, so an argument of another type fails with ClassCastException
            // before the null check. A null passes the cast and is then rejected by requireNonNull
            // with a NullPointerException.
            NeedPremiumDialog needPremiumDialog = (NeedPremiumDialog) object;
            Objects.requireNonNull(needPremiumDialog);
            return new NeedPremiumDialogSubcomponentImpl(needPremiumDialog);
        }
    }

    public final class NeedPremiumDialogSubcomponentImpl implements p1.a.a {

        public NeedPremiumDialogSubcomponentImpl(NeedPremiumDialog dialog) {
        }

        /**
         * Sets only appDestinationFactory. The cast means inject must receive a NeedPremiumDialog,
         * otherwise it throws ClassCastException.
         */
        @Override
        public void inject(Object object) {
            ((NeedPremiumDialog) object).appDestinationFactory =
                    DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    public final class LoginOrRegistrationDialogSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Same cast-then-null-check order as the NeedPremiumDialog factory.
            LoginOrRegistrationDialog loginOrRegistrationDialog = (LoginOrRegistrationDialog) object;
            Objects.requireNonNull(loginOrRegistrationDialog);
            return new LoginOrRegistrationDialogSubcomponentImpl(loginOrRegistrationDialog);
        }
    }

    public final class LoginOrRegistrationDialogSubcomponentImpl implements p1.a.a {

        public LoginOrRegistrationDialogSubcomponentImpl(LoginOrRegistrationDialog dialog) {
        }

        /**
         * Same wiring as the NeedPremiumDialog case: a single field taken from the
         * AppDestinationFactory provider.
         */
        @Override
        public void inject(Object object) {
            ((LoginOrRegistrationDialog) object).appDestinationFactory =
                    DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    public final class PremiumServiceIntroductionFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as in the dialog factories; the checked fragment becomes arg0 of
            // the implementation.
            PremiumServiceIntroductionFragment premiumServiceIntroductionFragment = (PremiumServiceIntroductionFragment) object;
            Objects.requireNonNull(premiumServiceIntroductionFragment);
            return new PremiumServiceIntroductionFragmentSubcomponentImpl(premiumServiceIntroductionFragment);
        }
    }

    public final class PremiumServiceIntroductionFragmentSubcomponentImpl implements p1.a.a {
        
        /**
         * The fragment given to create. The presenter and routing are built around it, while the
         * presenter is stored on the object passed to inject. Calling inject with a different
         * fragment would leave that fragment holding a presenter bound to this one.
         */
        public final PremiumServiceIntroductionFragment arg0;

        
        public PremiumServiceIntroductionFragmentSubcomponentImpl(
                PremiumServiceIntroductionFragment arg0) {
            this.arg0 = arg0;
        }

        /**
         * Java evaluates constructor arguments first, so the routing is built before the
         * presenter, from arg0, the destination factory and the server settings. Every call makes
         * a new presenter and routing pair, so injecting twice replaces the earlier presenter.
         */
        @Override
        public void inject(Object object) {
            ((PremiumServiceIntroductionFragment) object).presenter =
                    new PremiumServiceIntroductionPresenter(this.arg0, new PremiumServiceIntroductionRouting(this.arg0, DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get(), DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()));
        }
    }

    public final class KirokuTabContentsContainerFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above; the fragment itself is not kept by the implementation.
            KirokuTabContentsContainerFragment kirokuTabContentsContainerFragment = (KirokuTabContentsContainerFragment) object;
            Objects.requireNonNull(kirokuTabContentsContainerFragment);
            return new KirokuTabContentsContainerFragmentSubcomponentImpl(kirokuTabContentsContainerFragment);
        }
    }

    public final class KirokuTabContentsContainerFragmentSubcomponentImpl implements p1.a.a {
        
        public KirokuTabContentsContainerFragmentSubcomponentImpl(
                KirokuTabContentsContainerFragment fragment) {
        }

        /**
         * Assigns the shared bottom-tab root factory; this is the only field this injector sets.
         */
        @Override
        public void inject(Object object) {
            ((KirokuTabContentsContainerFragment) object).bottomTabRootFragmentFactory =
                    DaggerProductionAppComponent.this.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider.get();
        }
    }

    public final class SagasuTabContentsContainerFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            SagasuTabContentsContainerFragment sagasuTabContentsContainerFragment = (SagasuTabContentsContainerFragment) object;
            Objects.requireNonNull(sagasuTabContentsContainerFragment);
            return new SagasuTabContentsContainerFragmentSubcomponentImpl(sagasuTabContentsContainerFragment);
        }
    }

    public final class SagasuTabContentsContainerFragmentSubcomponentImpl implements p1.a.a {
        
        public SagasuTabContentsContainerFragmentSubcomponentImpl(
                SagasuTabContentsContainerFragment fragment) {
        }

        /**
         * Same single-field wiring as the Kiroku tab container.
         */
        @Override
        public void inject(Object object) {
            ((SagasuTabContentsContainerFragment) object).bottomTabRootFragmentFactory =
                    DaggerProductionAppComponent.this.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider.get();
        }
    }

    public final class WebViewFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            WebViewFragment webViewFragment = (WebViewFragment) object;
            Objects.requireNonNull(webViewFragment);
            return new WebViewFragmentSubcomponentImpl(webViewFragment);
        }
    }

    public final class WebViewFragmentSubcomponentImpl implements p1.a.a {
        
        public WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {
        }

        @Override
        public void inject(Object object) {
            // Sets eleven fields, and no assignment reads a field set earlier on the fragment, so
            // each value depends only on the component.
            WebViewFragment instance = (WebViewFragment) object;
            instance.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            instance.pushSettingApiClient = DaggerProductionAppComponent.this.pushSettingApiClientProvider.get();
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // These two values come from the static _access$32000 and _access$25100 methods of
            // this class, given the enclosing component, rather than from a Provider field.
            instance.signedPasswordLoginUseCase = DaggerProductionAppComponent._access$32000(DaggerProductionAppComponent.this);
            instance.accountMergingOpenidLoginUseCase = DaggerProductionAppComponent._access$25100(DaggerProductionAppComponent.this);
            instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            instance.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            instance.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            instance.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            instance.appActivityResultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
            instance.usersInitializeConfigDataStore = DaggerProductionAppComponent.this.bindUsersInitializeConfigDataStore$datasource_releaseProvider.get();
        }
    }

    public final class WalkthroughActivitySubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            WalkthroughActivity walkthroughActivity = (WalkthroughActivity) object;
            Objects.requireNonNull(walkthroughActivity);
            return new WalkthroughActivitySubcomponentImpl(walkthroughActivity);
        }
    }

    public final class WalkthroughActivitySubcomponentImpl implements p1.a.a {
        
        /**
         * The activity given to create; both the presenter and the routing receive it, so inject
         * is expected to run on this same activity.
         */
        public final WalkthroughActivity arg0;

        
        public WalkthroughActivitySubcomponentImpl(WalkthroughActivity arg0) {
            this.arg0 = arg0;
        }

        /**
         * Nesting order: the interactor wraps the app-info use case from its provider, the routing
         * wraps arg0, and the presenter takes arg0, the interactor and the routing. A fresh chain
         * is built on every call.
         */
        @Override
        public void inject(Object object) {
            ((WalkthroughActivity) object).presenter =
                    new WalkthroughPresenter(this.arg0, new WalkthroughInteractor(DaggerProductionAppComponent.this.appInfoUseCaseImplProvider.get()), new WalkthroughRouting(this.arg0));
        }
    }

    public final class ServiceListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            ServiceListFragment serviceListFragment = (ServiceListFragment) object;
            Objects.requireNonNull(serviceListFragment);
            return new ServiceListFragmentSubcomponentImpl(serviceListFragment);
        }
    }

    public final class ServiceListFragmentSubcomponentImpl implements p1.a.a {
        
        /**
         * Fragment from create, handed to both the presenter and the routing below.
         */
        public final ServiceListFragment arg0;

        
        public ServiceListFragmentSubcomponentImpl(ServiceListFragment arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object object) {
            ServiceListFragment instance = (ServiceListFragment) object;
            // Touches the companion object, which loads the interactor class
            Object companion = ServiceListInteractor.Companion;
            // Built inside out. First PantryServiceListDataSource wraps the Pantry client, then
            // the interactor pairs it with the app version, then the routing takes arg0, the
            // destination factory and the server settings. Last, the presenter joins arg0, the
            // interactor and the routing.
            instance.presenter =
                    new ServiceListPresenter(this.arg0, new ServiceListInteractor(new PantryServiceListDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get()), DaggerProductionAppComponent.this.bindAppVersion$infra_releaseProvider.get()), new ServiceListRouting(this.arg0, DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get(), DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()));
        }
    }

    public final class VisitedHistoryFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            VisitedHistoryFragment visitedHistoryFragment = (VisitedHistoryFragment) object;
            Objects.requireNonNull(visitedHistoryFragment);
            return new VisitedHistoryFragmentSubcomponentImpl(visitedHistoryFragment);
        }
    }

    public final class VisitedHistoryFragmentSubcomponentImpl implements p1.a.a {
        
        /**
         * Fragment from create, passed to the presenter and to VisitedHistoryRouting.
         */
        public final VisitedHistoryFragment arg0;

        
        public VisitedHistoryFragmentSubcomponentImpl(VisitedHistoryFragment arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object object) {
            VisitedHistoryFragment instance = (VisitedHistoryFragment) object;
            // The three plain fields are set before the presenter, but the presenter's
            // construction does not read them.
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            instance.appSettings = DaggerProductionAppComponent.this.internalAppSettingsProvider.get();
            // Builds two OrmaPinnedVisitedHistoryDataSource and two PantryVisitedHistoryDataSource
            // objects. One pair goes into GetVisitedRecipeHistoryUseCaseImpl, and the other is
            // passed straight to the interactor, so the use case and the interactor never share
            // data-source objects. That accounts for two get() calls each on the Orma and Pantry
            // providers per inject.
            instance.presenter =
                    new VisitedHistoryPresenter(this.arg0, new VisitedHistoryInteractor(new GetVisitedRecipeHistoryUseCaseImpl(new PantryVisitedHistoryDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get()), new OrmaPinnedVisitedHistoryDataSource(DaggerProductionAppComponent.this.provideOrmaDatabaseProvider.get())), new OrmaPinnedVisitedHistoryDataSource(DaggerProductionAppComponent.this.provideOrmaDatabaseProvider.get()), new PantryVisitedHistoryDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get())), new VisitedHistoryRouting(this.arg0));
            // A new logger per inject, built from a second read of the internal settings provider
            // rather than from the appSettings field set above.
            instance.visitedHistoryLogger =
                    new VisitedHistoryLogger(DaggerProductionAppComponent.this.internalAppSettingsProvider.get());
        }
    }

    public final class VideoPlayerActivitySubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) object;
            Objects.requireNonNull(videoPlayerActivity);
            return new VideoPlayerActivitySubcomponentImpl(videoPlayerActivity);
        }
    }

    public final class VideoPlayerActivitySubcomponentImpl implements p1.a.a {
        
        public VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {
        }

        @Override
        public void inject(Object object) {
            VideoPlayerActivity instance = (VideoPlayerActivity) object;
            // userAgent comes straight from its provider, while the two Pantry data sources are
            // constructed here, each with its own get() call on the Pantry client provider.
            instance.userAgent = DaggerProductionAppComponent.this.bindUserAgent$infra_releaseProvider.get();
            instance.videosDataSource =
                    new PantryVideosDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            instance.videoPlayCountsDataSource =
                    new PantryVideoPlayCountsDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
        }
    }

    public final class UserWaitingFeedbackListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        @Override
        public p1.a.a create(Object object) {
            // Cast and null check as above.
            UserWaitingFeedbackListFragment userWaitingFeedbackListFragment = (UserWaitingFeedbackListFragment) object;
            Objects.requireNonNull(userWaitingFeedbackListFragment);
            return new UserWaitingFeedbackListFragmentSubcomponentImpl(userWaitingFeedbackListFragment);
        }
    }

    public final class UserWaitingFeedbackListFragmentSubcomponentImpl implements p1.a.a {
        
        public UserWaitingFeedbackListFragmentSubcomponentImpl(
                UserWaitingFeedbackListFragment fragment) {
        }

        @Override
        public void inject(Object object) {
            // Sets three provider-backed fields and builds no presenter; each value comes from a
            // separate get() call.
            UserWaitingFeedbackListFragment instance = (UserWaitingFeedbackListFragment) object;
            instance.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            instance.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            instance.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    public final class UserRecipeListFragmentSubcomponentImpl implements p1.a.a {
        
        public UserRecipeListFragmentSubcomponentImpl(UserRecipeListFragment fragment) {
        }

        @Override
        public void inject(Object object) {
            // Same three-field pattern as the waiting-feedback list, with torveraAccount in place
            // of appDestinationFactory.
            UserRecipeListFragment instance = (UserRecipeListFragment) object;
            instance.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            instance.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }
}
