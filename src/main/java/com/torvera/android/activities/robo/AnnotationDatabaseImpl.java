/*
 * Gives RoboGuice's Guice a fixed table of injection points, so it does not have to find them by
 * reflection. Three methods fill maps keyed by annotation class name. Each inner map goes from a
 * class name to the fields, methods or constructor signatures that carry that annotation. Two more
 * methods fill flat sets of class names. The library calls these overrides and reads the
 * collections it passes in; the class keeps no state beyond its static constants. The string
 * constants hold full class names and package prefixes, which the methods join with simple names,
 * and the helpers entry and set build the nested maps and sets.
 */
package com.torvera.android.activities.robo;

import com.google.inject.AnnotationDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RoboGuice's annotation database for the legacy screens' classes (the manifest's roboguice.annotations.packages names
 * this package), in the form RoboGuice's annotation processor writes: Guice scans only the classes listed here for
 * injection points and binds only the classes listed as bindable. The application's Hilt-injected classes stay out.
 */
public class AnnotationDatabaseImpl extends AnnotationDatabase {

    /**
     * These keys are annotation class names as plain strings. INJECT keys field entries in
     * fillAnnotationClassesAndFieldsNames and, in a separate map, constructor entries in
     * fillAnnotationClassesAndConstructors.
     */
    private static final String INJECT = "com.google.inject.Inject";
    private static final String INJECT_VIEW = "roboguice.inject.InjectView";
    /**
     * Used once, for CHEERING's shopId field.
     */
    private static final String INJECT_EXTRA = "roboguice.inject.InjectExtra";
    /**
     * Each full class name is kept in one constant and reused across the fill methods, so a class
     * is spelled the same way in each table it appears in. Nothing checks these strings at compile
     * time, so renaming or moving a class means changing its string here.
     */
    private static final String CHEERING = "com.torvera.android.activities.activities.BargainShopCheeringMessageActivity";
    private static final String CHEERING_API = "com.torvera.android.activities.api.BargainShopCheeringMessageApiClient";
    private static final String CHEERING_LIST = "com.torvera.android.activities.fragments.BargainShopCheeringMessageListFragment";
    private static final String CHEERING_ADAPTER = "com.torvera.android.activities.views.adapter.BargainShopCheeringMessageListAdapter";
    private static final String ANNOUNCE = "com.torvera.android.activities.activities.BargainShopImageAnnounceDetailActivity";
    private static final String SHOP_MAP = "com.torvera.android.activities.fragments.BargainShopMapFragment";
    private static final String MAIL_SETTING = "com.torvera.android.activities.activities.BargainMailSettingActivity";
    private static final String SHOP_EDIT = "com.torvera.android.activities.fragments.BargainEditSubscribedShopFragment";
    private static final String SHOP_KEYWORD = "com.torvera.android.activities.fragments.BargainShopSearchFromKeywordFragment";
    private static final String SHOP_ZIP = "com.torvera.android.activities.fragments.BargainShopSearchFromZipFragment";
    private static final String SHOP_LIST_MAP = "com.torvera.android.activities.fragments.BargainShopListMapFragment";
    private static final String SHOP_LOCATION_MAP = "com.torvera.android.activities.fragments.BargainShopFromLocationMapFragment";
    private static final String NEW_COMER_REGISTER = "com.torvera.android.activities.fragments.BargainNewComerRegisterFragment";
    private static final String NEW_COMER_ZIP = "com.torvera.android.activities.fragments.BargainNewComerZipFragment";
    private static final String SHOP_KEYWORD_DELEGATE = "com.torvera.android.activities.fragments.BargainShopSearchFromKeywordDelegateFragment";
    private static final String SHOP_ZIP_REGISTRATION = "com.torvera.android.activities.fragments.BargainShopSearchFromZipForRegistrationFragment";
    private static final String LEAD = "com.torvera.android.activities.activities.BargainLeadActivity";
    /**
     * This constant has no trailing dot. LEAD_HELPERS + "ZipFormHelper" yields
     * "...activities.helper.BargainRegistrationZipFormHelper", which is a class in the helper
     * package, not a nested package.
     */
    private static final String LEAD_HELPERS = "com.torvera.android.activities.activities.helper.BargainRegistration";
    private static final String REGISTER_COMPLETE = "com.torvera.android.activities.activities.BargainRegisterCompleteFromSearchActivity";
    private static final String SHOP_API = "com.torvera.android.activities.api.BargainShopApiClient";
    private static final String RECOMMENDED_SHOPS = "com.torvera.android.activities.fragments.BargainRecommendedShopListMapFragment";
    /**
     * LOCATION_NOTIFIER has a constructor entry taking one Context and is listed as bindable.
     * SHOP_LOCATION_MAP takes it through its locationNotifier field.
     */
    private static final String LOCATION_NOTIFIER = "com.torvera.android.activities.tools.LocationNotifier";
    private static final String KEYWORD_LIST = "com.torvera.android.activities.fragments.BargainSearchKeywordRelatedRecipeListFragment";
    private static final String KEYWORD_API = "com.torvera.android.activities.api.BargainSearchKeywordRelatedRecipeApi";
    private static final String KEYWORD_ADAPTER = "com.torvera.android.activities.views.adapter.KeywordRecipeAdapter";
    private static final String TOP = "com.torvera.android.activities.fragments.BargainInfoFragment";
    private static final String TOP_ADAPTER = "com.torvera.android.activities.views.BargainSubscribedShopListAdapter";
    /**
     * This prefix ends with a dot, so PRESENTER + "BargainFoodstuffHeaderPresenter" is the full
     * name of a class in the presenter package. TOP_HELPERS, PROVIDERS, LOGS, TV, OBSERVABLES and
     * API are joined the same way.
     */
    private static final String PRESENTER = "com.torvera.android.activities.presenter.";
    private static final String TOP_HELPERS = "com.torvera.android.activities.fragments.helpers.";
    /**
     * This is the BargainNotificationScheduler whose constructor takes a Context. TOP receives it
     * through its bargainNotificationScheduler field.
     */
    private static final String TOP_SCHEDULER = "com.torvera.android.activities.push.local.scheduler.BargainNotificationScheduler";
    private static final String ARTICLE = "com.torvera.android.activities.fragments.BargainFoodstuffArticleFragment";
    private static final String ARTICLE_ADAPTER = "com.torvera.android.activities.views.adapter.BargainFoodstuffArticleAdapter";
    private static final String FOODSTUFF_API = "com.torvera.android.activities.api.BargainFoodstuffApiClient";
    private static final String RELATED_ITEMS = "com.torvera.android.activities.fragments.BargainRelatedItemListFragment";
    /**
     * This key holds the module's provider methods in fillAnnotationClassesAndMethods.
     */
    private static final String PROVIDES = "com.google.inject.Provides";
    /**
     * MODULE is listed both as the owner of the PROVIDES entries and in the injection point set.
     */
    private static final String MODULE = "com.torvera.android.activities.robo.module.TorveraModule";
    private static final String PROVIDERS = "com.torvera.android.activities.robo.providers.";
    private static final String LOGS = "com.torvera.android.activities.puree.logs.";
    private static final String TV = "com.torvera.android.activities.tv.";
    private static final String PICKUP_API = "com.torvera.android.activities.api.PickupRecipeApiClient";
    private static final String RECIPE_API = "com.torvera.android.activities.api.RecipeApiClient";
    /**
     * SHOP_PAGE, SHOP_DAY, SHOP_RECIPES and PRODUCT_PAGE each appear in both the INJECT map and
     * the INJECT_VIEW map, and also in the injection point set.
     */
    private static final String SHOP_PAGE = "com.torvera.android.activities.fragments.BargainShopDetailContainerFragment";
    private static final String SHOP_DAY = "com.torvera.android.activities.fragments.BargainShopDetailFragment";
    private static final String SHOP_RECIPES = "com.torvera.android.activities.fragments.BargainRecommendedRecipeListFragment";
    private static final String PRODUCT_PAGE = "com.torvera.android.activities.fragments.BargainProductDetailFragment";
    private static final String GEOFENCE_CONFIRM = "com.torvera.android.activities.dialogs.BargainGeofenceNotificationConfirmDialog";
    private static final String SHOP_HELPER = "com.torvera.android.activities.fragments.helpers.BargainShopDetailFragmentHelper";
    private static final String REGISTRATION_HELPER = "com.torvera.android.activities.fragments.helpers.BargainShopRegistrationHelper";
    private static final String RECIPE_ADAPTER = "com.torvera.android.activities.views.adapter.BargainRecommendedRecipeAdapter";
    private static final String AD_FACTORY = "com.torvera.android.activities.views.ads.BargainAdFactory";
    private static final String PARALLEL = "com.torvera.android.activities.reactive.observables.ParallelObservable";
    private static final String OBSERVABLES = "com.torvera.android.activities.observables.api.";
    /**
     * API + "ApiClient" spells the same ApiClient name that other lines write out in full, so both
     * forms refer to one type.
     */
    private static final String API = "com.torvera.android.activities.api.";

    /**
     * Adds, for each annotation, the names of the fields in each class that carry it. The names
     * are the fields as declared, including prefixes such as m, so adding or renaming an injected
     * field means editing its set here. A class can appear under several annotations, as CHEERING
     * does under INJECT and INJECT_EXTRA; the keys differ, so neither entry replaces the other.
     */
    @Override
    public void fillAnnotationClassesAndFieldsNames(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToFieldSet) {
        // This is the INJECT inner map, fetched or created by entry. Every classes.put call later
        // in this method writes into it.
        Map<String, Set<String>> classes = entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT);
        // Provider classes are entered like any other injected class: ApiClientProvider gets its
        // application field through this entry.
        classes.put(PROVIDERS + "ApiClientProvider", set("application"));
        classes.put(PROVIDERS + "BargainPvSenderProvider", set("application", "apiClientProvider"));
        classes.put(CHEERING, set("bargainShopCheeringMessageApiClient", "loadingDialogHelper"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_EXTRA).put(CHEERING, set("shopId"));
        classes.put(CHEERING_LIST, set("bargainShopCheeringMessageApiClient", "adapter"));
        classes.put(ANNOUNCE, set("apiClient"));
        // entry returns the same INJECT_VIEW map on each call. These separate calls and the later
        // locals shopViews, shopPageViews and views all add to that one map.
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(ANNOUNCE, set("progressView", "imageView",
                "titleView", "descriptionView", "openUrlButton", "contentFrameView"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(SHOP_MAP, set("chainNameText", "addressText",
                "telText"));
        classes.put(MAIL_SETTING, set("apiClient"));
        classes.put(KEYWORD_LIST, set("bargainSearchKeywordRelatedRecipeApiClient", "adapter", "fragmentTransitionController"));
        classes.put(ARTICLE, set("adapter", "fragmentTransitionController"));
        classes.put(ARTICLE_ADAPTER, set("fragmentTransitionController"));
        classes.put(RELATED_ITEMS, set("fragmentTransitionController"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(RELATED_ITEMS, set("listView"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(MAIL_SETTING, set("progressContainer",
                "dailyBargainMailNotifyCheck"));
        classes.put(SHOP_EDIT, set("bargainPvSender", "apiClient", "fragmentTransitionController"));
        classes.put(SHOP_KEYWORD, set("apiClient", "fragmentTransitionController"));
        classes.put(SHOP_ZIP, set("apiClient", "fragmentTransitionController"));
        classes.put(SHOP_LIST_MAP, set("apiClient", "bargainPvSender", "voiceInputInterface", "fragmentTransitionController"));
        classes.put(SHOP_LOCATION_MAP, set("locationNotifier", "fragmentTransitionController", "runtimePermissionDialogHelper",
                "voiceInputInterface", "apiClient"));
        // A put under a class that is already present replaces its set. This provider's set equals
        // the one entered near the top of the method, so the table ends up the same.
        classes.put(PROVIDERS + "BargainPvSenderProvider", set("application", "apiClientProvider"));
        classes.put(NEW_COMER_REGISTER, set("apiClient", "bargainShopApiClient", "fragmentTransitionController"));
        classes.put(NEW_COMER_ZIP, set("apiClient", "fragmentTransitionController"));
        classes.put(REGISTER_COMPLETE, set("apiClient"));
        classes.put(SHOP_KEYWORD_DELEGATE, set("apiClient", "fragmentTransitionController"));
        classes.put(SHOP_ZIP_REGISTRATION, set("apiClient"));
        classes.put(LEAD, set("apiClient", "bargainRegistrationShopsHelper", "bargainRegistrationZipFormHelper", "torveraAccount"));
        classes.put(RECOMMENDED_SHOPS, set("bargainPvSender", "apiClient"));
        // This is the same INJECT_VIEW map as above, under a local name for the shop screens'
        // views.
        Map<String, Set<String>> shopViews = entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW);
        shopViews.put(SHOP_EDIT, set("errorView", "subscribedShopListView", "progressContainerLayout"));
        shopViews.put(SHOP_KEYWORD, set("searchKeywordEdit", "searchButton"));
        shopViews.put(SHOP_ZIP, set("searchZipEdit", "searchButton"));
        shopViews.put(SHOP_LIST_MAP, set("listView", "goToTopButton", "emptyView", "progressContainerLayout", "containerLayout",
                "errorView"));
        shopViews.put(SHOP_LOCATION_MAP, set("containerLayout", "progressContainer", "errorView", "goToTopButton", "emptyView",
                "listView"));
        shopViews.put(NEW_COMER_REGISTER, set("progressContainerLayout", "containerLayout", "candidateShopList", "registerButton"));
        shopViews.put(NEW_COMER_ZIP, set("zipEditText", "searchButton"));
        shopViews.put(REGISTER_COMPLETE, set("registerButton"));
        shopViews.put(SHOP_KEYWORD_DELEGATE, set("progressContainer", "errorView"));
        shopViews.put(RECOMMENDED_SHOPS, set("listView", "progressContainer", "errorView", "containerLayout", "goToTopButton"));
        classes.put(SHOP_PAGE, set("apiClient", "bargainShopApiClient"));
        // set() builds a HashSet, so the order of names here carries no meaning.
        // geofencePushSetting is also listed for GEOFENCE_CONFIRM and
        // GeofenceBargainIntentService.
        classes.put(SHOP_DAY, set("bargainShopDetailFragmentHelper", "bargainShopRegistrationHelper", "fragmentTransitionController",
                "geofencePushSetting", "bargainRecommendedRecipeApiClient", "bargainProductApiClient", "bargainShufmoAdsApiClient",
                "bargainShopCheeringMessageApiClient", "bargainOnlineCommerceLinksApiClient", "bargainShopCheeringMessageListAdapter",
                "bargainPvSender", "apiClient", "bargainAdFactory"));
        classes.put(SHOP_RECIPES, set("adapter", "bargainRecommendedRecipeApiClient"));
        // parallelObservable is filled through PARALLEL's no-arg constructor entry. The three
        // fields ending in ApiObservable match the OBSERVABLES constructor entries in
        // fillAnnotationClassesAndConstructors.
        classes.put(PRODUCT_PAGE, set("apiClient", "bargainAdFactory", "bargainProductApiClient", "bargainPvSender",
                "bargainSearchRelatedLeadApiClient", "bargainShopApiClient", "bargainShopRegistrationHelper",
                "bargainShopSubscriptionApiObservable", "bargainShufmoAdsApiObservable", "fragmentTransitionController",
                "parallelObservable", "scrollStopper", "searchApiObservable"));
        classes.put(GEOFENCE_CONFIRM, set("geofencePushSetting"));
        classes.put(SHOP_HELPER, set("context", "layoutInflater"));
        // TOP's presenter and helper fields match the PRESENTER and TOP_HELPERS constructor
        // entries. Those classes are also listed as bindable.
        classes.put(TOP, set("apiClient", "bus", "torveraPreferenceManager", "fragmentTransitionController",
                "bargainNotificationScheduler", "bargainPvSender", "bargainBannerHelper", "bargainAdFactory",
                "bargainFoodstuffHeaderPresenter", "bargainInfoRegistrationFormPresenter", "bargainInfoRegistrationShopListPresenter",
                "bargainInfoFragmentHelper"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(TOP, set("errorView", "progressContainerLayout",
                "bargainInfoContents", "listView", "registrationFormContainer"));
        classes.put(TOP_ADAPTER, set("bus", "bargainAdFactory", "torveraAccount"));
        classes.put(PRESENTER + "BargainFoodstuffHeaderPresenter", set("context", "fragmentTransitionController", "bus",
                "bargainFoodstuffApiClient"));
        classes.put(PRESENTER + "BargainInfoRegistrationFormPresenter", set("context"));
        classes.put(PRESENTER + "BargainInfoRegistrationShopListPresenter", set("apiClient", "bargainShopApiClient",
                "fragmentTransitionController", "gson", "bus"));
        // This is again the one INJECT_VIEW map, here under a name for the shop detail pages.
        Map<String, Set<String>> shopPageViews = entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW);
        shopPageViews.put(SHOP_PAGE, set("progressContainerLayout", "errorView", "viewPager", "tabStrip"));
        shopPageViews.put(SHOP_DAY, set("progressContainer", "errorView", "listView"));
        shopPageViews.put(SHOP_RECIPES, set("progressContainer", "errorView", "listView"));
        shopPageViews.put(PRODUCT_PAGE, set("conditionText", "deadlineText", "defaultPriceText", "relatedRecipeEmptyLayout",
                "noRelatedItemView", "errorView", "bargainItemImageLayout", "bargainItemImage", "nameText", "unitText", "priceText",
                "shopLayout", "shopChainNameText", "shopNameText", "registerButton", "currencyText", "relatedRecipeHead",
                "relatedRecipeLayout", "readMoreLayout", "relatedItemLayout", "noteText", "noteWithoutImageText", "deadlineItemText",
                "labelText", "labelMediaText", "smallNoteText", "progressContainerLayout", "scrollView", "shufmoAdContainer",
                "adContainer", "usageLayout"));
        // These five provider classes hold injected fields of their own: application for this one,
        // and contextProvider for the four that follow.
        classes.put(PROVIDERS + "TrackingIdManagerProvider", set("application"));
        classes.put(PROVIDERS + "VoiceInputInterfaceProvider", set("contextProvider"));
        classes.put(PROVIDERS + "FragmentTransitionControllerProvider", set("contextProvider"));
        classes.put(PROVIDERS + "SearchBarCallbackProvider", set("contextProvider"));
        classes.put(PROVIDERS + "FragmentManagerProvider", set("contextProvider"));
        // Guice files the fields of either @Inject (com.google.inject, javax.inject) under com.google.inject.Inject.
        classes.put("com.torvera.android.activities.activities.ConfirmOutOfSmartpassActivity", set("apiClient"));
        classes.put("com.torvera.android.activities.activities.GeofenceDebugActivity", set("torveraPreferenceManager"));
        classes.put("com.torvera.android.activities.services.GuestRecipeUploadService", set("apiClient", "torveraAnalytics"));
        classes.put("com.torvera.android.activities.services.PushNotificationDebugService", set("apiClient"));
        // localNotificationHelper is matched by LocalNotificationHelper's Context constructor
        // entry. That class is also listed as bindable and in the injection point set.
        classes.put("com.torvera.android.activities.services.GeofenceBargainIntentService", set("localNotificationHelper",
                "preferenceManager", "torveraAccount", "apiClient", "bargainProductApiClient", "bargainRecommendedRecipeApiClient",
                "pushSettingApiClient", "geofencePushSetting"));
        // The only field listed here is schedulers. LocalNotificationScheduler itself has its own
        // Context constructor entry.
        classes.put("com.torvera.android.activities.push.local.LocalNotificationService", set("schedulers"));
        classes.put("com.torvera.android.activities.push.PickupRecipeSetReceiver", set("apiClient", "torveraPreferenceManager"));
        classes.put("com.torvera.android.activities.push.GcmPushService", set("apiClient"));
        classes.put("com.torvera.android.activities.now.HttpPostService", set("apiClient"));
        classes.put("com.torvera.android.activities.now.HttpResponseHandler", set("apiClient"));
        classes.put("com.torvera.android.activities.dialogs.RecipeCreatingDialog", set("torveraPreferenceManager"));
        classes.put("com.torvera.android.activities.dialogs.OpenIdOnlyUserWireDialog", set("mFragmentTransitionController"));
        classes.put("com.torvera.android.activities.dialogs.PickupRecipeSetSubscribeDialog", set("apiClient",
                "torveraPreferenceManager", "rejectpush"));
        classes.put("com.torvera.android.activities.dialogs.AddShoppingListItemChooseDialog", set("apiClient"));
        classes.put("com.torvera.android.activities.dialogs.AddShoppingListItemFinishDialog", set("mFragmentTransitionController"));
        classes.put("com.torvera.android.activities.dialogs.MyCalendarSuccessDialog", set("mFragmentTransitionController"));
        classes.put("com.torvera.android.activities.dialogs.MyCalendarSaveDialog", set("mApiClient"));
        classes.put("com.torvera.android.activities.dialogs.GuestRecipeRegistrationDialog", set("fragmentTransitionController",
                "torveraAnalytics"));
        classes.put("com.torvera.android.activities.dialogs.FeedbackPhotoDialogFragment", set("fragmentTransitionController"));
        classes.put("com.torvera.android.activities.fragments.GuestDraftRecipeListFragment", set("torveraAccount", "fragmentTransitionController"));
        classes.put("com.torvera.android.activities.fragments.IngredientNameCompletionFragment", set("bus", "apiClient"));
        classes.put("com.torvera.android.activities.fragments.QuantityCompletionFragment", set("apiClient"));
        classes.put("com.torvera.android.activities.activities.GuestRecipeEditActivity", set("fragmentManager", "torveraAnalytics", "bus"));
        classes.put("com.torvera.android.activities.activities.RecipeTitleEditActivity", set("apiClient", "context"));
        classes.put("com.torvera.android.activities.activities.RecipeDescriptionEditActivity", set("apiClient", "context"));
        classes.put("com.torvera.android.activities.activities.RecipeAdviceEditActivity", set("apiClient", "context"));
        classes.put("com.torvera.android.activities.activities.RecipeHistoryEditActivity", set("apiClient", "context"));
        classes.put("com.torvera.android.activities.activities.RecipeIngredientsEditActivity", set("apiClient", "bus", "context"));
        classes.put("com.torvera.android.activities.activities.RecipeStepsEditActivity", set("apiClient", "fragmentManager"));
        classes.put("com.torvera.android.activities.activities.SelectImageActivity", set("runtimePermissionDialogHelper"));
        classes.put("com.torvera.android.activities.activities.ClipPickActivity", set("bus"));
        // VisitedHistoryFragment also has view fields under INJECT_VIEW at the end of the method.
        // The two keys keep the two sets apart.
        classes.put("com.torvera.android.activities.fragments.VisitedHistoryFragment", set("mApiClient",
                "mFragmentTransitionController", "mVisitedHistoryStore", "bus"));
        // TV_SCREENS is a static field set when the class initialises, so its declaration lower
        // down is already filled by the time this loop runs. TV + "activities." + screen gives the
        // full name of each of its five activities, and each one gets a single analytics field.
        for (String screen : TV_SCREENS) {
            classes.put(TV + "activities." + screen, set("analytics"));
        }
        // RelatedRecipesHelper and VideoListAdapter, used by the TV fragments, have constructor
        // entries under TV in fillAnnotationClassesAndConstructors.
        classes.put(TV + "fragments.TorveraTvTopFragment", set("pickupRecipeApiClient", "videoHelper", "videoListAdapter",
                "apiClient", "relatedRecipesHelper"));
        classes.put(TV + "fragments.TorveraTvRecipeDetailFragment", set("apiClient", "recipeApiClient",
                "relatedRecipesHelper", "torveraAnalytics", "globalBus"));
        classes.put(TV + "services.UpdateRecommendationsService", set("pickupRecipeApiClient", "apiClient"));
        classes.put(TV + "views.VideoListAdapter", set("context"));
        classes.put(TV + "provider.RecipeSearchProvider", set("apiClient"));
        // ApiEndpointSettingActivity has only view fields. It still appears in the injection point
        // set.
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(
                "com.torvera.android.activities.activities.ApiEndpointSettingActivity", set("buttonContainer",
                        "localContainer", "customContainer", "apiEndpointEdit", "webviewServerDomainEdit",
                        "pantryServerDomainEdit", "paymentTorveraDomainEdit", "startUpS3Edit", "openIdDocomoEndpointEdit",
                        "openIdAuEndpointEdit", "openIdSoftbankEndpointEdit", "allowDomains", "allowDomainPatterns",
                        "ipAddressEdit", "portEdit", "saveLocalButton", "cancelLocalButton", "saveCustomButton",
                        "cancelCustomButton"));
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW).put(
                "com.torvera.android.activities.fragments.ContactFragmentBase", set("titleTextView",
                        "descriptionTextView", "errorTextView"));
        // views is that same INJECT_VIEW map. The recipe edit screens' views go in beside the
        // INJECT fields entered for them above.
        Map<String, Set<String>> views = entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, INJECT_VIEW);
        views.put("com.torvera.android.activities.activities.RecipeTitleEditActivity", set("titleEditText", "saveButton",
                "remainingCharCountView"));
        views.put("com.torvera.android.activities.activities.RecipeDescriptionEditActivity", set("saveButton",
                "descriptionEditText", "remainingCharCountView"));
        views.put("com.torvera.android.activities.activities.RecipeAdviceEditActivity", set("saveButton",
                "adviceEditText", "remainingCharCountView"));
        views.put("com.torvera.android.activities.activities.RecipeHistoryEditActivity", set("saveButton",
                "historyEditText", "remainingCharCountView"));
        views.put("com.torvera.android.activities.activities.RecipeIngredientsEditActivity", set("servingEditText",
                "ingredientsView", "ingredientEditTable", "addIngredientButton", "sortButton", "saveButton"));
        views.put("com.torvera.android.activities.activities.RecipeStepsEditActivity", set("editText",
                "remainingCharCountView", "stepImageView", "saveButton", "nextButton"));
        // This is the only InjectResource entry, so entry creates its inner map on this first and
        // only call.
        entry(mapAnnotationToMapClassWithInjectionNameToFieldSet, "roboguice.inject.InjectResource").put(
                "com.torvera.android.activities.activities.GuestRecipeEditActivity", set("blankRecipeImage"));
        views.put("com.torvera.android.activities.activities.ShareRecipeActivity", set("titleText", "iconContainer",
                "slidingLayout", "shareShadowArea", "scrollArea"));
        views.put("com.torvera.android.activities.fragments.UpdateInfoFragment", set("pager", "nextButton", "indicator"));
        views.put("com.torvera.android.activities.fragments.UpdateInfoItemFragment", set("image", "titleText",
                "descriptionText"));
        views.put("com.torvera.android.activities.activities.UserStatusActivity", set("table"));
        views.put("com.torvera.android.activities.fragments.VisitedHistoryFragment", set("progressContainer", "errorView",
                "historyList"));
    }

    @Override
    public void fillAnnotationClassesAndMethods(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToMethodSet) {
        // All eight method strings go under one class. set() makes a HashSet, so their order
        // carries no meaning.
        entry(mapAnnotationToMapClassWithInjectionNameToMethodSet, PROVIDES).put(MODULE, set(
                "provideBus",
                "provideTorveraBus",
                "provideTorveraAccount:android.content.Context",
                "provideTorveraAnalytics:android.content.Context",
                "provideRandom",
                "provideGoogleApiClientForGeofence:android.content.Context",
                "provideGeofenceApi",
                "provideMaidoTypeface:android.content.Context"));
    }

    @Override
    public void fillAnnotationClassesAndConstructors(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToConstructorSet) {
        // Constructors use the same INJECT key as fields, but in the separate map this method
        // receives.
        Map<String, Set<String>> classes = entry(mapAnnotationToMapClassWithInjectionNameToConstructorSet, INJECT);
        classes.put(CHEERING_API, set("<init>:com.torvera.android.activities.api.ApiClient"));
        classes.put(CHEERING_ADAPTER, set("<init>:android.content.Context"));
        classes.put(LOCATION_NOTIFIER, set("<init>:android.content.Context"));
        classes.put(SHOP_API, set("<init>"));
        classes.put(LEAD_HELPERS + "ZipFormHelper", set("<init>"));
        classes.put(LEAD_HELPERS + "ShopsHelper", set("<init>"));
        classes.put(KEYWORD_API, set("<init>:com.torvera.android.activities.api.ApiClient"));
        classes.put(KEYWORD_ADAPTER, set("<init>:android.content.Context"));
        classes.put(ARTICLE_ADAPTER, set("<init>:android.content.Context"));
        // "<init>:" + API + "ApiClient" gives the same string as the lines that write the
        // ApiClient type out in full.
        classes.put(FOODSTUFF_API, set("<init>:" + API + "ApiClient"));
        classes.put(API + "BargainShufmoAdsApiClient", set("<init>"));
        classes.put(API + "BargainOnlineCommerceLinksApiClient", set("<init>:" + API + "ApiClient"));
        classes.put(API + "BargainRelatedLeadApiClient", set("<init>:" + API + "ApiClient"));
        classes.put(AD_FACTORY, set("<init>:android.content.Context"));
        classes.put(SHOP_HELPER, set("<init>"));
        classes.put(PRESENTER + "BargainFoodstuffHeaderPresenter", set("<init>"));
        classes.put(PRESENTER + "BargainInfoRegistrationFormPresenter", set("<init>"));
        classes.put(PRESENTER + "BargainInfoRegistrationShopListPresenter", set("<init>:android.content.Context"));
        classes.put(TOP_HELPERS + "BargainInfoFragmentHelper", set("<init>:com.torvera.android.activities.utils.TorveraPreferenceManager"));
        classes.put(TOP_HELPERS + "BargainBannerHelper", set("<init>"));
        // BargainNotificationScheduler's only constructor takes one Context, which gives
        // "<init>:android.content.Context".
        classes.put(TOP_SCHEDULER, set("<init>:android.content.Context"));
        // The constructor takes two parameters in this order, a Context and then an ApiClient. The
        // colons keep that order: "<init>:android.content.Context:" followed by API + "ApiClient".
        classes.put(REGISTRATION_HELPER, set("<init>:android.content.Context:" + API + "ApiClient"));
        classes.put(RECIPE_ADAPTER, set("<init>:android.content.Context:com.torvera.android.activities.fragments.helpers.FragmentTransitionController"));
        // This matches ParallelObservable's public no-arg @Inject constructor.
        classes.put(PARALLEL, set("<init>"));
        classes.put(OBSERVABLES + "SearchApiObservable", set("<init>:" + API + "ApiClient"));
        classes.put(OBSERVABLES + "BargainShopSubscriptionApiObservable", set("<init>:android.content.Context:" + API + "ApiClient"));
        classes.put(OBSERVABLES + "BargainShufmoAdsApiObservable", set("<init>:" + API + "ApiClient:" + API + "BargainShufmoAdsApiClient"));
        classes.put(LOGS + "helpers.HakariLogSender", set("<init>"));
        // LOGS + "helpers.HakariLogSender" joins a sub-package and a class onto the prefix. The
        // same string is both this constructor's parameter type and HakariLogSender's own no-arg
        // entry on the line above.
        classes.put(LOGS + "BargainRecommendedRecipeSetLeadLog", set("<init>:" + LOGS + "helpers.HakariLogSender"));
        classes.put(LOGS + "BargainPickupRecipeLeadLog", set("<init>:" + LOGS + "helpers.HakariLogSender"));
        classes.put("com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper", set("<init>:android.content.Context"));
        classes.put("com.torvera.android.activities.tools.EventBus2", set("<init>"));
        classes.put("com.torvera.android.activities.store.VisitedHistoryStore", set("<init>:com.torvera.android.activities.api.ApiClient"));
        // PICKUP_API and SHOP_API both use no-arg constructors, written as a bare "<init>".
        classes.put(PICKUP_API, set("<init>"));
        // RECIPE_API takes a Context and then an ApiClient, in that order.
        classes.put(RECIPE_API, set("<init>:android.content.Context:com.torvera.android.activities.api.ApiClient"));
        classes.put(TV + "util.PlaybackHelper", set("<init>:android.content.Context"));
        classes.put(TV + "views.VideoListAdapter", set("<init>:android.content.Context"));
        classes.put(TV + "fragments.helper.RelatedRecipesHelper", set("<init>:com.torvera.android.activities.api.ApiClient"));
        classes.put("com.torvera.android.activities.utils.TorveraPreferenceManager", set("<init>:android.content.Context"));
        // Both local push classes take one Context, as their constructors do.
        classes.put("com.torvera.android.activities.push.local.LocalNotificationHelper", set("<init>:android.content.Context"));
        classes.put("com.torvera.android.activities.push.local.LocalNotificationScheduler", set("<init>:android.content.Context"));
        classes.put("com.torvera.android.activities.api.BargainProductApiClient", set("<init>:com.torvera.android.activities.api.ApiClient"));
        classes.put("com.torvera.android.activities.api.BargainRecommendedRecipeApiClient",
                set("<init>:com.torvera.android.activities.api.ApiClient"));
    }

    /**
     * Fills a flat set with the names of classes that hold injection points. It is a HashSet, so
     * PROVIDERS + "BargainPvSenderProvider", which is listed twice, is kept once.
     */
    @Override
    public void fillClassesContainingInjectionPointSet(HashSet<String> classesContainingInjectionPointsSet) {
        // Arrays.asList wraps the literal array, and addAll copies its names into the set passed
        // in, leaving that set's earlier contents in place.
        classesContainingInjectionPointsSet.addAll(Arrays.asList(
                MODULE,
                CHEERING,
                CHEERING_API,
                CHEERING_LIST,
                CHEERING_ADAPTER,
                SHOP_PAGE,
                SHOP_DAY,
                SHOP_RECIPES,
                PRODUCT_PAGE,
                GEOFENCE_CONFIRM,
                SHOP_HELPER,
                REGISTRATION_HELPER,
                RECIPE_ADAPTER,
                AD_FACTORY,
                PARALLEL,
                TOP,
                TOP_ADAPTER,
                PRESENTER + "BargainFoodstuffHeaderPresenter",
                PRESENTER + "BargainInfoRegistrationFormPresenter",
                PRESENTER + "BargainInfoRegistrationShopListPresenter",
                TOP_HELPERS + "BargainInfoFragmentHelper",
                TOP_HELPERS + "BargainBannerHelper",
                TOP_SCHEDULER,
                API + "BargainShufmoAdsApiClient",
                API + "BargainOnlineCommerceLinksApiClient",
                API + "BargainRelatedLeadApiClient",
                OBSERVABLES + "SearchApiObservable",
                OBSERVABLES + "BargainShopSubscriptionApiObservable",
                OBSERVABLES + "BargainShufmoAdsApiObservable",
                PROVIDERS + "BargainPvSenderProvider",
                ANNOUNCE,
                SHOP_MAP,
                MAIL_SETTING,
                SHOP_EDIT,
                SHOP_KEYWORD,
                SHOP_ZIP,
                SHOP_LIST_MAP,
                SHOP_LOCATION_MAP,
                LOCATION_NOTIFIER,
                NEW_COMER_REGISTER,
                NEW_COMER_ZIP,
                REGISTER_COMPLETE,
                SHOP_KEYWORD_DELEGATE,
                SHOP_ZIP_REGISTRATION,
                LEAD,
                LEAD_HELPERS + "ZipFormHelper",
                LEAD_HELPERS + "ShopsHelper",
                RECOMMENDED_SHOPS,
                SHOP_API,
                PROVIDERS + "BargainPvSenderProvider",
                KEYWORD_LIST,
                KEYWORD_API,
                KEYWORD_ADAPTER,
                ARTICLE,
                ARTICLE_ADAPTER,
                FOODSTUFF_API,
                RELATED_ITEMS,
                "com.torvera.android.activities.activities.ConfirmOutOfSmartpassActivity",
                "com.torvera.android.activities.activities.ApiEndpointSettingActivity",
                "com.torvera.android.activities.fragments.ContactFragmentBase",
                "com.torvera.android.activities.activities.ShareRecipeActivity",
                "com.torvera.android.activities.fragments.UpdateInfoFragment",
                "com.torvera.android.activities.fragments.UpdateInfoItemFragment",
                "com.torvera.android.activities.activities.UserStatusActivity",
                "com.torvera.android.activities.activities.ClipPickActivity",
                "com.torvera.android.activities.activities.GeofenceDebugActivity",
                "com.torvera.android.activities.fragments.VisitedHistoryFragment",
                "com.torvera.android.activities.tools.EventBus2",
                "com.torvera.android.activities.store.VisitedHistoryStore",
                "com.torvera.android.activities.services.GuestRecipeUploadService",
                "com.torvera.android.activities.services.PushNotificationDebugService",
                "com.torvera.android.activities.services.GeofenceBargainIntentService",
                "com.torvera.android.activities.fragments.GuestDraftRecipeListFragment",
                "com.torvera.android.activities.fragments.IngredientNameCompletionFragment",
                "com.torvera.android.activities.fragments.QuantityCompletionFragment",
                "com.torvera.android.activities.activities.GuestRecipeEditActivity",
                "com.torvera.android.activities.activities.RecipeTitleEditActivity",
                "com.torvera.android.activities.activities.RecipeDescriptionEditActivity",
                "com.torvera.android.activities.activities.RecipeAdviceEditActivity",
                "com.torvera.android.activities.activities.RecipeHistoryEditActivity",
                "com.torvera.android.activities.activities.RecipeIngredientsEditActivity",
                "com.torvera.android.activities.activities.RecipeStepsEditActivity",
                "com.torvera.android.activities.activities.SelectImageActivity",
                "com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper",
                "com.torvera.android.activities.dialogs.RecipeCreatingDialog",
                "com.torvera.android.activities.dialogs.OpenIdOnlyUserWireDialog",
                "com.torvera.android.activities.dialogs.PickupRecipeSetSubscribeDialog",
                "com.torvera.android.activities.dialogs.AddShoppingListItemChooseDialog",
                "com.torvera.android.activities.dialogs.AddShoppingListItemFinishDialog",
                "com.torvera.android.activities.dialogs.MyCalendarSuccessDialog",
                "com.torvera.android.activities.dialogs.MyCalendarSaveDialog",
                "com.torvera.android.activities.dialogs.GuestRecipeRegistrationDialog",
                "com.torvera.android.activities.dialogs.FeedbackPhotoDialogFragment",
                "com.torvera.android.activities.utils.TorveraPreferenceManager",
                "com.torvera.android.activities.push.local.LocalNotificationService",
                "com.torvera.android.activities.push.local.LocalNotificationScheduler",
                "com.torvera.android.activities.push.PickupRecipeSetReceiver",
                "com.torvera.android.activities.push.GcmPushService",
                "com.torvera.android.activities.now.HttpPostService",
                "com.torvera.android.activities.now.HttpResponseHandler",
                PROVIDERS + "FragmentManagerProvider",
                PROVIDERS + "ApiClientProvider",
                PROVIDERS + "TrackingIdManagerProvider",
                PROVIDERS + "VoiceInputInterfaceProvider",
                PROVIDERS + "FragmentTransitionControllerProvider",
                PROVIDERS + "SearchBarCallbackProvider",
                LOGS + "helpers.HakariLogSender",
                LOGS + "BargainRecommendedRecipeSetLeadLog",
                LOGS + "BargainPickupRecipeLeadLog",
                TV + "activities.TorveraTvMainActivity",
                TV + "activities.TorveraTvRecipeDetailActivity",
                TV + "activities.TorveraTvPlaybackOverlayActivity",
                TV + "activities.TorveraTvRecipeSearchActivity",
                TV + "activities.TorveraTvCampaignActivity",
                TV + "fragments.TorveraTvTopFragment",
                TV + "fragments.TorveraTvRecipeDetailFragment",
                TV + "services.UpdateRecommendationsService",
                TV + "views.VideoListAdapter",
                TV + "util.PlaybackHelper",
                TV + "fragments.helper.RelatedRecipesHelper",
                TV + "provider.RecipeSearchProvider",
                PICKUP_API,
                RECIPE_API));
    }

    /**
     * Adds the names of types that the injected fields and constructors ask for. The list mixes
     * library types such as Gson, otto's Bus, Random, GoogleApiClient and Typeface with the app's
     * own classes.
     */
    @Override
    public void fillBindableClasses(HashSet<String> injectedClasses) {
        // GeofencePushSetting, PushSettingManager and RejectPushManager are all listed here. Each
        // of their provider classes returns a new instance from every get().
        injectedClasses.addAll(Arrays.asList(
                "com.torvera.android.activities.views.helpers.ActionBarDrawerToggleManager",
                "com.torvera.android.activities.fragments.helpers.VoiceInputInterface",
                "com.torvera.android.activities.api.ApiClient",
                "com.torvera.android.activities.fragments.helpers.FragmentTransitionController",
                "androidx.fragment.app.FragmentManager",
                "com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper",
                "com.torvera.android.activities.views.helpers.SearchBarCallback",
                "com.torvera.android.activities.tools.BargainPvSender",
                "com.torvera.android.activities.utils.IncidentNotificationManager",
                "com.torvera.android.activities.infra.toolbox.ScrollStopper",
                "com.torvera.android.activities.tools.TrackingIdManager",
                "com.torvera.android.activities.pushsetting.GeofencePushSetting",
                "com.torvera.android.activities.pushsetting.PushSettingManager",
                "com.torvera.android.activities.pushsetting.RejectPushManager",
                "com.squareup.otto.Bus",
                "com.torvera.android.activities.tools.TorveraBus",
                "com.torvera.android.activities.account.TorveraAccount",
                "com.torvera.android.activities.tools.AnalyticsTracker",
                CHEERING_API,
                CHEERING_ADAPTER,
                KEYWORD_API,
                KEYWORD_ADAPTER,
                ARTICLE_ADAPTER,
                FOODSTUFF_API,
                SHOP_HELPER,
                REGISTRATION_HELPER,
                RECIPE_ADAPTER,
                AD_FACTORY,
                PRESENTER + "BargainFoodstuffHeaderPresenter",
                PRESENTER + "BargainInfoRegistrationFormPresenter",
                PRESENTER + "BargainInfoRegistrationShopListPresenter",
                TOP_HELPERS + "BargainInfoFragmentHelper",
                TOP_HELPERS + "BargainBannerHelper",
                TOP_SCHEDULER,
                "com.google.gson.Gson",
                PARALLEL,
                API + "BargainShufmoAdsApiClient",
                API + "BargainOnlineCommerceLinksApiClient",
                API + "BargainRelatedLeadApiClient",
                OBSERVABLES + "SearchApiObservable",
                OBSERVABLES + "BargainShopSubscriptionApiObservable",
                OBSERVABLES + "BargainShufmoAdsApiObservable",
                "com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper",
                "java.util.Random",
                "com.google.android.gms.common.api.GoogleApiClient",
                "com.google.android.gms.location.GeofencingApi",
                "android.graphics.Typeface",
                "android.view.LayoutInflater",
                LOGS + "helpers.HakariLogSender",
                "com.torvera.android.activities.tools.EventBus2",
                "com.torvera.android.activities.store.VisitedHistoryStore",
                PICKUP_API,
                RECIPE_API,
                TV + "util.PlaybackHelper",
                TV + "views.VideoListAdapter",
                TV + "fragments.helper.RelatedRecipesHelper",
                "com.torvera.android.activities.utils.TorveraPreferenceManager",
                "com.torvera.android.activities.services.GeofenceBargainIntentService",
                "com.torvera.android.activities.push.local.LocalNotificationHelper",
                "com.torvera.android.activities.push.local.LocalNotificationScheduler",
                "com.torvera.android.activities.api.BargainProductApiClient",
                "com.torvera.android.activities.api.BargainRecommendedRecipeApiClient",
                LOCATION_NOTIFIER,
                LEAD_HELPERS + "ZipFormHelper",
                LEAD_HELPERS + "ShopsHelper",
                SHOP_API));
    }

    /** The TV screens that inject their AnalyticsTracker. */
    private static final String[] TV_SCREENS = {"TorveraTvMainActivity", "TorveraTvRecipeDetailActivity",
            "TorveraTvPlaybackOverlayActivity", "TorveraTvRecipeSearchActivity", "TorveraTvCampaignActivity"};

    /**
     * A get-or-create for one annotation's inner map: it returns the map already stored under the
     * annotation, or stores a new empty one and returns it. Callers keep the live map and put into
     * it, so their puts reach the outer map without being copied back. Two calls with the same
     * annotation return the same instance.
     */
    private static Map<String, Set<String>> entry(HashMap<String, Map<String, Set<String>>> map, String annotation) {
        Map<String, Set<String>> classes = map.get(annotation);
        // A key stored with a null value is treated like a missing one and gets a new map.
        if (classes == null) {
            classes = new HashMap<>();
            map.put(annotation, classes);
        }
        return classes;
    }

    /**
     * Builds a fresh HashSet for each entry, so no two classes share one set. Repeated names
     * collapse into one, and calling it with no arguments gives an empty set.
     */
    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }
}
