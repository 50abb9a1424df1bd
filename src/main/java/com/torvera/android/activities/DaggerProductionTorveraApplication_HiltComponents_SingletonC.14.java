package com.torvera.android.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog_MembersInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment_MembersInjector;
import com.torvera.android.activities.fragments.FoodMenuListFragment;
import com.torvera.android.activities.fragments.FoodMenuListFragment_MembersInjector;
import com.torvera.android.activities.fragments.FoodTabFragment;
import com.torvera.android.activities.fragments.FoodTabFragment_MembersInjector;
import com.torvera.android.activities.fragments.HonorRecipeListFragment;
import com.torvera.android.activities.fragments.HonorRecipeListFragment_MembersInjector;
import com.torvera.android.activities.fragments.HotRecipe100Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment_MembersInjector;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment_MembersInjector;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment_MembersInjector;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment_MembersInjector;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment_MembersInjector;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract$Presenter;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract$Presenter;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment_MembersInjector;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment_MembersInjector;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment_MembersInjector;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment_MembersInjector;

import xi.c_2;

/*
 * Generated Dagger component for the singleton scope; the fragment component below injects
 * singleton-scoped dependencies into fragments and dialogs.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level injector. Each injectXxx2 method below fills every declared member of one
   * fragment or dialog type and returns the same object it was given. Values come either from
   * singleton-wide accessors on SingletonCImpl or from factories and helpers owned by this class.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    /**
     * Every singleton-wide dependency below is read through a static accessor on SingletonCImpl
     * that takes this reference, so it has to be set before any inject method runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Declared as Object, so the cast at its single use in injectMyKitchenFragment2 is the only
     * type check on its value. It must hold a value before that method runs, or the get() call
     * there throws NullPointerException.
     */
    private c_2<Object> factoryProvider2;

    /**
     * Already typed, so injectMyKitchenFragment2 passes its value without a cast. It must be set
     * before that method runs.
     */
    private c_2<MyKitchenViewModel.Factory> factoryProvider4;

    /**
     * Declared as Object like factoryProvider2, and checked only by the cast in
     * injectEmbeddedInBottomSheetRecipeDetailFragment2. It must be set before that method runs.
     */
    private c_2<Object> factoryProvider8;

    /**
     * Typed field read only by injectFeedbackListFragment2, which needs it to be non-null.
     */
    private c_2<FeedbackListViewModel.Factory> factoryProvider14;

    /**
     * The routing object comes from a call to this class's own method on every injection. Each
     * fragment instance therefore gets the result of a separate call rather than a value stored in
     * this class.
     */
    private MyRecipesSearchFragment injectMyRecipesSearchFragment2(MyRecipesSearchFragment instance) {
      MyRecipesSearchFragment_MembersInjector.injectRouting(instance, myRecipesSearchRouting());
      // Returns the argument itself, not a copy, so a caller can inject and keep using the same
      // reference.
      return instance;
    }

    private LinkedArticleBottomSheetDialogFragment injectLinkedArticleBottomSheetDialogFragment2(LinkedArticleBottomSheetDialogFragment instance) {
      // The accessor's value is cast here. If the binding behind it yields another type, the
      // failure is a ClassCastException when the dialog is injected. The same holds for every cast
      // in this class.
      LinkedArticleBottomSheetDialogFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private HonorRecipeListFragment injectHonorRecipeListFragment2(HonorRecipeListFragment instance) {
      // The API client and the destination factory are fetched with separate get() calls. No value
      // is cached between injections in this class.
      HonorRecipeListFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HonorRecipeListFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private DailyAccessRankingFragment injectDailyAccessRankingFragment2(DailyAccessRankingFragment instance) {
      DailyAccessRankingFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private FoodTabFragment injectFoodTabFragment2(FoodTabFragment instance) {
      // Six independent accessor calls, one per member. Whether two fragments end up sharing any
      // of these objects depends only on how each accessor's binding is scoped, not on anything in
      // this method.
      FoodTabFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectCardUrlRouting(instance, (CardUrlRouting) SingletonCImpl.getCardUrlRoutingProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectAppActivityResultContractFactory(instance, (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private LoginOrRegistrationDialog injectLoginOrRegistrationDialog2(LoginOrRegistrationDialog instance) {
      LoginOrRegistrationDialog_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      LoginOrRegistrationDialog_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      return instance;
    }

    private HonorContentsFragment injectHonorContentsFragment2(HonorContentsFragment instance) {
      HonorContentsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The view-model factory comes from a method of this component, not from SingletonCImpl, so
      // it is built in fragment scope.
      HonorContentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfHonorContentsViewModel());
      return instance;
    }

    private IdeaListFragment injectIdeaListFragment2(IdeaListFragment instance) {
      // The presenter is produced by this component on each injection, so every IdeaListFragment
      // instance receives the result of its own call.
      IdeaListFragment_MembersInjector.injectPresenter(instance, ideaListPresenter());
      IdeaListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfIdeaListViewModel());
      IdeaListFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.getStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private KitchenReportTopicFragment injectKitchenReportTopicFragment2(KitchenReportTopicFragment instance) {
      // The data store is returned directly by a SingletonCImpl method rather than through a get()
      // call, so no cast is involved.
      KitchenReportTopicFragment_MembersInjector.injectKitchenReportTopicDataStore(instance, SingletonCImpl.getPantryKitchenReportTopicDataStore(singletonCImpl));
      KitchenReportTopicFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private FoodMenuListFragment injectFoodMenuListFragment2(FoodMenuListFragment instance) {
      FoodMenuListFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      FoodMenuListFragment_MembersInjector.injectCardUrlRouting(instance, (CardUrlRouting) SingletonCImpl.getCardUrlRoutingProvider(singletonCImpl).get());
      FoodMenuListFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private InAppNotificationFragment injectInAppNotificationFragment2(InAppNotificationFragment instance) {
      InAppNotificationFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // Both data stores below come from direct SingletonCImpl calls. Only the remaining three
      // members go through accessor get() calls with casts.
      InAppNotificationFragment_MembersInjector.injectInAppNotificationDataStore(instance, SingletonCImpl.getPantryInAppNotificationDataStore(singletonCImpl));
      InAppNotificationFragment_MembersInjector.injectLoginTokensDataStore(instance, SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl));
      InAppNotificationFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      InAppNotificationFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private KeywordRankingFragment injectKeywordRankingFragment2(KeywordRankingFragment instance) {
      KeywordRankingFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      KeywordRankingFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      KeywordRankingFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private FeedbackListFragment injectFeedbackListFragment2(FeedbackListFragment instance) {
      FeedbackListFragment_MembersInjector.injectPresenter(instance, feedbackListPresenter());
      FeedbackListFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
      // Uses the typed field factoryProvider14 without a cast. It throws NullPointerException if
      // that field is still unset.
      FeedbackListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      FeedbackListFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      FeedbackListFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private FollowRelationsFragment injectFollowRelationsFragment2(FollowRelationsFragment instance) {
      FollowRelationsFragment_MembersInjector.injectRouting(instance, followRelationsRouting());
      FollowRelationsFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
      FollowRelationsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private IdeaDetailFragment injectIdeaDetailFragment2(IdeaDetailFragment instance) {
      IdeaDetailFragment_MembersInjector.injectPresenter(instance, ideaDetailPresenter());
      IdeaDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      IdeaDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.getStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private HotRecipeContainerFragment injectHotRecipeContainerFragment2(
        HotRecipeContainerFragment instance) {
      HotRecipeContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      // The payment repository is taken from a direct SingletonCImpl call, unlike the four
      // accessor-based members above it.
      HotRecipeContainerFragment_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.premiumServicePaymentRepositoryOf(singletonCImpl));
      return instance;
    }

    /**
     * HotRecipe100Fragment is handed to HotRecipe10Fragment's injector, which compiles only
     * because it is a subtype of HotRecipe10Fragment. It receives exactly the same four members,
     * in the same order, as injectHotRecipe10Fragment2. A member added for HotRecipe10Fragment
     * therefore has to be added in both methods.
     */
    private HotRecipe100Fragment injectHotRecipe100Fragment2(HotRecipe100Fragment instance) {
      HotRecipe10Fragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors injectHotRecipe100Fragment2 member for member; keep the two in step.
     */
    private HotRecipe10Fragment injectHotRecipe10Fragment2(HotRecipe10Fragment instance) {
      HotRecipe10Fragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private KitchenReportFragment injectKitchenReportFragment2(KitchenReportFragment instance) {
      // Routing is built per injection by this component's own method, as in
      // injectMyRecipesSearchFragment2.
      KitchenReportFragment_MembersInjector.injectRouting(instance, kitchenReportRouting());
      return instance;
    }

    private KitchenActivityFragment injectKitchenActivityFragment2(KitchenActivityFragment instance) {
      KitchenActivityFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      KitchenActivityFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      KitchenActivityFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private EmbeddedInBottomSheetRecipeDetailFragment injectEmbeddedInBottomSheetRecipeDetailFragment2(
        EmbeddedInBottomSheetRecipeDetailFragment instance) {
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppLaunchIntentFactory(instance, (AppLaunchIntentFactory) SingletonCImpl.bindAppLaunchIntentFactoryProviderOf(singletonCImpl).get());
      // factoryProvider8 is typed Object, so this cast is where a wrongly bound presenter factory
      // would surface, as a ClassCastException during injection.
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectPresenterFactory(instance, (RecipeDetailContract$Presenter.Factory) factoryProvider8.get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.getStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
      // The permission dialog helper comes from the same kind of accessor as the other casted
      // members. It is the last of nine members set before the instance is returned.
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.runtimePermissionDialogHelperProviderOf(singletonCImpl).get());
      return instance;
    }

    private GooglePlaySubscriptionWebViewContainerFragment injectGooglePlaySubscriptionWebViewContainerFragment2(
        GooglePlaySubscriptionWebViewContainerFragment instance) {
      // The presenter is created by this component's own method on every injection, not fetched
      // from SingletonCImpl.
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectPresenter(instance, googlePlaySubscriptionWebViewContainerPresenterPresenter());
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private MyKitchenFragment injectMyKitchenFragment2(MyKitchenFragment instance) {
      MyKitchenFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The presenter factory is cast from factoryProvider2's Object-typed value. The view-model
      // factory on the next line needs no cast because factoryProvider4 is typed.
      MyKitchenFragment_MembersInjector.injectPresenterFactory(instance, (MyKitchenContract$Presenter.Factory) factoryProvider2.get());
      MyKitchenFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      MyKitchenFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      // Feature flags are read through a direct SingletonCImpl call and passed without a cast.
      MyKitchenFragment_MembersInjector.injectFeatureFlagsDataStore(instance, SingletonCImpl.featureFlagsDataStoreOf(singletonCImpl));
      return instance;
    }
  }
}
