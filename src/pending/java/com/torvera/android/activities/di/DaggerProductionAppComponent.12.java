/*
 * Fills the fields of fragment and dialog objects with their dependencies. The outer component
 * holds the Application and a set of providers. Each fragment type gets a factory class and an
 * implementation class that read from them. A factory's create casts the incoming object to its
 * fragment type, rejects null, and returns a new implementation. That implementation's inject
 * casts again and assigns the fragment's fields, either from a provider's get() or from a data
 * source built on the spot around a provider's value. No factory or implementation has fields of
 * its own, so all shared state lives in the outer component, whose provider fields must be set
 * before any inject runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datasource.albums.AlbumsDataStore;
import com.torvera.android.activities.datasource.application.TorveraApplicationVariableDataSource;
import com.torvera.android.activities.datasource.menus.PantryPickupMenusDataSource;
import com.torvera.android.activities.datasource.myfoldermigration.SharedPreferenceMyFolderMigrationDataSource;
import com.torvera.android.activities.datasource.pushnotificationsettings.PantryUsersPushNotificationSettingsDataSource;
import com.torvera.android.activities.datasource.recipeprecautionarynotes.PantryRecipesRecipePrecautionaryNotesDataSource;
import com.torvera.android.activities.datasource.reciperelatedsearch.PantryRecipeRelatedSearchDataSource;
import com.torvera.android.activities.datasource.recipestsukurepos.PantryRecipesTsukureposDataSource;
import com.torvera.android.activities.datasource.usersbookmarks.PantryUsersBookmarksDataSource;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.datasource.visitedhistory.PantryVisitedHistoryDataSource;
import com.torvera.android.activities.dialogs.NeedPremiumDialogForTorvera;
import com.torvera.android.activities.dialogs.PhotoDialogFragment;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment;
import com.torvera.android.activities.fragments.PremiumLeadFragment;
import com.torvera.android.activities.fragments.RecentRecipeFragment;
import com.torvera.android.activities.fragments.RecipeReportFragment;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.CardUrlRouting;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.menu.MenuFragment;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment;
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Every inner class is non-static, so each factory and implementation is bound to the component
 * instance it was created with. Each one reaches the providers through
 * DaggerProductionAppComponent.this, which means injections always draw from that one component's
 * providers and never from another component's.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * The Application is handed directly to TorveraApplicationVariableDataSource and
     * SharedPreferenceMyFolderMigrationDataSource rather than through a provider. Being final, it
     * is the same object for every injection made by this component.
     */
    public final Application arg0;
    /**
     * None of the provider fields below is final, so nothing here guarantees they are set. Each is
     * read only when an inject call runs, and a field that is still null at that moment makes the
     * call throw NullPointerException. This one is paired with arg0 to build
     * RecipeDetailFragment's TorveraApplicationVariableDataSource.
     */
    public Provider<UserAgent> bindUserAgent$infra_releaseProvider;
    /**
     * Supplies serverSettings to the RecommendRecipeTabFragment, RecipeDetailFragment,
     * PsLandingPageWebViewFragment and MenuFragment injectors.
     */
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    /**
     * Supplies RecipeDetailFragment.tofuImageFactory.
     */
    public Provider<TofuImage.Factory> factoryProvider;
    /**
     * Supplies RecipeDetailFragment.appSettings.
     */
    public Provider<InternalAppSettings> internalAppSettingsProvider;
    /**
     * Source of the client passed to each Pantry data source built in the injectors below. Every
     * data source calls get() separately, so whether two of them share one client depends on how
     * this provider behaves, not on the injector.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;
    /**
     * Supplies usersInitializeConfigDataStore to PsLandingPageWebViewFragment.
     */
    public Provider<UsersInitializeConfigDataStore> bindUsersInitializeConfigDataStore$datasource_releaseProvider;
    /**
     * Supplies RecipeDetailFragment.userFeatures, typed as the concrete UserFeaturesImpl rather
     * than an interface.
     */
    public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;
    /**
     * Supplies bus to the RecommendRecipeTabFragment, RecommendRecipeContainerFragment,
     * RecipeDetailFragment, PsLandingPageWebViewFragment and MenuFragment injectors.
     */
    public Provider<TorveraBus> torveraBusProvider;
    /**
     * Read by seven of the twelve implementations with an inject method: RecommendRecipeTab,
     * RecipeDetail, PushSetting, PsLandingPageWebView, PremiumLead, NeedPremiumDialogForTorvera
     * and Menu.
     */
    public Provider<TorveraAccount> bindTorveraAccountProvider;
    /**
     * Supplies appLaunchIntentFactory to RecipeDetailFragment and PsLandingPageWebViewFragment.
     */
    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;
    /**
     * Supplies apiClient to RecommendRecipeTabFragment, RecipeReportFragment, RecipeDetailFragment
     * and PsLandingPageWebViewFragment. It is a separate provider from recipeApiClientProvider.
     */
    public Provider<ApiClient> provideApiClientProvider;
    /**
     * Supplies appDestinationFactory to six injectors: RecommendRecipeTab, RecipeDetail,
     * PsLandingPageWebView, PremiumLead, NeedPremiumDialogForTorvera and Menu.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    /**
     * Supplies RecipeDetailFragment.registrationDialogFactory.
     */
    public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;
    /**
     * Supplies RecipeDetailFragment.appActivityResultContractFactory.
     */
    public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    /**
     * Supplies cardUrlRouting to RecommendRecipeTabFragment.
     */
    public Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;
    /**
     * Supplies recipeApiClient to RecentRecipeFragment and PhotoDialogFragment. This is a
     * different type from the ApiClient used elsewhere.
     */
    public Provider<RecipeApiClient> recipeApiClientProvider;
    /**
     * Supplies RecipeDetailFragment.storyMediaVideoSourceFactory.
     */
    public Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    /**
     * Supplies RecipeDetailFragment.albumsDataStore.
     */
    public Provider<AlbumsDataStore> bindAlbumsDataStore$datasource_releaseProvider;
    /**
     * Supplies RecipeDetailFragment.runtimePermissionDialogHelper.
     */
    public Provider<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;

    /**
     * Fills six fields of a RecommendRecipeTabFragment, each taken straight from an outer
     * provider, with no objects built here.
     */
    public final class RecommendRecipeTabFragmentSubcomponentImpl implements p1.a.a {
        public RecommendRecipeTabFragmentSubcomponentImpl(RecommendRecipeTabFragment recommendRecipeTabFragment) {
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any other type before a field is touched, so
            // a wrong object is left unchanged.
            RecommendRecipeTabFragment fragment = (RecommendRecipeTabFragment) instance;
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            fragment.cardUrlRouting = DaggerProductionAppComponent.this.bindCardUrlRouting$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Each call to create returns a new implementation bound to this factory's enclosing
     * component. Nothing is cached between calls.
     */
    public final class RecommendRecipeTabFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public RecommendRecipeTabFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            RecommendRecipeTabFragment fragment = (RecommendRecipeTabFragment) instance;
            // A null instance passes the cast above, so requireNonNull is the check that stops it
            // with NullPointerException. A non-null object of the wrong type has already failed
            // with ClassCastException.
            Objects.requireNonNull(fragment);
            return new RecommendRecipeTabFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets only the bus field of a RecommendRecipeContainerFragment.
     */
    public final class RecommendRecipeContainerFragmentSubcomponentImpl implements p1.a.a {
        public RecommendRecipeContainerFragmentSubcomponentImpl(RecommendRecipeContainerFragment recommendRecipeContainerFragment) {
        }

        @Override
        public void inject(Object instance) {
            ((RecommendRecipeContainerFragment) instance).bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Same create pattern as the tab factory: cast, null check, then a new implementation.
     */
    public final class RecommendRecipeContainerFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public RecommendRecipeContainerFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            RecommendRecipeContainerFragment fragment = (RecommendRecipeContainerFragment) instance;
            Objects.requireNonNull(fragment);
            return new RecommendRecipeContainerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets recipeApiClient from recipeApiClientProvider, not the ApiClient provider used by
     * RecipeReportFragment.
     */
    public final class RecentRecipeFragmentSubcomponentImpl implements p1.a.a {
        public RecentRecipeFragmentSubcomponentImpl(RecentRecipeFragment recentRecipeFragment) {
        }

        @Override
        public void inject(Object instance) {
            ((RecentRecipeFragment) instance).recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
        }
    }

    /**
     * Produces the RecentRecipeFragment injector. Null input throws at requireNonNull, and the
     * wrong type throws at the cast.
     */
    public final class RecentRecipeFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public RecentRecipeFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            RecentRecipeFragment fragment = (RecentRecipeFragment) instance;
            Objects.requireNonNull(fragment);
            return new RecentRecipeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets apiClient from provideApiClientProvider and nothing else.
     */
    public final class RecipeReportFragmentSubcomponentImpl implements p1.a.a {
        public RecipeReportFragmentSubcomponentImpl(RecipeReportFragment recipeReportFragment) {
        }

        @Override
        public void inject(Object instance) {
            ((RecipeReportFragment) instance).apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
        }
    }

    /**
     * Produces the RecipeReportFragment injector with the same cast and null checks as the other
     * factories.
     */
    public final class RecipeReportFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public RecipeReportFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            RecipeReportFragment fragment = (RecipeReportFragment) instance;
            Objects.requireNonNull(fragment);
            return new RecipeReportFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The largest injector here: it mixes provider values, outer-component helper methods and data
     * sources constructed inline.
     */
    public final class RecipeDetailFragmentSubcomponentImpl implements p1.a.a {
        public RecipeDetailFragmentSubcomponentImpl(RecipeDetailFragment recipeDetailFragment) {
        }

        @Override
        public void inject(Object instance) {
            RecipeDetailFragment fragment = (RecipeDetailFragment) instance;
            // Assignments run from top to bottom. If a get() or constructor throws partway, fields
            // above keep their new values while the rest stay as they were.
            fragment.visitedHistoryDataSource = new PantryVisitedHistoryDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // Taken from a static method of the outer class that is given this component, not from
            // a provider field.
            fragment.pushLaunchFromWebUseCase = DaggerProductionAppComponent._access$25700(DaggerProductionAppComponent.this);
            // Combines the fixed Application in arg0 with the current value of the UserAgent
            // provider.
            fragment.applicationVariableDataSource = new TorveraApplicationVariableDataSource(DaggerProductionAppComponent.this.arg0, DaggerProductionAppComponent.this.bindUserAgent$infra_releaseProvider.get());
            // Each data source built with new is a fresh object on every inject call, even if the
            // Pantry client provider hands back a shared client.
            fragment.recipesRecipePrecautionaryNotesDataSource = new PantryRecipesRecipePrecautionaryNotesDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            fragment.recipeRelatedSearchDataSource = new PantryRecipeRelatedSearchDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            // Also comes from a static outer method rather than a provider, so it is computed at
            // the moment this line runs.
            fragment.recipesDataSource = DaggerProductionAppComponent._access$18700(DaggerProductionAppComponent.this);
            fragment.recipesFeedbacksDataSource = new PantryRecipesTsukureposDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            fragment.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appSettings = DaggerProductionAppComponent.this.internalAppSettingsProvider.get();
            // thanksCampaignUseCaseImpl() is an outer instance method that runs again on every
            // inject call.
            fragment.thanksCampaignUseCase = DaggerProductionAppComponent.this.thanksCampaignUseCaseImpl();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            fragment.appActivityResultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
            // clipDataStoreImpl() is likewise called once per inject rather than read from a
            // provider field.
            fragment.clipDataStore = DaggerProductionAppComponent.this.clipDataStoreImpl();
            fragment.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
            fragment.usersBookmarksDataSource = new PantryUsersBookmarksDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            // Depends on arg0 alone, so no provider has to be set for this assignment to succeed.
            fragment.myFolderMigrationDataSource = new SharedPreferenceMyFolderMigrationDataSource(DaggerProductionAppComponent.this.arg0);
            fragment.storyMediaVideoSourceFactory = DaggerProductionAppComponent.this.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
            fragment.albumsDataStore = DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider.get();
            // Takes no constructor arguments, so it needs nothing from the component.
            fragment.convertFileToBase64StringUsecase = new ConvertFileToBase64StringUsecaseImpl();
            fragment.runtimePermissionDialogHelper = DaggerProductionAppComponent.this.runtimePermissionDialogHelperProvider.get();
            fragment.userFeatures = DaggerProductionAppComponent.this.provideUserFeaturesImpl$datasource_releaseProvider.get();
        }
    }

    /**
     * Produces the RecipeDetailFragment injector; a new one is made on every call.
     */
    public final class RecipeDetailFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public RecipeDetailFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            RecipeDetailFragment fragment = (RecipeDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new RecipeDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Gives PushSettingFragment the account plus a push-settings data source built around its own
     * get() of the Pantry client provider.
     */
    public final class PushSettingFragmentSubcomponentImpl implements p1.a.a {
        public PushSettingFragmentSubcomponentImpl(PushSettingFragment pushSettingFragment) {
        }

        @Override
        public void inject(Object instance) {
            // Cast first, so a wrong type fails before either field is assigned.
            PushSettingFragment fragment = (PushSettingFragment) instance;
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.usersPushNotificationSettingsDataSource = new PantryUsersPushNotificationSettingsDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
        }
    }

    /**
     * Produces the PushSettingFragment injector with the usual cast and null checks.
     */
    public final class PushSettingFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public PushSettingFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            PushSettingFragment fragment = (PushSettingFragment) instance;
            Objects.requireNonNull(fragment);
            return new PushSettingFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Fills eight fields of PsLandingPageWebViewFragment. One of them comes from a static outer
     * method, and the rest come from providers.
     */
    public final class PsLandingPageWebViewFragmentSubcomponentImpl implements p1.a.a {
        public PsLandingPageWebViewFragmentSubcomponentImpl(PsLandingPageWebViewFragment psLandingPageWebViewFragment) {
        }

        @Override
        public void inject(Object instance) {
            PsLandingPageWebViewFragment fragment = (PsLandingPageWebViewFragment) instance;
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // Obtained the same way as RecipeDetailFragment's use cases: a static outer method
            // called with this component.
            fragment.accountMergingOpenidLoginUseCase = DaggerProductionAppComponent._access$25100(DaggerProductionAppComponent.this);
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            fragment.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            fragment.usersInitializeConfigDataStore = DaggerProductionAppComponent.this.bindUsersInitializeConfigDataStore$datasource_releaseProvider.get();
        }
    }

    /**
     * Produces the PsLandingPageWebViewFragment injector.
     */
    public final class PsLandingPageWebViewFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public PsLandingPageWebViewFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            PsLandingPageWebViewFragment fragment = (PsLandingPageWebViewFragment) instance;
            Objects.requireNonNull(fragment);
            return new PsLandingPageWebViewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets the same two fields as the NeedPremiumDialogForTorvera injector, from the same two
     * providers.
     */
    public final class PremiumLeadFragmentSubcomponentImpl implements p1.a.a {
        public PremiumLeadFragmentSubcomponentImpl(PremiumLeadFragment premiumLeadFragment) {
        }

        @Override
        public void inject(Object instance) {
            PremiumLeadFragment fragment = (PremiumLeadFragment) instance;
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Produces the PremiumLeadFragment injector with the usual cast and null checks.
     */
    public final class PremiumLeadFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public PremiumLeadFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            PremiumLeadFragment fragment = (PremiumLeadFragment) instance;
            Objects.requireNonNull(fragment);
            return new PremiumLeadFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets recipeApiClient, just as the RecentRecipeFragment injector does.
     */
    public final class PhotoDialogFragmentSubcomponentImpl implements p1.a.a {
        public PhotoDialogFragmentSubcomponentImpl(PhotoDialogFragment photoDialogFragment) {
        }

        @Override
        public void inject(Object instance) {
            ((PhotoDialogFragment) instance).recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
        }
    }

    /**
     * Produces the PhotoDialogFragment injector.
     */
    public final class PhotoDialogFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public PhotoDialogFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            PhotoDialogFragment fragment = (PhotoDialogFragment) instance;
            Objects.requireNonNull(fragment);
            return new PhotoDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Fills appDestinationFactory and torveraAccount on the dialog, with the destination factory
     * assigned first.
     */
    public final class NeedPremiumDialogForTorveraSubcomponentImpl implements p1.a.a {
        public NeedPremiumDialogForTorveraSubcomponentImpl(NeedPremiumDialogForTorvera needPremiumDialogForTorvera) {
        }

        @Override
        public void inject(Object instance) {
            NeedPremiumDialogForTorvera fragment = (NeedPremiumDialogForTorvera) instance;
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
        }
    }

    /**
     * Produces the NeedPremiumDialogForTorvera injector. Null input throws at requireNonNull.
     */
    public final class NeedPremiumDialogForTorveraSubcomponentFactory implements p1.a.a.a_2 {
        public NeedPremiumDialogForTorveraSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            NeedPremiumDialogForTorvera fragment = (NeedPremiumDialogForTorvera) instance;
            Objects.requireNonNull(fragment);
            return new NeedPremiumDialogForTorveraSubcomponentImpl(fragment);
        }
    }

    /**
     * Fills five MenuFragment fields. Only the pickup-menus data source is constructed here; the
     * others come from providers.
     */
    public final class MenuFragmentSubcomponentImpl implements p1.a.a {
        public MenuFragmentSubcomponentImpl(MenuFragment menuFragment) {
        }

        @Override
        public void inject(Object instance) {
            MenuFragment fragment = (MenuFragment) instance;
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // A new PantryPickupMenusDataSource is built on every inject, wrapping whatever the
            // Pantry client provider returns at that moment.
            fragment.pickupMenusDataSource = new PantryPickupMenusDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Produces the MenuFragment injector.
     */
    public final class MenuFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public MenuFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            MenuFragment fragment = (MenuFragment) instance;
            Objects.requireNonNull(fragment);
            return new MenuFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Its inject takes no values from the outer component, so none of the provider fields need to
     * be set for it.
     */
    public final class LinkedArticleBottomSheetDialogFragmentSubcomponentImpl implements p1.a.a {
        public LinkedArticleBottomSheetDialogFragmentSubcomponentImpl(LinkedArticleBottomSheetDialogFragment linkedArticleBottomSheetDialogFragment) {
        }

        @Override
        public void inject(Object instance) {
            // Nothing to inject; only the type is checked
            LinkedArticleBottomSheetDialogFragment fragment = (LinkedArticleBottomSheetDialogFragment) instance;
        }
    }

    /**
     * Produces the LinkedArticleBottomSheetDialogFragment injector. The null check still applies
     * even though inject assigns nothing.
     */
    public final class LinkedArticleBottomSheetDialogFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public LinkedArticleBottomSheetDialogFragmentSubcomponentFactory(DaggerProductionAppComponent$1 marker) {
        }

        @Override
        public p1.a.a create(Object instance) {
            LinkedArticleBottomSheetDialogFragment fragment = (LinkedArticleBottomSheetDialogFragment) instance;
            Objects.requireNonNull(fragment);
            return new LinkedArticleBottomSheetDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Declared for KitchenReportTopicFragment next to the other implementations and, like them,
     * holds no fields of its own.
     */
    public final class KitchenReportTopicFragmentSubcomponentImpl implements p1.a.a {
        public KitchenReportTopicFragmentSubcomponentImpl(KitchenReportTopicFragment kitchenReportTopicFragment) {
        }
    }
}
