package com.torvera.android.activities;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportInteractor;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesPaging;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerInteractor;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListPaging;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeInteractor;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipePaging;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.pager.TsukurepoPaging;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoInteractor;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel;
import com.torvera.android.activities.viper.servicelist.ServiceListInteractor;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListInteractor;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryInteractor;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import o7.b_2;

import xi.c_2;

/**
 * Outer holder for the singleton component; only its nested ViewModel-level component is listed
 * here.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Component for one ViewModel scope. It holds the singleton and activity-retained components so
   * it can reach wider-scoped dependencies. Every private factory method below builds a new
   * instance on each call.
   */
  public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference set at field initialisation, before the constructor body runs, so it is
     * non-null by the time initialize() hands it to providers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final and are filled only by initialize() from the
     * constructor. getHiltViewModelMap() reads them, so it must not run before the constructor
     * finishes, or the map would hold nulls.
     */
    private c_2<MyfolderViewModel> myfolderViewModelProvider;

    private c_2<MyfolderRecipeSearchResultViewModel> myfolderRecipeSearchResultViewModelProvider;

    private c_2<MyfolderCategoriesAndRecipesViewModel> myfolderCategoriesAndRecipesViewModelProvider;

    private c_2<SubfolderEditViewModel> subfolderEditViewModelProvider;

    private c_2<SubfolderSelectionViewModel> subfolderSelectionViewModelProvider;

    private c_2<SubfolderRecipesViewModel> subfolderRecipesViewModelProvider;

    private c_2<HozonViewModel> hozonViewModelProvider;

    private c_2<VisitedHistoryViewModel> visitedHistoryViewModelProvider;

    private c_2<KitchenReportViewModel> kitchenReportViewModelProvider;

    private c_2<RecipeReportViewModel> recipeReportViewModelProvider;

    private c_2<ServiceListViewModel> serviceListViewModelProvider;

    private c_2<FollowRelationsViewModel> followRelationsViewModelProvider;

    private c_2<RecipeDetailViewModel> recipeDetailViewModelProvider;

    private c_2<ReceivedTsukureposListViewModel> receivedTsukureposListViewModelProvider;

    private c_2<TsukurepoDetailsViewModel> tsukurepoDetailsViewModelProvider;

    private c_2<SagasuContentsContainerViewModel> sagasuContentsContainerViewModelProvider;

    private c_2<SagasuContentsViewModel> sagasuContentsViewModelProvider;

    private c_2<MyRecipesSearchViewModel> myRecipesSearchViewModelProvider;

    private c_2<RecentRecipeViewModel> recentRecipeViewModelProvider;

    private c_2<SendFeedbackReplyViewModel> sendFeedbackReplyViewModelProvider;

    private c_2<SelfTsukurepoViewModel> selfTsukurepoViewModelProvider;

    private c_2<SelfRecipeViewModel> selfRecipeViewModelProvider;

    private c_2<MyRecipesTabViewModel> myRecipesTabViewModelProvider;

    private c_2<OtherRecipeViewModel> otherRecipeViewModelProvider;

    private c_2<OtherTsukurepoViewModel> otherTsukurepoViewModelProvider;

    private c_2<UserSentFeedbackListViewModel> userSentFeedbackListViewModelProvider;

    /**
     * Static forwarders take the component explicitly and reach its private factory methods. Each
     * call returns a fresh interactor or paging object.
     */
    public static ServiceListInteractor serviceListInteractorFor(ViewModelCImpl impl) {
      return impl.serviceListInteractor();
    }

    public static SendFeedbackReplyInteractor sendFeedbackReplyInteractorFor(ViewModelCImpl impl) {
      return impl.sendFeedbackReplyInteractor();
    }

    public static SagasuContentsContainerInteractor sagasuContentsContainerInteractorFor(
        ViewModelCImpl impl) {
      return impl.sagasuContentsContainerInteractor();
    }

    public static SelfRecipeInteractor selfRecipeInteractorFor(ViewModelCImpl impl) {
      return impl.selfRecipeInteractor();
    }

    public static SelfTsukurepoInteractor selfTsukurepoInteractorFor(ViewModelCImpl impl) {
      return impl.selfTsukurepoInteractor();
    }

    public static SelfRecipePaging selfRecipePagingFor(ViewModelCImpl impl) {
      return impl.selfRecipePaging();
    }

    public static SubfolderEditInteractor subfolderEditInteractorFor(ViewModelCImpl impl) {
      return impl.subfolderEditInteractor();
    }

    public static SubfolderRecipesInteractor subfolderRecipesInteractorFor(ViewModelCImpl impl) {
      return impl.subfolderRecipesInteractor();
    }

    /**
     * The Apollo client and TofuImage factory are whatever the singleton component's providers
     * return. The casts give those values their declared types; a provider bound to a different
     * type fails with ClassCastException here, not at startup.
     */
    private ReceivedTsukureposListPaging receivedTsukureposListPaging() {
      return new ReceivedTsukureposListPaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private RecentRecipePaging recentRecipePaging() {
      // Uses a direct singleton accessor rather than a provider, so no cast is needed.
      return new RecentRecipePaging(SingletonCImpl.getPantryRecentRecipeDataStore(singletonCImpl));
    }

    private RecipeReportInteractor recipeReportInteractor() {
      return new RecipeReportInteractor((RecipeStatsDataStore) SingletonCImpl.getRecipeStatsDataStoreProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerInteractor sagasuContentsContainerInteractor() {
      // All three dependencies are resolved on every call. Their order must match the
      // SagasuContentsContainerInteractor constructor's parameter order.
      return new SagasuContentsContainerInteractor(SingletonCImpl.getPantryDeviceBannerDataStore(singletonCImpl),
          SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl),
          (GracePeriodStatusObserverUseCase) SingletonCImpl.getGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
    }

    private SelfRecipeInteractor selfRecipeInteractor() {
      return new SelfRecipeInteractor((RecipeNotificationDataStore) SingletonCImpl.getRecipeNotificationDataStoreProvider(singletonCImpl).get());
    }

    private SelfRecipePaging selfRecipePaging() {
      return new SelfRecipePaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private SelfTsukurepoInteractor selfTsukurepoInteractor() {
      return new SelfTsukurepoInteractor((TsukurepoNotificationDataStore) SingletonCImpl.getTsukurepoNotificationDataStoreProvider(singletonCImpl).get());
    }

    private SendFeedbackReplyInteractor sendFeedbackReplyInteractor() {
      // Takes the data store through an accessor, with no cast, unlike the provider-backed
      // dependencies.
      return new SendFeedbackReplyInteractor(SingletonCImpl.pantryTsukurepoReplyDataStoreOf(singletonCImpl));
    }

    private ServiceListInteractor serviceListInteractor() {
      return new ServiceListInteractor(SingletonCImpl.pantryServiceListDataStoreOf(singletonCImpl),
          (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
    }

    private SubfolderEditInteractor subfolderEditInteractor() {
      return new SubfolderEditInteractor((TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl));
    }

    private SubfolderRecipesInteractor subfolderRecipesInteractor() {
      // Shares the subfolders data store accessor with subfolderEditInteractor() and
      // subfolderSelectionInteractor(). Each call fetches it again.
      return new SubfolderRecipesInteractor((MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl));
    }

    private SubfolderRecipesPaging subfolderRecipesPaging() {
      // Five dependencies, passed in constructor parameter order. Three come from accessors and
      // two from providers with casts.
      return new SubfolderRecipesPaging(SingletonCImpl.getPantryMyfolderSubfolderRecipesDataStore(singletonCImpl),
          SingletonCImpl.getPantryMyfolderSubfolderRecipeSearchDataStore(singletonCImpl),
          (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get(),
          SingletonCImpl.getMyfolderRecipeSearchUseCaseImpl(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private SubfolderSelectionInteractor subfolderSelectionInteractor() {
      return new SubfolderSelectionInteractor((MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl),
          SingletonCImpl.getPantryMyfolderSubfolderRecipesDataStore(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private TsukurepoPaging tsukurepoPaging() {
      return new TsukurepoPaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private UserSentFeedbackListInteractor userSentFeedbackListInteractor() {
      // Uses the same user-sent tsukurepos data store accessor as userSentFeedbackListPaging().
      return new UserSentFeedbackListInteractor(SingletonCImpl.pantryUserSentTsukureposDataStoreOf(singletonCImpl));
    }

    private UserSentFeedbackListPaging userSentFeedbackListPaging() {
      return new UserSentFeedbackListPaging(SingletonCImpl.pantryUserSentTsukureposDataStoreOf(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private VisitedHistoryInteractor visitedHistoryInteractor() {
      // Mixes a bound data store with the Apollo client. Both casts fail at call time if the
      // bindings change type.
      return new VisitedHistoryInteractor((VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(singletonCImpl).get(),
          (b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    /**
     * Private, so only code inside the enclosing class can create this component. The three fields
     * are assigned before initialize(), so anything it builds already sees the singleton and
     * activity-retained components.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        oi.c_2 viewModelInitializerParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Kept so objects built later in this scope can use the same handle passed to initialize().
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelInitializerParam);

    }

    /**
     * No ViewModel here uses assisted construction, so the map is always empty. It is immutable,
     * and callers cannot add to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Keys are class names; the wrapping map resolves them to classes.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call, with exactly 26 entries, one per provider field.
      // builderWithExpectedSize(26) should track that count. Guava's build() throws
      // IllegalArgumentException if two entries share a key. Each provider is cast to raw Provider
      // because a typed provider of one ViewModel is not a Provider<ViewModel>, so the cast is
      // unchecked. A new ViewModel needs its field, its setup in initialize(), an entry here and a
      // larger expected size. Entries run alphabetically by simple class name.
      return new xi.b_2<>(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, ((Provider) followRelationsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, ((Provider) hozonViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, ((Provider) kitchenReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, ((Provider) myRecipesSearchViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, ((Provider) myRecipesTabViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, ((Provider) myfolderCategoriesAndRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, ((Provider) myfolderRecipeSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, ((Provider) myfolderViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, ((Provider) otherRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, ((Provider) otherTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ((Provider) receivedTsukureposListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, ((Provider) recentRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, ((Provider) recipeDetailViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, ((Provider) recipeReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, ((Provider) sagasuContentsContainerViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, ((Provider) sagasuContentsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, ((Provider) selfRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, ((Provider) selfTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, ((Provider) sendFeedbackReplyViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ((Provider) serviceListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, ((Provider) subfolderEditViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, ((Provider) subfolderRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, ((Provider) subfolderSelectionViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, ((Provider) tsukurepoDetailsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel, ((Provider) userSentFeedbackListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, ((Provider) visitedHistoryViewModelProvider)).build());
    }

    // Provider that picks what to build by its id.
    public static final class SwitchingProvider<T> implements c_2<T> {
      /**
       * Holds all three component levels so whatever it builds can reach dependencies of any
       * scope.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; one SwitchingProvider instance always builds the
       * same kind of object.
       */
      private final int id;

      /**
       * The id must match one of the ids this component assigns in initialize().
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
