/*
 * Builds and fills in the dependencies of a set of screens. Each nested factory takes a screen
 * object (a fragment, activity or dialog), rejects null, and returns a per-screen injector. That
 * injector's inject method casts an object back to the same screen type and assigns its fields.
 * The injectors are inner classes, so they read the enclosing component's shared Provider fields
 * and helper methods through DaggerProductionAppComponent.this. Presenters, interactors, routings
 * and several data sources are built anew on every inject call, while accounts, settings, buses
 * and factories come from the component's providers, each of which must be set before any inject
 * that reads it runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.ReplyFeedbackActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datasource.localmedia.MediaStoreLocalMediaDataSource;
import com.torvera.android.activities.datasource.splashscreen.HardCodedSplashScreenEventsDataSource;
import com.torvera.android.activities.datasource.splashscreen.SharedPreferenceSplashScreenConditionDataSource;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesFragment;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayFragment;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayInteractor;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayPresenter;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayRouting;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel_Factory;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuInteractor;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuPresenter;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel_Factory;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity;
import com.torvera.android.activities.viper.selectmedia.SelectMediaInteractor;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPaging_Factory;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPaging_Factory_Impl;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPresenter;
import com.torvera.android.activities.viper.selectmedia.SelectMediaRouting;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel_Factory;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel_Factory_Impl;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessageActivity;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessageInteractor;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessagePresenter;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessageRouting;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessageViewModel_Factory;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl_Factory;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.settings.SettingsInteractor;
import com.torvera.android.activities.viper.settings.SettingsPresenter;
import com.torvera.android.activities.viper.settings.SettingsRouting;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import java.util.Objects;

import javax.inject.Provider;

import p1.b.a;
import p1.b.c;

/**
 * Holds the Application and the providers the injectors below read. Apart from the Application,
 * none of these fields are final, so a provider can be replaced after construction, and any
 * injector reads whichever provider the field holds at the moment inject runs.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {

    /**
     * Injects SideMenuFragment. It keeps the fragment given to create and passes it to the
     * presenter, so inject should receive that same fragment, or the presenter and the injected
     * fields will refer to different objects.
     */
    public final class SideMenuFragmentSubcomponentImpl implements p1.a.a {

        /**
         * Fixed at construction, so one injector serves exactly one fragment.
         */
        public final SideMenuFragment arg0;

        public SideMenuFragmentSubcomponentImpl(SideMenuFragment arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object o) {
            // The cast is the only type check here: passing any other type throws
            // ClassCastException before a field is touched.
            SideMenuFragment instance = (SideMenuFragment) o;

            // Each inject makes a new ViewModelFactoryProvider, but all of them wrap the one
            // static INSTANCE from the holder, so every side menu shares that underlying factory.
            instance.viewModelFactory = new ViewModelFactoryProvider<>(SideMenuViewModel_Factory.InstanceHolder.INSTANCE);
            // A new interactor and presenter are built on every inject call, so injecting twice
            // replaces the earlier presenter. The use case is fetched by calling
            // newComer48HourCampaignUseCaseImpl on the component each time.
            instance.presenter =
                    new SideMenuPresenter(
                            arg0,
                            new SideMenuInteractor(
                                    DaggerProductionAppComponent.this.newComer48HourCampaignUseCaseImpl()));
            // get is called at each inject, so whether two fragments share one account object is
            // decided by the provider, not here.
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();

            instance.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Injects SettingsFragment. Unlike most injectors here, it builds providers in its
     * constructor, so the wrapper provider belongs to one fragment and is reused across inject
     * calls on this injector.
     */
    public final class SettingsFragmentSubcomponentImpl implements p1.a.a {

        /**
         * Gives the fragment in the Provider form that GoogleApiAvailabilityWrapperImpl_Factory
         * takes as its argument.
         */
        public Provider<SettingsFragment> arg0Provider;

        /**
         * Read twice per inject: once for the interactor and once for the fragment's own
         * googleApiAvailability field.
         */
        public Provider<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;

        public final SettingsFragment arg0;

        public SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
            this.arg0 = arg0;

            // Must be set before the factory below is built, since the factory captures this
            // field; if the order were reversed, the factory would hold null.
            this.arg0Provider = new c(arg0);
            Provider<GoogleApiAvailabilityWrapperImpl> provider =
                    new GoogleApiAvailabilityWrapperImpl_Factory(this.arg0Provider);
            Object uninitialized = a.c;
            // Wrap in a caching provider unless it already is one
            this.googleApiAvailabilityWrapperImplProvider =
                    !(provider instanceof a) ? new a(provider) : provider;
        }

        @Override
        public void inject(Object o) {
            // A non-SettingsFragment argument fails here with ClassCastException.
            SettingsFragment instance = (SettingsFragment) o;

            // The presenter and routing both receive the fragment stored at construction, while
            // the fields are set on o. Server settings and the destination factory come from the
            // component, and the interactor pairs the account with the wrapper.
            instance.presenter =
                    new SettingsPresenter(
                            arg0,

                            new SettingsInteractor(

                                    DaggerProductionAppComponent.this.bindTorveraAccountProvider.get(), googleApiAvailabilityWrapperImplProvider.get()),
                            new SettingsRouting(
                                    this.arg0,
                                    DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get(),
                                    DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get()

                            ));
            // Taken from the same provider as the interactor's wrapper. Whether the two are one
            // object follows from how the constructor wrapped that provider.
            instance.googleApiAvailability = this.googleApiAvailabilityWrapperImplProvider.get();
        }
    }


    /**
     * Injects ClipTrayFragment. Its interactor draws four dependencies from the component: the
     * clip data store, the account, and two more from the static accessors _access$17300 and
     * _access$17500, each called with the component itself.
     */
    public final class ClipTrayFragmentSubcomponentImpl implements p1.a.a {
        public final ClipTrayFragment arg0;

        public ClipTrayFragmentSubcomponentImpl(ClipTrayFragment arg0) {
            this.arg0 = arg0;
        }


        @Override
        public void inject(Object o) {
            // A wrong type throws ClassCastException here.
            ClipTrayFragment instance = (ClipTrayFragment) o;

            // clipDataStoreImpl and both accessors are called afresh on every inject, together
            // with a new interactor, routing and presenter. The presenter and routing get the
            // fragment stored at construction.
            instance.presenter =
                    new ClipTrayPresenter(
                            this.arg0,

                            new ClipTrayInteractor(
                                    DaggerProductionAppComponent.this.clipDataStoreImpl(),

                                    DaggerProductionAppComponent.this.bindTorveraAccountProvider.get(),
                                    DaggerProductionAppComponent._access$17300(DaggerProductionAppComponent.this),
                                    DaggerProductionAppComponent._access$17500(DaggerProductionAppComponent.this)),
                            new ClipTrayRouting(
                                    this.arg0,

                                    DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get()));
            // As with the side menu, a new wrapper is made around the one shared static INSTANCE.
            instance.viewModelFactory = new ViewModelFactoryProvider<>(ClipTrayViewModel_Factory.InstanceHolder.INSTANCE);
        }
    }

    /**
     * Holds no state, so a single factory can create injectors for any number of settings
     * fragments, each with its own provider chain.
     */
    public final class SettingsFragmentSubcomponentFactory implements p1.a.a.a_2 {

        public SettingsFragmentSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            // Casting null succeeds, so this line alone does not reject a missing fragment.
            SettingsFragment settingsFragment = (SettingsFragment) o;
            // This is what stops null: it throws NullPointerException before any injector, and so
            // any provider chain, is built.
            Objects.requireNonNull(settingsFragment);
            // A new injector is returned on every call; none is cached or reused.
            return new SettingsFragmentSubcomponentImpl(settingsFragment);
        }
    }


    /**
     * Follows the same cast, null check and construct steps for the clip tray, returning a new
     * injector per call.
     */
    public final class ClipTrayFragmentSubcomponentFactory implements p1.a.a.a_2 {

        public ClipTrayFragmentSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            ClipTrayFragment clipTrayFragment = (ClipTrayFragment) o;
            // Rejects null with NullPointerException, because the cast above lets null through.
            Objects.requireNonNull(clipTrayFragment);
            return new ClipTrayFragmentSubcomponentImpl(clipTrayFragment);
        }
    }

    /**
     * Same pattern for the side menu: cast, reject null, return a new injector.
     */
    public final class SideMenuFragmentSubcomponentFactory implements p1.a.a.a_2 {

        public SideMenuFragmentSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SideMenuFragment sideMenuFragment = (SideMenuFragment) o;
            Objects.requireNonNull(sideMenuFragment);
            return new DaggerProductionAppComponent.SideMenuFragmentSubcomponentImpl(sideMenuFragment);
        }
    }

    /**
     * Takes the fragment but stores nothing and has no fields.
     */
    public final class RecommendRecipeTabFragmentSubcomponentImpl implements p1.a.a {

        public RecommendRecipeTabFragmentSubcomponentImpl(RecommendRecipeTabFragment recommendRecipeTabFragment) {
        }

    }

    /**
     * Discards the activity it was created with. Its inject sets only apiClient on whatever
     * ReplyFeedbackActivity it receives, so it does not depend on the object given to create.
     */
    public final class ReplyFeedbackActivitySubcomponentImpl implements p1.a.a {
        public ReplyFeedbackActivitySubcomponentImpl(ReplyFeedbackActivity replyFeedbackActivity) {
        }

        @Override
        public void inject(Object o) {
            ((ReplyFeedbackActivity) o).apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
        }
    }

    /**
     * Cast, then reject null with NullPointerException, then return a new injector for the
     * feedback activity.
     */
    public final class ReplyFeedbackActivitySubcomponentFactory implements p1.a.a.a_2 {
        public ReplyFeedbackActivitySubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            ReplyFeedbackActivity replyFeedbackActivity = (ReplyFeedbackActivity) o;
            Objects.requireNonNull(replyFeedbackActivity);
            return new DaggerProductionAppComponent.ReplyFeedbackActivitySubcomponentImpl(replyFeedbackActivity);
        }
    }

    /**
     * Keeps nothing per dialog. Inject copies three shared values (account, server settings,
     * destination factory) into any RequireKitchenOrRegistrationDialog passed in and builds no new
     * objects.
     */
    public final class RequireKitchenOrRegistrationDialogSubcomponentImpl implements p1.a.a {

        public RequireKitchenOrRegistrationDialogSubcomponentImpl(
                RequireKitchenOrRegistrationDialog requireKitchenOrRegistrationDialog) {
        }

        @Override
        public void inject(Object o) {
            RequireKitchenOrRegistrationDialog instance = (RequireKitchenOrRegistrationDialog) o;

            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            instance.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Rejects null before building the dialog's injector, since the cast alone would accept it.
     */
    public final class RequireKitchenOrRegistrationDialogSubcomponentFactory implements p1.a.a.a_2 {
        public RequireKitchenOrRegistrationDialogSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            RequireKitchenOrRegistrationDialog requireKitchenOrRegistrationDialog = (RequireKitchenOrRegistrationDialog) o;
            Objects.requireNonNull(requireKitchenOrRegistrationDialog);
            return new DaggerProductionAppComponent.RequireKitchenOrRegistrationDialogSubcomponentImpl(
                    requireKitchenOrRegistrationDialog);
        }
    }

    /**
     * Creates the SelectMedia injector, whose constructor immediately builds the whole view model
     * factory chain for that activity.
     */
    public final class SelectMediaActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SelectMediaActivitySubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SelectMediaActivity selectMediaActivity = (SelectMediaActivity) o;
            // Throws NullPointerException on null, so no provider chain is built for a missing
            // activity.
            Objects.requireNonNull(selectMediaActivity);
            return new DaggerProductionAppComponent.SelectMediaActivitySubcomponentImpl(selectMediaActivity);
        }
    }

    /**
     * Injects SelectMediaActivity. The four fields form a chain built once in the constructor:
     * media data source provider, paging factory, paging factory wrapper, view model factory, view
     * model factory wrapper.
     */
    public final class SelectMediaActivitySubcomponentImpl implements p1.a.a {
        public final SelectMediaActivity arg0;

        /**
         * Fed from the component's mediaStoreLocalMediaDataSourceProvider.
         */
        public SelectMediaPaging_Factory selectMediaPagingProvider;

        /**
         * Declared as Provider<Object> although it holds a c wrapping
         * SelectMediaPaging_Factory_Impl. That is why it is cast back to c before being handed to
         * the view model factory.
         */
        public Provider<Object> factoryProvider;

        /**
         * Takes the paging provider above, so paging is reached only through this factory.
         */
        public SelectMediaViewModel_Factory selectMediaViewModelProvider;

        /**
         * The value inject hands to the activity as its view model factory.
         */
        public Provider<SelectMediaViewModel.Factory> factoryProvider2;

        /**
         * Each step consumes the field set by the step before it, so these assignments must stay
         * in this order, or a factory would be built from null.
         */
        public SelectMediaActivitySubcomponentImpl(SelectMediaActivity arg0) {
            this.arg0 = arg0;


            this.selectMediaPagingProvider =
                    new SelectMediaPaging_Factory(DaggerProductionAppComponent.this.mediaStoreLocalMediaDataSourceProvider);
            this.factoryProvider = new c(new SelectMediaPaging_Factory_Impl(this.selectMediaPagingProvider));
            this.selectMediaViewModelProvider =
                    new SelectMediaViewModel_Factory((c) this.factoryProvider);
            this.factoryProvider2 =
                    new c(new SelectMediaViewModel_Factory_Impl(this.selectMediaViewModelProvider));
        }

        @Override
        public void inject(Object o) {
            SelectMediaActivity instance = (SelectMediaActivity) o;

            // Every inject on this injector receives a factory from the same chain built in the
            // constructor.
            instance.viewModelFactory = this.factoryProvider2.get();
            instance.runtimePermissionDialogHelper = DaggerProductionAppComponent.this.runtimePermissionDialogHelperProvider.get();


            // The interactor gets a new MediaStoreLocalMediaDataSource built directly from the
            // component's Application, not from mediaStoreLocalMediaDataSourceProvider, so paging
            // and the interactor reach the media store by separate paths.
            instance.presenter =
                    new SelectMediaPresenter(
                            arg0,

                            new SelectMediaInteractor(

                                    new MediaStoreLocalMediaDataSource(
                                            DaggerProductionAppComponent.this.arg0)),
                            new SelectMediaRouting(this.arg0));
        }
    }

    /**
     * Cast, reject null, then return a new injector for the sent suggestions dialog.
     */
    public final class SentSuggestionsDialogSubcomponentFactory implements p1.a.a.a_2 {
        public SentSuggestionsDialogSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SentSuggestionsDialog sentSuggestionsDialog = (SentSuggestionsDialog) o;
            Objects.requireNonNull(sentSuggestionsDialog);
            return new DaggerProductionAppComponent.SentSuggestionsDialogSubcomponentImpl(sentSuggestionsDialog);
        }
    }

    /**
     * Stores nothing. Inject sets only the bus, read from the shared provider on each call.
     */
    public final class SentSuggestionsDialogSubcomponentImpl implements p1.a.a {
        public SentSuggestionsDialogSubcomponentImpl(SentSuggestionsDialog sentSuggestionsDialog) {
        }

        @Override
        public void inject(Object o) {
            ((SentSuggestionsDialog) o).bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Cast, reject null, then return a new injector bound to the given activity.
     */
    public final class SeriousMessageActivitySubcomponentFactory implements p1.a.a.a_2 {

        public SeriousMessageActivitySubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SeriousMessageActivity seriousMessageActivity = (SeriousMessageActivity) o;
            Objects.requireNonNull(seriousMessageActivity);
            return new DaggerProductionAppComponent.SeriousMessageActivitySubcomponentImpl(seriousMessageActivity);
        }
    }

    /**
     * Injects SeriousMessageActivity. The presenter and routing are built around the activity
     * stored at construction, so inject should get that same activity.
     */
    public final class SeriousMessageActivitySubcomponentImpl implements p1.a.a {
        public final SeriousMessageActivity arg0;

        public SeriousMessageActivitySubcomponentImpl(SeriousMessageActivity arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object o) {
            SeriousMessageActivity instance = (SeriousMessageActivity) o;

            // The interactor's data store comes from supportContactDataStoreImpl, called afresh on
            // each inject along with the new presenter and routing.
            instance.presenter =
                    new SeriousMessagePresenter(
                            arg0,

                            new SeriousMessageInteractor(

                                    DaggerProductionAppComponent.this.supportContactDataStoreImpl()),
                            new SeriousMessageRouting(
                                    this.arg0,

                                    DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get()));
            // Wraps the one shared static INSTANCE, as the side menu and clip tray do.
            instance.viewModelFactory = new ViewModelFactoryProvider<>(SeriousMessageViewModel_Factory.InstanceHolder.INSTANCE);
        }
    }

    /**
     * Cast, reject null with NullPointerException, then return a new splash injector.
     */
    public final class SplashScreenActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SplashScreenActivitySubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SplashScreenActivity splashScreenActivity = (SplashScreenActivity) o;
            Objects.requireNonNull(splashScreenActivity);
            return new DaggerProductionAppComponent.SplashScreenActivitySubcomponentImpl(splashScreenActivity);
        }
    }

    /**
     * Keeps no reference to the activity and sets nine fields on the instance it receives: five
     * from shared providers and four from data sources built or fetched by the component.
     */
    public final class SplashScreenActivitySubcomponentImpl implements p1.a.a {

        public SplashScreenActivitySubcomponentImpl(SplashScreenActivity splashScreenActivity) {

        }


        @Override
        public void inject(Object o) {
            SplashScreenActivity instance = (SplashScreenActivity) o;

            // The use case, account and app version come from providers, so sharing across
            // activities is decided by those providers.
            instance.appInfoUseCase = DaggerProductionAppComponent.this.appInfoUseCaseImplProvider.get();
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            instance.appVersion = DaggerProductionAppComponent.this.bindAppVersion$infra_releaseProvider.get();
            // Both SharedPreference-backed sources are obtained through component methods called
            // on every inject.
            instance.birthOfMonthDataSource = DaggerProductionAppComponent.this.sharedPreferenceBirthOfMonthDataSource();
            instance.appInfoDatasource = DaggerProductionAppComponent.this.sharedPreferenceAppInfoDataSource();
            // Built anew each inject around the campaign period store from
            // campaignPeriodDataStoreImpl.
            instance.splashScreenEventsDataSource =
                    new HardCodedSplashScreenEventsDataSource(DaggerProductionAppComponent.this.campaignPeriodDataStoreImpl());
            // Also built anew each inject, from the component's Application.
            instance.splashScreenConditionDataSource =
                    new SharedPreferenceSplashScreenConditionDataSource(DaggerProductionAppComponent.this.arg0);
            // Both launch intent and activity result factories come from shared providers.
            instance.appLaunchIntentFactory =
                    DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            instance.appActivityResultContractFactory =
                    DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Cast, reject null, then build the dated subcategory injector.
     */
    public final class SubCategoryRecipesDateFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public SubCategoryRecipesDateFragmentSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SubCategoryRecipesDateFragment subCategoryRecipesDateFragment = (SubCategoryRecipesDateFragment) o;
            Objects.requireNonNull(subCategoryRecipesDateFragment);
            return new DaggerProductionAppComponent.SubCategoryRecipesDateFragmentSubcomponentImpl(
                    subCategoryRecipesDateFragment);
        }
    }

    /**
     * Keeps nothing per fragment. Inject copies four shared values (recipe API client, destination
     * factory, account, server settings) into the fragment it receives.
     */
    public final class SubCategoryRecipesDateFragmentSubcomponentImpl implements p1.a.a {

        public SubCategoryRecipesDateFragmentSubcomponentImpl(
                SubCategoryRecipesDateFragment subCategoryRecipesDateFragment) {
        }

        @Override
        public void inject(Object o) {
            SubCategoryRecipesDateFragment instance = (SubCategoryRecipesDateFragment) o;

            instance.recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
            instance.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
        }
    }

    /**
     * Cast, reject null, then build the subcategory recipes injector.
     */
    public final class SubCategoryRecipesFragmentSubcomponentFactory implements p1.a.a.a_2 {

        public SubCategoryRecipesFragmentSubcomponentFactory() {
        }

        @Override
        public p1.a.a create(Object o) {
            SubCategoryRecipesFragment subCategoryRecipesFragment = (SubCategoryRecipesFragment) o;
            Objects.requireNonNull(subCategoryRecipesFragment);
            return new DaggerProductionAppComponent.SubCategoryRecipesFragmentSubcomponentImpl(subCategoryRecipesFragment);
        }
    }

    /**
     * Keeps nothing per fragment. Inject fills six fields, one of them from a component method
     * rather than a provider.
     */
    public final class SubCategoryRecipesFragmentSubcomponentImpl implements p1.a.a {


        public SubCategoryRecipesFragmentSubcomponentImpl(SubCategoryRecipesFragment subCategoryRecipesFragment) {
        }

        @Override
        public void inject(Object o) {
            SubCategoryRecipesFragment instance = (SubCategoryRecipesFragment) o;

            instance.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // premiumServicePaymentDataStoreImpl is called on every inject, unlike the other five
            // fields, which come from providers.
            instance.premiumServicePaymentDataStore = DaggerProductionAppComponent.this.premiumServicePaymentDataStoreImpl();
            instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            instance.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            instance.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }


    /**
     * Passed directly into the MediaStore and SharedPreference data sources built during
     * injection.
     */
    public final Application arg0;

    /**
     * Read only by the splash injector.
     */
    public Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;


    /**
     * Read by the splash injector for its activity result contracts.
     */
    public Provider<AppActivityResultContractFactory>
            bindAppActivityResultContractFactory$torvera_base_releaseProvider;

    /**
     * Read by the splash and subcategory recipes injectors.
     */
    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

    /**
     * Shared by the settings routing, the registration dialog and both subcategory fragments.
     */
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;


    public Provider<TofuImage.Factory> factoryProvider;

    /**
     * Feeds the SelectMedia paging factory when its injector is constructed, so it must be set
     * before SelectMediaActivitySubcomponentFactory.create runs.
     */
    public Provider<MediaStoreLocalMediaDataSource> mediaStoreLocalMediaDataSourceProvider;

    /**
     * Read only by the dated subcategory injector.
     */
    public Provider<RecipeApiClient> recipeApiClientProvider;

    /**
     * Read only by the SelectMedia injector.
     */
    public Provider<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;

    /**
     * Shared by the side menu, sent suggestions dialog and subcategory recipes fragment.
     */
    public Provider<TorveraBus> torveraBusProvider;

    /**
     * Read only by the splash injector.
     */
    public Provider<AppVersion> bindAppVersion$infra_releaseProvider;

    /**
     * Read by seven injectors: side menu, settings, clip tray, registration dialog, splash and
     * both subcategory fragments.
     */
    public Provider<TorveraAccount> bindTorveraAccountProvider;


    /**
     * Read by the feedback activity and subcategory recipes injectors.
     */
    public Provider<ApiClient> provideApiClientProvider;

    /**
     * Read by five injectors: settings and clip tray routings, the registration dialog, the
     * serious message routing and the dated subcategory fragment.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

    public Provider<Application> arg0Provider;
}
