/*
 * Fills the injectable fields of individual fragments and activities from providers held on the
 * enclosing component. Each screen has a factory and an Impl. The factory's create casts the
 * passed object, rejects null and returns a new Impl. The Impl's inject casts its argument again
 * and assigns fields from three kinds of source: an outer provider's get(), an _access$ method
 * called with the component, or a Pantry data source newly built around the PantryApiClient
 * provider's result. Both kinds are inner classes, so every provider field they read must already
 * be set on the component before inject runs.
 */
package com.torvera.android.activities.di;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.OshiboriActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.honorrecipes.PantryHonorRecipesDataSource;
import com.torvera.android.activities.datasource.kitchenreporttopic.PantryKitchenReportTopicDataSource;
import com.torvera.android.activities.datasource.kitchens.PantryKitchensDataSource;
import com.torvera.android.activities.datasource.teaserhonorrecipes.PantryTeaserHonorRecipesDataSource;
import com.torvera.android.activities.datasource.topcategories.PantryTopCategoriesDataSource;
import com.torvera.android.activities.fragments.HonorRecipeListFragment;
import com.torvera.android.activities.fragments.HotRecipe100Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment;
import com.torvera.android.activities.fragments.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.KitchenActivityFragment;
import com.torvera.android.activities.fragments.KitchenFeedFragment;
import com.torvera.android.activities.fragments.KitchenReportFragment;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.activities.viper.honor.HonorFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity;
import com.torvera.android.activities.viper.kitchenreporttab.KitchenReportTabFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Injector and factory nested classes for the Kitchen, Grace period, Oshibori, In-app
 * notification, Hot recipe and Honor fragments and activities, which copy their injected
 * dependencies from the component's providers.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * Factory for HonorFragment injectors; create takes an untyped Object and returns a p1.a.a
     * built for it.
     */
    public final class HonorFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        /**
         * The DaggerProductionAppComponent$1 argument is ignored; the factory relies only on the
         * enclosing-component reference that inner-class construction supplies.
         */
        public HonorFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            // A wrong type fails here with ClassCastException; a null passes the cast, so the next
            // line is what rejects it, with NullPointerException, before any Impl is built.
            HonorFragment fragment = (HonorFragment) instance;
            Objects.requireNonNull(fragment);
            // The fragment is handed over but not kept by the Impl, so injection acts on whatever
            // object is later passed to inject.
            return new HonorFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets seven HonorFragment fields when inject runs and holds no state of its own between
     * calls.
     */
    public final class HonorFragmentSubcomponentImpl implements p1.a.a
    {
        /**
         * The fragment argument is discarded, so one Impl can inject any HonorFragment later
         * passed to inject.
         */
        public HonorFragmentSubcomponentImpl(HonorFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Unlike create, inject does no null check: a null instance fails with
            // NullPointerException at the first field assignment below, and an object of another
            // type fails here with ClassCastException.
            HonorFragment honorFragment = (HonorFragment) instance;
            // Fields are set one by one in this order; if a provider throws partway, the fields
            // already assigned stay set and the later ones keep their previous values.
            honorFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // The search history source comes from _access$22100 on the outer component rather
            // than from a provider field; HonorRecipeListFragment gets its source from the same
            // call.
            honorFragment.searchHistoryDataSource = _access$22100(DaggerProductionAppComponent.this);
            // Each of the three Pantry data sources is constructed anew on every inject, and each
            // makes its own providePantryApiClientProvider.get() call; whether the three wrap the
            // same PantryApiClient depends on how that provider is bound.
            honorFragment.topCategoriesDataSource = new PantryTopCategoriesDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            honorFragment.teaserHonorRecipesDataSource = new PantryTeaserHonorRecipesDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            honorFragment.honorRecipesDataSource = new PantryHonorRecipesDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            honorFragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            honorFragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Factory for HonorRecipeListFragment; it uses the same cast-then-null-check sequence, so null
     * gives NullPointerException and a wrong type gives ClassCastException.
     */
    public final class HonorRecipeListFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public HonorRecipeListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            // The cast alone lets null through; the null check that follows is what stops it.
            HonorRecipeListFragment fragment = (HonorRecipeListFragment) instance;
            Objects.requireNonNull(fragment);
            return new HonorRecipeListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects only two fields: the ApiClient provider's result and the search history source.
     */
    public final class HonorRecipeListFragmentSubcomponentImpl implements p1.a.a
    {
        public HonorRecipeListFragmentSubcomponentImpl(HonorRecipeListFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            HonorRecipeListFragment honorRecipeListFragment = (HonorRecipeListFragment) instance;
            honorRecipeListFragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            // Same _access$22100 call as HonorFragment, so both fragments obtain their search
            // history source in the same way.
            honorRecipeListFragment.searchHistoryDataSource = _access$22100(DaggerProductionAppComponent.this);
        }
    }

    /**
     * Factory for HotRecipe10Fragment; like the others, it returns an Impl that does not keep the
     * fragment it was given.
     */
    public final class HotRecipe10FragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public HotRecipe10FragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            HotRecipe10Fragment fragment = (HotRecipe10Fragment) instance;
            Objects.requireNonNull(fragment);
            return new HotRecipe10FragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for HotRecipe10Fragment; no bus, destination factory or data source is set.
     */
    public final class HotRecipe10FragmentSubcomponentImpl implements p1.a.a
    {
        public HotRecipe10FragmentSubcomponentImpl(HotRecipe10Fragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // HotRecipe10Fragment and HotRecipe100Fragment receive the same three fields from the
            // same providers in the same order: ApiClient, TorveraAccount, ServerSettings.
            HotRecipe10Fragment hotRecipe10Fragment = (HotRecipe10Fragment) instance;
            hotRecipe10Fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            hotRecipe10Fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            hotRecipe10Fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
        }
    }

    /**
     * Factory for HotRecipe100Fragment, with the same null and type checks as the other factories.
     */
    public final class HotRecipe100FragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public HotRecipe100FragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            HotRecipe100Fragment fragment = (HotRecipe100Fragment) instance;
            Objects.requireNonNull(fragment);
            return new HotRecipe100FragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Mirrors the HotRecipe10Fragment injector field for field.
     */
    public final class HotRecipe100FragmentSubcomponentImpl implements p1.a.a
    {
        public HotRecipe100FragmentSubcomponentImpl(HotRecipe100Fragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // A non-HotRecipe100Fragment throws ClassCastException; null passes the cast and fails
            // at the next assignment.
            HotRecipe100Fragment hotRecipe100Fragment = (HotRecipe100Fragment) instance;
            hotRecipe100Fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            hotRecipe100Fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            hotRecipe100Fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
        }
    }

    /**
     * Factory for HotRecipeContainerFragment; the component reference comes from inner-class
     * construction, not from the ignored argument.
     */
    public final class HotRecipeContainerFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public HotRecipeContainerFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            HotRecipeContainerFragment fragment = (HotRecipeContainerFragment) instance;
            Objects.requireNonNull(fragment);
            return new HotRecipeContainerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for HotRecipeContainerFragment; it sets five fields, including the app launch
     * intent factory, which no other injector here receives.
     */
    public final class HotRecipeContainerFragmentSubcomponentImpl implements p1.a.a
    {
        public HotRecipeContainerFragmentSubcomponentImpl(HotRecipeContainerFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Null fails at the first assignment below with NullPointerException, since inject
            // performs no explicit check.
            HotRecipeContainerFragment hotRecipeContainerFragment = (HotRecipeContainerFragment) instance;
            hotRecipeContainerFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            hotRecipeContainerFragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            hotRecipeContainerFragment.appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
            // This is the only value in these injectors obtained by calling a component method,
            // premiumServicePaymentDataStoreImpl(), rather than a provider's get() or an _access$
            // method; what it returns on each call is up to that method.
            hotRecipeContainerFragment.premiumServicePaymentDataStore = DaggerProductionAppComponent.this.premiumServicePaymentDataStoreImpl();
            hotRecipeContainerFragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Factory for InAppNotificationFragment; create throws before building an Impl if given null
     * or the wrong type.
     */
    public final class InAppNotificationFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public InAppNotificationFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            InAppNotificationFragment fragment = (InAppNotificationFragment) instance;
            Objects.requireNonNull(fragment);
            return new InAppNotificationFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for InAppNotificationFragment; it sets the account, two _access$-sourced data
     * sources, server settings and the destination factory.
     */
    public final class InAppNotificationFragmentSubcomponentImpl implements p1.a.a
    {
        public InAppNotificationFragmentSubcomponentImpl(InAppNotificationFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // A wrong type throws ClassCastException here; null fails at the next assignment.
            InAppNotificationFragment inAppNotificationFragment = (InAppNotificationFragment) instance;
            inAppNotificationFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // The notification and login-token sources come from two distinct calls, _access$21500
            // and _access$23000, each passed the outer component.
            inAppNotificationFragment.inAppNotificationDataSource = _access$21500(DaggerProductionAppComponent.this);
            inAppNotificationFragment.loginTokensDataSource = _access$23000(DaggerProductionAppComponent.this);
            inAppNotificationFragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            inAppNotificationFragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Factory for OshiboriActivity; create takes the activity as Object, checks it and wraps it in
     * a new Impl.
     */
    public final class OshiboriActivitySubcomponentFactory implements p1.a.a.a_2
    {
        public OshiboriActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            OshiboriActivity activity = (OshiboriActivity) instance;
            Objects.requireNonNull(activity);
            return new OshiboriActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for OshiboriActivity; it sets five fields, each taken directly from a provider's
     * get().
     */
    public final class OshiboriActivitySubcomponentImpl implements p1.a.a
    {
        public OshiboriActivitySubcomponentImpl(OshiboriActivity activity) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Null or a wrong type fails here or at the first assignment, because inject does no
            // null check of its own.
            OshiboriActivity oshiboriActivity = (OshiboriActivity) instance;
            // oshiboriManagerProvider is read only by this injector.
            oshiboriActivity.oshiboriManager = DaggerProductionAppComponent.this.oshiboriManagerProvider.get();
            oshiboriActivity.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            oshiboriActivity.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            oshiboriActivity.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            oshiboriActivity.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Factory for InformationDialogActivity; it still rejects null, even though the injector sets
     * no fields.
     */
    public final class InformationDialogActivitySubcomponentFactory implements p1.a.a.a_2
    {
        public InformationDialogActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            InformationDialogActivity activity = (InformationDialogActivity) instance;
            Objects.requireNonNull(activity);
            return new InformationDialogActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for InformationDialogActivity; inject assigns nothing.
     */
    public final class InformationDialogActivitySubcomponentImpl implements p1.a.a
    {
        public InformationDialogActivitySubcomponentImpl(InformationDialogActivity activity) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Only the cast runs: a wrong type throws ClassCastException, while null passes
            // silently because no field is assigned afterward.
            InformationDialogActivity informationDialogActivity = (InformationDialogActivity) instance;
        }
    }

    /**
     * Factory for InGracePeriodNotificationActivity, with the same cast and null check.
     */
    public final class InGracePeriodNotificationActivitySubcomponentFactory implements p1.a.a.a_2
    {
        public InGracePeriodNotificationActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            InGracePeriodNotificationActivity activity = (InGracePeriodNotificationActivity) instance;
            Objects.requireNonNull(activity);
            return new InGracePeriodNotificationActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for InGracePeriodNotificationActivity; it sets two fields.
     */
    public final class InGracePeriodNotificationActivitySubcomponentImpl implements p1.a.a
    {
        public InGracePeriodNotificationActivitySubcomponentImpl(InGracePeriodNotificationActivity activity) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Null passes this cast and fails at the first field assignment below.
            InGracePeriodNotificationActivity inGracePeriodNotificationActivity = (InGracePeriodNotificationActivity) instance;
            // The confirmed-notification history source comes from _access$17700 on the outer
            // component.
            inGracePeriodNotificationActivity.notificationConfirmedHistoryDataSource = _access$17700(DaggerProductionAppComponent.this);
            // bindGracePeriodStatusObserverUseCase$usecase_releaseProvider is read only here.
            inGracePeriodNotificationActivity.gracePeriodStatusObserverUseCase = DaggerProductionAppComponent.this.bindGracePeriodStatusObserverUseCase$usecase_releaseProvider.get();
        }
    }

    /**
     * Factory for KeywordRankingFragment, with the same null and type checks as the others.
     */
    public final class KeywordRankingFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KeywordRankingFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KeywordRankingFragment fragment = (KeywordRankingFragment) instance;
            Objects.requireNonNull(fragment);
            return new KeywordRankingFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KeywordRankingFragment; it sets ApiClient, TorveraAccount, the bus and the
     * destination factory, in that order.
     */
    public final class KeywordRankingFragmentSubcomponentImpl implements p1.a.a
    {
        public KeywordRankingFragmentSubcomponentImpl(KeywordRankingFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // A wrong type throws ClassCastException; null fails with NullPointerException at the
            // next line.
            KeywordRankingFragment keywordRankingFragment = (KeywordRankingFragment) instance;
            keywordRankingFragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            keywordRankingFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            keywordRankingFragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            keywordRankingFragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Factory for KitchenActivityFragment; the returned Impl ignores the fragment passed here.
     */
    public final class KitchenActivityFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenActivityFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenActivityFragment fragment = (KitchenActivityFragment) instance;
            Objects.requireNonNull(fragment);
            return new KitchenActivityFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KitchenActivityFragment; unlike many injectors here, it sets no TorveraAccount.
     */
    public final class KitchenActivityFragmentSubcomponentImpl implements p1.a.a
    {
        public KitchenActivityFragmentSubcomponentImpl(KitchenActivityFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // The three fields come from the ApiClient, ServerSettings and AppDestinationFactory
            // providers.
            KitchenActivityFragment kitchenActivityFragment = (KitchenActivityFragment) instance;
            kitchenActivityFragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            kitchenActivityFragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            kitchenActivityFragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Factory for KitchenDescriptionEditActivity; null is rejected before an Impl exists.
     */
    public final class KitchenDescriptionEditActivitySubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenDescriptionEditActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenDescriptionEditActivity activity = (KitchenDescriptionEditActivity) instance;
            Objects.requireNonNull(activity);
            return new KitchenDescriptionEditActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for KitchenDescriptionEditActivity, with a single injected field.
     */
    public final class KitchenDescriptionEditActivitySubcomponentImpl implements p1.a.a
    {
        public KitchenDescriptionEditActivitySubcomponentImpl(KitchenDescriptionEditActivity activity) {}

        @Override
        public void inject(
                final Object instance)
        {
            KitchenDescriptionEditActivity kitchenDescriptionEditActivity = (KitchenDescriptionEditActivity) instance;
            // A new PantryKitchensDataSource is built on every inject around the PantryApiClient
            // provider's current result, so two activities injected in turn get separate data
            // source objects.
            kitchenDescriptionEditActivity.kitchensDataSource = new PantryKitchensDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
        }
    }

    /**
     * Factory for KitchenFeedFragment, with the same cast-then-null-check sequence.
     */
    public final class KitchenFeedFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenFeedFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenFeedFragment fragment = (KitchenFeedFragment) instance;
            Objects.requireNonNull(fragment);
            return new KitchenFeedFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KitchenFeedFragment; it sets seven fields from providers and one _access$ call.
     */
    public final class KitchenFeedFragmentSubcomponentImpl implements p1.a.a
    {
        public KitchenFeedFragmentSubcomponentImpl(KitchenFeedFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // No null check here, so null fails at the first assignment below.
            KitchenFeedFragment kitchenFeedFragment = (KitchenFeedFragment) instance;
            kitchenFeedFragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            kitchenFeedFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // The hidden feed item source comes from _access$18400 on the outer component.
            kitchenFeedFragment.hiddenFeedItemDataSource = _access$18400(DaggerProductionAppComponent.this);
            kitchenFeedFragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            kitchenFeedFragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            // bindRegistrationDialogFactoryProvider and internalAppSettingsProvider are each read
            // only by this injector.
            kitchenFeedFragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
            kitchenFeedFragment.appSettings = DaggerProductionAppComponent.this.internalAppSettingsProvider.get();
        }
    }

    /**
     * Factory for KitchenReportFragment; a null or wrongly typed argument throws before any Impl
     * is built.
     */
    public final class KitchenReportFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenReportFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenReportFragment fragment = (KitchenReportFragment) instance;
            Objects.requireNonNull(fragment);
            return new KitchenReportFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KitchenReportFragment; it sets ApiClient, TorveraAccount and the activity
     * result contract factory.
     */
    public final class KitchenReportFragmentSubcomponentImpl implements p1.a.a
    {
        public KitchenReportFragmentSubcomponentImpl(KitchenReportFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            KitchenReportFragment kitchenReportFragment = (KitchenReportFragment) instance;
            kitchenReportFragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            kitchenReportFragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // bindAppActivityResultContractFactory$torvera_base_releaseProvider is read only here.
            kitchenReportFragment.appActivityResultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Factory for KitchenReportTabFragment; it rejects null even though the injector assigns
     * nothing.
     */
    public final class KitchenReportTabFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenReportTabFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenReportTabFragment fragment = (KitchenReportTabFragment) instance;
            Objects.requireNonNull(fragment);
            return new KitchenReportTabFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KitchenReportTabFragment; inject sets no fields.
     */
    public final class KitchenReportTabFragmentSubcomponentImpl implements p1.a.a
    {
        public KitchenReportTabFragmentSubcomponentImpl(KitchenReportTabFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            // Only the cast runs: a wrong type throws ClassCastException, and null passes with no
            // effect.
            KitchenReportTabFragment kitchenReportTabFragment = (KitchenReportTabFragment) instance;
        }
    }

    /**
     * Factory for KitchenReportTopicFragment, with the same null and type checks.
     */
    public final class KitchenReportTopicFragmentSubcomponentFactory implements p1.a.a.a_2
    {
        public KitchenReportTopicFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {}

        @Override
        public p1.a.a create(
                final Object instance)
        {
            KitchenReportTopicFragment fragment = (KitchenReportTopicFragment) instance;
            Objects.requireNonNull(fragment);
            return new KitchenReportTopicFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for KitchenReportTopicFragment; it sets two fields.
     */
    public final class KitchenReportTopicFragmentSubcomponentImpl implements p1.a.a
    {
        public KitchenReportTopicFragmentSubcomponentImpl(KitchenReportTopicFragment fragment) {}

        @Override
        public void inject(
                final Object instance)
        {
            KitchenReportTopicFragment kitchenReportTopicFragment = (KitchenReportTopicFragment) instance;
            // The report topic source is built anew on each inject around the PantryApiClient
            // provider's result, and the destination factory is taken from its provider.
            kitchenReportTopicFragment.kitchenReportTopicDataSource = new PantryKitchenReportTopicDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
            kitchenReportTopicFragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Every provider field is public and non-final, and must hold a Provider before any injector
     * reads it; a null field makes that injector's get() call throw NullPointerException.
     */
    public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

    /**
     * Read by six injectors: in-app notification, Oshibori, keyword ranking, kitchen activity,
     * kitchen feed and report topic.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

    /**
     * Read only by the HotRecipeContainerFragment injector.
     */
    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

    /**
     * Read by nine injectors, more than any other provider here.
     */
    public Provider<TorveraAccount> bindTorveraAccountProvider;

    /**
     * Read only by the InGracePeriodNotificationActivity injector.
     */
    public Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCase$usecase_releaseProvider;

    /**
     * Read only by the KitchenFeedFragment injector.
     */
    public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

    /**
     * Read by seven injectors, including both hot recipe list fragments and the container.
     */
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

    /**
     * Read by eight injectors, each of which assigns the result straight to an apiClient field.
     */
    public Provider<ApiClient> provideApiClientProvider;

    /**
     * Never assigned to a field directly; every read wraps the result in a newly constructed
     * Pantry data source, and HonorFragment's injector reads it three times per inject.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;

    /**
     * Read by four injectors: Honor, hot recipe container, keyword ranking and kitchen feed.
     */
    public Provider<TorveraBus> torveraBusProvider;

    /**
     * Read only by the KitchenFeedFragment injector, into its appSettings field.
     */
    public Provider<InternalAppSettings> internalAppSettingsProvider;

    /**
     * Read only by the OshiboriActivity injector.
     */
    public Provider<OshiboriManager> oshiboriManagerProvider;
}
