package com.torvera.android.activities;

import android.app.Activity;
import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity_MembersInjector;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.PaymentLogger;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingInteractor;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingPresenter;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingRouting;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionRouting;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditInteractor;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditPresenter;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditRouting;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeValidator;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchInteractor;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchModule_Companion_ProvideActivityInputFactory;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchPresenter;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchRouting;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.splash.viper.SplashScreenInteractor;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageInteractor;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImagePresenter;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyRouting;
import com.torvera.android.activities.ui.navigation.NavigationController;
import com.torvera.android.activities.ui.navigation.di.ActivityModule_Companion_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageInteractor;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessagePresenter;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreatePresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.CallForRecipesStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.PsIntroductionStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.RemoteStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.StartupDialogRouting;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.UpdateNoticeStartupDialog;
import com.torvera.android.activities.viper.selectmedia.SelectMediaInteractor;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPresenter;
import com.torvera.android.activities.viper.selectmedia.SelectMediaRouting;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity_MembersInjector;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity_MembersInjector;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity_MembersInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity_MembersInjector;

import i2.h0_2;
import java.util.Optional;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Objects needing the current activity are built here from the
   * activity field. App-wide ones come from singletonCImpl. No method caches its result, so every
   * call builds a new object graph.
   */
  public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {
    /**
     * Parent component. Every SingletonCImpl accessor below receives it explicitly, because those
     * accessors are static.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The activity this component serves. Routings, the validator and some interactors hold it, so
     * none of them should outlive the activity.
     */
    private final Activity activity;

    /**
     * Field injection for an activity that receives only a routing. It returns the same instance
     * it was given.
     */
    private SubfolderSelectionActivity injectSubfolderSelectionActivity2(
        SubfolderSelectionActivity instance) {
      SubfolderSelectionActivity_MembersInjector.injectRouting(instance, subfolderSelectionRouting());
      return instance;
    }

    private UpdateNoticeActivity injectUpdateNoticeActivity2(UpdateNoticeActivity instance) {
      // Both factories come from singleton providers through get(). The cast narrows the
      // provider's result to the type the injector expects.
      UpdateNoticeActivity_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
      UpdateNoticeActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets every injected member before returning the same instance. Most values come from
     * singleton providers. The interactor, the event log and the merging use case are built on the
     * spot, so each injection gets its own.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectAppInfoUseCase(instance, (AppInfoUseCase) SingletonCImpl.appInfoUseCaseImplProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.provideTorveraAccountProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppVersion(instance, (AppVersion) SingletonCImpl.provideAppVersionProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectInteractor(instance, splashScreenInteractor());
      SplashScreenActivity_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppActivityResultContractFactory(instance, (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectDeepLinkNavigationEventLog(instance, SingletonCImpl.deepLinkNavigationEventLog(singletonCImpl));
      SplashScreenActivity_MembersInjector.injectAccountMergingAuthorizationCodeUseCase(instance, SingletonCImpl.accountMergingAuthorizationCodeUseCaseImpl(singletonCImpl));
      return instance;
    }

    /**
     * The user agent comes from a provider. Both data stores are obtained through separate
     * singleton accessors on every injection.
     */
    private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      VideoPlayerActivity_MembersInjector.injectUserAgent(instance, (UserAgent) SingletonCImpl.bindUserAgentProvider(singletonCImpl).get());
      VideoPlayerActivity_MembersInjector.injectVideosDataStore(instance, SingletonCImpl.pantryVideosDataStore(singletonCImpl));
      VideoPlayerActivity_MembersInjector.injectVideoPlayCountsDataStore(instance, SingletonCImpl.pantryVideoPlayCountsDataStore(singletonCImpl));
      return instance;
    }

    /**
     * The presenter built here carries its own interactor and routing. Nothing is shared with
     * other presenters built by this component.
     */
    private SupportTicketCreateActivity injectSupportTicketCreateActivity2(
        SupportTicketCreateActivity instance) {
      SupportTicketCreateActivity_MembersInjector.injectPresenter(instance, supportTicketCreatePresenter());
      SupportTicketCreateActivity_MembersInjector.injectAppVersion(instance, (AppVersion) SingletonCImpl.provideAppVersionProvider(singletonCImpl).get());
      SupportTicketCreateActivity_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.premiumServicePaymentRepository(singletonCImpl));
      return instance;
    }

    private UserNameEditActivity injectUserNameEditActivity2(UserNameEditActivity instance) {
      UserNameEditActivity_MembersInjector.injectUsersDataStore(instance, SingletonCImpl.pantryUsersDataStore(singletonCImpl));
      return instance;
    }

    /**
     * The view-model factory is set before the presenter. Both are built freshly for this
     * instance.
     */
    private SupportTicketDetailActivity injectSupportTicketDetailActivity2(
        SupportTicketDetailActivity instance) {
      SupportTicketDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSupportTicketDetailViewModel());
      SupportTicketDetailActivity_MembersInjector.injectPresenter(instance, supportTicketDetailPresenter());
      return instance;
    }

    /**
     * Routing and view-model factory are created per injection. Another call would produce
     * different objects.
     */
    private Walkthrough202204Activity injectWalkthrough202204Activity2(
        Walkthrough202204Activity instance) {
      Walkthrough202204Activity_MembersInjector.injectViewModelFactoryProvider(instance, viewModelFactoryProviderOfWalkthrough202204ViewModel());
      Walkthrough202204Activity_MembersInjector.injectRouting(instance, walkthrough202204Routing());
      return instance;
    }

    /**
     * The presenter is injected first, then the view-model factory. Each comes from its own
     * builder call.
     */
    private SupportTicketListActivity injectSupportTicketListActivity2(
        SupportTicketListActivity instance) {
      SupportTicketListActivity_MembersInjector.injectPresenter(instance, supportTicketListPresenter());
      SupportTicketListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSupportTicketListViewModel());
      return instance;
    }

    /**
     * Tied to the activity field, so a new validator is made for every RecipeEditInteractor.
     */
    private RecipeValidator recipeValidator() {
      return new RecipeValidator(activity);
    }

    /**
     * Produced from the activity every time. An interactor built later therefore sees the
     * activity's state as of that call.
     */
    private RecipeSearchActivityInput recipeSearchActivityInput() {
      return RecipeSearchModule_Companion_ProvideActivityInputFactory.provideActivityInput(activity);
    }

    /**
     * The constructor order is input, account, then six search data stores or repositories. A
     * parameter change must be matched here argument for argument.
     */
    private RecipeSearchInteractor recipeSearchInteractor() {
      return new RecipeSearchInteractor(recipeSearchActivityInput(), (TorveraAccount) SingletonCImpl.provideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.aggregatedHashtagSearchWordsDataStore(singletonCImpl), SingletonCImpl.searchHistoryDataStore(singletonCImpl), SingletonCImpl.aggregatedHashtagRecipesSearchDataStore(singletonCImpl), SingletonCImpl.recipeSearchRepository(singletonCImpl), SingletonCImpl.recipeSearchFiltersDataStore(singletonCImpl), SingletonCImpl.recipeSearchHistoryDataStore(singletonCImpl));
    }

    /**
     * Presenter, interactor and routing are built in one go. The routing gets its own
     * NavigationController call.
     */
    private RecipeSearchPresenter recipeSearchPresenter() {
      return new RecipeSearchPresenter(view3(), recipeSearchInteractor(), recipeSearchRouting());
    }

    private SubfolderSelectionRouting subfolderSelectionRouting() {
      return new SubfolderSelectionRouting(activity, navigationController());
    }

    private SelectMediaInteractor selectMediaInteractor() {
      return new SelectMediaInteractor(SingletonCImpl.mediaStoreLocalMediaDataStore(singletonCImpl));
    }

    /**
     * view() has no number suffix, unlike the view2()…view11() builders used by the other
     * presenters.
     */
    private KitchenSettingPresenter kitchenSettingPresenter() {
      return new KitchenSettingPresenter(view(), kitchenSettingInteractor(), kitchenSettingRouting());
    }

    /**
     * LoginCustomTabs comes from a singleton provider. The two data stores come from plain
     * accessors.
     */
    private SplashScreenInteractor splashScreenInteractor() {
      return new SplashScreenInteractor(SingletonCImpl.splashScreenConditionDataStore(singletonCImpl), SingletonCImpl.appInfoDataStore(singletonCImpl), (LoginCustomTabs) SingletonCImpl.loginCustomTabsProvider(singletonCImpl).get());
    }

    /**
     * Building the interactor also creates a RecipeValidator bound to the activity.
     */
    private RecipeEditPresenter recipeEditPresenter() {
      return new RecipeEditPresenter(view2(), recipeEditInteractor(), recipeEditRouting());
    }

    private RecipeEditInteractor recipeEditInteractor() {
      // Seven arguments in constructor order: the validator is last, and the notification data
      // store is the only one read through a provider.
      return new RecipeEditInteractor(SingletonCImpl.pantryRecipesDataStore(singletonCImpl), (RecipeNotificationDataStore) SingletonCImpl.recipeNotificationDataStoreProvider(singletonCImpl).get(), SingletonCImpl.pantryStepsDataStore(singletonCImpl), SingletonCImpl.pantryIngredientsDataStore(singletonCImpl), SingletonCImpl.pantryTitleToIngredientsDataStore(singletonCImpl), SingletonCImpl.pantryParsedIngredientsDataStore(singletonCImpl), recipeValidator());
    }

    private SelectAlbumImagePresenter selectAlbumImagePresenter() {
      return new SelectAlbumImagePresenter(view4(), selectAlbumImageInteractor(), selectAlbumImageRouting());
    }

    /**
     * This presenter takes only a routing and no view or interactor.
     */
    private PostTsukurepoVideoPreviewPresenter postTsukurepoVideoPreviewPresenter() {
      return new PostTsukurepoVideoPreviewPresenter(postTsukurepoVideoPreviewRouting());
    }

    private PostTsukurepoVideoPreviewRouting postTsukurepoVideoPreviewRouting() {
      return new PostTsukurepoVideoPreviewRouting(navigationController());
    }

    private PaymentLogger paymentLogger() {
      // The logger gets the application-level context from the singleton component, not the
      // activity field.
      Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
      h0_2.f(context);
      return new PaymentLogger(context);
    }

    private SendFeedbackRouting sendFeedbackRouting() {
      return new SendFeedbackRouting(activity, navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SendFeedbackReplyRouting sendFeedbackReplyRouting() {
      return new SendFeedbackReplyRouting(navigationController());
    }

    private SendFeedbackInteractor sendFeedbackInteractor() {
      // ConvertFileToBase64StringUsecaseImpl is created inline with no arguments, so each
      // interactor gets its own. The activity is passed last.
      return new SendFeedbackInteractor(SingletonCImpl.pantryPostTsukurepoDataStore(singletonCImpl), (TsukurepoNotificationDataStore) SingletonCImpl.tsukurepoNotificationDataStoreProvider(singletonCImpl).get(), SingletonCImpl.tsukurepoFeedbackRepository(singletonCImpl), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.storeReviewRequestDataStore(singletonCImpl), SingletonCImpl.storeReviewRequestUseCaseImpl(singletonCImpl), (OnboardingFlagsDataStore) SingletonCImpl.onboardingFlagsDataStoreProvider(singletonCImpl).get(), SingletonCImpl.pantryTsukurepoPartySuggestedHashtagsDataStore(singletonCImpl), activity);
    }

    private SendFeedbackPresenter sendFeedbackPresenter() {
      // The activity is passed both here and to the interactor and routing built inside this call.
      return new SendFeedbackPresenter(view5(), sendFeedbackInteractor(), sendFeedbackRouting(), activity);
    }

    private KitchenSettingRouting kitchenSettingRouting() {
      return new KitchenSettingRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private KitchenSettingInteractor kitchenSettingInteractor() {
      // Account and image factory come from singleton providers. The two data stores are fetched
      // through accessors.
      return new KitchenSettingInteractor((TorveraAccount) SingletonCImpl.provideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.pantryUsersDataStore(singletonCImpl), SingletonCImpl.pantryKitchensDataStore(singletonCImpl), (TofuImage.Factory) SingletonCImpl.tofuImageFactoryProvider(singletonCImpl).get());
    }

    private RecipeEditRouting recipeEditRouting() {
      // Each call to this routing reads both factories from their providers again.
      return new RecipeEditRouting(activity, navigationController(), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SelectAlbumImageRouting selectAlbumImageRouting() {
      return new SelectAlbumImageRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    /**
     * The second argument is always Optional.empty() here. The provider therefore never receives
     * an alternative controller from this component. Each call asks the provider again, and this
     * class keeps no instance of its own.
     */
    private NavigationController navigationController() {
      return ActivityModule_Companion_ProvideNavigationControllerFactory.provideNavigationController(activityNavigationControllerNavigationController(), Optional.empty());
    }

    private RecipeSearchRouting recipeSearchRouting() {
      return new RecipeSearchRouting(activity, navigationController());
    }

    private SelectMediaRouting selectMediaRouting() {
      return new SelectMediaRouting(navigationController());
    }

    private SelectMediaPresenter selectMediaPresenter() {
      return new SelectMediaPresenter(view11(), selectMediaInteractor(), selectMediaRouting());
    }

    private SelectAlbumImageInteractor selectAlbumImageInteractor() {
      // Depends only on the activity, not on any singleton binding.
      return new SelectAlbumImageInteractor(activity);
    }

    private SupportTicketDetailInteractor supportTicketDetailInteractor() {
      // The same repository accessor feeds SeriousMessageInteractor as well. Whether both calls
      // return one object is decided by SingletonCImpl.
      return new SupportTicketDetailInteractor(SingletonCImpl.pantrySupportTicketDataStore(singletonCImpl), SingletonCImpl.pantrySupportTicketCommentDataStore(singletonCImpl), SingletonCImpl.supportContactRepositoryImpl(singletonCImpl));
    }

    private SeriousMessageRouting seriousMessageRouting() {
      return new SeriousMessageRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SeriousMessagePresenter seriousMessagePresenter() {
      return new SeriousMessagePresenter(view6(), seriousMessageInteractor(), seriousMessageRouting());
    }

    private SeriousMessageInteractor seriousMessageInteractor() {
      return new SeriousMessageInteractor(SingletonCImpl.supportContactRepositoryImpl(singletonCImpl));
    }

    private SupportTicketCreateRouting supportTicketCreateRouting() {
      // ServerSettings and AppDestinationFactory come from providers, in that order after the
      // controller.
      return new SupportTicketCreateRouting(activity, navigationController(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SupportTicketCreatePresenter supportTicketCreatePresenter() {
      return new SupportTicketCreatePresenter(view7(), supportTicketCreateInteractor(), supportTicketCreateRouting());
    }

    private SupportTicketCreateInteractor supportTicketCreateInteractor() {
      return new SupportTicketCreateInteractor(SingletonCImpl.pantrySupportTicketDataStore(singletonCImpl));
    }

    /**
     * Each startup dialog provider is built on appCompatActivity() rather than the plain activity
     * field.
     */
    private NotificationPermissionPreDialog.Provider provider() {
      return new NotificationPermissionPreDialog.Provider(appCompatActivity(), SingletonCImpl.sharedPreferenceNotificationPermissionPreDialogDataStore(singletonCImpl));
    }

    private UpdateNoticeStartupDialog.Provider provider2() {
      return new UpdateNoticeStartupDialog.Provider(appCompatActivity(), SingletonCImpl.updateNoticeUseCaseImpl(singletonCImpl));
    }

    /**
     * Takes three singleton-provided objects besides the use case, in constructor order.
     */
    private RemoteStartupDialog.Provider provider3() {
      return new RemoteStartupDialog.Provider(appCompatActivity(), SingletonCImpl.remoteStartupDialogUseCaseImpl(singletonCImpl), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    private PsIntroductionStartupDialog.Provider provider4() {
      return new PsIntroductionStartupDialog.Provider(appCompatActivity(), SingletonCImpl.psIntroductionDialogUseCaseImpl(singletonCImpl), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private CallForRecipesStartupDialog.Provider provider5() {
      return new CallForRecipesStartupDialog.Provider(appCompatActivity(), SingletonCImpl.sharedPreferencesCallForRecipesStartupDialogDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.getAppDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * The five dialog providers are passed in a fixed positional order after the account.
     * Reordering the constructor parameters without matching this call would pass the wrong
     * provider types or fail to compile.
     */
    private StartupDialogRouting startupDialogRouting() {
      // Each providerN() call builds a new provider object, so this routing never shares them with
      // other routings.
      return new StartupDialogRouting((TorveraAccount) SingletonCImpl.provideTorveraAccountProvider(singletonCImpl).get(), provider(), provider2(), provider3(), provider4(), provider5());
    }
  }
}
