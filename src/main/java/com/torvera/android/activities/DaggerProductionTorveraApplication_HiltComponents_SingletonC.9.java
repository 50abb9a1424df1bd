package com.torvera.android.activities;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.forceupdate.ForceUpdateRouting;
import com.torvera.android.activities.forceupdate.ForceUpdateViewModel;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.di.ActivityModule_ProvideActivityFactory;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.puree.LogSessionProvider;
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel;
import com.torvera.android.activities.ui.navigation.NavigationController;
import com.torvera.android.activities.ui.navigation.di.NavigationActivityModule_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainContract;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainPresenter;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionInteractor;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionLogger;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel;

import i2.h0_2;

import o7.b_2;

import xi.c_2;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
    /**
     * Builds view models and the per-view-model objects they depend on. Application-wide values
     * are taken from singletonCImpl, and every view model built here shares this instance's state.
     */
    public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {
        /**
         * This is a self-reference to this same instance, passed to providers and static helpers
         * that need the view model component.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * Builds view models by numeric id. One provider class serves every view model type, and
         * the id decides which constructor runs.
         */
        public static final class SwitchingProvider<T> implements c_2<T> {
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Ids are positional. Renumbering or reordering the cases changes which class an
             * existing provider builds, so the id and the type T of each provider must be changed
             * together.
             */
            private final int id;

            // Creates the view model registered under this provider's id.
            @Override
            public T get() {
                // The id is fixed when the provider is made and picks exactly one view model: 0
                // builds FollowRelationsViewModel, 4 builds MyRecipesTabViewModel, 25 builds
                // VisitedHistoryViewModel. Only 0 through 25 are valid; any other value, such as
                // 26, ends in the default branch. Every call builds a new instance, so repeated
                // get() calls never share a view model.
                switch (id) {
                    case 0: // com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel
                    // The cast to T is unchecked because of erasure. If a provider is typed for a
                    // different class than its id builds, no error occurs here; the
                    // ClassCastException appears where the caller first uses the result as its
                    // declared type.
                    return (T) new FollowRelationsViewModel((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), ViewModelCImpl.followRelationsPagingOf(viewModelCImpl), ViewModelCImpl.followRelationsInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 1: // com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel
                    return (T) new HozonViewModel(ViewModelCImpl.hozonInteractorOf(viewModelCImpl), ViewModelCImpl.hozonPagingOf(viewModelCImpl));

                    case 2: // com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel
                    return (T) new KitchenReportViewModel(ViewModelCImpl.kitchenReportInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 3: // com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel
                    return (T) new MyRecipesSearchViewModel(ViewModelCImpl.myRecipesSearchPagingOf(viewModelCImpl), (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get(), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 4: // com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel
                    return (T) new MyRecipesTabViewModel(ViewModelCImpl.myRecipesTabInteractorOf(viewModelCImpl));

                    case 5: // com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel
                    return (T) new MyfolderCategoriesAndRecipesViewModel(ViewModelCImpl.myfolderCategoriesAndRecipesInteractorOf(viewModelCImpl), ViewModelCImpl.myfolderCategoriesAndRecipesPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 6: // com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel
                    return (T) new MyfolderRecipeSearchResultViewModel(ViewModelCImpl.myfolderRecipeSearchResultPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 7: // com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel
                    return (T) new MyfolderViewModel(ViewModelCImpl.myfolderInteractorOf(viewModelCImpl));

                    case 8: // com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel
                    return (T) new OtherRecipeViewModel(ViewModelCImpl.otherRecipePagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl), ViewModelCImpl.otherRecipeInteractorOf(viewModelCImpl));

                    case 9: // com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel
                    // This case and case 17 both take their paging object from tsukurepoPagingOf,
                    // so the other-user and self Tsukurepo lists are paged by the same kind of
                    // source.
                    return (T) new OtherTsukurepoViewModel(ViewModelCImpl.tsukurepoPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 10: // com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel
                    return (T) new ReceivedTsukureposListViewModel(ViewModelCImpl.receivedTsukureposListPagingOf(viewModelCImpl), ViewModelCImpl.receivedTsukureposListInteractorOf(viewModelCImpl));

                    case 11: // com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
                    return (T) new RecentRecipeViewModel(ViewModelCImpl.recentRecipePagingOf(viewModelCImpl));

                    case 12: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel
                    // Every view model that takes a SavedStateHandle gets it from
                    // savedStateHandleOf on the same ViewModelCImpl.
                    return (T) new RecipeDetailViewModel(ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 13: // com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel
                    return (T) new RecipeReportViewModel(ViewModelCImpl.recipeReportInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 14: // com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel
                    return (T) new SagasuContentsContainerViewModel(ViewModelCImpl.sagasuContentsContainerInteractorFor(viewModelCImpl));

                    case 15: // com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel
                    // Every dependency here comes from the singleton component, so this view model
                    // uses nothing scoped to the view model component.
                    return (T) new SagasuContentsViewModel((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get(), SingletonCImpl.adViewDataStoreOf(singletonCImpl), (b_2) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(singletonCImpl).get());

                    case 16: // com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel
                    return (T) new SelfRecipeViewModel(ViewModelCImpl.selfRecipePagingFor(viewModelCImpl), ViewModelCImpl.selfRecipeInteractorFor(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());

                    case 17: // com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel
                    return (T) new SelfTsukurepoViewModel(ViewModelCImpl.tsukurepoPagingOf(viewModelCImpl), ViewModelCImpl.selfTsukurepoInteractorFor(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());

                    case 18: // com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel
                    return (T) new SendFeedbackReplyViewModel(ViewModelCImpl.savedStateHandleOf(viewModelCImpl), ViewModelCImpl.sendFeedbackReplyInteractorFor(viewModelCImpl));

                    case 19: // com.torvera.android.activities.viper.servicelist.ServiceListViewModel
                    return (T) new ServiceListViewModel(ViewModelCImpl.serviceListInteractorFor(viewModelCImpl));

                    case 20: // com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel
                    return (T) new SubfolderEditViewModel(ViewModelCImpl.subfolderEditInteractorFor(viewModelCImpl));

                    case 21: // com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel
                    return (T) new SubfolderRecipesViewModel(ViewModelCImpl.subfolderRecipesPagingOf(viewModelCImpl), ViewModelCImpl.subfolderRecipesInteractorFor(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 22: // com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel
                    return (T) new SubfolderSelectionViewModel(ViewModelCImpl.subfolderSelectionInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 23: // com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel
                    // TsukurepoDetailsViewModel takes no dependencies, so this case does not touch
                    // either component.
                    return (T) new TsukurepoDetailsViewModel();

                    case 24: // com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel
                    return (T) new UserSentFeedbackListViewModel(ViewModelCImpl.userSentFeedbackListPagingOf(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), ViewModelCImpl.userSentFeedbackListInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 25: // com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel
                    return (T) new VisitedHistoryViewModel(ViewModelCImpl.visitedHistoryInteractorOf(viewModelCImpl));

                    // An id outside 0–25 throws AssertionError carrying the bad id, so a wrong
                    // number fails on the first get() rather than returning null.
                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Each view model built in the switch has one entry here, 26 in all. Every key is held as
         * a fully qualified class name string rather than a Class object, so building the keys
         * does not load the view model classes.
         */
        public static final class LazyClassKeyProvider {
            /**
             * Each string must match its class's fully qualified name exactly. Moving or renaming
             * a view model without updating its string leaves that class without a matching key.
             */
            static String com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel = "com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel = "com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel = "com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel = "com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel = "com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel = "com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel = "com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel";

            static String com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel = "com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel";

            static String com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel = "com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel = "com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel";

            static String com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel = "com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel";

            static String com_torvera_android_activities_viper_servicelist_ServiceListViewModel = "com.torvera.android.activities.viper.servicelist.ServiceListViewModel";

            static String com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel = "com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel = "com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel";

            static String com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel = "com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel = "com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel";

            static String com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel = "com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel";

            static String com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel = "com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel";

            static String com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel = "com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel";

            static String com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel = "com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel";

            static String com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel = "com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel";

            static String com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel = "com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel";

            static String com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel";

            static String com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel";

            static String com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel";

            static String com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel";
        }
    }

    /**
     * Holds the bindings scoped to one activity. Its view models, routings and presenters are
     * built from this activity, from activityRetainedCImpl and from the singleton component.
     */
    public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {
        private c_2<ForceUpdateViewModel.Factory> factoryProvider;

        /**
         * This provider is typed as Object, so callers of factoryProvider2Of get a raw c_2 and
         * must cast whatever it yields to the type they expect.
         */
        private c_2<Object> factoryProvider2;

        private c_2<SelectMediaViewModel.Factory> factoryProvider3;

        /**
         * This provider must be assigned before any method that calls get() on it runs. While it
         * is null, building a NavigationController or a GooglePlaySubscriptionInteractor throws
         * NullPointerException.
         */
        private c_2<FragmentActivity> provideFragmentActivityProvider;

        private c_2<SendFeedbackViewModel> sendFeedbackViewModelProvider;

        private c_2<SeriousMessageViewModel> seriousMessageViewModelProvider;

        private c_2<SupportTicketDetailViewModel> supportTicketDetailViewModelProvider;

        private c_2<SupportTicketListViewModel> supportTicketListViewModelProvider;

        private c_2<Walkthrough202204ViewModel> walkthrough202204ViewModelProvider;

        /**
         * This is a self-reference to this same instance.
         */
        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final Activity activity;

        // Overload with an ignored marker argument; delegates to the primary constructor.
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Returns the activity this component was built for, which is the same object every time.
         */
        public static Activity activityOf(ActivityCImpl impl) {
            return impl.activity;
        }

        /**
         * A new NavigationController is built on every call, from whatever the FragmentActivity
         * provider yields at that moment.
         */
        private NavigationController activityNavigationControllerNavigationController() {
            return NavigationActivityModule_ProvideNavigationControllerFactory.provideNavigationController(provideFragmentActivityProvider.get());
        }

        private AppCompatActivity appCompatActivity() {
            return ActivityModule_ProvideActivityFactory.provideActivity(activity);
        }

        /**
         * Returns the raw Object-typed provider. Callers receive no compile-time type check on
         * what it produces.
         */
        public static c_2 factoryProvider2Of(ActivityCImpl impl) {
            return impl.factoryProvider2;
        }

        public static NavigationController activityNavigationControllerOf(ActivityCImpl impl) {
            return impl.activityNavigationControllerNavigationController();
        }

        /**
         * Each call builds a new presenter with its own new routing, so two calls never share a
         * presenter or a routing.
         */
        private TorveraMainPresenter torveraMainPresenter() {
            TorveraMainContract.View view = view10();
            TorveraMainRouting routing = torveraMainRouting();
            TorveraAccount account = (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get();
            ServerSettings settings = (ServerSettings) SingletonCImpl.serverSettingsProviderOf(singletonCImpl).get();
            Context context = SingletonCImpl.contextModuleOf(singletonCImpl).a;
            h0_2.f(context);
            return new TorveraMainPresenter(view, routing, account, settings, context);
        }

        /**
         * Each call builds a new routing. The activity passed in is the one this component was
         * created with.
         */
        private TorveraMainRouting torveraMainRouting() {
            return new TorveraMainRouting(activity, navigationController(), startupDialogRouting(),
                    (ServerSettings) SingletonCImpl.serverSettingsProviderOf(singletonCImpl).get(),
                    (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.appActivityResultContractFactoryProviderOf(singletonCImpl).get(),
                    (LoginCustomTabs) SingletonCImpl.loginCustomTabsProviderOf(singletonCImpl).get());
        }

        /**
         * Each call builds a separate interactor, so two callers never share one instance.
         */
        public static GooglePlaySubscriptionInteractor googlePlaySubscriptionInteractorOf(ActivityCImpl impl) {
            return impl.googlePlaySubscriptionInteractor();
        }

        public static VisitedHistoryLogger visitedHistoryLoggerOf(ActivityCImpl impl) {
            return impl.visitedHistoryLogger();
        }

        /**
         * A new routing is built on every call, so each caller has its own instance.
         */
        private ForceUpdateRouting forceUpdateRouting() {
            return new ForceUpdateRouting((ServerSettings) SingletonCImpl.serverSettingsProviderOf(singletonCImpl).get(),
                    navigationController());
        }

        /**
         * Each call builds a new interactor and a new subscription logger for it. Calling this
         * also calls get() on provideFragmentActivityProvider, which must already be assigned.
         */
        private GooglePlaySubscriptionInteractor googlePlaySubscriptionInteractor() {
            return new GooglePlaySubscriptionInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
                    SingletonCImpl.subscriptionsDataStoreOf(singletonCImpl), provideFragmentActivityProvider.get(),
                    SingletonCImpl.pantryOrderCodeDataStoreOf(singletonCImpl), SingletonCImpl.purchaseDataStoreOf(singletonCImpl),
                    (AccountMergeApiClient) SingletonCImpl.accountMergeApiClientProviderOf(singletonCImpl).get(), googlePlaySubscriptionLogger(),
                    (PsLPPushNotificationScheduleDataStore) SingletonCImpl.psLPPushNotificationScheduleDataStoreProviderOf(singletonCImpl).get(),
                    (LogSessionProvider) SingletonCImpl.logSessionProviderProviderOf(singletonCImpl).get());
        }

        private GooglePlaySubscriptionLogger googlePlaySubscriptionLogger() {
            return GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory.bindSubscriptionLogger(paymentLogger());
        }

        /**
         * The presenter gets its own new interactor from googlePlaySubscriptionInteractor(),
         * separate from any instance returned by googlePlaySubscriptionInteractorOf.
         */
        private GooglePlaySubscriptionContract.Presenter googlePlaySubscriptionRestorePresenterPresenter() {
            return GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory.providePresenter(activity,
                    googlePlaySubscriptionInteractor(), googlePlaySubscriptionRouting());
        }
    }
}
