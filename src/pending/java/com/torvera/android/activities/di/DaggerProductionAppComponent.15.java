/*
 * Supplies dependencies to a main activity and to feed, ranking, follower/following and
 * feedback-list fragments by writing into their fields. Each fragment type has a Factory whose
 * create casts the argument, rejects null and returns a matching SubcomponentImpl; that Impl's
 * inject casts again and fills the fragment's fields. The values come from the outer component's
 * Provider fields, read at the moment inject runs, so every provider a fragment uses must be set
 * before that fragment is injected. The two feedback-list Impls also build their own view-model
 * factory chain once, in the constructor, and build a new presenter on every inject call.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.OrmaDatabase;
import com.torvera.android.activities.datasource.hiddenfeedcomment.OrmaHiddenFeedCommentDataSource;
import com.torvera.android.activities.datasource.recipes.PantryRecipesDataSource;
import com.torvera.android.activities.datasource.recipestsukurepos.PantryRecipesTsukureposDataSource;
import com.torvera.android.activities.datasource.usersenttsukurepos.PantryUserSentTsukureposDataSource;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment;
import com.torvera.android.activities.fragments.FeedDetailFragment;
import com.torvera.android.activities.fragments.FeedFragment;
import com.torvera.android.activities.fragments.FeedTabFragment;
import com.torvera.android.activities.fragments.FollowerListFragment;
import com.torvera.android.activities.fragments.FollowingListFragment;
import com.torvera.android.activities.fragments.FollowingUsersFeedFragment;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListInteractor;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPaging;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPaging_Factory;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPresenter;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListRouting;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel_Factory;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel_Factory_Impl;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging_Factory;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPresenter;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListRouting;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel_Factory;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel_Factory_Impl;
import java.util.Objects;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class DaggerProductionAppComponent implements ProductionAppComponent {

  public final Application arg0;

  /**
   * Read only by FeedDetail injection, where each call wraps the database in a new
   * OrmaHiddenFeedCommentDataSource.
   */
  public Provider<OrmaDatabase> provideOrmaDatabaseProvider;

  /**
   * Passed to both paging factories. The feedback-list Impls declare their own field of the same
   * name, so they must name this one as DaggerProductionAppComponent.this.factoryProvider.
   */
  public Provider<TofuImage.Factory> factoryProvider;

  /**
   * Read only by FeedbackList injection, which wraps the client in a new PantryRecipesDataSource
   * on each call.
   */
  public Provider<PantryApiClient> providePantryApiClientProvider;

  public Provider<TorveraBus> torveraBusProvider;

  /**
   * Read by every fragment Impl with a non-empty inject except DailyAccessRankingContainer, so it
   * must be set before any of those fragments is injected.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

  public Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;

  /**
   * Supplies apiClient to the ranking container, feed, feed detail and follower/following
   * fragments.
   */
  public Provider<ApiClient> provideApiClientProvider;

  /**
   * Read by all feed, list and feedback Impls that route to other screens. UserSentFeedbackList
   * passes it straight into the routing object rather than onto the fragment.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

  /**
   * Given to FeedFragment and FollowingUsersFeedFragment, and to FeedbackListRouting through
   * FeedbackList injection.
   */
  public Provider<AppActivityResultContractFactory>
          bindAppActivityResultContractFactory$torvera_base_releaseProvider;

  /**
   * Data source behind FeedbackListPaging; it is captured as a provider when a FeedbackList Impl
   * is constructed, not read at that point.
   */
  public Provider<PantryRecipesTsukureposDataSource> pantryRecipesTsukureposDataSourceProvider;

  /**
   * Counterpart of the field above for UserSentFeedbackListPaging, captured the same way at
   * construction.
   */
  public Provider<PantryUserSentTsukureposDataSource> pantryUserSentTsukureposDataSourceProvider;

  /**
   * Keeps the TorveraMainActivity it was created for in arg0 and adds no other state.
   */
  public final class TorveraMainActivitySubcomponentImpl
          implements AndroidInjector {

    public final TorveraMainActivity arg0;

    public TorveraMainActivitySubcomponentImpl(TorveraMainActivity arg0,
            DaggerProductionAppComponent$1 unused) {
      this.arg0 = arg0;
    }
  }

  public final class DailyAccessRankingContainerFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public DailyAccessRankingContainerFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      // Casting null succeeds, so a null argument reaches requireNonNull and throws
      // NullPointerException. An object of the wrong type fails earlier, with ClassCastException.
      DailyAccessRankingContainerFragment fragment = (DailyAccessRankingContainerFragment) arg;
      Objects.requireNonNull(fragment);
      // The returned injector keeps nothing from the fragment, so each create call costs only one
      // small allocation.
      return new DailyAccessRankingContainerFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DailyAccessRankingContainerFragmentSubcomponentImpl
          implements AndroidInjector {

    /**
     * The fragment is not stored; inject works only on its own argument and the outer providers.
     */
    public DailyAccessRankingContainerFragmentSubcomponentImpl(DailyAccessRankingContainerFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      DailyAccessRankingContainerFragment fragment = (DailyAccessRankingContainerFragment) arg;
      // Only the API client is set. A ranking container given to FeedDetail or Feed injection
      // would not get those fragments' other fields.
      fragment.apiClient = provideApiClientProvider.get();
    }
  }

  public final class DailyAccessRankingFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public DailyAccessRankingFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      DailyAccessRankingFragment fragment = (DailyAccessRankingFragment) arg;
      // Same null check as the other factories, and it runs after the cast.
      Objects.requireNonNull(fragment);
      return new DailyAccessRankingFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DailyAccessRankingFragmentSubcomponentImpl
          implements AndroidInjector {

    public DailyAccessRankingFragmentSubcomponentImpl(DailyAccessRankingFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      // Nothing is injected; the cast only checks the target type.
      DailyAccessRankingFragment fragment = (DailyAccessRankingFragment) arg;
    }
  }

  public final class FeedDetailFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FeedDetailFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      FeedDetailFragment fragment = (FeedDetailFragment) arg;
      Objects.requireNonNull(fragment);
      return new FeedDetailFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FeedDetailFragmentSubcomponentImpl
          implements AndroidInjector {

    public FeedDetailFragmentSubcomponentImpl(FeedDetailFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      FeedDetailFragment fragment = (FeedDetailFragment) arg;
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      // A new comment data source is made per inject call, so two FeedDetail fragments do not
      // share one. They may still share the database, depending on what the provider returns.
      fragment.hiddenFeedCommentDataSource =
              new OrmaHiddenFeedCommentDataSource(provideOrmaDatabaseProvider.get());
      // Feed, FeedDetail and FollowingUsersFeed injection each take hiddenFeedItemDataSource from
      // this same _access$18400 call on the outer component.
      fragment.hiddenFeedItemDataSource =
              DaggerProductionAppComponent._access$18400(DaggerProductionAppComponent.this);
      fragment.bus = torveraBusProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      // The fields are written one by one. If a provider throws partway, the fragment is left with
      // some fields set and the rest unset.
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
    }
  }

  public final class FeedbackListFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FeedbackListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      FeedbackListFragment fragment = (FeedbackListFragment) arg;
      Objects.requireNonNull(fragment);
      // The second argument fills the DaggerProductionAppComponent$1 parameter, which the
      // constructor never reads.
      return new FeedbackListFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class FeedbackListFragmentSubcomponentImpl
          implements AndroidInjector {
    /**
     * Shadows the outer factoryProvider. Unqualified factoryProvider inside this class means the
     * view-model factory, not TofuImage.Factory.
     */
    public Provider<FeedbackListViewModel.Factory> factoryProvider;

    public final FeedbackListFragment arg0;

    public Provider<FeedbackListPaging> feedbackListPagingProvider;

    /**
     * Held as the concrete FeedbackListViewModel_Factory because
     * FeedbackListViewModel_Factory_Impl takes that type directly.
     */
    public FeedbackListViewModel_Factory feedbackListViewModelProvider;

    public FeedbackListFragmentSubcomponentImpl(FeedbackListFragment arg0,
            DaggerProductionAppComponent$1 unused) {
      this.arg0 = arg0;
      // The order matters: the paging factory must exist before the view-model factory that wraps
      // it, and that one before the Impl wrapped by InstanceFactory. Reordering would pass null
      // down the chain.
      this.feedbackListPagingProvider = new FeedbackListPaging_Factory(
              pantryRecipesTsukureposDataSourceProvider,
              DaggerProductionAppComponent.this.factoryProvider);
      this.feedbackListViewModelProvider =
              new FeedbackListViewModel_Factory(feedbackListPagingProvider);
      // InstanceFactory always hands back the single instance it wraps, so every inject on this
      // Impl gets the same view-model factory.
      this.factoryProvider = InstanceFactory.create(
              new FeedbackListViewModel_Factory_Impl(feedbackListViewModelProvider));
    }

    @Override
    public void inject(Object arg) {
      FeedbackListFragment fragment = (FeedbackListFragment) arg;
      // The presenter and routing are built around arg0, the fragment given to create, while the
      // fields are written on the argument. If the two objects differ, the presenter refers to
      // arg0.
      FeedbackListFragment feedbackListFragment2 = arg0;
      DaggerProductionAppComponent daggerProductionAppComponent =
              DaggerProductionAppComponent.this;
      TorveraAccount torveraAccount =
              daggerProductionAppComponent.bindTorveraAccountProvider.get();
      PantryApiClient pantryApiClient =
              daggerProductionAppComponent.providePantryApiClientProvider.get();
      // New use-case, data-source and interactor objects are built on each call, so injecting
      // twice gives the fragment a fresh presenter graph.
      PantryRecipesDataSource pantryRecipesDataSource =
              new PantryRecipesDataSource(pantryApiClient);
      RequestSendFeedbackUseCaseImpl requestSendFeedbackUseCaseImpl =
              new RequestSendFeedbackUseCaseImpl(torveraAccount, pantryRecipesDataSource);
      // The interactor's second dependency is the result of _access$18700 on the outer component,
      // taken at inject time.
      FeedbackListInteractor feedbackListInteractor =
              new FeedbackListInteractor(requestSendFeedbackUseCaseImpl,
                      DaggerProductionAppComponent._access$18700(DaggerProductionAppComponent.this));
      FeedbackListFragment feedbackListFragment3 = arg0;
      AppDestinationFactory appDestinationFactory =
              daggerProductionAppComponent.AppDestinationFactory$torvera_base_releaseProvider.get();
      AppActivityResultContractFactory appActivityResultContractFactory =
              daggerProductionAppComponent.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      FeedbackListRouting feedbackListRouting =
              new FeedbackListRouting(feedbackListFragment3, appDestinationFactory,
                      appActivityResultContractFactory);
      FeedbackListPresenter feedbackListPresenter =
              new FeedbackListPresenter(feedbackListFragment2, feedbackListInteractor,
                      feedbackListRouting);
      // The presenter is assigned first. The remaining fields come from outer providers, except
      // viewModelFactory, which comes from this Impl's own field.
      fragment.presenter = feedbackListPresenter;
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
      // Resolves to this Impl's factoryProvider (the InstanceFactory from the constructor), not
      // the outer TofuImage.Factory provider.
      fragment.viewModelFactory = factoryProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
    }
  }

  public final class UserSentFeedbackListFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public UserSentFeedbackListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      UserSentFeedbackListFragment fragment = (UserSentFeedbackListFragment) arg;
      Objects.requireNonNull(fragment);
      // Same pattern as FeedbackList: cast, null check, and a null passed for the unread second
      // parameter.
      return new UserSentFeedbackListFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class UserSentFeedbackListFragmentSubcomponentImpl
          implements AndroidInjector {
    /**
     * Shadows the outer factoryProvider in the same way as in the FeedbackList Impl.
     */
    public Provider<UserSentFeedbackListViewModel.Factory> factoryProvider;

    public final UserSentFeedbackListFragment arg0;

    public UserSentFeedbackListViewModel_Factory userSentFeedbackListViewModelProvider;

    public Provider<UserSentFeedbackListPaging> userSentFeedbackListPagingProvider;

    public UserSentFeedbackListFragmentSubcomponentImpl(
            UserSentFeedbackListFragment arg0, DaggerProductionAppComponent$1 unused) {
      this.arg0 = arg0;
      // Same construction order as FeedbackList: paging factory, then view-model factory, then
      // InstanceFactory. Only the data-source provider differs.
      this.userSentFeedbackListPagingProvider =
              new UserSentFeedbackListPaging_Factory(
                      pantryUserSentTsukureposDataSourceProvider,
                      DaggerProductionAppComponent.this.factoryProvider);
      this.userSentFeedbackListViewModelProvider =
              new UserSentFeedbackListViewModel_Factory(userSentFeedbackListPagingProvider);
      this.factoryProvider = InstanceFactory.create(
              new UserSentFeedbackListViewModel_Factory_Impl(userSentFeedbackListViewModelProvider));
    }

    @Override
    public void inject(Object arg) {
      UserSentFeedbackListFragment fragment = (UserSentFeedbackListFragment) arg;
      // The routing uses arg0, the fragment from construction, not the injected argument.
      UserSentFeedbackListRouting userSentFeedbackListRouting =
              new UserSentFeedbackListRouting(arg0,
                      AppDestinationFactory$torvera_base_releaseProvider.get());
      // Unlike FeedbackListPresenter, this presenter gets only routing, with no interactor or
      // view.
      UserSentFeedbackListPresenter userSentFeedbackListPresenter =
              new UserSentFeedbackListPresenter(userSentFeedbackListRouting);
      fragment.presenter = userSentFeedbackListPresenter;
      // Reuses the single view-model factory built in the constructor, so repeated injections
      // share it.
      fragment.viewModelFactory = factoryProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
    }
  }

  /**
   * Declared before its factory, but the pairing is the same:
   * FeedFragmentSubcomponentFactory.create builds this Impl.
   */
  public final class FeedFragmentSubcomponentImpl
          implements AndroidInjector {

    public FeedFragmentSubcomponentImpl(FeedFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      FeedFragment fragment = (FeedFragment) arg;
      fragment.preferenceManager = ancientPreferenceManagerProvider.get();
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      // Shares the _access$18400 source with FeedDetail and FollowingUsersFeed injection.
      fragment.hiddenFeedItemDataSource =
              DaggerProductionAppComponent._access$18400(DaggerProductionAppComponent.this);
      fragment.bus = torveraBusProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
      // Gets the activity-result contract factory directly, while FeedbackList passes it to its
      // routing instead.
      fragment.appActivityResultContractFactory =
              bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
    }
  }

  public final class FeedFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FeedFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      // Rejects null the same way the other factories do.
      FeedFragment fragment = (FeedFragment) arg;
      Objects.requireNonNull(fragment);
      return new FeedFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FeedTabFragmentSubcomponentImpl
          implements AndroidInjector {

    public FeedTabFragmentSubcomponentImpl(FeedTabFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      // Only the account and bus are set, so this is the smallest injection apart from the two
      // ranking fragments.
      FeedTabFragment fragment = (FeedTabFragment) arg;
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      fragment.bus = torveraBusProvider.get();
    }
  }

  public final class FeedTabFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FeedTabFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      // Cast first, then the null check, as in the other factories.
      FeedTabFragment fragment = (FeedTabFragment) arg;
      Objects.requireNonNull(fragment);
      return new FeedTabFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FollowerListFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FollowerListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      FollowerListFragment fragment = (FollowerListFragment) arg;
      Objects.requireNonNull(fragment);
      // The fragment is passed in but the Impl constructor discards it.
      return new FollowerListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FollowerListFragmentSubcomponentImpl
          implements AndroidInjector {

    public FollowerListFragmentSubcomponentImpl(FollowerListFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      FollowerListFragment fragment = (FollowerListFragment) arg;
      // The preference manager is set only for Feed, FollowingUsersFeed and the follower/following
      // list fragments.
      fragment.preferenceManager = ancientPreferenceManagerProvider.get();
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      fragment.bus = torveraBusProvider.get();
      // Only the follower and following list Impls set appLaunchIntentFactory.
      fragment.appLaunchIntentFactory = bindAppLaunchFactory$torvera_base_releaseProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
    }
  }

  public final class FollowingListFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FollowingListFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      FollowingListFragment fragment = (FollowingListFragment) arg;
      Objects.requireNonNull(fragment);
      // Same create pattern; the Impl keeps no state of its own.
      return new FollowingListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FollowingListFragmentSubcomponentImpl
          implements AndroidInjector {

    public FollowingListFragmentSubcomponentImpl(FollowingListFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      FollowingListFragment fragment = (FollowingListFragment) arg;
      // Sets the same seven fields as follower injection, with appLaunchIntentFactory assigned
      // before bus instead of after.
      fragment.preferenceManager = ancientPreferenceManagerProvider.get();
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      fragment.appLaunchIntentFactory = bindAppLaunchFactory$torvera_base_releaseProvider.get();
      fragment.bus = torveraBusProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
    }
  }

  public final class FollowingUsersFeedFragmentSubcomponentFactory
          implements AndroidInjector.Factory {

    public FollowingUsersFeedFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public AndroidInjector create(Object arg) {
      FollowingUsersFeedFragment fragment = (FollowingUsersFeedFragment) arg;
      Objects.requireNonNull(fragment);
      // Same create pattern as FeedFragment's factory.
      return new FollowingUsersFeedFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FollowingUsersFeedFragmentSubcomponentImpl
          implements AndroidInjector {
    public FollowingUsersFeedFragmentSubcomponentImpl(FollowingUsersFeedFragment fragment) {
    }

    @Override
    public void inject(Object arg) {
      FollowingUsersFeedFragment fragment = (FollowingUsersFeedFragment) arg;
      // Fills the same eight fields as FeedFragment, from the same providers and in the same
      // order.
      fragment.preferenceManager = ancientPreferenceManagerProvider.get();
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      fragment.hiddenFeedItemDataSource =
              DaggerProductionAppComponent._access$18400(DaggerProductionAppComponent.this);
      fragment.bus = torveraBusProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      fragment.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
      // The last assignment. If this provider is missing, the earlier fields are already set when
      // the NullPointerException is thrown.
      fragment.appActivityResultContractFactory =
              bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
    }
  }
}
