package com.torvera.android.activities;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService_MembersInjector;
import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsInteractor;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsPaging;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportInteractor;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportInteractor;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderInteractor;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesInteractor;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesPaging;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultPaging;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesPaging;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchPaging;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListInteractor;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListPaging;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabInteractor;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonInteractor;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonPaging;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeInteractor;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipePaging;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.pager.TsukurepoPaging;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListInteractor;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryInteractor;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel;

import o7.b_2;

import ti.g_2;

import xi.c_2;

// Part 7 of 21 of the generated Dagger component class. This part holds the service injection,
// the retained-activity component, and the view-model component's accessors and the factory
// methods that build its interactors and paging sources from the singleton component's data
// stores and clients. Members used here and declared elsewhere:
//   public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents$SingletonC
//   public static PantryMyRecipesDataStore getPantryMyRecipesDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderCategoriesDataStore getPantryMyfolderCategoriesDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderRecipeSearchDataStore getPantryMyfolderRecipeSearchDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderSubfoldersDataStore getPantryMyfolderSubfoldersDataStore(SingletonCImpl singletonCImpl)
//   public static c_2 getProvideApolloClientProvider(SingletonCImpl singletonCImpl)
//   public static c_2 getProvideTorveraAccountProvider(SingletonCImpl singletonCImpl)
//   public static c_2 myfolderRecipesDataStoreProviderOf(SingletonCImpl singletonCImpl)
//   public static MyfolderRecipeSearchUseCaseImpl getMyfolderRecipeSearchUseCaseImpl(SingletonCImpl singletonCImpl)
//   public static PantryHotRecipeDataStore getPantryHotRecipeDataStore(SingletonCImpl singletonCImpl)
//   public static PantryInAppNotificationDataStore getPantryInAppNotificationDataStore(SingletonCImpl singletonCImpl)
//   public static PantryKitchenUsersDataStore getPantryKitchenUsersDataStore(SingletonCImpl singletonCImpl)
//   public static PantryKitchensDataStore getPantryKitchensDataStore(SingletonCImpl singletonCImpl)
//   private ReceivedTsukureposListPaging receivedTsukureposListPaging()
//   private RecentRecipePaging recentRecipePaging()
//   private RecipeReportInteractor recipeReportInteractor()
//   private SubfolderRecipesPaging subfolderRecipesPaging()
//   private SubfolderSelectionInteractor subfolderSelectionInteractor()
//   private TsukurepoPaging tsukurepoPaging()
//   private UserSentFeedbackListInteractor userSentFeedbackListInteractor()
//   private UserSentFeedbackListPaging userSentFeedbackListPaging()
//   private VisitedHistoryInteractor visitedHistoryInteractor()
//   public static final class SwitchingProvider<T> implements c_2<T>
//   public static final class ActivityCBuilder implements ri.a_2
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * The service-scoped component keeps only the singleton reference. Every dependency it injects
   * is therefore resolved from singleton bindings.
   */
  public static final class ServiceCImpl extends ProductionTorveraApplication_HiltComponents.ServiceC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
        Service service) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectPopularRecipesWidgetService(PopularRecipesWidgetService popularRecipesWidgetService) {
      // The private method returns the instance, and that return value is dropped here.
      injectPopularRecipesWidgetService2(popularRecipesWidgetService);
    }

    /**
     * Fills the service's fields in place, hot-recipe store first, then account. Both values are
     * fetched from the singleton component on each injection, so a service injected twice receives
     * whatever the singleton hands out at that moment.
     */
    private PopularRecipesWidgetService injectPopularRecipesWidgetService2(
        PopularRecipesWidgetService instance) {
      PopularRecipesWidgetService_MembersInjector.injectHotRecipeDataStore(instance, SingletonCImpl.getPantryHotRecipeDataStore(singletonCImpl));
      // getProvideTorveraAccountProvider returns c_2 without a type argument, so get() yields
      // Object and the cast is required. A binding of another type would fail here at run time
      // rather than at compile time.
      PopularRecipesWidgetService_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Hilt keeps this component across activity configuration changes. It owns the retained
   * lifecycle binding and creates the builders for activity components.
   */
  public static final class ActivityRetainedCImpl extends ProductionTorveraApplication_HiltComponents.ActivityRetainedC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set when the constructor calls initialize and passes it to the switching provider.
     * Assigning it only after that call would hand the provider null.
     */
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl = this;

    private c_2<oi.a_2> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
        g_2 savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final g_2 savedStateHandleHolderParam) {
      // The provider built here is the only source for getActivityRetainedLifecycle, so it must
      // exist before any caller asks. The constructor ensures this by calling initialize before it
      // returns. Id 0 has to match the single case in SwitchingProvider.get.
      this.provideActivityRetainedLifecycleProvider = xi.a_2.a(new SwitchingProvider<oi.a_2>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ri.a_2 activityComponentBuilder(
        ) {
      // Each call returns a fresh builder. All of them share this retained component and the
      // singleton, so activity components built from different builders see the same retained
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public oi.a_2 getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every binding of this component by number. Nothing at compile time checks
     * that an id agrees with the type argument the caller chose.
     */
    public static final class SwitchingProvider<T> implements c_2<T> {
      private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. Type arguments are erased, so pairing an id with the wrong T
        // is not caught here; it fails later as a ClassCastException wherever the caller uses the
        // result. Only id 0 exists, and any other id throws AssertionError carrying that number.
        switch (id) {
          case 0: // oi.a_2 
          // This creates a new instance on every call. Any sharing between calls comes from the
          // wrapper applied in initialize, not from this method.
          return (T) new si.d_2();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The view-model component holds the SavedStateHandle given for one view model, plus references
   * to its parent components. None of the factory methods below caches its result in a field, so
   * each call builds a new interactor or paging source from singleton bindings.
   */
  public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field is final, so the handle is fixed for the component's life. savedStateHandleOf
     * hands this exact reference to every caller.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This reference is passed to every SwitchingProvider in initialize, so each view model built
     * draws on this component's savedStateHandle and factory methods.
     */
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them instead of the
     * declarations. They stay null until initialize has run.
     */
    private c_2<FollowRelationsViewModel> followRelationsViewModelProvider;

    private c_2<HozonViewModel> hozonViewModelProvider;

    private c_2<KitchenReportViewModel> kitchenReportViewModelProvider;

    private c_2<MyRecipesSearchViewModel> myRecipesSearchViewModelProvider;

    private c_2<MyRecipesTabViewModel> myRecipesTabViewModelProvider;

    private c_2<MyfolderCategoriesAndRecipesViewModel> myfolderCategoriesAndRecipesViewModelProvider;

    private c_2<MyfolderRecipeSearchResultViewModel> myfolderRecipeSearchResultViewModelProvider;

    private c_2<MyfolderViewModel> myfolderViewModelProvider;

    private c_2<OtherRecipeViewModel> otherRecipeViewModelProvider;

    private c_2<OtherTsukurepoViewModel> otherTsukurepoViewModelProvider;

    private c_2<ReceivedTsukureposListViewModel> receivedTsukureposListViewModelProvider;

    private c_2<RecentRecipeViewModel> recentRecipeViewModelProvider;

    private c_2<RecipeDetailViewModel> recipeDetailViewModelProvider;

    private c_2<RecipeReportViewModel> recipeReportViewModelProvider;

    private c_2<SagasuContentsContainerViewModel> sagasuContentsContainerViewModelProvider;

    private c_2<SagasuContentsViewModel> sagasuContentsViewModelProvider;

    private c_2<SelfRecipeViewModel> selfRecipeViewModelProvider;

    private c_2<SelfTsukurepoViewModel> selfTsukurepoViewModelProvider;

    private c_2<SendFeedbackReplyViewModel> sendFeedbackReplyViewModelProvider;

    private c_2<ServiceListViewModel> serviceListViewModelProvider;

    private c_2<SubfolderEditViewModel> subfolderEditViewModelProvider;

    private c_2<SubfolderRecipesViewModel> subfolderRecipesViewModelProvider;

    private c_2<SubfolderSelectionViewModel> subfolderSelectionViewModelProvider;

    private c_2<TsukurepoDetailsViewModel> tsukurepoDetailsViewModelProvider;

    private c_2<UserSentFeedbackListViewModel> userSentFeedbackListViewModelProvider;

    private c_2<VisitedHistoryViewModel> visitedHistoryViewModelProvider;

    // Accessors through which the view-model switching provider reaches this component's bindings.
    public static SubfolderRecipesPaging subfolderRecipesPagingOf(ViewModelCImpl impl) {
      return impl.subfolderRecipesPaging();
    }

    public static SubfolderSelectionInteractor subfolderSelectionInteractorOf(ViewModelCImpl impl) {
      return impl.subfolderSelectionInteractor();
    }

    public static TsukurepoPaging tsukurepoPagingOf(ViewModelCImpl impl) {
      return impl.tsukurepoPaging();
    }

    public static UserSentFeedbackListInteractor userSentFeedbackListInteractorOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListInteractor();
    }

    public static UserSentFeedbackListPaging userSentFeedbackListPagingOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListPaging();
    }

    public static VisitedHistoryInteractor visitedHistoryInteractorOf(ViewModelCImpl impl) {
      return impl.visitedHistoryInteractor();
    }

    /**
     * This returns the stored handle itself, not a copy. State written through it by one caller is
     * visible to any other caller of this accessor on the same component.
     */
    public static SavedStateHandle savedStateHandleOf(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    /**
     * Like the other accessors whose factories appear here, this builds a new object per call. Two
     * lookups yield two interactors, each pulling its dependencies from the singleton at that
     * moment.
     */
    public static FollowRelationsInteractor followRelationsInteractorOf(ViewModelCImpl impl) {
      return impl.followRelationsInteractor();
    }

    public static FollowRelationsPaging followRelationsPagingOf(ViewModelCImpl impl) {
      return impl.followRelationsPaging();
    }

    public static HozonInteractor hozonInteractorOf(ViewModelCImpl impl) {
      return impl.hozonInteractor();
    }

    public static HozonPaging hozonPagingOf(ViewModelCImpl impl) {
      return impl.hozonPaging();
    }

    public static KitchenReportInteractor kitchenReportInteractorOf(ViewModelCImpl impl) {
      return impl.kitchenReportInteractor();
    }

    public static MyRecipesSearchPaging myRecipesSearchPagingOf(ViewModelCImpl impl) {
      return impl.myRecipesSearchPaging();
    }

    public static MyRecipesTabInteractor myRecipesTabInteractorOf(ViewModelCImpl impl) {
      return impl.myRecipesTabInteractor();
    }

    public static MyfolderCategoriesAndRecipesInteractor myfolderCategoriesAndRecipesInteractorOf(ViewModelCImpl impl) {
      return impl.myfolderCategoriesAndRecipesInteractor();
    }

    public static MyfolderCategoriesAndRecipesPaging myfolderCategoriesAndRecipesPagingOf(ViewModelCImpl impl) {
      return impl.myfolderCategoriesAndRecipesPaging();
    }

    public static MyfolderInteractor myfolderInteractorOf(ViewModelCImpl impl) {
      return impl.myfolderInteractor();
    }

    public static MyfolderRecipeSearchResultPaging myfolderRecipeSearchResultPagingOf(ViewModelCImpl impl) {
      return impl.myfolderRecipeSearchResultPaging();
    }

    public static OtherRecipeInteractor otherRecipeInteractorOf(ViewModelCImpl impl) {
      return impl.otherRecipeInteractor();
    }

    public static OtherRecipePaging otherRecipePagingOf(ViewModelCImpl impl) {
      return impl.otherRecipePaging();
    }

    public static ReceivedTsukureposListInteractor receivedTsukureposListInteractorOf(ViewModelCImpl impl) {
      return impl.receivedTsukureposListInteractor();
    }

    public static ReceivedTsukureposListPaging receivedTsukureposListPagingOf(ViewModelCImpl impl) {
      return impl.receivedTsukureposListPaging();
    }

    public static RecentRecipePaging recentRecipePagingOf(ViewModelCImpl impl) {
      return impl.recentRecipePaging();
    }

    public static RecipeReportInteractor recipeReportInteractorOf(ViewModelCImpl impl) {
      return impl.recipeReportInteractor();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final oi.c_2 generatedHolderParam) {
      // Ids 0 to 25 follow the view-model class names in sorted order. Each id must stay unique
      // and stay paired with the view model named in its type argument, because the id is all the
      // switching provider receives to decide what to build.
      this.followRelationsViewModelProvider = new SwitchingProvider<FollowRelationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.hozonViewModelProvider = new SwitchingProvider<HozonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.kitchenReportViewModelProvider = new SwitchingProvider<KitchenReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.myRecipesSearchViewModelProvider = new SwitchingProvider<MyRecipesSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.myRecipesTabViewModelProvider = new SwitchingProvider<MyRecipesTabViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.myfolderCategoriesAndRecipesViewModelProvider = new SwitchingProvider<MyfolderCategoriesAndRecipesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.myfolderRecipeSearchResultViewModelProvider = new SwitchingProvider<MyfolderRecipeSearchResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.myfolderViewModelProvider = new SwitchingProvider<MyfolderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.otherRecipeViewModelProvider = new SwitchingProvider<OtherRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.otherTsukurepoViewModelProvider = new SwitchingProvider<OtherTsukurepoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.receivedTsukureposListViewModelProvider = new SwitchingProvider<ReceivedTsukureposListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.recentRecipeViewModelProvider = new SwitchingProvider<RecentRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.recipeDetailViewModelProvider = new SwitchingProvider<RecipeDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.recipeReportViewModelProvider = new SwitchingProvider<RecipeReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.sagasuContentsContainerViewModelProvider = new SwitchingProvider<SagasuContentsContainerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.sagasuContentsViewModelProvider = new SwitchingProvider<SagasuContentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.selfRecipeViewModelProvider = new SwitchingProvider<SelfRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.selfTsukurepoViewModelProvider = new SwitchingProvider<SelfTsukurepoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sendFeedbackReplyViewModelProvider = new SwitchingProvider<SendFeedbackReplyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.serviceListViewModelProvider = new SwitchingProvider<ServiceListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.subfolderEditViewModelProvider = new SwitchingProvider<SubfolderEditViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.subfolderRecipesViewModelProvider = new SwitchingProvider<SubfolderRecipesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.subfolderSelectionViewModelProvider = new SwitchingProvider<SubfolderSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tsukurepoDetailsViewModelProvider = new SwitchingProvider<TsukurepoDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.userSentFeedbackListViewModelProvider = new SwitchingProvider<UserSentFeedbackListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.visitedHistoryViewModelProvider = new SwitchingProvider<VisitedHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    private FollowRelationsInteractor followRelationsInteractor() {
      // The provider from getProvideApolloClientProvider has no type argument, so its get() result
      // is cast to b_2 before reaching the constructor. The Apollo-backed factories below repeat
      // the same cast. The argument order is client first, account second.
      return new FollowRelationsInteractor((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private FollowRelationsPaging followRelationsPaging() {
      // The paging source receives only the client, unlike followRelationsInteractor, which also
      // takes the account.
      return new FollowRelationsPaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private HozonInteractor hozonInteractor() {
      // This shares myfolderRecipesDataStoreProviderOf with myfolderCategoriesAndRecipesPaging.
      // Whether both receive the same store depends on what that provider returns.
      return new HozonInteractor((MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get());
    }

    private HozonPaging hozonPaging() {
      return new HozonPaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private KitchenReportInteractor kitchenReportInteractor() {
      // The arguments mix two kinds of lookup. The pantry kitchens store comes from a direct
      // accessor, while the stats and ranking stores come through providers and need casts. The
      // order must match the constructor: kitchens, then stats, then ranking.
      return new KitchenReportInteractor(SingletonCImpl.getPantryKitchensDataStore(singletonCImpl), (KitchenStatsDataStore) SingletonCImpl.getKitchenStatsDataStoreProvider(singletonCImpl).get(), (DailyRecipeRankingDataStore) SingletonCImpl.getDailyRecipeRankingDataStoreProvider(singletonCImpl).get());
    }

    private MyRecipesSearchPaging myRecipesSearchPaging() {
      return new MyRecipesSearchPaging(SingletonCImpl.getPantryMyRecipesDataStore(singletonCImpl));
    }

    private MyRecipesTabInteractor myRecipesTabInteractor() {
      // The account comes from a provider and needs a cast, while the notification store comes
      // from a direct accessor. The order is account first, store second.
      return new MyRecipesTabInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.getPantryInAppNotificationDataStore(singletonCImpl));
    }

    private MyfolderCategoriesAndRecipesInteractor myfolderCategoriesAndRecipesInteractor(
        ) {
      return new MyfolderCategoriesAndRecipesInteractor(SingletonCImpl.getPantryMyfolderCategoriesDataStore(singletonCImpl));
    }

    private MyfolderCategoriesAndRecipesPaging myfolderCategoriesAndRecipesPaging(
        ) {
      // The three arguments, in constructor order, are the folder recipe search store, the folder
      // recipes store and the image factory. The image factory comes from the same provider that
      // myfolderInteractor and myfolderRecipeSearchResultPaging use.
      return new MyfolderCategoriesAndRecipesPaging(SingletonCImpl.getPantryMyfolderRecipeSearchDataStore(singletonCImpl), (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get(), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private MyfolderInteractor myfolderInteractor() {
      // The subfolders store comes directly from the singleton, while the image factory goes
      // through a provider and a cast.
      return new MyfolderInteractor(SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private MyfolderRecipeSearchResultPaging myfolderRecipeSearchResultPaging(
        ) {
      // This factory takes the search use case from the singleton rather than a data store, unlike
      // the other myfolder factories.
      return new MyfolderRecipeSearchResultPaging(SingletonCImpl.getMyfolderRecipeSearchUseCaseImpl(singletonCImpl), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
    }

    private OtherRecipeInteractor otherRecipeInteractor() {
      // This interactor needs only the kitchen users store, not the Apollo client that
      // otherRecipePaging uses.
      return new OtherRecipeInteractor(SingletonCImpl.getPantryKitchenUsersDataStore(singletonCImpl));
    }

    private OtherRecipePaging otherRecipePaging() {
      return new OtherRecipePaging((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private ReceivedTsukureposListInteractor receivedTsukureposListInteractor(
        ) {
      // This builds a new interactor around the client on each call. Nothing here ties it to the
      // paging source for the same list.
      return new ReceivedTsukureposListInteractor((b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }
  }

}
