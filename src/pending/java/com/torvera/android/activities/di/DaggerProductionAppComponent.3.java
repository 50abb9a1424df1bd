/*
 * Connects the application to its Dagger bindings. inject collects one subcomponent factory
 * provider per injectable Android class into a class-keyed map. It joins that map with a
 * string-keyed map taken from a shared static value inside a DispatchingAndroidInjector, and
 * stores the injector on the application before setting anything else. It then fills the
 * application's other members in a fixed order, mostly by calling .get() on provider fields and
 * partly through factory methods on the component. Besides arg0 and a few static values, the
 * provider fields are the state inject reads, and it never writes them, so they all have to be
 * assigned before it runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.TorveraWorkerFactory;
import com.torvera.android.activities.ProductionTorveraApplication;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.activities.OshiboriActivity;
import com.torvera.android.activities.activities.ReplyFeedbackActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService;
import com.torvera.android.activities.auth.viper.login.LoginActivity;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment;
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeFragment;
import com.torvera.android.activities.datasource.newcomer48hourcampaign.SharedPreferenceNewComer48HourCampaignDataSource;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumDialogForTorvera;
import com.torvera.android.activities.dialogs.PhotoDialogFragment;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog;
import com.torvera.android.activities.fragments.AboutTorveraFragment;
import com.torvera.android.activities.fragments.ArticleListFragment;
import com.torvera.android.activities.fragments.BookmarkCategoriesAndRecipesFragment;
import com.torvera.android.activities.fragments.BookmarkFragment;
import com.torvera.android.activities.fragments.BookmarkRecipesFragment;
import com.torvera.android.activities.fragments.BookmarkRootCategoriesFragment;
import com.torvera.android.activities.fragments.BookmarkSearchResultFragment;
import com.torvera.android.activities.fragments.BookmarkTagEditFragment;
import com.torvera.android.activities.fragments.BookmarkTagViewFragment;
import com.torvera.android.activities.fragments.BookmarkTagsFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment;
import com.torvera.android.activities.fragments.FeedDetailFragment;
import com.torvera.android.activities.fragments.FeedFragment;
import com.torvera.android.activities.fragments.FeedTabFragment;
import com.torvera.android.activities.fragments.FollowerListFragment;
import com.torvera.android.activities.fragments.FollowingListFragment;
import com.torvera.android.activities.fragments.FollowingUsersFeedFragment;
import com.torvera.android.activities.fragments.FoodMenuListFragment;
import com.torvera.android.activities.fragments.FoodTabFragment;
import com.torvera.android.activities.fragments.HonorRecipeListFragment;
import com.torvera.android.activities.fragments.HotRecipe100Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment;
import com.torvera.android.activities.fragments.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.KitchenActivityFragment;
import com.torvera.android.activities.fragments.KitchenFeedFragment;
import com.torvera.android.activities.fragments.KitchenReportFragment;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment;
import com.torvera.android.activities.fragments.PremiumLeadFragment;
import com.torvera.android.activities.fragments.RecentRecipeFragment;
import com.torvera.android.activities.fragments.RecipeReportFragment;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.UserDraftRecipeListFragment;
import com.torvera.android.activities.fragments.UserPublishedRecipeListFragment;
import com.torvera.android.activities.fragments.UserRecipeListFragment;
import com.torvera.android.activities.fragments.UserWaitingFeedbackListFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.sagasucontents.SagasuContentsFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.top.IdeaTopFragment;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListFragment;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposFragment;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposFragment;
import com.torvera.android.activities.viper.birthdaycouponlaunchdialog.BirthdayCouponLaunchDialogActivity;
import com.torvera.android.activities.viper.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity;
import com.torvera.android.activities.viper.bottomtabs.IdeaTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.KirokuTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayFragment;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment;
import com.torvera.android.activities.viper.honor.HonorFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity;
import com.torvera.android.activities.viper.kitchenreporttab.KitchenReportTabFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.menu.MenuFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment;
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.viper.sagasucontents.container.SagasuContentsContainerFragment;
import com.torvera.android.activities.viper.sagasucontents.date.SagasuContentsDateFragment;
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityFragment;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity;
import com.torvera.android.activities.viper.seriousmessage.SeriousMessageActivity;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListActivity;
import com.torvera.android.activities.viper.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity;
import com.torvera.android.activities.viper.userreceivedfeedbacklist.UserReceivedFeedbackListFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity;
import com.torvera.android.activities.viper.visitedhistory.VisitedHistoryFragment;
import com.torvera.android.activities.viper.walkthrough.WalkthroughActivity;

import dagger.android.DispatchingAndroidInjector;
import java.util.Set;

import javax.inject.Provider;

import o1.i.c.c.b0;
import o1.i.c.c.u0;
import o1.i.c.c.v0;
import o1.i.c.c.y;

import u1.c0;

/**
 * Production Dagger component. It keeps one provider per binding and one untyped subcomponent
 * factory provider per Android class that takes members injection. inject(...) hands all of these
 * to the application in one pass.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * This is the Application the component was created with. inject uses it directly to build the
     * 48-hour campaign data source instead of going through a provider.
     */
    public final Application arg0;
    /**
     * The provider fields are public and non-final, so they are assigned after construction. Every
     * one that inject calls .get() on must be non-null before inject runs, or that call throws a
     * NullPointerException.
     */
    public Provider<AppVersion> bindAppVersion$infra_releaseProvider;
    /**
     * inject reads this provider once, right after the app version, and stores the result in
     * application.userAgent. Unlike the account and server-settings providers, it is not read a
     * second time for the worker factory.
     */
    public Provider<UserAgent> bindUserAgent$infra_releaseProvider;
    /**
     * Read once per inject call, into application.okHttpClient. This method passes the client to
     * no other member it builds; only the okHttpClient assignment reads it.
     */
    public Provider<c0> provideOkHttpClientProvider;
    /**
     * Read twice per inject call: once for application.serverSettings and again as the second
     * constructor argument of TorveraWorkerFactory.Factory. If the binding returns a new object on
     * each get, the application and the worker factory end up with two different settings objects.
     */
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    /**
     * Its value goes to application.appSettings, whose name differs from this field's. A search
     * for internalAppSettings on the application side will not find that assignment.
     */
    public Provider<InternalAppSettings> internalAppSettingsProvider;
    /**
     * Supplies application.pantryApiClient, the fourth member assigned after the dispatching
     * injector. If this field is null, inject stops with the account, guest-credentials store and
     * account migrator already set.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;
    /**
     * This is the first provider inject calls .get() on. If it is null, the NullPointerException
     * comes after application.dispatchingAndroidInjector is set and before any other member is. It
     * is read again later, as the worker factory's first argument.
     */
    public Provider<TorveraAccount> bindTorveraAccountProvider;
    /**
     * All subcomponent factory providers are declared as Provider<Object> so they fit into one
     * class-keyed map. Nothing here checks that a provider actually yields the factory for the
     * class it is paired with.
     */
    public Provider<Object> aboutTorveraFragmentSubcomponentFactoryProvider;
    /**
     * Each subcomponent factory provider field in this group is read exactly once per inject call,
     * as the second argument of a single registration. A field added here does nothing until a
     * matching registration is added and the count of 127 is raised to match.
     */
    public Provider<Object> articleListFragmentSubcomponentFactoryProvider;
    public Provider<Object> birthdayCouponLaunchDialogActivitySubcomponentFactoryProvider;
    public Provider<Object> birthOfMonthRegistrationDialogActivitySubcomponentFactoryProvider;
    public Provider<Object> bookmarkCategoriesAndRecipesFragmentSubcomponentFactoryProvider;
    /**
     * The bookmark screens have eight separate fragment fields: BookmarkCategoriesAndRecipes,
     * Bookmark, BookmarkRecipes, BookmarkRootCategories, BookmarkSearchResult, BookmarkTagEdit,
     * BookmarkTags and BookmarkTagView. Each is registered under its own class, because one
     * bookmark key does not cover the other bookmark classes.
     */
    public Provider<Object> bookmarkFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkRecipesFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkRootCategoriesFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkSearchResultFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkTagEditFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkTagsFragmentSubcomponentFactoryProvider;
    public Provider<Object> bookmarkTagViewFragmentSubcomponentFactoryProvider;
    /**
     * This is the only bookmark entry keyed by an activity rather than a fragment. It comes right
     * after the eight bookmark fragments, both here and in inject.
     */
    public Provider<Object> bookmarkTagSelectionActivitySubcomponentFactoryProvider;
    public Provider<Object> categoryFragmentSubcomponentFactoryProvider;
    /**
     * Field order here follows registration order in inject. That order is mostly alphabetical by
     * class name, but not always: this field, for TorveraMainActivity, sits between
     * CategoryFragment and DailyAccessRankingContainerFragment.
     */
    public Provider<Object> torveraMainActivitySubcomponentFactoryProvider;
    public Provider<Object> dailyAccessRankingContainerFragmentSubcomponentFactoryProvider;
    public Provider<Object> dailyAccessRankingFragmentSubcomponentFactoryProvider;
    public Provider<Object> feedDetailFragmentSubcomponentFactoryProvider;
    public Provider<Object> feedbackListFragmentSubcomponentFactoryProvider;
    /**
     * UserSentFeedbackListFragment comes right after FeedbackListFragment, both here and in
     * inject, not among the other User* entries. An alphabetical scan of the list for it will miss
     * it.
     */
    public Provider<Object> userSentFeedbackListFragmentSubcomponentFactoryProvider;
    public Provider<Object> feedFragmentSubcomponentFactoryProvider;
    public Provider<Object> feedTabFragmentSubcomponentFactoryProvider;
    public Provider<Object> followerListFragmentSubcomponentFactoryProvider;
    public Provider<Object> followingListFragmentSubcomponentFactoryProvider;
    public Provider<Object> followingUsersFeedFragmentSubcomponentFactoryProvider;
    public Provider<Object> foodMenuListFragmentSubcomponentFactoryProvider;
    public Provider<Object> foodTabFragmentSubcomponentFactoryProvider;
    /**
     * The three Google Play subscription entries are two activities and one container fragment.
     * Each class has its own key, so injecting the container fragment does not go through either
     * activity's entry.
     */
    public Provider<Object> googlePlaySubscriptionRestoreActivitySubcomponentFactoryProvider;
    public Provider<Object> googlePlaySubscriptionWebViewActivitySubcomponentFactoryProvider;
    public Provider<Object> googlePlaySubscriptionWebViewContainerFragmentSubcomponentFactoryProvider;
    /**
     * The three Sagasu contents entries for container, date and popularity sit between the Google
     * Play and Honor entries. SagasuContentsFragment itself and SagasuTabContentsContainerFragment
     * are registered much later, each with its own provider.
     */
    public Provider<Object> sagasuContentsContainerFragmentSubcomponentFactoryProvider;
    public Provider<Object> sagasuContentsDateFragmentSubcomponentFactoryProvider;
    public Provider<Object> sagasuContentsPopularityFragmentSubcomponentFactoryProvider;
    public Provider<Object> honorFragmentSubcomponentFactoryProvider;
    public Provider<Object> honorRecipeListFragmentSubcomponentFactoryProvider;
    /**
     * HotRecipe10Fragment and HotRecipe100Fragment are different classes with different keys.
     * Lookup uses the exact runtime class, so neither entry can serve an instance of the other,
     * whatever their type relation.
     */
    public Provider<Object> hotRecipe10FragmentSubcomponentFactoryProvider;
    public Provider<Object> hotRecipe100FragmentSubcomponentFactoryProvider;
    public Provider<Object> hotRecipeContainerFragmentSubcomponentFactoryProvider;
    public Provider<Object> inAppNotificationFragmentSubcomponentFactoryProvider;
    /**
     * OshiboriActivity is registered between InAppNotificationFragment and
     * InformationDialogActivity, in the same position this field has in the declarations.
     */
    public Provider<Object> oshiboriActivitySubcomponentFactoryProvider;
    public Provider<Object> informationDialogActivitySubcomponentFactoryProvider;
    public Provider<Object> inGracePeriodNotificationActivitySubcomponentFactoryProvider;
    public Provider<Object> keywordRankingFragmentSubcomponentFactoryProvider;
    public Provider<Object> kitchenActivityFragmentSubcomponentFactoryProvider;
    public Provider<Object> kitchenDescriptionEditActivitySubcomponentFactoryProvider;
    public Provider<Object> kitchenFeedFragmentSubcomponentFactoryProvider;
    public Provider<Object> kitchenReportFragmentSubcomponentFactoryProvider;
    /**
     * KitchenReportFragment, KitchenReportTabFragment and KitchenReportTopicFragment each need
     * their own field and their own registration. Registering one of these classes does not make
     * the others injectable.
     */
    public Provider<Object> kitchenReportTabFragmentSubcomponentFactoryProvider;
    public Provider<Object> kitchenReportTopicFragmentSubcomponentFactoryProvider;

    /**
     * Builds the dispatching Android injector from the class-keyed factories, then assigns every
     * injected member of the application. Each call asks every provider again and rebuilds the
     * map, so a second call overwrites all of these fields.
     */
    @Override
    public void inject(ProductionTorveraApplication application) {
        // 127 is exactly the number of class registrations that follow (one call per class, 127
        // calls). When a class is added or removed, change this value and the capacity passed to
        // the builder on the next line together.
        o1.i.b.f.t.d.M(127, "expectedSize");
        // Maps each injectable class to the factory of its subcomponent.
        y.a factoriesBuilder = new y.a<>(127);
        // Each key is the class of the component that asks for injection. The dispatching injector
        // looks up the runtime class of the object being injected, so a subclass needs its own
        // entry, and a class left out of this list cannot be injected through it. Each class
        // appears only once in the list.
        factoriesBuilder.c(AboutTorveraFragment.class, aboutTorveraFragmentSubcomponentFactoryProvider);
        // The provider object itself is passed, without calling .get(), so no factory is created
        // here. dagger.android asks this provider for a factory only when an ArticleListFragment
        // is actually injected.
        factoriesBuilder.c(ArticleListFragment.class, articleListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BirthdayCouponLaunchDialogActivity.class, birthdayCouponLaunchDialogActivitySubcomponentFactoryProvider);
        // The call is wrapped onto two lines only for length. It is still one registration and
        // counts once toward the 127.
        factoriesBuilder.c(BirthOfMonthRegistrationDialogActivity.class,
                birthOfMonthRegistrationDialogActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkCategoriesAndRecipesFragment.class,
                bookmarkCategoriesAndRecipesFragmentSubcomponentFactoryProvider);
        // BookmarkFragment and BookmarkRecipesFragment are separate keys. A
        // BookmarkRecipesFragment instance is matched by its own class, not by the
        // BookmarkFragment entry.
        factoriesBuilder.c(BookmarkFragment.class, bookmarkFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkRecipesFragment.class, bookmarkRecipesFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkRootCategoriesFragment.class, bookmarkRootCategoriesFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkSearchResultFragment.class, bookmarkSearchResultFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkTagEditFragment.class, bookmarkTagEditFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkTagsFragment.class, bookmarkTagsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkTagViewFragment.class, bookmarkTagViewFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(BookmarkTagSelectionActivity.class, bookmarkTagSelectionActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider);
        // Worked count: counting wrapped calls once, this TorveraMainActivity entry is the 15th
        // registration, so 112 of the 127 follow it.
        factoriesBuilder.c(TorveraMainActivity.class, torveraMainActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(DailyAccessRankingContainerFragment.class, dailyAccessRankingContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(DailyAccessRankingFragment.class, dailyAccessRankingFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FeedDetailFragment.class, feedDetailFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FeedbackListFragment.class, feedbackListFragmentSubcomponentFactoryProvider);
        // This is the 20th registration. It is keyed by UserSentFeedbackListFragment, while
        // UserReceivedFeedbackListFragment is registered much further down with a provider of its
        // own.
        factoriesBuilder.c(UserSentFeedbackListFragment.class, userSentFeedbackListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FeedFragment.class, feedFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FeedTabFragment.class, feedTabFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FollowerListFragment.class, followerListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FollowingListFragment.class, followingListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FollowingUsersFeedFragment.class, followingUsersFeedFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FoodMenuListFragment.class, foodMenuListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(FoodTabFragment.class, foodTabFragmentSubcomponentFactoryProvider);
        // GooglePlaySubscriptionRestoreActivity is the 28th registration. The two Google Play
        // registrations after it are wrapped too, and each still counts as one call.
        factoriesBuilder.c(GooglePlaySubscriptionRestoreActivity.class,
                googlePlaySubscriptionRestoreActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(GooglePlaySubscriptionWebViewActivity.class,
                googlePlaySubscriptionWebViewActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(GooglePlaySubscriptionWebViewContainerFragment.class,
                googlePlaySubscriptionWebViewContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SagasuContentsContainerFragment.class, sagasuContentsContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SagasuContentsDateFragment.class, sagasuContentsDateFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SagasuContentsPopularityFragment.class, sagasuContentsPopularityFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HonorFragment.class, honorFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HonorRecipeListFragment.class, honorRecipeListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HotRecipe10Fragment.class, hotRecipe10FragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HotRecipe100Fragment.class, hotRecipe100FragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HotRecipeContainerFragment.class, hotRecipeContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(InAppNotificationFragment.class, inAppNotificationFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(OshiboriActivity.class, oshiboriActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(InformationDialogActivity.class, informationDialogActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(InGracePeriodNotificationActivity.class, inGracePeriodNotificationActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(KeywordRankingFragment.class, keywordRankingFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenActivityFragment.class, kitchenActivityFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenDescriptionEditActivity.class, kitchenDescriptionEditActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenFeedFragment.class, kitchenFeedFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenReportFragment.class, kitchenReportFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenReportTabFragment.class, kitchenReportTabFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenReportTopicFragment.class, kitchenReportTopicFragmentSubcomponentFactoryProvider);
        // LinkedArticleBottomSheetDialogFragment is the 50th registration, which makes it the
        // first registered class after the three kitchen report entries.
        factoriesBuilder.c(LinkedArticleBottomSheetDialogFragment.class,
                linkedArticleBottomSheetDialogFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(MenuFragment.class, menuFragmentSubcomponentFactoryProvider);
        // NeedPremiumDialogForTorvera and NeedPremiumDialog are separate keys with separate
        // providers. The plain NeedPremiumDialog is registered much later, near
        // RegistrationDialog, and neither entry serves the other class.
        factoriesBuilder.c(NeedPremiumDialogForTorvera.class, needPremiumDialogForTorveraSubcomponentFactoryProvider);
        // PhotoDialogFragment is keyed apart from PhotoSelectDialogFragment, which is registered
        // later as the 99th entry. The similar names do not share a lookup.
        factoriesBuilder.c(PhotoDialogFragment.class, photoDialogFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(PremiumLeadFragment.class, premiumLeadFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(PsLandingPageWebViewFragment.class, psLandingPageWebViewFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(PushSettingFragment.class, pushSettingFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecipeDetailFragment.class, recipeDetailFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecipeReportFragment.class, recipeReportFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecentRecipeFragment.class, recentRecipeFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecommendRecipeContainerFragment.class, recommendRecipeContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecommendRecipeTabFragment.class, recommendRecipeTabFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(ReplyFeedbackActivity.class, replyFeedbackActivitySubcomponentFactoryProvider);
        // RequireKitchenOrRegistrationDialog is a different key from RequireKitchenFragment, which
        // is registered with the kitchen entries further down. Each dialog or fragment needs its
        // own line.
        factoriesBuilder.c(RequireKitchenOrRegistrationDialog.class, requireKitchenOrRegistrationDialogSubcomponentFactoryProvider);
        factoriesBuilder.c(SelectMediaActivity.class, selectMediaActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SentSuggestionsDialog.class, sentSuggestionsDialogSubcomponentFactoryProvider);
        factoriesBuilder.c(SeriousMessageActivity.class, seriousMessageActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SideMenuFragment.class, sideMenuFragmentSubcomponentFactoryProvider);
        // ClipTrayFragment is registered right after SideMenuFragment rather than in alphabetical
        // position. The list groups it with the side menu, so a search by initial letter will miss
        // it.
        factoriesBuilder.c(ClipTrayFragment.class, clipTrayFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SplashScreenActivity.class, splashScreenActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SubCategoryRecipesDateFragment.class, subCategoryRecipesDateFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SubCategoryRecipesFragment.class, subCategoryRecipesFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SubCategoryRecipesPopularFragment.class, subCategoryRecipesPopularFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SuggestionsFragment.class, suggestionsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SupportTicketCreateActivity.class, supportTicketCreateActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SupportTicketDetailActivity.class, supportTicketDetailActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SupportTicketListActivity.class, supportTicketListActivitySubcomponentFactoryProvider);
        // SagasuContentsFragment, the 78th registration, sits next to the support-ticket
        // activities, away from the three Sagasu contents entries registered near the Google Play
        // ones.
        factoriesBuilder.c(SagasuContentsFragment.class, sagasuContentsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UsagePeriodCouponLaunchDialogActivity.class,
                usagePeriodCouponLaunchDialogActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(UpdateNoticeActivity.class, updateNoticeActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(UserDraftRecipeListFragment.class, userDraftRecipeListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UserNameEditActivity.class, userNameEditActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(UserPublishedRecipeListFragment.class, userPublishedRecipeListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UserReceivedFeedbackListFragment.class, userReceivedFeedbackListFragmentSubcomponentFactoryProvider);
        // UserRecipeListFragment, UserDraftRecipeListFragment and UserPublishedRecipeListFragment
        // are three separate keys. Registering the general list does not cover the draft or
        // published variants.
        factoriesBuilder.c(UserRecipeListFragment.class, userRecipeListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UserWaitingFeedbackListFragment.class, userWaitingFeedbackListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(VideoPlayerActivity.class, videoPlayerActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(VisitedHistoryFragment.class, visitedHistoryFragmentSubcomponentFactoryProvider);
        // ServiceListFragment is registered between VisitedHistoryFragment and WalkthroughActivity
        // rather than with the other S* entries.
        factoriesBuilder.c(ServiceListFragment.class, serviceListFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(WalkthroughActivity.class, walkthroughActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider);
        // The three bottom-tab container fragments for Sagasu, Kiroku and Idea are registered
        // together. They are separate from the KirokuTopFragment and IdeaTopFragment entries made
        // later.
        factoriesBuilder.c(SagasuTabContentsContainerFragment.class, sagasuTabContentsContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KirokuTabContentsContainerFragment.class, kirokuTabContentsContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(IdeaTabContentsContainerFragment.class, ideaTabContentsContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(PremiumServiceIntroductionFragment.class, premiumServiceIntroductionFragmentSubcomponentFactoryProvider);
        // LoginOrRegistrationDialog, NeedPremiumDialog, RegistrationDialog and
        // PhotoSelectDialogFragment, the 96th to the 99th registrations, come right before the
        // messaging service entry.
        factoriesBuilder.c(LoginOrRegistrationDialog.class, loginOrRegistrationDialogSubcomponentFactoryProvider);
        factoriesBuilder.c(NeedPremiumDialog.class, needPremiumDialogSubcomponentFactoryProvider);
        factoriesBuilder.c(RegistrationDialog.class, registrationDialogSubcomponentFactoryProvider);
        factoriesBuilder.c(PhotoSelectDialogFragment.class, photoSelectDialogFragmentSubcomponentFactoryProvider);
        // Services share this map with activities and fragments. Any Android type that asks for
        // injection needs an entry here, whatever its kind.
        factoriesBuilder.c(TorveraFirebaseMessagingService.class, torveraFirebaseMessagingServiceSubcomponentFactoryProvider);
        // RequireKitchenFragment, MyKitchenFragment and UserKitchenFragment are three separate
        // fragment keys, followed by KitchenSettingActivity. None of them stands in for the
        // others.
        factoriesBuilder.c(RequireKitchenFragment.class, requireKitchenFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(MyKitchenFragment.class, myKitchenFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UserKitchenFragment.class, userKitchenFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KitchenSettingActivity.class, kitchenSettingActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(SelectAlbumImageActivity.class, selectAlbumImageActivitySubcomponentFactoryProvider);
        // SendFeedbackActivity is a different key from ReplyFeedbackActivity, which was registered
        // earlier as the 62nd entry.
        factoriesBuilder.c(SendFeedbackActivity.class, sendFeedbackActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(TsukurepoDetailsFragment.class, tsukurepoDetailsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(UserAcceptedTsukureposFragment.class, userAcceptedTsukureposFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(HashtagTsukureposFragment.class, hashtagTsukureposFragmentSubcomponentFactoryProvider);
        // PostTsukurepoVideoPreviewActivity is the 110th registration. It has its own provider,
        // separate from the VideoPlayerActivity entry.
        factoriesBuilder.c(PostTsukurepoVideoPreviewActivity.class, postTsukurepoVideoPreviewActivitySubcomponentFactoryProvider);
        // Like the messaging service above, this widget service is injected through the same
        // class-keyed map.
        factoriesBuilder.c(PopularRecipesWidgetService.class, popularRecipesWidgetServiceSubcomponentFactoryProvider);
        factoriesBuilder.c(RecipeEditActivity.class, recipeEditActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(IdeaDetailFragment.class, ideaDetailFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(IdeaTopFragment.class, ideaTopFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(KirokuTopFragment.class, kirokuTopFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RepertoireListFragment.class, repertoireListFragmentSubcomponentFactoryProvider);
        // AlbumsFragment and AlbumDetailFragment are registered one after the other under separate
        // keys, as the 117th and 118th entries.
        factoriesBuilder.c(AlbumsFragment.class, albumsFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(AlbumDetailFragment.class, albumDetailFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(CampaignHomeFragment.class, campaignHomeFragmentSubcomponentFactoryProvider);
        // LoginActivity and LoginMenuActivity are separate keys. Registering one does not make the
        // other injectable.
        factoriesBuilder.c(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(LoginMenuActivity.class, loginMenuActivitySubcomponentFactoryProvider);
        factoriesBuilder.c(UserRegistrationWebViewFragment.class, userRegistrationWebViewFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(RecipeSearchActivity.class, recipeSearchActivitySubcomponentFactoryProvider);
        // The search-result container and its three fragments (date, popular and PS
        // recommendation) each get their own registration, four lines in all.
        factoriesBuilder.c(SearchResultContainerFragment.class, searchResultContainerFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SearchResultDateFragment.class, searchResultDateFragmentSubcomponentFactoryProvider);
        factoriesBuilder.c(SearchResultPopularFragment.class, searchResultPopularFragmentSubcomponentFactoryProvider);
        // Counting wrapped calls once, the registrations run from AboutTorveraFragment as the 1st,
        // through TorveraFirebaseMessagingService as the 100th and PopularRecipesWidgetService as
        // the 111th, to this one as the 127th.
        factoriesBuilder.c(SearchResultPsRecommendationFragment.class,
                searchResultPsRecommendationFragmentSubcomponentFactoryProvider);
        // Every registration has to come before this line. The builder is not used again once the
        // map is taken from it.
        y classKeyedFactories = factoriesBuilder.a();
        // The string-keyed map is read from a shared static value and not built here. Nothing in
        // this method registers a factory by name.
        y stringKeyedFactories = u0.m;
        // Lookups go by class. A type missing from the map above fails when it asks for injection,
        // and dagger.android reports this with an IllegalArgumentException naming that class.
        application.dispatchingAndroidInjector = new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
        // The members are filled from their providers one after another. Whether a provider hands
        // back a shared instance or a new one is decided by its binding, not by this method.
        application.torveraAccount = bindTorveraAccountProvider.get();
        // Second member set after the injector. If any provider field read from here on is null,
        // inject throws at that line, and the members assigned before it keep their new values.
        application.deviceGuestCredentialsStore = bindDeviceGuestCredentialsStore$network_releaseProvider.get();
        // The account migrator is read after the account and the guest-credentials store, so in a
        // single call those two providers are asked before this one.
        application.accountMigrator = provideAccountMigrator$torvera_base_releaseProvider.get();
        // This is the last provider read before startupDialogUseCaseImpl() runs, so that factory
        // method is called only after the pantry client has been obtained.
        application.pantryApiClient = providePantryApiClientProvider.get();
        // This value comes from a factory method on this component rather than a provider field,
        // so its lifetime is decided there.
        application.startupDialogUseCase = startupDialogUseCaseImpl();
        // The app version, user agent and server settings are read in that order, after
        // startupDialogUseCaseImpl() has already returned.
        application.appVersion = bindAppVersion$infra_releaseProvider.get();
        application.userAgent = bindUserAgent$infra_releaseProvider.get();
        application.serverSettings = bindServerSettings$external_releaseProvider.get();
        // logendClient is read after serverSettings and before
        // premiumServicePaymentDataStoreImpl() runs. This method passes neither value to the
        // other.
        application.logendClient = provideLogendClientProvider.get();
        // Like startupDialogUseCase, this is produced by a method on the component and not read
        // from a provider field.
        application.premiumServicePaymentDataStore = premiumServicePaymentDataStoreImpl();
        // okHttpClient is set after userAgent and serverSettings, but this method passes neither
        // of them to it.
        application.okHttpClient = provideOkHttpClientProvider.get();
        // trackingIdManagerProvider is read only once in this method, so the application keeps
        // only the value from the latest inject call.
        application.trackingIdManager = trackingIdManagerProvider.get();
        application.appSettings = internalAppSettingsProvider.get();
        // logSessionProvider is assigned the result of internalLogSessionProvider.get(), not the
        // provider field itself, whatever the member's name suggests.
        application.logSessionProvider = internalLogSessionProvider.get();
        int unused = b0.i;
        // The cast goes through the raw Set so that it compiles even though the generic types
        // differ. Java only checks that the value is a Set, not the type of its elements. An
        // element of another type would throw ClassCastException later, at the point where it is
        // read as the declared type.
        application.addToDebugLogViewerFilters = (Set<o1.e.d.c>) (Set) v0.o;
        // Built through a component method, the same way as the other data store above.
        application.supportContactDataStore = supportContactDataStoreImpl();
        // This is the last member read from a single provider. The worker factory is assigned
        // last, so a throw at any earlier line leaves torveraWorkerFactoryFactory at whatever
        // value it had before.
        application.inAppFeedback = provideInAppFeedback$torvera_base_releaseProvider.get();
        // The worker factory calls the account and server-settings providers again instead of
        // reusing the fields set above. Its copies are the same objects as
        // application.torveraAccount and application.serverSettings only if those bindings return
        // shared instances. The campaign data source is created with new from arg0, so each call
        // to inject builds a separate one.
        application.torveraWorkerFactoryFactory = new TorveraWorkerFactory.Factory(bindTorveraAccountProvider.get(),
                bindServerSettings$external_releaseProvider.get(),
                new SharedPreferenceNewComer48HourCampaignDataSource(arg0), newComer48HourCampaignUseCaseImpl());
    }
}
