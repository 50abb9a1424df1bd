package com.torvera.android.activities;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailInteractor;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailPresenter;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailRouting;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoPresenter;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoRouting;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.forceupdate.ForceUpdateViewModel;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.ErrorView_MembersInjector;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel;
import com.torvera.android.activities.views.webview.CustomWebView;
import com.torvera.android.activities.views.webview.CustomWebView_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity;
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPaging;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.n0_2;

import i2.h0_2;
import java.util.Set;

import ri.e_2;
import xi.c_2;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is handed to child builders and providers as their activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    /**
     * Nothing is injected into this activity. The override exists only to satisfy the component
     * interface.
     */
    @Override
    public void injectSuggestionsActivity(SuggestionsActivity activity) {
    }

    /**
     * Each public inject method forwards to a private helper of the same name with a 2 suffix,
     * which performs the field injection.
     */
    @Override
    public void injectRecipeEditActivity(RecipeEditActivity activity) {
      injectRecipeEditActivity2(activity);
    }

    @Override
    public void injectRecipeSearchActivity(RecipeSearchActivity activity) {
      injectRecipeSearchActivity2(activity);
    }

    @Override
    public void injectSelectAlbumImageActivity(SelectAlbumImageActivity activity) {
      injectSelectAlbumImageActivity2(activity);
    }

    @Override
    public void injectSelectMediaActivity(SelectMediaActivity activity) {
      injectSelectMediaActivity2(activity);
    }

    @Override
    public void injectSendFeedbackActivity(SendFeedbackActivity activity) {
      injectSendFeedbackActivity2(activity);
    }

    @Override
    public void injectSendFeedbackReplyActivity(SendFeedbackReplyActivity activity) {
      injectSendFeedbackReplyActivity2(activity);
    }

    @Override
    public void injectSeriousMessageActivity(SeriousMessageActivity activity) {
      injectSeriousMessageActivity2(activity);
    }

    /**
     * Nothing is injected into this activity. The override exists only to satisfy the component
     * interface.
     */
    @Override
    public void injectSimpleWebViewActivity(SimpleWebViewActivity activity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      injectSplashScreenActivity2(activity);
    }

    @Override
    public void injectSubfolderSelectionActivity(SubfolderSelectionActivity activity) {
      injectSubfolderSelectionActivity2(activity);
    }

    @Override
    public void injectSupportTicketCreateActivity(SupportTicketCreateActivity activity) {
      injectSupportTicketCreateActivity2(activity);
    }

    @Override
    public void injectSupportTicketDetailActivity(SupportTicketDetailActivity activity) {
      injectSupportTicketDetailActivity2(activity);
    }

    @Override
    public void injectSupportTicketListActivity(SupportTicketListActivity activity) {
      injectSupportTicketListActivity2(activity);
    }

    @Override
    public void injectUpdateNoticeActivity(UpdateNoticeActivity activity) {
      injectUpdateNoticeActivity2(activity);
    }

    @Override
    public void injectUserNameEditActivity(UserNameEditActivity activity) {
      injectUserNameEditActivity2(activity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
      injectVideoPlayerActivity2(activity);
    }

    @Override
    public void injectWalkthrough202204Activity(Walkthrough202204Activity activity) {
      injectWalkthrough202204Activity2(activity);
    }

    @Override
    public e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * The fields are assigned before initialize runs, so anything initialize sets up can read the
     * parent components and the activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * A single provider class serves every activity-scoped binding and picks which one to build by
     * id. It keeps the three enclosing components so that a binding can reach singleton, retained
     * or activity state.
     */
    public static final class SwitchingProvider<T> implements c_2<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * These static accessors let the anonymous factories inside get() reach the components of
       * the provider that created them, through SwitchingProvider.this.
       */
      public static ActivityCImpl getActivityCImpl(SwitchingProvider provider) {
        return provider.activityCImpl;
      }

      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      /**
       * Each id maps to exactly one binding, listed in the case labels. Ids 0 to 8 are the only
       * valid ones. Any other id fails fast with an AssertionError that carries the id, so adding
       * a binding means adding both a case here and a provider built with the new id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.torvera.android.activities.forceupdate.ForceUpdateViewModel.Factory
          // Every get() returns a new anonymous factory. The three strings are passed straight
          // through to the constructor in order, with no checks here.
          return (T) new ForceUpdateViewModel.Factory() {
                @Override
                public ForceUpdateViewModel create(String first, String second, String third) {
                  return new ForceUpdateViewModel(first, second, third);
                }
              };

          case 1: // androidx.fragment.app.FragmentActivity
          {
            Activity activity = ActivityCImpl.getActivity(activityCImpl);
            try {
              activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
              throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            h0_2.f(activity);
            return (T) activity;
          }

          // A fresh view model is built on every get(). Any sharing or retention has to come from
          // whoever holds this provider.
          case 2: // com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel 
          return (T) new SendFeedbackViewModel();

          case 3: // com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel 
          return (T) new SeriousMessageViewModel();

          case 4: // com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel 
          return (T) new SupportTicketDetailViewModel();

          case 5: // com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel 
          return (T) new SupportTicketListViewModel();

          case 6: // com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel.Factory
          // The paging factory is looked up on every create call, not when this factory is built.
          // Each view model therefore takes whatever the activity's paging-factory provider
          // returns at that moment. The cast is needed because that provider is untyped.
          return (T) new SelectMediaViewModel.Factory() {
                @Override
                public SelectMediaViewModel create(boolean isForPortraitImage) {
                  return new SelectMediaViewModel(isForPortraitImage,
                      (SelectMediaContract.Paging.Factory) ActivityCImpl.getPagingFactoryProvider(SwitchingProvider.getActivityCImpl(SwitchingProvider.this))
                          .get());
                }
              };

          case 7: // com.torvera.android.activities.viper.selectmedia.SelectMediaContract.Paging.Factory
          // Each create call fetches the media data store from the singleton component and builds
          // a new SelectMediaPaging. Paging objects are never reused between callers.
          return (T) new SelectMediaContract.Paging.Factory() {
                @Override
                public SelectMediaPaging create(boolean isForPortraitImage) {
                  return new SelectMediaPaging(SingletonCImpl.mediaStoreLocalMediaDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), isForPortraitImage);
                }
              };

          case 8: // com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel
          return (T) new Walkthrough202204ViewModel();

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Class keys are stored as fully qualified class-name strings. Each value must match its
     * class's package and name exactly, so moving or renaming one of these view models means
     * updating its string as well.
     */
    public static final class LazyClassKeyProvider {
      static String com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel = "com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel = "com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel";

      static String com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel = "com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel = "com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel";

      static String com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel = "com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel";

      static String com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel = "com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel";

      static String com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel = "com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel = "com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel";

      static String com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel = "com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel = "com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel = "com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel = "com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel = "com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel = "com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel = "com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel";

      static String com_torvera_android_activities_viper_servicelist_ServiceListViewModel = "com.torvera.android.activities.viper.servicelist.ServiceListViewModel";

      static String com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel";

      static String com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel = "com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel";

      static String com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel = "com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel";

      static String com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel = "com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel";

      static String com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel";

      static String com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel = "com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel";

      static String com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel";

      static String com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel = "com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel";

      static String com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel = "com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel";

      static String com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel";
    }
  }

  public static final class ViewCImpl extends ProductionTorveraApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The trailing int is dropped. Only the three parent components and the view are passed on to
     * the private constructor.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * The view is accepted but not kept. This component holds only references to its parent
     * components.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectCustomWebView(CustomWebView view) {
      injectCustomWebView2(view);
    }

    @Override
    public void injectErrorView(ErrorView view) {
      injectErrorView2(view);
    }

    /**
     * Every dependency is pulled from a singleton provider at injection time. A view injected
     * later gets whatever those providers return then.
     */
    private CustomWebView injectCustomWebView2(CustomWebView instance) {
      CustomWebView_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectUserAgent(instance, (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectCryptoSettings(instance, (CryptoSettings) SingletonCImpl.getCryptoSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      int immutableSetInit = ImmutableSet.b;
      // The header providers come from a static set, not from a per-view provider. Every
      // CustomWebView therefore receives the same set.
      CustomWebView_MembersInjector.injectWebViewHeaderProviders(instance, (Set) n0_2.D);
      return instance;
    }

    /**
     * The only dependency of an ErrorView is the server settings, read from the singleton provider
     * when it is injected.
     */
    private ErrorView injectErrorView2(ErrorView instance) {
      ErrorView_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Fragment-scoped component. The provider fields below are not final, so they start out null and
   * must be assigned before any binding reads them.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Fragment fragment;

    private c_2<AlbumDetailViewModel> albumDetailViewModelProvider;

    private c_2<AlbumsViewModel> albumsViewModelProvider;

    private c_2<Object> factoryProvider;

    private c_2<Object> factoryProvider2;

    private c_2<Object> factoryProvider3;

    private c_2<MyKitchenViewModel.Factory> factoryProvider4;

    private c_2<Object> factoryProvider5;

    private c_2<UserKitchenViewModel.Factory> factoryProvider6;

    private c_2<Object> factoryProvider7;

    private c_2<Object> factoryProvider8;

    private c_2<Object> factoryProvider9;

    private c_2<SearchResultDateViewModel.Factory> factoryProvider10;

    private c_2<Object> factoryProvider11;

    private c_2<SearchResultPopularViewModel.Factory> factoryProvider12;

    private c_2<Object> factoryProvider13;

    private c_2<FeedbackListViewModel.Factory> factoryProvider14;

    private c_2<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;

    private c_2<HonorContentsViewModel> honorContentsViewModelProvider;

    private c_2<IdeaListViewModel> ideaListViewModelProvider;

    private c_2<PremiumKondateViewModel> premiumKondateViewModelProvider;

    private c_2<SideMenuViewModel> sideMenuViewModelProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    /**
     * Static accessor that returns the first factory provider untyped. Callers cast the result to
     * the type they expect.
     */
    public static c_2 getFactoryProvider(FragmentCImpl impl) {
      return impl.factoryProvider;
    }

    /**
     * A new interactor is built on every call around the singleton albums repository. Two
     * presenters never share an interactor.
     */
    private AlbumDetailInteractor albumDetailInteractor() {
      return new AlbumDetailInteractor((AlbumsRepository) SingletonCImpl.bindAlbumsRepositoryProviderOf(singletonCImpl).get());
    }

    /**
     * Every call builds a new routing object with its own navigation controller from
     * navigationController().
     */
    private AlbumDetailRouting albumDetailRouting() {
      return new AlbumDetailRouting(navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    /**
     * Each presenter gets a fresh view, interactor and routing. Calling this twice yields two
     * independent object graphs over the same singleton repository and factories.
     */
    private AlbumDetailPresenter albumDetailPresenter() {
      return new AlbumDetailPresenter(view(), albumDetailInteractor(), albumDetailRouting());
    }

    private AlbumMemoRouting albumMemoRouting() {
      return new AlbumMemoRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    /**
     * The memo presenter depends only on routing. A new routing, and with it a new navigation
     * controller, is built for every presenter.
     */
    private AlbumMemoPresenter albumMemoPresenter() {
      return new AlbumMemoPresenter(albumMemoRouting());
    }
  }

}
