package com.torvera.android.activities;

import android.app.Activity;
import com.torvera.android.activities.activities.OshiboriActivity;
import com.torvera.android.activities.forceupdate.ForceUpdateActivity;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingContract;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel_HiltModules;
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel_HiltModules;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel_HiltModules;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchContract;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel_HiltModules;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackContract;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel_HiltModules;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageContract;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateContract;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailPresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListContract;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListPresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainContract;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract;
import com.torvera.android.activities.viper.selectmedia.SelectMediaModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel_HiltModules;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel_HiltModules;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Routing;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component: holds one Activity together with the singleton and retained parents
   * it was built from, and hands all three to the child builders it creates.
   */
  public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {
    /**
     * These provider fields are read only when a ViewModelFactoryProvider method below is called,
     * so they must be assigned before any of those methods runs.
     */
    private Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;

    private Provider<SeriousMessageViewModel> seriousMessageViewModelProvider;

    private Provider<SupportTicketDetailViewModel> supportTicketDetailViewModelProvider;

    private Provider<SupportTicketListViewModel> supportTicketListViewModelProvider;

    private Provider<Walkthrough202204ViewModel> walkthrough202204ViewModelProvider;

    /**
     * Kept as a field so child builders get the same instance that owns the activity-scoped state.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The parent links and the activity are final, so every object built by this component sees
     * the same singleton, retained component and activity.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final Activity activity;

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call. Each fragment component made from it shares these
      // three parents rather than getting copies.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is cached here. Each call goes back to the module factory with the current activity,
     * and the same holds for view2 through view11.
     */
    private KitchenSettingContract.View view() {
      return KitchenSettingModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private RecipeEditContract.View view2() {
      return RecipeEditModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private RecipeSearchContract.View view3() {
      return RecipeSearchModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SelectAlbumImageContract.View view4() {
      return SelectAlbumImageModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SendFeedbackContract.View view5() {
      return SendFeedbackModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SeriousMessageContract.View view6() {
      return SeriousMessageModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketCreateContract.View view7() {
      return SupportTicketCreateModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketDetailContract.View view8() {
      return SupportTicketDetailModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketListContract.View view9() {
      return SupportTicketListModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private TorveraMainContract.View view10() {
      return TorveraMainModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SelectMediaContract.View view11() {
      return SelectMediaModule_Companion_ProvideViewFactory.provideView(activity);
    }

    /**
     * Wraps the field's current provider. If the field is reassigned later, factories already
     * handed out keep the provider they were given.
     */
    private ViewModelFactoryProvider<SendFeedbackViewModel> viewModelFactoryProviderOfSendFeedbackViewModel() {
      return new ViewModelFactoryProvider<>(sendFeedbackViewModelProvider);
    }

    private ViewModelFactoryProvider<SeriousMessageViewModel> viewModelFactoryProviderOfSeriousMessageViewModel() {
      return new ViewModelFactoryProvider<>(seriousMessageViewModelProvider);
    }

    private ViewModelFactoryProvider<SupportTicketDetailViewModel> viewModelFactoryProviderOfSupportTicketDetailViewModel() {
      return new ViewModelFactoryProvider<>(supportTicketDetailViewModelProvider);
    }

    private ViewModelFactoryProvider<SupportTicketListViewModel> viewModelFactoryProviderOfSupportTicketListViewModel() {
      return new ViewModelFactoryProvider<>(supportTicketListViewModelProvider);
    }

    private ViewModelFactoryProvider<Walkthrough202204ViewModel> viewModelFactoryProviderOfWalkthrough202204ViewModel() {
      return new ViewModelFactoryProvider<>(walkthrough202204ViewModelProvider);
    }

    /**
     * Builds a new logger on each call. The app settings are fetched from the singleton provider
     * at that moment, not when this component was created.
     */
    private VisitedHistoryLogger visitedHistoryLogger() {
      return new VisitedHistoryLogger(singletonCImpl.getInternalAppSettingsProvider.get());
    }

    private Walkthrough202204Routing walkthrough202204Routing() {
      // The destination factory and server settings come from singleton-scoped providers, so every
      // routing instance built here shares them. The activity and navigation controller are
      // specific to this component.
      return new Walkthrough202204Routing(activity, navigationController(), singletonCImpl.appDestinationFactoryProvider.get(), singletonCImpl.serverSettingsProvider.get());
    }

    private SupportTicketDetailPresenter supportTicketDetailPresenter() {
      // The arguments are evaluated left to right: the view first, then the interactor, then the
      // routing. Each call builds a fresh presenter with a fresh set of all three.
      return new SupportTicketDetailPresenter(view8(), supportTicketDetailInteractor(), supportTicketDetailRouting());
    }

    private SupportTicketDetailRouting supportTicketDetailRouting() {
      return new SupportTicketDetailRouting(navigationController(), singletonCImpl.bindAppActivityResultContractFactoryProvider.get(), singletonCImpl.appDestinationFactoryProvider.get());
    }

    private SupportTicketListInteractor supportTicketListInteractor() {
      // The interactor depends only on a singleton data store and not on the activity, so it holds
      // no reference to the Activity.
      return new SupportTicketListInteractor(singletonCImpl.pantrySupportTicketDataStore());
    }

    private SupportTicketListPresenter supportTicketListPresenter() {
      // Uses view9, the support ticket list view, not view8. Each list presenter gets its own
      // interactor and routing.
      return new SupportTicketListPresenter(view9(), supportTicketListInteractor(), supportTicketListRouting());
    }

    private SupportTicketListRouting supportTicketListRouting() {
      // Unlike the detail routing, the list routing takes the activity itself along with the
      // navigation controller.
      return new SupportTicketListRouting(activity, navigationController());
    }

    // Keys of the view models that can be created for this activity
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call. Its keys are name strings, and LazyClassKeyMap turns a
      // Class lookup into a lookup by that class's name, so no view model class is referenced
      // here. The expected size of 26 matches the 26 put calls. If an entry is added, that number
      // only affects presizing. A repeated key makes build() throw IllegalArgumentException. The
      // five view models held in the provider fields above are not in this map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, FollowRelationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, HozonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, KitchenReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, MyRecipesSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, MyRecipesTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, MyfolderCategoriesAndRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, MyfolderRecipeSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, MyfolderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, OtherRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, OtherTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ReceivedTsukureposListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, RecentRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, RecipeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, RecipeReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, SagasuContentsContainerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, SagasuContentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, SelfRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, SelfTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, SendFeedbackReplyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ServiceListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, SubfolderEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, SubfolderRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, SubfolderSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, TsukurepoDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel, UserSentFeedbackListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, VisitedHistoryViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys are fetched first so the factory can only serve view models listed in that map.
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      // Only the singleton and retained components are passed on, never this activity component. A
      // view model built through this builder therefore cannot receive the Activity or anything
      // scoped to it, which lets it outlive the Activity.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      // Returns a new factory on each call. Each call also rebuilds the key map and a new builder.
      return new DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, builder);
    }

    @Override
    public void injectTorveraMainActivity(TorveraMainActivity activity) {
      // Every public inject method forwards to a private method with the same name plus 2. Changes
      // to what an activity receives belong in that private method.
      injectTorveraMainActivity2(activity);
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity activity) {
      injectForceUpdateActivity2(activity);
    }

    @Override
    public void injectGooglePlaySubscriptionRestoreActivity(GooglePlaySubscriptionRestoreActivity activity) {
      injectGooglePlaySubscriptionRestoreActivity2(activity);
    }

    @Override
    public void injectGooglePlaySubscriptionWebViewActivity(GooglePlaySubscriptionWebViewActivity activity) {
      injectGooglePlaySubscriptionWebViewActivity2(activity);
    }

    @Override
    public void injectInGracePeriodNotificationActivity(InGracePeriodNotificationActivity activity) {
      injectInGracePeriodNotificationActivity2(activity);
    }

    @Override
    public void injectInformationDialogActivity(InformationDialogActivity activity) {
    }

    @Override
    public void injectKitchenDescriptionEditActivity(KitchenDescriptionEditActivity activity) {
      injectKitchenDescriptionEditActivity2(activity);
    }

    @Override
    public void injectKitchenSettingActivity(KitchenSettingActivity activity) {
      injectKitchenSettingActivity2(activity);
    }

    @Override
    public void injectOshiboriActivity(OshiboriActivity activity) {
      injectOshiboriActivity2(activity);
    }

    @Override
    public void injectPostTsukurepoVideoPreviewActivity(PostTsukurepoVideoPreviewActivity activity) {
      injectPostTsukurepoVideoPreviewActivity2(activity);
    }
  }
}
