package com.torvera.android.activities;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsInteractor;
import com.torvera.android.activities.album.viper.albums.AlbumsPaging;
import com.torvera.android.activities.album.viper.albums.AlbumsPresenter;
import com.torvera.android.activities.album.viper.albums.AlbumsRouting;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.fragments.AboutTorveraFragment;
import com.torvera.android.activities.fragments.AboutTorveraFragment_MembersInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment_MembersInjector;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailInteractor;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailPresenter;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListInteractor;
import com.torvera.android.activities.idea.viper.list.IdeaListPaging;
import com.torvera.android.activities.idea.viper.list.IdeaListPresenter;
import com.torvera.android.activities.idea.viper.list.IdeaListRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsInteractor;
import com.torvera.android.activities.trend.viper.honor.HonorContentsRouting;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.NavigationController;
import com.torvera.android.activities.ui.navigation.di.NavigationFragmentModule_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.category.CategoryFragment_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListInteractor;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPaging;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPresenter;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListRouting;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract$Presenter;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonRouting;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import java.util.Optional;

import xi.c_2;
import xi.e_2;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

    /**
     * Component for one fragment instance. It reaches activity- and application-level bindings
     * through the three parent component references and only holds references to them.
     */
    public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents$FragmentC {
        private c_2<AlbumDetailViewModel> albumDetailViewModelProvider;
        private c_2<AlbumsViewModel> albumsViewModelProvider;
        private c_2<Object> factoryProvider;
        private c_2<SearchResultDateViewModel.Factory> factoryProvider10;
        private c_2<Object> factoryProvider11;
        private c_2<SearchResultPopularViewModel.Factory> factoryProvider12;
        private c_2<Object> factoryProvider13;
        private c_2<FeedbackListViewModel.Factory> factoryProvider14;
        private c_2<Object> factoryProvider2;
        private c_2<Object> factoryProvider3;
        private c_2<MyKitchenViewModel.Factory> factoryProvider4;
        private c_2<Object> factoryProvider5;
        private c_2<UserKitchenViewModel.Factory> factoryProvider6;
        private c_2<Object> factoryProvider7;
        private c_2<Object> factoryProvider8;
        private c_2<Object> factoryProvider9;
        private c_2<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;
        private c_2<HonorContentsViewModel> honorContentsViewModelProvider;
        private c_2<IdeaListViewModel> ideaListViewModelProvider;
        private c_2<PremiumKondateViewModel> premiumKondateViewModelProvider;
        private c_2<SideMenuViewModel> sideMenuViewModelProvider;
        /**
         * Passed into every SwitchingProvider below, so fragment-level bindings resolve against
         * this instance rather than a new component.
         */
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final Fragment fragment;

        /**
         * Each call builds a new interactor. Only the repository comes from the application-level
         * component, so two presenters built here never share an interactor.
         */
        private AlbumsInteractor albumsInteractor() {
            return new AlbumsInteractor((AlbumsRepository) SingletonCImpl.bindAlbumsRepositoryProviderOf(singletonCImpl).get(),
                    new ConvertFileToBase64StringUsecaseImpl(), ActivityCImpl.getActivity(activityCImpl));
        }

        private AlbumsPaging albumsPaging() {
            return new AlbumsPaging((AlbumsRepository) SingletonCImpl.bindAlbumsRepositoryProviderOf(singletonCImpl).get());
        }

        /**
         * View, interactor and routing are all created fresh on each call, so every AlbumsFragment
         * injection gets its own presenter graph.
         */
        private AlbumsPresenter albumsPresenter() {
            return new AlbumsPresenter(view2(), albumsInteractor(), albumsRouting());
        }

        private AlbumsRouting albumsRouting() {
            return new AlbumsRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
        }

        /**
         * Static accessors expose the private provider fields to other classes in this file.
         */
        public static c_2 getFactoryProvider11(FragmentCImpl impl) {
            return impl.factoryProvider11;
        }

        public static c_2 getFactoryProvider3(FragmentCImpl impl) {
            return impl.factoryProvider3;
        }

        public static c_2 getFactoryProvider5(FragmentCImpl impl) {
            return impl.factoryProvider5;
        }

        public static c_2 getFactoryProvider7(FragmentCImpl impl) {
            return impl.factoryProvider7;
        }

        public static c_2 getFactoryProvider9(FragmentCImpl impl) {
            return impl.factoryProvider9;
        }

        private FeedbackListInteractor feedbackListInteractor() {
            // Both data stores come from the application-level component. Only the interactor
            // object is new per call.
            return new FeedbackListInteractor(SingletonCImpl.getRequestSendFeedbackUseCaseImpl(singletonCImpl), SingletonCImpl.getPantryRecipesDataStore(singletonCImpl));
        }

        private FeedbackListPaging feedbackListPaging() {
            // A new paging object per call. The TofuImage.Factory is taken from the
            // application-level provider.
            return new FeedbackListPaging(SingletonCImpl.getPantryRecipesTsukureposDataStore(singletonCImpl),
                    (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
        }

        private FeedbackListPresenter feedbackListPresenter() {
            return new FeedbackListPresenter(view16(), feedbackListInteractor(), feedbackListRouting());
        }

        private FeedbackListRouting feedbackListRouting() {
            return new FeedbackListRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
        }

        /**
         * Unlike the other routings here, this one receives the fragment itself, not the host
         * activity.
         */
        private FollowRelationsRouting followRelationsRouting() {
            return new FollowRelationsRouting(fragment, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
        }

        /**
         * The controller is derived from the fragment on every call, and nothing here caches it.
         */
        private NavigationController fragmentNavigationControllerNavigationController() {
            return NavigationFragmentModule_ProvideNavigationControllerFactory.provideNavigationController(fragment);
        }

        public static Fragment getFragment(FragmentCImpl impl) {
            return impl.fragment;
        }

        private GooglePlaySubscriptionRouting googlePlaySubscriptionRouting() {
            return new GooglePlaySubscriptionRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(),
                    (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
                    (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get(),
                    (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
        }

        /**
         * Combines the activity-level subscription interactor with a freshly built routing. The
         * presenter itself comes from the module's provide method, not from a constructor here.
         */
        private GooglePlaySubscriptionContract$Presenter googlePlaySubscriptionWebViewContainerPresenterPresenter() {
            return GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory.providePresenter(fragment,
                    ActivityCImpl.getGooglePlaySubscriptionInteractor(activityCImpl), googlePlaySubscriptionRouting());
        }

        /**
         * Static so other classes in this file can obtain a paging object. Each call constructs a
         * new AlbumsPaging and does not reuse an earlier one.
         */
        public static AlbumsPaging getAlbumsPaging(FragmentCImpl impl) {
            return impl.albumsPaging();
        }

        private HonorContentsInteractor honorContentsInteractor() {
            return new HonorContentsInteractor(SingletonCImpl.getPantryHonorContentsDataStore(singletonCImpl));
        }

        private HonorContentsRouting honorContentsRouting() {
            return new HonorContentsRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
        }

        private HozonRouting hozonRouting() {
            return new HozonRouting((AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
                    navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
        }

        /**
         * Same pattern as getAlbumsPaging: a new FeedbackListPaging on each call.
         */
        public static FeedbackListPaging getFeedbackListPaging(FragmentCImpl impl) {
            return impl.feedbackListPaging();
        }

        /**
         * The account is read from the application-level provider at construction time, so the
         * interactor keeps the value current when it was built.
         */
        private IdeaDetailInteractor ideaDetailInteractor() {
            return new IdeaDetailInteractor(SingletonCImpl.getPantryDeauArticlesDataStore(singletonCImpl),
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
        }

        private IdeaDetailPresenter ideaDetailPresenter() {
            return new IdeaDetailPresenter(view3(), ideaDetailInteractor(), ideaDetailRouting());
        }

        private IdeaDetailRouting ideaDetailRouting() {
            return new IdeaDetailRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
        }

        private IdeaListPaging ideaListPaging() {
            return new IdeaListPaging(SingletonCImpl.getPantryDeauContentsDataStore(singletonCImpl));
        }

        private IdeaListPresenter ideaListPresenter() {
            // IdeaListInteractor takes no constructor arguments, so it is created directly instead
            // of through a provider.
            return new IdeaListPresenter(view4(), new IdeaListInteractor(), ideaListRouting());
        }

        private IdeaListRouting ideaListRouting() {
            return new IdeaListRouting(navigationController(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
        }

        // Binds each provider field to a SwitchingProvider id; assisted factories are single-checked,
        // the fragment-scoped availability wrapper is double-checked.
        private void initialize(Fragment fragment) {
            // Each integer is the key that selects which binding the SwitchingProvider builds, and
            // ids 0 to 20 are each used once. The ids do not follow field order (factoryProvider
            // takes 4, factoryProvider2 takes 3), so moving or renaming a field must keep it
            // paired with its id.
            albumDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 0);
            albumsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 1);
            ideaListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 2);
            // Fields typed Object and fields typed Factory take neighbouring ids. For example,
            // factoryProvider4 (MyKitchenViewModel.Factory) holds 5 and factoryProvider3 holds 6.
            // The id is a runtime int, so the compiler would not catch two swapped ids, and the
            // Object-typed fields accept any provider.
            factoryProvider = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 4));
            factoryProvider2 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 3));
            factoryProvider3 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 6));
            factoryProvider4 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 5));
            factoryProvider5 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 8));
            factoryProvider6 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 7));
            factoryProvider7 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 10));
            factoryProvider8 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 9));
            factoryProvider9 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 12));
            factoryProvider10 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 11));
            factoryProvider11 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 14));
            factoryProvider12 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 13));
            honorContentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 15);
            premiumKondateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 16);
            factoryProvider13 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 17));
            sideMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 18);
            factoryProvider14 = e_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 19));
            googleApiAvailabilityWrapperImplProvider = xi.a_2.a(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
        }

        /**
         * Fills the fragment's injectable members and returns the same instance, so the caller can
         * use the result directly.
         */
        private AboutTorveraFragment injectAboutTorveraFragment2(AboutTorveraFragment fragment) {
            AboutTorveraFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectAppVersion(fragment,
                    (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectUserAgent(fragment,
                    (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectAppSettings(fragment,
                    (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
            // No debug-menu destination is bound in this component. The fragment always receives
            // an empty Optional and has to work without one.
            AboutTorveraFragment_MembersInjector.injectDebugMenuDestinationFactory(fragment, Optional.empty());
            AboutTorveraFragment_MembersInjector.injectInitialScreenIntentFactory(fragment,
                    (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The view model factory and a new presenter are set first. The remaining members come
         * from the application-level component.
         */
        private AlbumDetailFragment injectAlbumDetailFragment2(AlbumDetailFragment fragment) {
            AlbumDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                    viewModelFactoryProviderOfAlbumDetailViewModel());
            AlbumDetailFragment_MembersInjector.injectPresenter(fragment, albumDetailPresenter());
            AlbumDetailFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(fragment,
                    (StoryMediaVideoSourceFactory) SingletonCImpl.getStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectRegistrationDialogFactory(fragment,
                    (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        private AlbumMemoFragment injectAlbumMemoFragment2(AlbumMemoFragment fragment) {
            AlbumMemoFragment_MembersInjector.injectPresenter(fragment, albumMemoPresenter());
            AlbumMemoFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AlbumMemoFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
            // featureFlagsDataStoreOf hands over the data store directly rather than a provider,
            // so no get() call is made here.
            AlbumMemoFragment_MembersInjector.injectFeatureFlagsDataStore(fragment, SingletonCImpl.featureFlagsDataStoreOf(singletonCImpl));
            return fragment;
        }

        private AlbumsFragment injectAlbumsFragment2(AlbumsFragment fragment) {
            AlbumsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProviderOfAlbumsViewModel());
            AlbumsFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
            AlbumsFragment_MembersInjector.injectPresenter(fragment, albumsPresenter());
            return fragment;
        }

        /**
         * Only the API client and destination factory are injected. This fragment needs no
         * presenter or view model factory.
         */
        private ArticleListFragment injectArticleListFragment2(ArticleListFragment fragment) {
            ArticleListFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            ArticleListFragment_MembersInjector.injectAppDestinationFactory(fragment,
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
            return fragment;
        }

        private CategoryFragment injectCategoryFragment2(CategoryFragment fragment) {
            CategoryFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            CategoryFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            // Season and top categories are injected as separate data stores, each taken directly
            // from the application-level component.
            CategoryFragment_MembersInjector.injectSeasonCategoriesDataStore(fragment,
                    SingletonCImpl.pantrySeasonCategoriesDataStoreOf(singletonCImpl));
            CategoryFragment_MembersInjector.injectTopCategoriesDataStore(fragment, SingletonCImpl.pantryTopCategoriesDataStoreOf(singletonCImpl));
            CategoryFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
            CategoryFragment_MembersInjector.injectAppDestinationFactory(fragment,
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
            return fragment;
        }

        /**
         * The single member here is the API client, so this fragment depends on nothing fragment-
         * or activity-scoped.
         */
        private DailyAccessRankingContainerFragment injectDailyAccessRankingContainerFragment2(DailyAccessRankingContainerFragment fragment) {
            DailyAccessRankingContainerFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            return fragment;
        }
    }
}
