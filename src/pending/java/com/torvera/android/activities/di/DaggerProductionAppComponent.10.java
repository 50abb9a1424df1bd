/*
 * Builds and wires collaborators for a set of activities and fragments. Each screen type has a
 * factory whose create method casts the incoming object, rejects null and returns a per-screen
 * object; that object's inject method then writes services into the screen's public fields. Every
 * nested class is an inner class, so each injection calls get() on the enclosing component's
 * shared Provider fields at the moment it runs. Activity-backed objects keep the activity given to
 * create and pass it to the presenters and routings they build, while the fields they fill belong
 * to the object passed to inject. The provider fields must be assigned before any inject call,
 * because get() on a null provider throws NullPointerException.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datasource.OrmaDatabase;
import com.torvera.android.activities.datasource.hiddenfeedcomment.OrmaHiddenFeedCommentDataSource;
import com.torvera.android.activities.datasource.inappfeedback.InAppFeedbackSettingsDataSource;
import com.torvera.android.activities.datasource.supportticket.PantrySupportTicketCommentDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.UserDraftRecipeListFragment;
import com.torvera.android.activities.fragments.UserPublishedRecipeListFragment;
import com.torvera.android.activities.fragments.UserRecipeListFragment;
import com.torvera.android.activities.fragments.sagasucontents.SagasuContentsFragment;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateInteractor;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreatePresenter;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateRouting;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailInteractor;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailPresenter;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailRouting;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailViewModel_Factory;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListActivity;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListInteractor;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListPresenter;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListRouting;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListViewModel_Factory;
import com.torvera.android.activities.viper.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity;
import com.torvera.android.activities.viper.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogPresenter;
import com.torvera.android.activities.viper.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogRouting;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity;
import com.torvera.android.activities.viper.userreceivedfeedbacklist.UserReceivedFeedbackListFragment;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds the Application and the Provider fields that all nested factory and injector classes read
 * through DaggerProductionAppComponent.this; a nested instance can only exist alongside an
 * enclosing component.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * Final, so it is fixed once a component is constructed; no method in this class reads it.
     */
    public final Application arg0;
    /**
     * The Provider fields from here down are public and non-final. Injectors read them only when
     * inject runs, so a provider replaced later affects only injections made after the change, and
     * one left null fails on the first screen that needs it.
     */
    public Provider<AppVersion> bindAppVersion$infra_releaseProvider;
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    public Provider<PantryApiClient> providePantryApiClientProvider;
    public Provider<UsersDataStore> bindUsersDataStore$datasource_releaseProvider;
    public Provider<TorveraBus> torveraBusProvider;
    public Provider<TorveraAccount> bindTorveraAccountProvider;
    public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;
    public Provider<OrmaDatabase> provideOrmaDatabaseProvider;
    public Provider<ApiClient> provideApiClientProvider;
    public Provider<InAppFeedbackSettingsDataSource> bindInAppFeedbackSettingsDataSource$datasource_releaseProvider;
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    public Provider<RecipeApiClient> recipeApiClientProvider;
    public Provider<AppSubFragmentFactory> bindAppSubFragmentFactory$torvera_base_releaseProvider;

    /**
     * The constructor discards the fragment it receives, so instances carry no per-screen state.
     */
    public final class SubCategoryRecipesFragmentSubcomponentImpl implements p1.a.a {
        public SubCategoryRecipesFragmentSubcomponentImpl(SubCategoryRecipesFragment fragment) {
        }
    }

    /**
     * Splits work in two: create checks and casts the screen, and the returned object's inject
     * fills its fields, so a caller must call create and then inject.
     */
    public final class SubCategoryRecipesPopularFragmentSubcomponentFactory implements p1.a.a.a_2 {
        /**
         * The parameter is never read, so any value, null included, is accepted.
         */
        public SubCategoryRecipesPopularFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            // The cast runs before the null check. An object of another type throws
            // ClassCastException here, while null passes the cast and is then rejected by
            // requireNonNull with a NullPointerException.
            SubCategoryRecipesPopularFragment fragment = (SubCategoryRecipesPopularFragment) instance;
            Objects.requireNonNull(fragment);
            // A new object is built on every call; nothing is cached between screens.
            return new SubCategoryRecipesPopularFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Holds no reference to the fragment; everything it needs comes from the outer component's
     * providers when inject runs.
     */
    public final class SubCategoryRecipesPopularFragmentSubcomponentImpl implements p1.a.a {
        public SubCategoryRecipesPopularFragmentSubcomponentImpl(SubCategoryRecipesPopularFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            // Casting inside inject means an object of the wrong type fails with
            // ClassCastException before any field is written, but a failure in a later get()
            // leaves the earlier fields already set.
            SubCategoryRecipesPopularFragment fragment = (SubCategoryRecipesPopularFragment) instance;
            fragment.recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
            fragment.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
            // The superclass declares its own torveraAccount field, hidden by the subclass one
            ((SubCategoryRecipesDateFragment) fragment).torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            // None of these writes depends on another, except that the two torveraAccount
            // assignments must both stay.
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            // Java resolves field access by the static type. The cast assignment above reaches
            // only the superclass field, and this line reaches only the subclass field, so
            // removing either leaves one copy unset by this method. Each copy comes from its own
            // get() call.
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
        }
    }

    /**
     * Same create contract as the other factories: a wrong type throws ClassCastException, and
     * null throws NullPointerException from requireNonNull.
     */
    public final class SuggestionsFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public SuggestionsFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            SuggestionsFragment fragment = (SuggestionsFragment) instance;
            Objects.requireNonNull(fragment);
            return new SuggestionsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps nothing from its constructor, so all injected values come from the outer providers at
     * inject time.
     */
    public final class SuggestionsFragmentSubcomponentImpl implements p1.a.a {
        public SuggestionsFragmentSubcomponentImpl(SuggestionsFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            SuggestionsFragment fragment = (SuggestionsFragment) instance;
            // Six fields are filled in a fixed sequence. Each comes from an independent provider
            // call or construction, so the order has no effect on the result.
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            // Unlike the other fields, this data source is constructed here on every injection,
            // wrapping whatever database the provider returns at that moment, so two fragments
            // never share the same data source object.
            fragment.hiddenFeedCommentDataSource = new OrmaHiddenFeedCommentDataSource(DaggerProductionAppComponent.this.provideOrmaDatabaseProvider.get());
            // Obtained through the outer component's _access$18400 helper rather than a Provider
            // field.
            fragment.hiddenFeedItemDataSource = DaggerProductionAppComponent._access$18400(DaggerProductionAppComponent.this);
            fragment.inAppFeedbackSettingsDataSource = DaggerProductionAppComponent.this.bindInAppFeedbackSettingsDataSource$datasource_releaseProvider.get();
            fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
            // The same bus provider also feeds the sagasu contents, draft, published and received
            // feedback screens.
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Passes null for the unused second constructor argument, which the subcomponent ignores.
     */
    public final class SupportTicketCreateActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SupportTicketCreateActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            SupportTicketCreateActivity activity = (SupportTicketCreateActivity) instance;
            Objects.requireNonNull(activity);
            return new SupportTicketCreateActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Stores the activity received by the factory so inject can build objects that refer to it.
     */
    public final class SupportTicketCreateActivitySubcomponentImpl implements p1.a.a {
        /**
         * Set once in the constructor. The presenter and routing use this reference, not the
         * object passed to inject, so the two are expected to be the same activity.
         */
        public final SupportTicketCreateActivity hostActivity;

        public SupportTicketCreateActivitySubcomponentImpl(SupportTicketCreateActivity hostActivity, DaggerProductionAppComponent$1 unused) {
            this.hostActivity = hostActivity;
        }

        @Override
        public void inject(Object instance) {
            // The activity's three fields are filled in a fixed sequence, and the presenter graph
            // is rebuilt on each call.
            SupportTicketCreateActivity activity = (SupportTicketCreateActivity) instance;
            // The presenter receives the host as its view, an interactor built on the
            // _access$29400 helper, and a routing that pairs the host with the current server
            // settings. The detail and list screens use the same helper.
            activity.presenter = new SupportTicketCreatePresenter(this.hostActivity, new SupportTicketCreateInteractor(DaggerProductionAppComponent._access$29400(DaggerProductionAppComponent.this)), new SupportTicketCreateRouting(this.hostActivity, DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()));
            activity.appVersion = DaggerProductionAppComponent.this.bindAppVersion$infra_releaseProvider.get();
            // Comes from a method on the outer component rather than from a Provider field.
            activity.premiumServicePaymentDataStore = DaggerProductionAppComponent.this.premiumServicePaymentDataStoreImpl();
        }
    }

    public final class SupportTicketDetailActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SupportTicketDetailActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            SupportTicketDetailActivity activity = (SupportTicketDetailActivity) instance;
            Objects.requireNonNull(activity);
            return new SupportTicketDetailActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Mirrors the create screen: the host from create feeds the presenter and routing built in
     * inject.
     */
    public final class SupportTicketDetailActivitySubcomponentImpl implements p1.a.a {
        public final SupportTicketDetailActivity hostActivity;

        public SupportTicketDetailActivitySubcomponentImpl(SupportTicketDetailActivity hostActivity, DaggerProductionAppComponent$1 unused) {
            this.hostActivity = hostActivity;
        }

        @Override
        public void inject(Object instance) {
            SupportTicketDetailActivity activity = (SupportTicketDetailActivity) instance;
            // Each injection creates a new ViewModelFactoryProvider, but all of them wrap the
            // single shared instance held by SupportTicketDetailViewModel_Factory.InstanceHolder.
            activity.viewModelFactory = new ViewModelFactoryProvider<>(SupportTicketDetailViewModel_Factory.InstanceHolder.INSTANCE);
            // The interactor combines three sources: the _access$29400 helper, a comment data
            // source built on the current Pantry API client, and the outer
            // supportContactDataStoreImpl(). The routing takes the host together with the
            // activity-result contract factory.
            activity.presenter = new SupportTicketDetailPresenter(this.hostActivity, new SupportTicketDetailInteractor(DaggerProductionAppComponent._access$29400(DaggerProductionAppComponent.this), new PantrySupportTicketCommentDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get()), DaggerProductionAppComponent.this.supportContactDataStoreImpl()), new SupportTicketDetailRouting(this.hostActivity, DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get()));
        }
    }

    public final class SupportTicketListActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SupportTicketListActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            SupportTicketListActivity activity = (SupportTicketListActivity) instance;
            Objects.requireNonNull(activity);
            return new SupportTicketListActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Holds the host activity from create for use by the presenter and routing.
     */
    public final class SupportTicketListActivitySubcomponentImpl implements p1.a.a {
        public final SupportTicketListActivity hostActivity;

        public SupportTicketListActivitySubcomponentImpl(SupportTicketListActivity hostActivity, DaggerProductionAppComponent$1 unused) {
            this.hostActivity = hostActivity;
        }

        @Override
        public void inject(Object instance) {
            SupportTicketListActivity activity = (SupportTicketListActivity) instance;
            // This routing needs only the host, unlike the create and detail routings, which also
            // take a server-settings or result-contract dependency.
            activity.presenter = new SupportTicketListPresenter(this.hostActivity, new SupportTicketListInteractor(DaggerProductionAppComponent._access$29400(DaggerProductionAppComponent.this)), new SupportTicketListRouting(this.hostActivity));
            // The presenter is assigned before the view model factory. Each field is independent,
            // so the order does not matter.
            activity.viewModelFactory = new ViewModelFactoryProvider<>(SupportTicketListViewModel_Factory.InstanceHolder.INSTANCE);
        }
    }

    /**
     * Same cast-then-null-check contract as the other factories.
     */
    public final class SagasuContentsFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public SagasuContentsFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            SagasuContentsFragment fragment = (SagasuContentsFragment) instance;
            Objects.requireNonNull(fragment);
            return new SagasuContentsFragmentSubcomponentImpl(fragment);
        }
    }

    public final class SagasuContentsFragmentSubcomponentImpl implements p1.a.a {
        public SagasuContentsFragmentSubcomponentImpl(SagasuContentsFragment fragment) {
        }

        /**
         * Fills only the bus field; the cast throws ClassCastException if the instance is not a
         * SagasuContentsFragment.
         */
        @Override
        public void inject(Object instance) {
            ((SagasuContentsFragment) instance).bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
        }
    }

    /**
     * Returns a subcomponent built with the activity and a null second argument that is never
     * read.
     */
    public final class UsagePeriodCouponLaunchDialogActivitySubcomponentFactory implements p1.a.a.a_2 {
        public UsagePeriodCouponLaunchDialogActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UsagePeriodCouponLaunchDialogActivity activity = (UsagePeriodCouponLaunchDialogActivity) instance;
            Objects.requireNonNull(activity);
            return new UsagePeriodCouponLaunchDialogActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * The stored host is the only input to this screen's object graph.
     */
    public final class UsagePeriodCouponLaunchDialogActivitySubcomponentImpl implements p1.a.a {
        public final UsagePeriodCouponLaunchDialogActivity hostActivity;

        public UsagePeriodCouponLaunchDialogActivitySubcomponentImpl(UsagePeriodCouponLaunchDialogActivity hostActivity, DaggerProductionAppComponent$1 unused) {
            this.hostActivity = hostActivity;
        }

        /**
         * The presenter gets a routing built on the host from create, and no outer provider is
         * read.
         */
        @Override
        public void inject(Object instance) {
            ((UsagePeriodCouponLaunchDialogActivity) instance).presenter = new UsagePeriodCouponLaunchDialogPresenter(new UsagePeriodCouponLaunchDialogRouting(this.hostActivity));
        }
    }

    /**
     * Casts and null-checks the activity before wrapping it.
     */
    public final class UpdateNoticeActivitySubcomponentFactory implements p1.a.a.a_2 {
        public UpdateNoticeActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UpdateNoticeActivity activity = (UpdateNoticeActivity) instance;
            Objects.requireNonNull(activity);
            return new UpdateNoticeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The constructor keeps nothing, and inject reads a single provider.
     */
    public final class UpdateNoticeActivitySubcomponentImpl implements p1.a.a {
        public UpdateNoticeActivitySubcomponentImpl(UpdateNoticeActivity activity) {
        }

        /**
         * The only dependency is the launch-intent factory, fetched from the outer provider on
         * each injection.
         */
        @Override
        public void inject(Object instance) {
            ((UpdateNoticeActivity) instance).appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Follows the factory pattern used throughout: cast, reject null, wrap.
     */
    public final class UserDraftRecipeListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public UserDraftRecipeListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UserDraftRecipeListFragment fragment = (UserDraftRecipeListFragment) instance;
            Objects.requireNonNull(fragment);
            return new UserDraftRecipeListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Carries no state of its own.
     */
    public final class UserDraftRecipeListFragmentSubcomponentImpl implements p1.a.a {
        public UserDraftRecipeListFragmentSubcomponentImpl(UserDraftRecipeListFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            // The draft and published list injectors fill exactly the same five fields from the
            // same providers.
            UserDraftRecipeListFragment fragment = (UserDraftRecipeListFragment) instance;
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            fragment.recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            // The activity-result contract factory comes from the same provider used by the
            // support ticket detail routing.
            fragment.appActivityResultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Casts to UserNameEditActivity, so another activity type fails here before any injection.
     */
    public final class UserNameEditActivitySubcomponentFactory implements p1.a.a.a_2 {
        public UserNameEditActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UserNameEditActivity activity = (UserNameEditActivity) instance;
            Objects.requireNonNull(activity);
            return new UserNameEditActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Stateless: the activity passed to the constructor is not stored.
     */
    public final class UserNameEditActivitySubcomponentImpl implements p1.a.a {
        public UserNameEditActivitySubcomponentImpl(UserNameEditActivity activity) {
        }

        /**
         * Only the users data store is injected.
         */
        @Override
        public void inject(Object instance) {
            ((UserNameEditActivity) instance).usersDataStore = DaggerProductionAppComponent.this.bindUsersDataStore$datasource_releaseProvider.get();
        }
    }

    /**
     * A new subcomponent is created per fragment instance.
     */
    public final class UserPublishedRecipeListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public UserPublishedRecipeListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UserPublishedRecipeListFragment fragment = (UserPublishedRecipeListFragment) instance;
            Objects.requireNonNull(fragment);
            return new UserPublishedRecipeListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless, so one instance could inject any UserPublishedRecipeListFragment.
     */
    public final class UserPublishedRecipeListFragmentSubcomponentImpl implements p1.a.a {
        public UserPublishedRecipeListFragmentSubcomponentImpl(UserPublishedRecipeListFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            // Five independent assignments, each calling get() on its own provider.
            UserPublishedRecipeListFragment fragment = (UserPublishedRecipeListFragment) instance;
            fragment.apiClient = DaggerProductionAppComponent.this.provideApiClientProvider.get();
            fragment.recipeApiClient = DaggerProductionAppComponent.this.recipeApiClientProvider.get();
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appActivityResultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Same cast and null-check sequence as the other factories.
     */
    public final class UserReceivedFeedbackListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public UserReceivedFeedbackListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            UserReceivedFeedbackListFragment fragment = (UserReceivedFeedbackListFragment) instance;
            Objects.requireNonNull(fragment);
            return new UserReceivedFeedbackListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Holds no reference to the fragment it was created for.
     */
    public final class UserReceivedFeedbackListFragmentSubcomponentImpl implements p1.a.a {
        public UserReceivedFeedbackListFragmentSubcomponentImpl(UserReceivedFeedbackListFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            // Fills the account, bus and sub-fragment factory fields. It does not touch the API
            // clients used by the recipe list screens.
            UserReceivedFeedbackListFragment fragment = (UserReceivedFeedbackListFragment) instance;
            fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
            fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
            fragment.appSubFragmentFactory = DaggerProductionAppComponent.this.bindAppSubFragmentFactory$torvera_base_releaseProvider.get();
        }
    }

    /**
     * Builds the subcomponent for UserRecipeListFragment after the usual cast and null check.
     */
    public final class UserRecipeListFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public UserRecipeListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
        }

        @Override
        public p1.a.a create(Object instance) {
            // A non-UserRecipeListFragment instance throws ClassCastException here. A null passes
            // the cast and is stopped by requireNonNull on the next line.
            UserRecipeListFragment fragment = (UserRecipeListFragment) instance;
            Objects.requireNonNull(fragment);
            return new UserRecipeListFragmentSubcomponentImpl(fragment);
        }
    }
}
