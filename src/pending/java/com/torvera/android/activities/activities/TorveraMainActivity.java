/*
 * Runs the app's main screen as one activity that swaps fragments inside a single content frame,
 * drives the side-menu drawer and the clip slider, and reacts to events on the shared EventBus.
 * onCreate registers on the bus, inflates the layout, sets up the action bar, drawer and clip, and
 * then setupUi reads the launch intent's extras, which the static get...Intent factories or
 * widgets supply, to choose the first fragment. After that, side-menu picks, searches, back
 * presses and activity results push or pop fragments through addFragmentToStack and
 * popBackStackToRoot. These paths share the account, the isWidgetSearch flag and the tabHistory
 * stack, and onDestroy undoes the registrations made in onCreate.
 */
package com.torvera.android.activities.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.am;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.helpers.SpeechRecognitionHelper;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.dialogs.ActionCallback;
import com.torvera.android.activities.dialogs.DialogFragmentBase;
import com.torvera.android.activities.dialogs.GuestRecipeRegistrationDialog;
import com.torvera.android.activities.dialogs.HintDialogFragment;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.RequireKitchenDialog;
import com.torvera.android.activities.dialogs.ReviewDialog;
import com.torvera.android.activities.dialogs.SentFeedbackDialog;
import com.torvera.android.activities.dialogs.helpers.RecipeCreatingDialogHelper;
import com.torvera.android.activities.events.AcceptFeedbackEvent;
import com.torvera.android.activities.events.BookmarkTagEvent;
import com.torvera.android.activities.events.ClipPositionEvent;
import com.torvera.android.activities.events.ClipVisibilityEvent;
import com.torvera.android.activities.events.BookmarkTagHeaderEvent;
import com.torvera.android.activities.events.DrawerCloseEvent;
import com.torvera.android.activities.events.DrawerOpenEvent;
import com.torvera.android.activities.events.FeedbackSentEvent;
import com.torvera.android.activities.events.GuestRecipeRegisterEvent;
import com.torvera.android.activities.events.HomeButtonPressedEvent;
import com.torvera.android.activities.events.MenuItemEvent;
import com.torvera.android.activities.events.RequestUpdateSideMenuEvent;
import com.torvera.android.activities.events.ShowReviewDialogEvent;
import com.torvera.android.activities.events.TabPopEvent;
import com.torvera.android.activities.events.TopTabEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.BargainShopDetailContainerFragment;
import com.torvera.android.activities.fragments.Bookmark2Fragment;
import com.torvera.android.activities.fragments.BookmarkTagEditFragment;
import com.torvera.android.activities.fragments.BookmarkTagViewFragment;
import com.torvera.android.activities.fragments.GuestDraftRecipeListFragment;
import com.torvera.android.activities.fragments.KitchenFragment;
import com.torvera.android.activities.fragments.KitchenReportTabFragment;
import com.torvera.android.activities.fragments.OthersFragment;
import com.torvera.android.activities.fragments.PickupRecipeSetFragment;
import com.torvera.android.activities.fragments.RecipeDetailFragment;
import com.torvera.android.activities.fragments.SearchResultContainerFragment;
import com.torvera.android.activities.fragments.SideMenuFragment;
import com.torvera.android.activities.fragments.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.TopFragment;
import com.torvera.android.activities.fragments.UserReceivedFeedbackListFragment;
import com.torvera.android.activities.fragments.UserRecipeListFragment;
import com.torvera.android.activities.fragments.UserSentFeedbackListFragment;
import com.torvera.android.activities.fragments.VisitedHistoryFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentFinder;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Bookmarks;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.now.NowNotifier;
import com.torvera.android.activities.puree.logs.LaunchTypeLog;
import com.torvera.android.activities.puree.logs.KitchenReportLog;
import com.torvera.android.activities.push.local.LocalNotificationScheduler;
import com.torvera.android.activities.push.PushInitializer;
import com.torvera.android.activities.push.PushTokenTask;
import com.torvera.android.activities.push.PushTokenAction;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.services.GuestRecipeUploadService;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.HomeEventReceiver;
import com.torvera.android.activities.tools.HomePressListener;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.PsLinkResolver;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.tools.LaunchDialogHelper;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.utils.IncidentNotificationManager;
import com.torvera.android.activities.utils.GcmUtils;
import com.torvera.android.activities.utils.PushTokenUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.search.SearchHistory2;
import com.torvera.android.activities.tracking.UserSessionRefresher;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.views.ClipSlider;
import com.torvera.android.activities.views.actionbar.SearchBarManager;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.ActionBarDrawerToggleManager;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.ClipController;
import com.torvera.android.activities.views.DrawerStateListener;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.CacheCleaner;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.puree.Puree;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Stack;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

/**
 * Acts as the side menu's selection listener, the FragmentTransitionController, the voice-input
 * provider and the search-bar callback, so other components call back into this activity to change
 * screens.
 */
public class TorveraMainActivity extends RoboAppCompatActivity implements
        SideMenuFragment.OnSelectSideMenuItemListener,
        FragmentTransitionController,
        VoiceInputInterface,
        SearchBarCallback {
    /**
     * Serves as the log tag and also as the fragment tag for the hint dialog and the
     * require-kitchen dialog.
     */
    private static final String TAG = TorveraMainActivity.class.getSimpleName();

    /**
     * Injected manager used for most transactions and for every FragmentFinder lookup; the review,
     * feedback and guest-registration dialogs and popBackStackToRoot call
     * getSupportFragmentManager() instead.
     */
    @Inject
    FragmentManager fragmentManager;

    @Inject
    TorveraPreferenceManager torveraPreferenceManager;

    @Inject
    ActionBarDrawerToggleManager actionBarDrawerToggleManager;

    /**
     * Clip panel controller whose visibility is set from many places: premium status, the launch
     * branches in setupUi, the HOME menu item and the clip bus events.
     */
    @Inject
    ClipController clip;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    PsLinkResolver psLinkResolver;

    /**
     * Local notifications are scheduled only on the default launch path in setupUi, where the
     * plain TopFragment becomes the root.
     */
    @Inject
    LocalNotificationScheduler localNotificationSchedulers;

    @Inject
    Bookmark2Logger bookmark2Logger;

    /**
     * Filled from the R.id.sidemenu_fragment fragment in activity_main, so it is usable only after
     * setContentView in onCreate.
     */
    @InjectFragment(R.id.sidemenu_fragment)
    private SideMenuFragment sideMenuFragment;

    /**
     * Opened and closed by clipButton; while it is open the home icon does not toggle the drawer,
     * and Back closes it before anything else.
     */
    @InjectView(R.id.clip_slider)
    ClipSlider clipSlider;

    @InjectView(R.id.clip_button)
    ImageButton clipButton;

    /**
     * Assigned in onCreate and read by the menu handlers and gating checks; submitRecipe and
     * updatePushToken fetch their own instance instead.
     */
    private TorveraAccount account;
    /**
     * Becomes true when the activity was started by the voice or search widget. While it is set,
     * setupUi adds no fragment, Back uses the default behaviour and a voice error finishes the
     * activity. The first search clears it.
     */
    Boolean isWidgetSearch = false;

    @Inject
    private FragmentTransitionController fragmentTransitionController;

    @Inject
    private RecipeCreatingDialogHelper recipeCreatingDialogHelper;

    @Inject
    private ApiClient apiClient;

    private am backStackListener;

    @Inject
    private IncidentNotificationManager incidentNotificationManager;

    @Inject
    private MainThreadExecutor mainThreadExecutor;

    @Inject
    private TrackingIdManager trackingIdManager;

    @Inject
    private BargainPvSender bargainPvSender;

    /**
     * Registered in onCreate and unregistered in onDestroy; each home press it reports is turned
     * into a HomeButtonPressedEvent on the bus for any subscriber.
     */
    private HomeEventReceiver homeEventReceiver = new HomeEventReceiver(new HomePressListener() {
        @Override
        public void onHomePressed() {
            EventBus.getInstance().post(new HomeButtonPressedEvent());
        }
    });

    /**
     * The launched_from_torvera_app extra makes isLaunchedFromApp() true, which skips the update,
     * notice and account dialogs in checkStartupDialogs.
     */
    public static Intent getLaunchIntent(Context context) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        return intent;
    }

    /**
     * setupUi's myfolder branch opens this tag. An id of -1 or -100 may open the all-bookmarks
     * Bookmark2Fragment; see isAllBookmarkTag.
     */
    public static Intent getBookmarkTagIntent(Context context, int bookmarkTagId) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        intent.putExtra("myfolder", true);
        intent.putExtra("bookmark_tag_id", bookmarkTagId);
        return intent;
    }

    /**
     * bargain_top is read only on setupUi's default branch, where it makes TopFragment start on
     * the top_tab_bargain tab.
     */
    public static Intent getBargainTopIntent(Context context) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        intent.putExtra("bargain_top", true);
        return intent;
    }

    /**
     * setupUi honours login_menu only for a user who is not logged in; a logged-in user falls
     * through to the other branches.
     */
    public static Intent getLoginMenuIntent(Context context) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        intent.putExtra("login_menu", true);
        return intent;
    }

    /**
     * The url is opened with browser CSS enabled, and only on a first creation (no saved state).
     */
    public static Intent getWebIntent(Context context, String url) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        intent.putExtra("web", url);
        return intent;
    }

    /**
     * Sets both bargain_top and bargain_shop_open, so the bargain tab becomes the root and the
     * shop detail is pushed above it; a shopId of 0 is ignored by showBargainShopIfRequested.
     */
    public static Intent getBargainShopIntent(Context context, long shopId) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("launched_from_torvera_app", true);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("bargain_top", true);
        intent.putExtra("bargain_shop_open", true);
        intent.putExtra("bargain_shop_recommended_recipe_open", true);
        return intent;
    }

    /**
     * Omits launched_from_torvera_app, but the widget path sets isWidgetSearch, so setupUi adds no
     * fragment and shows no startup dialogs; the search bar is shown instead.
     */
    public static Intent getSearchWidgetIntent(Context context) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("search_by_widget", true);
        return intent;
    }

    /**
     * Like the search widget intent, but setupUi also starts voice recognition at once.
     */
    public static Intent getVoiceWidgetIntent(Context context) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("voice_by_widget", true);
        return intent;
    }

    /**
     * by_url picks both the analytics event and the source label given to RecipeDetailFragment:
     * URL launches get "mf_url-hook_launch-recipe", other launches get the widget label. A
     * recipeId of 0 is treated as absent.
     */
    public static Intent getRecipeIntent(Context context, int recipeId, boolean sourceFromUrl) {
        Intent intent = new Intent(context, TorveraMainActivity.class);
        intent.putExtra("recipe_id", recipeId);
        intent.putExtra("by_url", sourceFromUrl);
        return intent;
    }

    /**
     * Order matters here. The bus registration comes before setup so events posted during setup
     * reach the subscribers. setContentView comes before setupDrawer and the clipButton listener
     * because the injected view and fragment fields come from that layout. setupUi runs after the
     * clip is shown because its branches change clip visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Logger.d("TorveraApplication", "TorveraMainActivity onCreate:"+TorveraApplication.bootCounter.getState());
        super.onCreate(savedInstanceState);
        setupDisplayDensity();

        EventBus.getInstance().register(this);

        setTheme(R.style.AppTheme);

        // The Now notifier starts only when SmartpassUtils.isSmartpassUser() returns false, and it
        // shares the ApiClient's HTTP client.
        if (!SmartpassUtils.isSmartpassUser()) {
            NowNotifier.start(this, apiClient.getHttpClient());
        }

        ScreenTracker.track("splash");

        ImageLoader.setDefaultImages(R.drawable.image_placeholder, R.drawable.blank_image);

        PushInitializer.initialize(this, false);

        account = TorveraAccount.getInstance(this);

        setContentView(R.layout.activity_main);

        // A second lookup of the same singleton; only its premium flag is used here, and it
        // decides whether setupFragmentManager hides the clip.
        TorveraAccount torveraAccount = TorveraAccount.getInstance(this);

        setupFragmentManager(torveraAccount.isPremiumUser());
        setupActionBar();
        setupDrawer();

        bargainPvSender.send();

        // The admob_height dimension in pixels is passed to clip.show as the display offset, and
        // only on the branch that takes a drawer listener.
        int clipDisplayOffset = getResources().getDimensionPixelSize(R.dimen.admob_height);

        // The clip-force-enable preference triggers clip.forceUpdate() before the availability
        // check below.
        if (torveraPreferenceManager.getClipForceEnable()) {
            Logger.i("saveConfig", "force update");
            clip.forceUpdate();
        }

        // When the clip is available and the side-menu hint preference is set, the drawer stays
        // locked while the clip is open and is unlocked when it closes, so both panels cannot be
        // open together.
        if (clip.isAvailable() && torveraPreferenceManager.getHintSidemenu()) {
            clip.show(new DrawerStateListener() {
                @Override
                public void onOpened() {
                    actionBarDrawerToggleManager.lockDrawer();
                }

                @Override
                public void onClosed() {
                    actionBarDrawerToggleManager.unlockDrawer();
                }
            }, clipDisplayOffset);
        } else {
            clip.show();
        }

        setupUi(savedInstanceState);

        clipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipSlider.toggle();
            }
        });

        // Both timing calls use the "launch_app" key, which pairs stop with start.
        AnalyticsTracker
                .getInstance(this)
                .startTiming("launch_app", "読み込み時間", "アプリ起動", "読み込み完了");

        homeEventReceiver.register(this);

        AnalyticsTracker.getInstance(this).stopTiming("launch_app");

        bookmark2Logger.logLaunch();
    }

    /**
     * Returns false, which opts this activity out of the base class's screen tracking; onCreate
     * sends the "splash" screen by hand.
     */
    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Compares the device's horizontal dpi with the ppi_iphone5 resource value and scales the
     * DensityScaler up only for denser screens. For example, a reference of 300 and a device
     * reading 450 give a scale of 1.5. An equal or lower dpi leaves the scaler untouched.
     */
    private void setupDisplayDensity() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float devicePpi = metrics.xdpi;
        float baseAppPpi = 0;

        TypedValue typedValue = new TypedValue();

        getResources().getValue(R.dimen.ppi_iphone5, typedValue, true);

        baseAppPpi = typedValue.getFloat();

        if (devicePpi > baseAppPpi) {
            float densityScale = devicePpi / baseAppPpi;

            DensityScaler.setScale(densityScale);
        }
    }

    /**
     * Called with the account's premium flag from onCreate and from each UserStatusEvent. For
     * premium users it hides the clip; for others it leaves clip visibility as it is.
     */
    private void setupFragmentManager(Boolean isPremium) {
        Logger.i("setupFragmentManager", ":"+isPremium);

        if (backStackListener != null) {
            fragmentManager.b(backStackListener);
        }

        if (isPremium) {
            clip.setVisible(false);
        }
    }

    /**
     * The clip becomes visible only when the caller asks for it and the network is connected. For
     * example, withAdMob=true while offline gives false.
     */
    public void setClipVisible(boolean withAdMob) {
        boolean connected = NetworkUtils.isConnected(getApplicationContext());
        clip.setVisible(withAdMob && connected);
    }

    /**
     * Startup dialogs in priority order. A "bargain" referrer without the bargain-modal preference
     * suppresses them all. The side-menu hint appears first if it has not been seen. For launches
     * not made from inside the app, the update, notice and account dialogs follow, and the first
     * helper that shows one ends the chain. anyDialogShown tells each helper whether the hint is
     * already up.
     */
    private void checkStartupDialogs() {
        boolean anyDialogShown = false;

        if (!torveraPreferenceManager.getBargainModalDialog() && "bargain".equals(torveraPreferenceManager.getReferrer())) {
            return;
        }

        if (!torveraPreferenceManager.getHintSidemenu()) {
            HintDialogFragment.newInstance().show(fragmentManager, TAG);
            anyDialogShown = true;
        }

        if (!isLaunchedFromApp()) {
            if (LaunchDialogHelper.showUpdateDialogIfNeeded(this, torveraPreferenceManager, anyDialogShown)) {
                return;
            }

            if (LaunchDialogHelper.showNoticeDialogIfNeeded(this, torveraPreferenceManager, anyDialogShown)) {
                return;
            }

            LaunchDialogHelper.showAccountDialogIfNeeded(this, torveraPreferenceManager, account, anyDialogShown);
        }
    }

    /**
     * Reads the flag that every get...Intent factory except the widget and recipe ones sets.
     */
    private boolean isLaunchedFromApp() {
        return getIntent().getBooleanExtra("launched_from_torvera_app", false);
    }

    /**
     * A MAIN intent leaves the current screen as it is and getIntent() stays unchanged. Any other
     * action restarts the activity with the new intent, so onCreate and setupUi handle its extras
     * from scratch.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // Anything other than a MAIN intent is relaunched as a new activity
        if (!"android.intent.action.MAIN".equals(newIntent.getAction())) {
            startActivity(newIntent);
            finish();
        }
    }

    @Override
    public void showFragment(Fragment fragment) {
        showFragmentWithTag(fragment, null);
    }

    /**
     * Fragments shown through the controller interface always go on the back stack.
     */
    @Override
    public void showFragmentWithTag(Fragment fragment, String tag) {
        addFragmentToStack(fragment, tag, true);
    }

    /**
     * Closes the drawer first so the new screen is not hidden behind it. The fragment goes into
     * R.id.content_frame under the given tag, which the tag-based lookups rely on. Root screens
     * pass addToBackStack=false so Back cannot pop them away.
     */
    public void addFragmentToStack(Fragment fragment, String tag, boolean addToBackStack) {
        actionBarDrawerToggleManager.closeDrawer();

        FragmentTransaction transaction = fragmentManager.a();
        transaction.a(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.b(R.id.content_frame, fragment, tag);

        if (addToBackStack) {
            // Back stack entries have no name, so Back pops them one at a time and
            // popBackStackToRoot with a null name clears them all.
            transaction.addToBackStack(null);
        }

        transaction.c();
    }

    /**
     * Clears every back stack entry and leaves only the root screen that was added without one.
     */
    @Override
    public void reportIssue() {
        popBackStackToRoot();
    }

    /**
     * A null fragment is ignored.
     */
    @Override
    public void hideFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = fragmentManager.a();

            ft.a(fragment);
            ft.b();
        }
    }

    /**
     * Picks the first screen from the intent's extras. These are exclusive, in order: login_menu,
     * regist, web, pickup_recipe_set, waiting_tsukurepo and kitchen_report. The remaining extras
     * can combine, and later ones overwrite childFragment in the order myfolder, recipe_id,
     * category_id, search, so recipe_id=5 together with search "curry" opens the search result. On
     * recreation (non-null savedInstanceState) most branches add no fragment.
     */
    private void setupUi(Bundle savedInstanceState) {
        final Intent intent = getIntent();

        Fragment childFragment = null;
        boolean overrideTopFragmentSelection = false;

        if (intent == null) {
            // Without an intent, a TopFragment is added only on a first creation, because on
            // recreation the fragment manager already restores the saved screens.
            if (savedInstanceState == null) {
                addFragmentToStack(TopFragment.newInstance(), TopFragment.TAG, false);
            }

            return;
        }

        Logger.d(TAG, "setupUi with Intent");

        TorveraAccount account = TorveraAccount.getInstance(this);
        boolean loggedIn = account.isLoggedIn();
        boolean premium = account.isPremiumUser();

        final boolean shouldOpenLoginMenu = intent.getBooleanExtra("login_menu", false);
        // The TopFragment is added before LoginMenuActivity starts, so closing the login menu
        // returns to the top screen.
        if (shouldOpenLoginMenu && !loggedIn) {
            addFragmentToStack(TopFragment.newInstance(), TopFragment.TAG, false);
            startActivity(LoginMenuActivity.createIntent(this));
            return;
        }

        String urlRegist = intent.getStringExtra("regist");
        // On a first creation, the registration URL opens in a web view above a fresh TopFragment
        // and setupUi stops. On recreation this branch falls through to the checks below.
        if (urlRegist != null) {
            AnalyticsTracker.getInstance(this).sendEvent("URLから起動", "起動", "登録", 0);
            if (savedInstanceState == null) {
                childFragment = TopFragment.newInstance();
                overrideTopFragmentSelection = true;
                addFragmentToStack(childFragment, TopFragment.TAG, false);
                openUrl(urlRegist);
                return;
            }
        }

        String url = intent.getStringExtra("web");
        // A web URL on recreation is not reopened; the restored fragments stand, and the else-if
        // chain continues with the other flags.
        if (url != null && savedInstanceState == null) {
            openWebView(url, true);
        } else if (intent.getBooleanExtra("pickup_recipe_set", false)) {
            showPickupRecipeSet();
        } else if (intent.getBooleanExtra("waiting_tsukurepo", false)) {
            showReceivedFeedbacks();
        } else {

            final User user = account.getUser();

            // The kitchen report needs a logged-in user with a kitchen; without one, the intent is
            // handled by the general branch below as if the flag were absent.
            if (intent.getBooleanExtra("kitchen_report", false) == true && user != null && user.getKitchen() != null) {
                showKitchenReport(user);
            } else {
                // The support contact screen starts as a separate activity whatever else the
                // intent asks for, including on recreation.
                if (intent.hasExtra("support_contact_id")) {
                    int supportId = intent.getIntExtra("support_contact_id", -1);

                    openSupportContact(supportId);
                }

                if (intent.getBooleanExtra("myfolder", false)) {
                    int bookmarkTagId = intent.getIntExtra("bookmark_tag_id", -1);

                    AnalyticsTracker.getInstance(this).sendEvent("URLから起動", "起動", "MYフォルダ", 0);

                    // An id of -1 or -100, for a premium user with bookmark2 enabled, opens the
                    // all-bookmarks view with an empty tag named "all". Any other id, including
                    // the -1 default when the extra is missing, opens BookmarkTagViewFragment for
                    // that id.
                    childFragment = isAllBookmarkTag(bookmarkTagId) ?
                            Bookmark2Fragment.newInstance(Bookmarks.createEmptyBookmarkTagNamedAll(this)) :
                            BookmarkTagViewFragment.newInstance(bookmarkTagId);

                    bookmark2Logger.logOpen(bookmarkTagId, "url");
                    overrideTopFragmentSelection = true;
                }

                int recipeId = intent.getIntExtra("recipe_id", 0);
                if (recipeId != 0) {
                    if (intent.getBooleanExtra("by_url", false)) {
                        AnalyticsTracker.getInstance(this).sendEvent("URLから起動", "起動", "レシピID", recipeId);
                        childFragment = RecipeDetailFragment.newInstance(recipeId, "mf_url-hook_launch-recipe");
                    } else {
                        LaunchTypeLog.post("launch_type.android.widget.recipe");
                        childFragment = RecipeDetailFragment.newInstance(recipeId, "mf_widget_launch-recipe");
                    }
                    Logger.d(TAG, "open Recipe Id");

                    // The clip is shown for non-premium users and hidden for premium ones; the
                    // category and search branches do the same.
                    clip.setVisible(!premium);

                    overrideTopFragmentSelection = true;
                }

                int categoryId = intent.getIntExtra("category_id", 0);
                if (categoryId != 0) {
                    if (intent.getBooleanExtra("by_url", false)) {
                        AnalyticsTracker.getInstance(this).sendEvent("URLから起動", "起動", "カテゴリID", categoryId);
                    } else {
                        AnalyticsTracker.getInstance(this).sendEvent("recipeWidget", "click", "recipe", 0);
                    }

                    childFragment = SubCategoryRecipesFragment.newInstance(categoryId);
                    Logger.d(TAG, "open Category Id");

                    clip.setVisible(!premium);

                    overrideTopFragmentSelection = true;
                }

                String keyword = intent.getStringExtra("search");
                if (keyword != null) {
                    childFragment = SearchResultContainerFragment.newInstance(keyword, false);
                    clip.setVisible(!premium);
                    overrideTopFragmentSelection = true;
                }

                // Only one widget flag is handled, in the order start, voice, search. The voice
                // and search cases open the search bar and set isWidgetSearch, which stops the
                // fragment step below.
                if (intent.getBooleanExtra("start_by_widget", false)) {
                    LaunchTypeLog.post("launch_type.android.widget.logo");
                } else if (intent.getBooleanExtra("voice_by_widget", false)) {
                    LaunchTypeLog.post("launch_type.android.widget.voice");
                    startVoiceWidget();
                    isWidgetSearch = true;
                } else if (intent.getBooleanExtra("search_by_widget", false)) {
                    LaunchTypeLog.post("launch_type.android.widget.search");
                    startSearchWidget();
                    isWidgetSearch = true;
                }

                // The chosen screen becomes the root without a back stack entry, even when it is
                // not a TopFragment, because it is stored under TopFragment.TAG.
                if (!isWidgetSearch && savedInstanceState == null) {
                    if (childFragment != null) {
                        addFragmentToStack(childFragment, TopFragment.TAG, false);
                    } else {
                        // Notifications and startup dialogs happen only on this plain top-screen
                        // path, not when a deep-linked screen was chosen.
                        localNotificationSchedulers.schedule();

                        if (!overrideTopFragmentSelection) {
                            checkStartupDialogs();
                        }

                        if (intent.getBooleanExtra("bargain_top", false)) {
                            childFragment = TopFragment.newInstance(R.string.top_tab_bargain);
                        } else {
                            childFragment = TopFragment.newInstance();
                        }

                        addFragmentToStack(childFragment, TopFragment.TAG, false);
                        // Runs after the root is added, so the shop detail is pushed on the back
                        // stack above the bargain tab and Back returns to it.
                        showBargainShopIfRequested(intent);
                    }
                }
            }
        }
    }

    /**
     * Acts only when bargain_shop_open is set and shop_id is not 0; the recommended-recipe flag is
     * passed through, and the second argument is always null.
     */
    private void showBargainShopIfRequested(Intent intent) {
        if (intent.getBooleanExtra("bargain_shop_open", false)) {
            long shopId = intent.getLongExtra("shop_id", 0L);

            if (shopId != 0L) {
                showFragment(
                        BargainShopDetailContainerFragment.newInstance(
                                shopId,
                                null,
                                intent.getBooleanExtra(
                                        "bargain_shop_recommended_recipe_open",
                                        false)));
            }
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);
    }

    /**
     * The activity itself is passed as the first three arguments, and the bar is shown over the
     * action bar with no fragment behind it.
     */
    private void startSearchWidget() {
        SearchBarManager searchBar = SearchBarManager.create(this, this, this, apiClient);
        ActionBarHelper.showSearchBar(this, searchBar);
    }

    private void startVoiceWidget() {
        SearchBarManager searchBar = SearchBarManager.create(this, this, this, apiClient);
        ActionBarHelper.showSearchBar(this, searchBar);
        // Like startSearchWidget, but it also starts voice search at once, which ends up in
        // startVoiceInput.
        searchBar.startVoiceSearch();
    }

    /**
     * Requires sideMenuFragment, so it runs after setContentView; from here on, menu picks arrive
     * in onSideMenuItemSelected.
     */
    private void setupDrawer() {
        actionBarDrawerToggleManager.setup();

        sideMenuFragment.setListener(this);
    }

    /**
     * Clears the back stack first, so each chosen screen sits directly above the root. The event's
     * own handle() gets the first chance, and returning true skips the switch. Any type that
     * handle() does not take and the switch does not list throws TorveraRuntimeException.
     */
    @Override
    public void onSideMenuItemSelected(MenuItemEvent event) {
        popBackStackToRoot();

        AnalyticsTracker.getInstance(this).sendEvent("サイドメニュー", "選択", event.getType().name(), 0);

        actionBarDrawerToggleManager.closeDrawer();

        if (event.handle(this)) {
            return;
        }

        switch(event.getType()) {
            case USER_RECIPES:
                // Logged-in users see their recipes; guests see their locally drafted recipes.
                if (account.isLoggedIn()) {
                    showFragment(UserRecipeListFragment.newInstance());
                } else {
                    showFragment(GuestDraftRecipeListFragment.newInstance());
                }
                break;
            case HOME:
                // Adds a fresh TopFragment as root only if none is found after the pop, and then
                // hides the clip.
                if (FragmentFinder.find(fragmentManager, TopFragment.class) == null) {
                    addFragmentToStack(TopFragment.newInstance(), TopFragment.TAG, false);
                    clip.setVisible(false);
                }
                break;
            case LOGIN:
                startActivity(LoginMenuActivity.createIntent(this));
                break;
            case REGIST:
                // Web-page items build an http URL from ApiHost.getHost() and open it in a
                // WebViewFragment that is pushed on the back stack.
                openUrl("http://" + ApiHost.getHost() + "/user/regist");
                break;
            case HEALTHY:
                openUrl("http://www.recipes.example/au_smart_pass/healthy_menus#today");
                break;
            case HOT_RECIPES_100:
                openUrl("http://www.recipes.example/au_smart_pass/hot_recipes?h=100");
                break;
            case ABOUT_SMARTPASS:
                openUrl("http://www.recipes.example/au_smart_pass/top/about");
                break;
            case MY_KITCHEN:
                showMyKitchen();
                break;
            case SUBMIT_RECIPE:
                submitRecipe(true);
                break;
            case KITCHEN_REPORT:
                showKitchenReportTab();
                break;
            case PS_REGISTRATION:
                // The same label string goes to analytics and to psLinkResolver, which returns the
                // fragment to show.
                AnalyticsTracker.getInstance(getApplicationContext()).sendView("psm_premium-service_side-menu_menu_no-data_empty");
                showFragment(this.psLinkResolver.resolve("psm_premium-service_side-menu_menu_no-data_empty"));
                break;
            case PS_RECOMMEND:
                openUrl("http://" + ApiHost.getHost() + "/premium_service/introductions/guides?ignore_first_navigation=1");
                break;
            case USER_SENT_FEEDBACKS:
                showSentFeedbacks();
                break;
            case BOOKMARK_TAG_HEADER:
                // Relies on events of type BOOKMARK_TAG_HEADER being BookmarkTagHeaderEvent
                // instances; otherwise the cast throws ClassCastException. The BOOKMARK_TAG case
                // relies on the same for BookmarkTagEvent.
                showFragmentWithTag(BookmarkTagEditFragment.newInstance(((BookmarkTagHeaderEvent) event).getBookmarkTag()), BookmarkTagEditFragment.TAG);
                break;
            case BOOKMARK_EXPIRED:
                AnalyticsTracker.getInstance(getApplicationContext()).sendView("psm_myfolder-over_side-menu_expire_no-data_empty");
                showFragment(this.psLinkResolver.resolve("psm_myfolder-over_side-menu_expire_no-data_empty"));
                break;
            case BOOKMARK_TAG:
                BookmarkTag bookmarkTag = ((BookmarkTagEvent) event).getBookmarkTag();

                // The all-bookmarks tag with recipes opens Bookmark2Fragment under its own tag,
                // and every other tag opens BookmarkTagViewFragment; both openings are logged with
                // the "side_menu" source.
                if (shouldUseBookmark2(bookmarkTag)) {
                    showFragmentWithTag(Bookmark2Fragment.newInstance(bookmarkTag), Bookmark2Fragment.TAG);
                } else {
                    showFragmentWithTag(BookmarkTagViewFragment.newInstance(bookmarkTag), BookmarkTagViewFragment.TAG);
                }

                bookmark2Logger.logOpen(bookmarkTag, "side_menu");
                break;
            case PHOTO_RECIPE:
                launchPhotoRecipe();
                break;
            case SALE_INFO:
                openUrl("http://" + ApiHost.getHost() + "/bargains?from=navigation");
                break;
            case SHOPPING_LIST:
                openUrl("http://" + ApiHost.getHost() + "/shopping_list");
                break;
            case MY_CALENDAR:
                openUrl("http://" + ApiHost.getHost() + "/mycalendar");
                break;
            case REVIEW:
                showReviewDialog();
                break;
            case RECENTLY_RECIPE:
                showFragment(VisitedHistoryFragment.newInstance());
                break;
            case SETTINGS:
                showFragmentWithTag(OthersFragment.newInstance(), "others");
                break;
            case SUGGEST:
                startActivity(SuggestionsActivity.createIntent(this));
                break;
            case EDIT_PROVIDER_ID_BOOKMARK:
                openUrl("http://" + ApiHost.getHost() + "/user/edit_provider_id?type=myfolder");
                break;
            // Throwing here makes a missing case fail loudly the first time that menu type is
            // picked.
            default:
                throw new TorveraRuntimeException("No event handler specified for " + event.getType());
        }
    }

    /**
     * With no current user, it logs an error and shows nothing; otherwise the user's sent feedback
     * list is pushed under the "feedbacks" tag.
     */
    private void showSentFeedbacks() {
        User currentUser = account.getUser();
        if (currentUser == null) {
            Logger.e(TAG, "not logged in");
            return;
        }

        this.addFragmentToStack(UserSentFeedbackListFragment.newInstance(currentUser), "feedbacks", true);
    }

    /**
     * Returns early when the review-dialog-shown preference is set. Otherwise it asks the side
     * menu to refresh and adds the review dialog. Dismissing the dialog records setReviewed() and
     * sends an analytics event.
     */
    public void showReviewDialog() {
        Logger.i("openReviewDialog", "call");

        if (torveraPreferenceManager.getReviewDialogShown()) {
            return;
        }

        EventBus.getInstance().post(new RequestUpdateSideMenuEvent());
        DialogFragmentBase fragment = ReviewDialog.newInstance(this, R.string.dialog_review_message, -1);
        fragment.setDismissListener(new ActionCallback() {
            @Override
            public void onAction() {
                torveraPreferenceManager.setReviewed();
                AnalyticsTracker.getInstance(TorveraMainActivity.this).sendEvent("レビュー導線", "選択", "閉じる-1", 0);
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.add(fragment, null);
        transaction.c();
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry; root screens added
     * without a back stack entry stay.
     */
    private void popBackStackToRoot() {
        this.getSupportFragmentManager().a((String) null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void openUrl(String url) {
        openWebView(url, false);
    }

    /**
     * Every web view shares the "web" tag and goes on the back stack. onBackPressed first lets the
     * page go back in its own history.
     */
    public void openWebView(String url, boolean useBrowserCss) {
        showFragmentWithTag(WebViewFragment.newInstance(url, useBrowserCss), "web");
    }

    /**
     * Becomes a root screen with no back stack entry; Back on it goes through
     * popBackStackOrGoHome.
     */
    public void showPickupRecipeSet() {
        addFragmentToStack(PickupRecipeSetFragment.newInstance(), "pickup_recipe_set", false);
    }

    private void showReceivedFeedbacks() {
        Puree.send(new KitchenReportLog("tsukurepo"));
        addFragmentToStack(UserReceivedFeedbackListFragment.newInstance(true), "waiting_feedbacks", false);
    }

    /**
     * Callers must make sure the user has a kitchen, because getKitchen() is dereferenced here.
     */
    private void showKitchenReport(User user) {
        addFragmentToStack(KitchenReportTabFragment.newInstance(user.getId(), user.getKitchen().getId()), "kitchen_report", false);
    }

    private void openSupportContact(int supportId) {
        startActivity(SupportContactActivity.createIntent(this, supportId));
    }

    /**
     * The home icon toggles the drawer only while the clip slider is closed, but the tap is
     * consumed either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!clipSlider.isOpened()) {
                    actionBarDrawerToggleManager.toggleDrawer();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Logger.d(TAG, "onPostCreate");

        // Syncs the drawer toggle after the activity's state has been restored.
        actionBarDrawerToggleManager.syncState();
    }

    @Override
    protected void onDestroy() {
        // Undoes the bus and home-receiver registrations from onCreate and clears CacheCleaner's
        // cache.
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        CacheCleaner.clear();
        homeEventReceiver.unregister(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only at launch. It checks incidents, refreshes the push token
        // and tracking id, and increments bootCounter, so the count grows with each return to this
        // screen.
        super.onResume();
        Logger.d(TAG, "onResume");

        incidentNotificationManager.check(this, apiClient);

        updatePushToken();
        trackingIdManager.update();

        TorveraApplication.bootCounter.increment();
        Logger.d("TorveraApplication", "boot:"+TorveraApplication.bootCounter.getCount());
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d(TAG, "onPause");
    }

    /**
     * A null or empty keyword is ignored. A keyword of only spaces passes the check and is trimmed
     * to an empty string before use. The keyboard is hidden and the trimmed keyword is saved to
     * history before the results screen opens.
     */
    @Override
    public void onSearch(final String keyword, String sourceLabel, DetailSearchCondition[] conditions) {

        if (!TextUtils.isEmpty(keyword)) {
            String trimmedKeyword = keyword.trim();
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            saveSearchHistory(trimmedKeyword, sourceLabel);

            Fragment fragment = SearchResultContainerFragment.newInstance(trimmedKeyword, sourceLabel, conditions, true);
            // The first search after a widget launch replaces the screen as a root without a back
            // stack entry and clears isWidgetSearch, so later searches push normally.
            if (!isWidgetSearch) {
                showFragmentWithTag(fragment, "search");
            } else {
                isWidgetSearch = false;
                addFragmentToStack(fragment, TopFragment.TAG, false);
            }
        }
    }

    private void saveSearchHistory(String keyword, String sourceLabel) {
        SearchHistory2.save(keyword, sourceLabel);
    }

    /**
     * Handles Back in priority order: widget launch, search bar, web view history, pickup screen,
     * clip slider, drawer, tab history, and finally the default behaviour.
     */
    @Override
    public void onBackPressed() {
        // Launched from a widget: plain back behaviour
        if (isWidgetSearch) {
            super.onBackPressed();
            return;
        }

        if (ActionBarHelper.handleBackPressed(this)) {
            return;
        }

        if (FragmentFinder.isShowing(fragmentManager, WebViewFragment.class)) {
            WebViewFragment webViewFragment = (WebViewFragment) FragmentFinder.find(fragmentManager, WebViewFragment.class);
            // goBack() returning false means the page has no history to go back to, so the
            // fragment itself is left.
            if (!webViewFragment.goBack()) {
                popBackStackOrGoHome();
            }
        } else if (FragmentFinder.isShowing(fragmentManager, PickupRecipeSetFragment.class)) {
            popBackStackOrGoHome();
        } else if (clipSlider.isOpened()) {
            clipSlider.close();
        } else if (actionBarDrawerToggleManager.isDrawerOpen()) {
            actionBarDrawerToggleManager.closeDrawer();
        } else if (!tabHistory.isEmpty()) {
            // Pops the latest tab index and posts it. For example, after TopTabEvents for tabs 0
            // and 2, the first Back posts TabPopEvent(2) and the second posts TabPopEvent(0).
            EventBus.getInstance().post(new TabPopEvent(tabHistory.pop()));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The TopFragment lookup happens before the pop, so it reflects the screens as they were. If
     * none was present, a fresh TopFragment is added as root after the default Back handling.
     */
    private void popBackStackOrGoHome() {
        Fragment topFragment = FragmentFinder.find(fragmentManager, TopFragment.class);

        super.onBackPressed(); // pop stack

        if (topFragment == null) {
            addFragmentToStack(TopFragment.newInstance(), TopFragment.TAG, false);
        }
    }

    /**
     * Wraps the caller's callback so that a successful result sends an analytics event and an
     * error finishes a widget-launched activity. The wrapper is stored in voiceInputCallback
     * before the recognizer starts with request code 21350, which onActivityResult matches. If no
     * recognizer activity exists, the caller gets the exception message and the stored callback is
     * cleared.
     */
    @Override
    public void startVoiceInput(final ShopCallback callback) {
        try {
            AnalyticsTracker.getInstance(this).sendEvent("検索", "音声入力", "音声入力", 0);

            voiceInputCallback = new ShopCallback() {

                @Override
                public void onResults(List<String> snapList) {
                    AnalyticsTracker.getInstance(getApplicationContext()).sendEvent("検索", "音声入力", "検索実行", 0);
                    listener.onResults(snapList);
                }

                @Override
                public void onError(String fallbackQuery) {
                    listener.onError(fallbackQuery);

                    if (isWidgetSearch) {
                        finish();
                    }
                }

                // Filled by the instance initializer from the captured callback parameter when the
                // anonymous wrapper is created.
                ShopCallback listener;
                {
                    listener = callback;
                }
            };

            startActivityForResult(SpeechRecognitionHelper.createIntent(this), 21350);
        } catch (ActivityNotFoundException e) {
            callback.onError(e.getMessage());
            voiceInputCallback = null;
        }
    }

    /**
     * Holds the wrapper from the last startVoiceInput call until onActivityResult passes it to
     * SpeechRecognitionHelper; it is not cleared after a result.
     */
    private ShopCallback voiceInputCallback;

    /**
     * Gated in order: a guest gets the login dialog, and a user without a kitchen gets the
     * require-kitchen dialog. A sponsored kitchen opens a web page whose URL is the BargainUrls
     * constant followed by the user id; any other kitchen opens KitchenFragment.
     */
    private void showMyKitchen() {
        if (!account.isLoggedIn()) {
            LoginOrRegistrationDialog.newInstance(this, R.string.need_login_for_my_kitchen)
                    .show(fragmentManager, LoginOrRegistrationDialog.TAG);
            return;
        }

        if (!account.hasKitchen()) {
            showRequireKitchenDialog(R.string.need_kitchen_message);
            return;
        }

        User currentUser = account.getUser();
        // Relies on hasKitchen() having passed only for an account with a user.
        assert currentUser != null;

        if (currentUser.isSponsoredKitchen()) {
            String url = BargainUrls.SPONSORED_KITCHEN_URL + currentUser.getId();
            openUrl(url);
        } else {
            showFragmentWithTag(KitchenFragment.newInstance(currentUser.getId()), "kitchen");
        }
    }

    /**
     * Applies the same login and kitchen gates as showMyKitchen, with their own messages, and then
     * pushes the report tabs for the user's kitchen.
     */
    private void showKitchenReportTab() {
        if (!account.isLoggedIn()) {
            LoginOrRegistrationDialog.newInstance(this, R.string.need_login_for_kitchen_report)
                    .show(fragmentManager, LoginOrRegistrationDialog.TAG);
            return;
        }

        if (!account.hasKitchen()) {
            showRequireKitchenDialog(R.string.need_kitchen_message_kitchen_report);
            return;
        }

        User currentUser = account.getUser();
        assert currentUser != null;

        showFragmentWithTag(KitchenReportTabFragment.newInstance(currentUser.getId(), currentUser.getKitchen().getId()), "kitchen_report");
    }

    /**
     * Tracks the entry point first. A user-less account gets the guest editor, request 10, unless
     * the guest recipe limit is reached, in which case it gets the registration dialog instead. A
     * user with a kitchen gets the full editor, request 11, and a user without one gets the
     * require-kitchen dialog.
     */
    public void submitRecipe(boolean fromSideMenu) {
        if (fromSideMenu) {
            EventTracker.trackSubmitRecipe("noseru_sidemenu");
        } else {
            EventTracker.trackSubmitRecipe("contest");
        }

        TorveraAccount account = TorveraAccount.getInstance(this);
        if (account.getUser() == null) {
            if (GuestRecipe.reachesLimitOfCount()) {
                showGuestRecipeRegistration(
                        R.string.guest_recipe_edit_dialog_over_recipe_count_title,
                        R.string.guest_recipe_edit_dialog_over_recipe_count_message);
            } else {
                startActivityForResult(GuestRecipeEditActivity.createIntent(this), 10);
            }
        } else if (account.hasKitchen()) {
            startActivityForResult(RecipeEditActivity.createIntent(this), 11);
        } else {
            showRequireKitchenDialog(R.string.need_kitchen_message_recipe);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Dispatches on the request codes used in this activity: 10 and 11 from submitRecipe,
        // 21350 from startVoiceInput, and 17 for feedback replies.
        switch (requestCode) {
            case 10: // guest recipe editor
                // A null result intent or a guest recipe that was not created leaves the screen
                // unchanged.
                if (intent != null && GuestRecipeEditActivity.isRecipeCreated(intent)) {
                    showFragment(GuestDraftRecipeListFragment.newInstance());
                }
                break;
            case 11: // recipe editor
                // After a save that was not a delete, a published recipe opens its detail screen;
                // an unpublished one shows a toast naming the recipe.
                if (intent != null && !RecipeEditActivity.isDeleted(intent)) {
                    RecipeDetail recipeDetail = RecipeEditActivity.getRecipeDetail(intent);
                    if (recipeDetail != null) {
                        if (RecipeEditActivity.isPublished(intent)) {
                            showFragment(
                                    RecipeDetailFragment.newInstanceWithPublished(
                                            recipeDetail.getRecipeId(), true, "mf_recipe-detail_publish"));
                        } else {
                            ToastUtils.show(this, getString(R.string.recipe_edit_saved_recipe, recipeDetail.getRecipeTitle()));
                        }
                    }
                }
                break;
            case 17: // feedback reply
                if (resultCode == RESULT_OK) {
                    // Reads the recipe name from the returned feedback only when the result is
                    // RESULT_OK, and passes it on through an AcceptFeedbackEvent.
                    String recipeTitle = ReplyFeedbackActivity.getFeedback(intent).getRecipe().getName();
                    EventBus.getInstance().post(new AcceptFeedbackEvent(recipeTitle));
                }
                break;
            case 21350: // speech recognition
                // The stored wrapper may be null if the recognizer could not start;
                // SpeechRecognitionHelper receives it as it is.
                SpeechRecognitionHelper.handleResult(resultCode, this, intent, voiceInputCallback);
                break;
        }
    }

    private void showRequireKitchenDialog(int messageId) {
        RequireKitchenDialog.newInstance(this, this, messageId).show(fragmentManager, TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware menu key toggles the drawer and is consumed; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            actionBarDrawerToggleManager.toggleDrawer();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onDrawerCloseEvent(DrawerCloseEvent event) {
        actionBarDrawerToggleManager.closeDrawer();
    }

    @Subscribe
    public void onShowReviewDialogEvent(ShowReviewDialogEvent event) {
        showReviewDialog();
    }

    /**
     * Opens the drawer for a DrawerOpenEvent.
     */
    @Subscribe
    public void onDrawerCloseEvent(DrawerOpenEvent event) {
        actionBarDrawerToggleManager.openDrawer();
    }

    /**
     * Tab indices pushed by onTopTabModified on the main thread and popped by onBackPressed, one
     * per Back press.
     */
    Stack<Integer> tabHistory = new Stack<Integer>();

    /**
     * The screen work (premium clip state and session refresh) runs through mainThreadExecutor.
     * The guest upload start, tracking id update and push token update run directly on the posting
     * thread, so they may happen before that Runnable.
     */
    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        Logger.i(TAG, "onUserStatusModified");

        mainThreadExecutor.execute(new Runnable() {

            @Override
            public void run() {
                User user = event.getUser();

                if (user != null) {
                    EventTracker.onLogin();
                }

                // Premium status hides the clip. For a null user or a non-premium user,
                // setupFragmentManager(false) leaves the clip as it is.
                if (user != null && user.isPremiumStatus()) {
                    setupFragmentManager(true);
                } else {
                    setupFragmentManager(false);
                }

                UserSessionRefresher.refresh(getApplicationContext());
            }
        });

        // Guest recipes saved on the device are uploaded once the account has a kitchen to hold
        // them.
        if (account.hasKitchen() && GuestRecipe.hasRow()) {
            startService(GuestRecipeUploadService.createIntent(this));
        }

        trackingIdManager.update();

        updatePushToken();
    }

    @Subscribe
    public void onClipVisibilityEvent(ClipVisibilityEvent event) {
        clip.setVisible(event.isVisible());
    }

    @Subscribe
    public void onClipPositionEvent(ClipPositionEvent event) {
        setClipVisible(event.isWithAdMob());
    }

    @Subscribe
    public void onTopTabModified(final TopTabEvent event) {
        // Pushes through mainThreadExecutor so tabHistory changes on the same thread as
        // onBackPressed's pops.
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                tabHistory.push(event.getTabIndex());
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException when the photo recipe app is not installed, and
     * in that case the https photo_recipe page on the API host opens instead.
     */
    private void launchPhotoRecipe() {
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.torvera.android.photorecipe", PackageManager.GET_META_DATA);

            Intent intent = packageManager.getLaunchIntentForPackage("com.torvera.android.photorecipe");
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            UrlOpener.open(this, String.format("https://%s/photo_recipe", ApiHost.getHost()), apiClient);
        }
    }

    /**
     * Returns early with no active session and no user, while another token request is not "idle",
     * or without Play Services. An empty registration id means REGISTER. Otherwise the server's
     * token is fetched: a forced update or a changed token means UPDATE, and neither means
     * UPDATE_IF_NEED.
     */
    private void updatePushToken() {
        TorveraAccount account = TorveraAccount.getInstance(getApplicationContext());
        User me = account.getUser();

        if (!account.getSession().isActive() && me == null) {
            return;
        }

        String status = GcmUtils.getTokenStatus(getApplicationContext());

        // Another token request is still running
        if (!TextUtils.equals(status, "idle")) {
            Logger.i(TAG, "Requesting updatePushToken");
            return;
        }

        if (!GcmUtils.checkPlayServices(this)) {
            Logger.i(TAG, "No valid Google Play Services APK found.");
            return;
        }

        if (TextUtils.isEmpty(GcmUtils.getRegistrationId(getApplicationContext()))) {
            new PushTokenTask(apiClient, this, PushTokenAction.REGISTER).execute();
        } else {
            String tokenInServer = PushTokenUtils.getServerToken(getApplicationContext(), apiClient);
            if (!GcmUtils.needsForceUpdate(getApplicationContext())
                    && !GcmUtils.isTokenChanged(getApplicationContext(), tokenInServer)) {
                new PushTokenTask(apiClient, this, PushTokenAction.UPDATE_IF_NEED).execute();
            } else {
                new PushTokenTask(apiClient, this, PushTokenAction.UPDATE).execute();
            }
        }
    }

    @Subscribe
    public void onNotifySentFeedbackEvent(FeedbackSentEvent event) {
        Logger.i(TAG, "onNotifySentFeedbackEvent:"+event.getTitle() +":" +event.getMessage());
        // The dialog is added to the support fragment manager with no tag, so several feedback
        // dialogs can be added at once.
        DialogFragmentBase fragment = SentFeedbackDialog.createFeedbackDialog(this, event.getTitle(), event.getMessage());

        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.add(fragment, null);
        transaction.c();
    }

    @Subscribe
    public void onNotifyRegisterEvent(GuestRecipeRegisterEvent event) {
        showGuestRecipeRegistration(event.getTitleId(), event.getMessageId());
    }

    /**
     * Shared by the GuestRecipeRegisterEvent subscriber and by submitRecipe when the guest recipe
     * limit is reached.
     */
    private void showGuestRecipeRegistration(int titleId, int messageId) {
        GuestRecipeRegistrationDialog dialog = GuestRecipeRegistrationDialog.newInstance(this, titleId, messageId);

        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.add(dialog, null);
        transaction.c();
    }

    /**
     * A null tag or a tag with 0 recipes falls back to BookmarkTagViewFragment. For example, tag
     * -1 with 3 recipes, for a premium user with bookmark2 enabled, gives true; the same tag with
     * 0 recipes gives false.
     */
    private boolean shouldUseBookmark2(BookmarkTag bookmarkTag) {
        if (bookmarkTag == null) {
            return false;
        }

        if (bookmarkTag.getRecipeCount() == 0) {
            return false;
        }

        return isAllBookmarkTag(bookmarkTag.getId());
    }

    /**
     * True only for a premium user with bookmark2 enabled and an id of -1 or -100. For example, id
     * 42 gives false, and so does id -1 for a non-premium user.
     */
    private boolean isAllBookmarkTag(int bookmarkTagId) {
        return account.isPremiumUser() && torveraPreferenceManager.getBookmark2Config().isEnabled() &&
                (bookmarkTagId == -1 || bookmarkTagId == -100);
    }
}
