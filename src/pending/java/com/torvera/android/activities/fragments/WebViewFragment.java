/*
 * Shows one web page in a CustomWebView and turns the page's URL hooks into native navigation.
 * onCreateView reads the start URL from the arguments. onViewCreated wires this fragment in as the
 * view's listeners, then either restores saved web view state or decides how to open the URL: load
 * it directly, go through a login token, or hand it to another app. loadListener and the page
 * callback update flags and currentUrl after each load, and setupActionBar and onCreateOptionsMenu
 * read them to set the title and menu. webViewState is filled in onPause, written in
 * onSaveInstanceState and read back in onCreate.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.api.PushSettingApiClient;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.events.ModifyMyRecipeEvent;
import com.torvera.android.activities.events.ModifyUserStatusEvent;
import com.torvera.android.activities.infra.WebViewUtilsKt;
import com.torvera.android.activities.js.PsLandingPageJavaScriptInterface;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentWebviewBinding;
import com.torvera.android.activities.listeners.LoadListener;
import com.torvera.android.activities.models.SupportTicketMode;
import com.torvera.android.activities.models.UsersInitializeConfigExtensionsKt;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.ShareSnsReceiver;
import com.torvera.android.activities.navigation.entity.SearchCondition;
import com.torvera.android.activities.navigation.entity.ShishamoNavigator;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.web.TorveraUrlConstants;
import com.torvera.android.activities.puree.daifuku.logs.category.SharingDataLog;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCase;
import com.torvera.android.activities.utils.CookieUtils;
import com.torvera.android.activities.utils.UrlUtils;
import com.torvera.android.activities.views.CustomWebView;
import com.torvera.android.activities.views.actionbar.SearchMenuInflater;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.kitchenreporttab.KitchenReportTabFragment;
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.commons.pantry.entities.LoginTokenEntity;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Optional;
import java.util.Set;

import javax.inject.Inject;

import app.extensions.AppHelper;

import n1.a.b;
import n1.a.e.c;
import n1.l.f;

import o1.l.b.h;

/**
 * The fragment is the outside-URL listener and the file-chooser listener of its own CustomWebView;
 * onViewCreated hands `this` to setOnOutsideUrlListener and setOnFileChooserListener. Most hook
 * methods take isRootGo, and when it is true they call a0 on the fragment manager before
 * navigating.
 */
public class WebViewFragment extends TorveraBaseFragment implements CustomWebView.OnOutsideUrlListener, CustomWebView.OnFileChooserListener {
    @Inject
    public AppActivityResultContractFactory appActivityResultContractFactory;
    @Inject
    public AppLaunchIntentFactory appLaunchIntentFactory;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    @Inject
    public UsersInitializeConfigDataStore usersInitializeConfigDataStore;
    /**
     * Filled from the "action_bar_title" argument in onCreateView. It can be null when the
     * one-argument newInstance was used; setupActionBar treats null and "" alike and falls back to
     * the page title.
     */
    public String actionBarTitle = "";
    /**
     * Set in onAttach only when the host context implements Callback. Otherwise it stays null, and
     * close-window requests from onRequestCloseWindow and onGoingLandingPage are dropped.
     */
    public Callback callback;
    /**
     * Receives a single Uri from the fileChooserLauncher result, and only when it is non-null at
     * the time the result arrives.
     */
    public ValueCallback<Uri> uploadMessage4;
    /**
     * Receives a Uri array from the same chooser result. If both upload callbacks are set, each
     * one gets its own form of the result.
     */
    public ValueCallback<Uri[]> uploadMessage5;
    /**
     * Holds the page URL captured in onRequestUpdateUserInfo. WebViewLoginTokensListener.onLoad
     * compares it with the current URL to decide whether to load the login-token URL.
     */
    public String authenticateUrl = "";
    /**
     * Recomputed from the page URL in loadListener.onFinish. When true, onCreateOptionsMenu adds
     * the kondate search item.
     */
    public Boolean isShowKondate = Boolean.FALSE;
    public Boolean isShowSmartpassHonorRecipe = Boolean.FALSE;
    /**
     * Starts empty, and onViewCreated treats an empty bundle as a fresh open. onPause fills it
     * through saveState, and onSaveInstanceState stores it under "webview_state" for onCreate to
     * read back.
     */
    public Bundle webViewState = new Bundle();
    /**
     * When true, onViewCreated does not call setupActionBar.
     */
    public boolean isInnerActivity = false;
    @Inject
    public ApiClient apiClient;
    /**
     * Set in onFinish from a list of URL substrings; when true the share menu is inflated and
     * onOptionsItemSelected handles menu_item_share.
     */
    public boolean isShowShareIcon = false;
    /**
     * True when the loaded URL contains "/event", which also matches paths such as "/events". It
     * picks the event title in setupActionBar and stops onPageFinished from replacing the title
     * with the page title.
     */
    public boolean isEventUrl = false;
    @Inject
    public TorveraBus bus;
    /**
     * Read from "set_webpage_title" with a default of false, so both factories leave it false.
     * When true, each finished load sets the action bar title to the page title.
     */
    public boolean setWebPageTitle;
    /**
     * Kept across recreation through "bottom_padding_enabled". When false, onViewCreated zeroes
     * the padding of webviewFrame.
     */
    public boolean bottomPaddingEnabled = true;
    @Inject
    public ServerSettings serverSettings;
    @Inject
    public PushSettingApiClient pushSettingApiClient;
    @Inject
    public AccountMergingOpenidLoginUseCase accountMergingOpenidLoginUseCase;
    @Inject
    public AccountMergingSignedPasswordLoginUseCase signedPasswordLoginUseCase;
    @Inject
    public TorveraAccount torveraAccount;
    public MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Stored by onGoingLogin even when the fragment has no activity and the method returns early.
     */
    public String afterGoingUrl;
    /**
     * Holds the logout, OpenID login and user-update chains. onDestroyView clears it, which
     * disposes every chain it holds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to the "web_url" argument in onCreateView, then replaced by the URL of each finished
     * page. It feeds the page-view log parameters, the premium kondate title and the premium
     * kondate menu item.
     */
    public String currentUrl;
    /**
     * Set in onAttach only when the host context implements it. It is told the landing-page
     * identifier each time a PS landing page finishes loading.
     */
    public LandingPageListener landingPageListener;
    /**
     * Both launchers are assigned in onCreate and are used by onOpenRecipeEditor and fileChooser.
     */
    public c<Long> recipeEditLauncher;
    public c<Intent> fileChooserLauncher;
    /**
     * Created with false and registered with the activity's back dispatcher in onAttach. Its
     * handler steps the web view back one page, and onPageFinished copies canGoBack() into its
     * mEnabled field after every load.
     */
    public b onBackPressedCallback = new b(false) {
        @Override
        public void handleOnBackPressed() {
            binding.webView.goBack();
        }
    };
    /**
     * Created in onCreateView. The listeners and callbacks below dereference it, so they assume
     * the view has been created.
     */
    public FragmentWebviewBinding binding;
    /**
     * Handed to the web view in onViewCreated. It toggles the spinner, the web view and the error
     * view as each load starts, finishes or fails.
     */
    public LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart() {
            // A new load first hides any error left over from an earlier failure.
            showLoading();
            binding.errorView.hide();
        }

        @Override
        public void onFinish() {
            binding.webView.setVisibility(View.VISIBLE);
            hideLoading();

            // A null URL leaves every flag at its previous value, but the error view is still
            // hidden below.
            String url = binding.webView.getUrl();
            if (url != null) {
                // && binds tighter than ||, so the premium exclusion applies only to
                // "kondate/search". Example: ".../kondate/search?q=a" gives true,
                // ".../premium/kondate/search" gives false, and ".../premium/kondate/categories"
                // gives true through the second test.
                boolean isShowKondate = url.contains("kondate/search") && !url.contains("premium/kondate/search")
                        || url.contains("kondate/categories") || url.contains("user_kondates");
                boolean isShowSmartpassHonorRecipe = url.contains("/au_smart_pass/honor_recipe");
                WebViewFragment.this.isShowKondate = isShowKondate;
                WebViewFragment.this.isShowSmartpassHonorRecipe = isShowSmartpassHonorRecipe;
                // Example: ".../pr/tieup/index/12" shows the share icon, but
                // ".../pr/tieup/index/12/rule" does not. Every other test is a plain substring
                // match, except the news check, which is left to UrlUtils.isNewsUrl.
                WebViewFragment.this.isShowShareIcon = url.contains("/pr/contest/index/")
                        || (url.contains("/pr/tieup/index") && !url.contains("/rule"))
                        || UrlUtils.isNewsUrl(url) || url.contains("/pr/lessons")
                        || url.contains("/cooking_basics")
                        || url.contains("/kitchen")
                        || url.contains("/pr/review/index");
                WebViewFragment.this.isEventUrl = url.contains("/event");

                // setupActionBar calls getActivity() to invalidate the menu while visible, so it
                // runs only when an activity is attached. That call is also what makes the new
                // flags reach onCreateOptionsMenu.
                if (getActivity() != null) {
                    setupActionBar();
                }
            }
            binding.errorView.hide();
        }

        @Override
        public void onError() {
            // getString needs an attached fragment, so a failure that arrives after detach is
            // ignored.
            if (!isAdded()) {
                return;
            }

            binding.webView.setVisibility(View.GONE);
            hideLoading();
            // The second argument tags the error with "webview/" plus the failing URL, the same
            // form used by every error shown in this fragment.
            binding.errorView.show(
                    getString(R.string.network_error),
                    "webview/" + binding.webView.getUrl()
            );
        }
    };
    /**
     * onViewCreated passes this to the web view once, so it has to be set before the view is
     * created.
     */
    public boolean loadingLandingPageEnabled = false;

    /**
     * Only the URL is given, and set_webpage_title is written as false. With no title argument,
     * setupActionBar falls back to the page title unless the URL chooses a fixed title.
     */
    public static WebViewFragment newInstance(final String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("web_url", url);
        args.putBoolean("set_webpage_title", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * set_webpage_title is left out here, and onCreateView's getBoolean default also makes it
     * false.
     */
    public static WebViewFragment newInstance(final String url, final String actionBarTitle) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("web_url", url);
        args.putString("action_bar_title", actionBarTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        // Called before super.onAttach, ahead of everything else in attach.
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
        if (context instanceof LandingPageListener) {
            landingPageListener = (LandingPageListener) context;
        }
        // Registered with this fragment as the lifecycle owner. The callback itself starts out
        // with false until the first page finishes.
        requireActivity().getOnBackPressedDispatcher().a(this, onBackPressedCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values come back only on recreation. On a first creation webViewState stays the
        // empty bundle set at declaration.
        if (savedInstanceState != null) {
            webViewState = savedInstanceState.getBundle("webview_state");
            bottomPaddingEnabled = savedInstanceState.getBoolean("bottom_padding_enabled");
        }

        // Both launchers are registered in onCreate because the AndroidX result API requires
        // registration before the fragment starts. The recipe-edit result is deliberately ignored.
        recipeEditLauncher = registerForActivityResult(
                appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
                recipeId -> {/*NOP*/}
        );

        fileChooserLauncher = registerForActivityResult(
                new n1.a.e.e.c(),
                result -> {
                    // The same chooser result is passed to both callbacks in different shapes: one
                    // selected file for uploadMessage4 and several for uploadMessage5.
                    Optional.ofNullable(uploadMessage4).ifPresent(valueCallback -> valueCallback.onReceiveValue(
                            AppActivityResultContractFactory.getSelectFileResult(getActivity(), result))
                    );

                    Optional.ofNullable(uploadMessage5).ifPresent(valueCallback -> valueCallback.onReceiveValue(
                            AppActivityResultContractFactory.getSelectSeveralFileResult(getActivity(), result))
                    );
                }
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Runs before the conditional items below are added, each time the menu is rebuilt.
        AppHelper.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);

        // The flags read here come from the last onFinish, and setupActionBar invalidates the
        // menu, so the items follow the current page.
        if (isShowKondate) {
            SearchMenuInflater kondateSearchInflater = new SearchMenuInflater(menu, inflater, R.string.search_menu);
            kondateSearchInflater.listener = () -> {
                // The search tap does something only when this fragment sits inside a
                // KondateFragment; any other parent ignores it.
                if (getParentFragment() instanceof KondateFragment) {
                    ((KondateFragment) getParentFragment()).onGoingKondateSearchingActivity();
                }
            };
            kondateSearchInflater.inflate();
        }

        if (isShowSmartpassHonorRecipe) {
            SearchMenuInflater honorRecipeSearchInflater = new SearchMenuInflater(menu, inflater, R.string.honor_recipe_list_search_hint);
            honorRecipeSearchInflater.listener = () -> {
                // Starts the keyword search screen and then calls a0 on the activity's fragment
                // manager.
                getActivity().startActivity(HonorRecipeListKeywordSearchActivity.createIntent(getActivity()));
                getActivity().getSupportFragmentManager().a0();
            };
            honorRecipeSearchInflater.inflate();
        }

        // This item is decided from currentUrl rather than a flag, so it is updated on every
        // onPageFinished.
        if (currentUrl != null && currentUrl.contains("premium/kondate")) {
            SearchMenuInflater premiumKondateSearchInflater = new SearchMenuInflater(menu, inflater, R.string.search_premium_kondate);
            premiumKondateSearchInflater.listener = () -> {
                // Users without credentials get no response from this search tap.
                if (torveraAccount.hasNoCredentials()) {
                    return;
                }
                startActivity(SearchTabsActivity.createIntentForPremiumKondateSearch(getContext(), "kondate"));
            };
            premiumKondateSearchInflater.inflate();
        }

        if (isShowShareIcon) {
            inflater.inflate(R.menu.share, menu);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // currentUrl is reset to "" before the arguments are read. With no arguments, or no
        // "web_url" key, onViewCreated finds an empty URL and sets up nothing.
        setHasOptionsMenu(true);
        binding = f.d(inflater, R.layout.fragment_webview, null, false);
        currentUrl = "";
        Bundle argument = getArguments();
        if (argument != null) {
            currentUrl = argument.getString("web_url");
            actionBarTitle = argument.getString("action_bar_title");
            setWebPageTitle = argument.getBoolean("set_webpage_title", false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here balances bus.register in onViewCreated, so the reload handlers are
        // not called after the view is gone.
        compositeDisposable.clear();
        bus.unregister(this);
    }

    @Override
    public void onDoingLogout() {
        // Logs out with WEBVIEW_URL_HOOK as the reason, and the final lambda reloads the page. The
        // chain is kept in compositeDisposable so that onDestroyView disposes it.
        compositeDisposable.add(
                torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.WEBVIEW_URL_HOOK)
                .v(q1.a.j0.a.b())
                .n(q1.a.z.b.a.a())
                .s(() -> binding.webView.reload())
        );
    }

    /**
     * Reports the URL of the last finished page, which is "" or the argument URL before any page
     * has loaded.
     */
    @Override
    public JsonObject getPvLogExtraParams() {
        JsonObject params = new JsonObject();
        params.addProperty("url", currentUrl);
        return params;
    }

    /**
     * Returning true leaves page-view logging to onPageFinished, which sends one log per finished
     * page while the fragment is resumed.
     */
    @Override
    public boolean shouldExcludePvLogForLifecycle() {
        return true;
    }

    @Override
    public boolean onGoingKitchenReportPage(final String webUrl, boolean isRootGo) {
        // The result is always true. Without a kitchen on the cached user, the relogin error is
        // shown instead of navigating.
        if (AppHelper.hasKitchen(torveraAccount.getCachedUser())) {
            if (isRootGo) {
                getFragmentManager().a0();
            }
            final int kitchenId = (int) torveraAccount.getCachedUser().kitchen.id;
            final Fragment fragment = new KitchenReportTabFragment();
            Bundle args = new Bundle();
            args.putInt("arg_kitchen_id", kitchenId);
            fragment.setArguments(args);
            AppHelper.getNavigationController(this).navigateFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        } else {
            binding.errorView.show(getString(R.string.urge_relogin),
                    "webview/" + binding.webView.getUrl());
        }
        return true;
    }

    @Override
    public void onGoingDailyRanking(boolean isRootGo) {
        z1.a.a.d.d("onGoingDailyRanking");

        //PS会員
        if (AppHelper.isPremiumUser(torveraAccount.getCachedUser())) {
            z1.a.a.d.d("onGoingDailyRanking ps");
            if (isRootGo) {
                getFragmentManager().a0();
            }
            AppHelper.getNavigationController(this).navigateFragment(new DailyAccessRankingContainerFragment(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        //PS未登録の場合は lp suppotartへ
        else {
            z1.a.a.d.d("onGoingDailyRanking:un ps");
            KombuLogger.KombuContext kombuContext = new KombuLogger.KombuContext(
                    new KombuLogger.KombuContext.ReferenceSource.WebView(KombuLogger.KombuContext.ReferenceSource.WebView.Position.DAILY_RANKING),
                    KombuLogger.KombuContext.AppealLabel.DailyRankingRecipe.INSTANCE,
                    null
            );
            GooglePlaySubscriptionWebViewActivity.Navigator.navigateDefaultPsLandingPageForClickLog(
                    requireActivity(),
                    serverSettings,
                    kombuContext
            );
        }
    }

    @Override
    public void onGoingLogin(final String afterGoingUrl, boolean isRootGo) {
        // Saved before the activity check, so the URL is kept even when the method returns early.
        this.afterGoingUrl = afterGoingUrl;

        final FragmentActivity parent = getActivity();
        if (parent == null) {
            return;
        }
        if (isRootGo) {
            getFragmentManager().a0();
        }
        // The login menu is given an intent back to TorveraMainActivity.
        Destination destination = appDestinationFactory.createLoginMenuActivityIntent(parent, TorveraMainActivity.createIntent(requireActivity()));
        AppHelper.getNavigationController(this).navigate(destination);
    }

    @Override
    public void onGoingLoginWithPhoneNumberOrEmail(final String userNameOrEmail, final String destination) {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }

        // Returns without navigating when the account has no credentials, so this hook acts only
        // for accounts that have them.
        if (torveraAccount.hasNoCredentials()) {
            return;
        }

        Intent intent = null;
        // Only "googlePlayAccountMerge" adds a follow-up intent (subscription restore). Any other
        // value leaves it null, and the login screen opens without one.
        switch (destination) {
            case "googlePlayAccountMerge":
                intent = appLaunchIntentFactory.createGooglePlaySubscriptionRestoreRequiredIntent(hostActivity);
                break;
            default:
                break;
        }
        Destination loginDestination = appDestinationFactory.createLoginActivityByUserNameIntent(
                hostActivity,
                userNameOrEmail,
                intent
        );
        AppHelper.getNavigationController(this).navigate(loginDestination);
    }

    @Override
    public void onGoingLoginMenu() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            FragmentManager fm = activity.getSupportFragmentManager();
            // When O() on the activity's fragment manager holds exactly one entry, the whole
            // activity is finished; otherwise a0 is called. Either way the login menu follows for
            // users without credentials.
            if (fm.O().size() == 1) {
                getActivity().finish();
            } else {
                fm.a0();
            }
            if (torveraAccount.hasNoCredentials()) {
                Destination destination = appDestinationFactory.createLoginMenuActivityIntent(requireActivity(), TorveraMainActivity.createIntent(requireActivity()));
                AppHelper.getNavigationController(this).navigate(destination);
            }
        }
    }

    @Override
    public boolean onGoingRecipePage(final int recipeId, final String webUrl, boolean isRootGo) {
        // Inside GooglePlaySubscriptionWebViewActivity it returns false and does not navigate; in
        // every other case it returns true.
        if (getContext() instanceof GooglePlaySubscriptionWebViewActivity) {
            return false;
        }

        if(isRootGo){
            getFragmentManager().a0();
        }
        final Fragment recipeFragment = RecipeDetailFragment.newInstance(recipeId);
        AppHelper.getNavigationController(this).navigateFragment(recipeFragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        return true;
    }

    @Override
    public boolean onGoingSearchPage(final String keyword, boolean isRootGo) {
        if (isRootGo) {
            getFragmentManager().a0();
        }
        // The keyword is wrapped in a SearchCondition, and both flags passed to the factory are
        // false.
        Destination destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                new SearchCondition(keyword),
                false,
                false
        );
        AppHelper.getNavigationController(this).navigate(destination);
        return true;
    }

    @Override
    public void onGoingMyKitchen() {
        // Nothing happens inside GooglePlaySubscriptionWebViewActivity or for users without a
        // kitchen.
        if (getContext() instanceof GooglePlaySubscriptionWebViewActivity) {
            return;
        }
        if (AppHelper.hasKitchen(torveraAccount.getCachedUser())) {
            Destination destination = appDestinationFactory.createMyKitchenFragment(false);
            AppHelper.getNavigationController(this).navigate(destination);
        }
    }

    @Override
    public void onGoingTop(int id) {
        if (getActivity() == null) {
            return;
        }
        // Acts only while resumed. The id argument is not read.
        if (isResumed()) {
            getActivity().getSupportFragmentManager().b0(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onGoingLandingPage(String url, boolean isRootGo) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // A null or empty URL ends the call here, before any back-stack change.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // When isRootGo is set and L() on the fragment manager is 0, the window is asked to close
        // through callback. Otherwise a0 is called.
        if (isRootGo && getFragmentManager() != null) {
            if (getFragmentManager().L() == 0) {
                if (callback != null) {
                    callback.onRequestToCloseWindow();
                }
            } else {
                getFragmentManager().a0();
            }
        }

        Uri uri = Uri.parse(url);
        hideLoading();

        // Any one of view, position, appeal or source counts as click-log parameters. Example:
        // ".../lp?source=top" uses KombuContext.from(uri), while a bare ".../lp" falls to the
        // UNKNOWN context below.
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames.contains("view")
                || queryParameterNames.contains("position")
                || queryParameterNames.contains("appeal")
                || queryParameterNames.contains("source")) {
            // The birthday-coupon landing page opens as a fragment in this navigation stack. Every
            // other landing page opens GooglePlaySubscriptionWebViewActivity.
            if (TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP.getPath().equals(uri.getPath())){
                AppHelper.getNavigationController(this).navigateFragment(
                        GooglePlaySubscriptionWebViewContainerFragment.newInstance(uri, KombuLogger.KombuContext.from(uri)), FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                );
            } else {
                GooglePlaySubscriptionWebViewActivity.Navigator.navigateForClickLog(
                        activity,
                        uri,
                        KombuLogger.KombuContext.from(uri)
                );
            }

        } else {
            z1.a.a.d.i("LP has no kombu params. so convert to unknown params");
            // The same path split as above, but the click context is built as WebView/UNKNOWN with
            // the Unknown appeal label.
            if (TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP.getPath().equals(uri.getPath())) {
                AppHelper.getNavigationController(this).navigateFragment(
                        GooglePlaySubscriptionWebViewContainerFragment.newInstance(uri, new KombuLogger.KombuContext(
                                new KombuLogger.KombuContext.ReferenceSource.WebView(KombuLogger.KombuContext.ReferenceSource.WebView.Position.UNKNOWN),
                                KombuLogger.KombuContext.AppealLabel.Unknown.INSTANCE,
                                null)
                        ),
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                );
            } else {
                GooglePlaySubscriptionWebViewActivity.Navigator.navigateForClickLog(
                        activity,
                        uri,
                        new KombuLogger.KombuContext(
                                new KombuLogger.KombuContext.ReferenceSource.WebView(KombuLogger.KombuContext.ReferenceSource.WebView.Position.UNKNOWN),
                                KombuLogger.KombuContext.AppealLabel.Unknown.INSTANCE,
                                null
                        )
                );
            }
        }
    }

    @Override
    public void onReceiveOpenIdCertification(final String openIdToken, final String openIdIdentifier) {
        compositeDisposable.add(
                ((AccountMergingOpenidLoginUseCaseImpl) accountMergingOpenidLoginUseCase).build(openIdToken, openIdIdentifier).o()
                .v(q1.a.j0.a.b())
                .n(q1.a.z.b.a.a())
                .t(() -> reloadUserAccountAndGoHome(),
                        (e) -> binding.errorView.show(getString(R.string.network_error),
                                "webview/" + binding.webView.getUrl()))
        );
    }

    /**
     * Does nothing when the fragment has no view, so network callbacks that arrive late can still
     * call it.
     */
    public final void hideLoading() {
        if (getView() == null) {
            return;
        }
        binding.progressCircular.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onMailTo(final String url, boolean isRootGo) {
        Uri uri = Uri.parse(url);
        // Wraps ACTION_SENDTO for the mailto URI in a chooser with no title, and loadToOutSide
        // starts it.
        Intent i = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), null);
        loadToOutSide(i, isRootGo);
    }

    @Override
    public void onOpenRecipeEditor() {
        // Users without a kitchen get no response. The recipe-edit result is ignored by the
        // handler registered in onCreate.
        if (AppHelper.hasKitchen(torveraAccount.getCachedUser())) {
            recipeEditLauncher.a(null, null);
        }
    }

    @Override
    public boolean shouldOverrideUserRegistration(boolean isRootGo) {
        FragmentActivity activity = getActivity();
        // Returns true even when detached, so the registration URL is treated as handled without
        // navigating.
        if (activity == null) {
            return true;
        }

        if (isRootGo) {
            getFragmentManager().a0();
        }

        Destination destination = appDestinationFactory.createUserRegistrationActivityIntent(activity, ShishamoNavigator.Default.INSTANCE);
        AppHelper.getNavigationController(this).navigate(destination);
        return true;
    }

    @Override
    public boolean shouldOverrideTorveraSchemeUrlIntent(Intent intent, Uri uri) {
        // start other torvera activity.
        Activity activity = getActivity();
        Context context = getContext();
        // The given intent is started only when both activity and context exist. The result is
        // true in every case, and the uri argument is not read.
        if (activity != null
                && context != null) {
            activity.startActivity(intent);
        }

        return true;
    }

    @Override
    public void onOutsideUrl(final String currentUrl, final boolean isRootGo) {
        // Users without credentials have the URL opened as is. Logged-in users on a Torvera web
        // view domain get a login token first, and other domains are opened directly.
        if (torveraAccount.hasNoCredentials()) {
            loadToOutside(currentUrl, isRootGo);
            return;
        }
        if (UrlUtils.isTorveraWebViewDomain(currentUrl, serverSettings)) {
            showLoading();
            AppHelper.post(apiClient, currentUrl, new LoginTokensApiClient.OnLoginTokensListener() {

                @Override
                public void onError(LoginTokensApiClient.LoginTokensClientError error) {
                    // A 401 asks the user to log in again, and any other failure shows the network
                    // error. In both cases the web view is hidden.
                    if (error.response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        binding.errorView.show(getString(R.string.urge_relogin), "webview/" + binding.webView.getUrl());
                    } else {
                        binding.errorView.show(getString(R.string.network_error), "webview/" + binding.webView.getUrl());
                    }
                    binding.webView.setVisibility(View.GONE);
                    hideLoading();
                }

                @Override
                public void onLoad(LoginTokenEntity entity) {
                    z1.a.a.d.d("login token loaded");
                    hideLoading();
                    // The URL handed to the other app is the LOGIN_TOKENS path with the token
                    // appended, not the original URL.
                    loadToOutside(AppHelper.getBuilder(serverSettings, TorveraUrlConstants.LOGIN_TOKENS)
                            .appendPath(entity.getToken())
                            .toString(), isRootGo
                    );
                }
            });
        } else {
            loadToOutside(currentUrl, isRootGo);
        }
    }

    /**
     * Differs from loadToOutside only by letter case: this one takes a ready Intent. If no app can
     * handle the intent, the ActivityNotFoundException is logged and nothing else happens.
     */
    public final void loadToOutSide(final Intent intent, final boolean isRootGo) {
        if (isRootGo) {
            getFragmentManager().a0();
        }
        z1.a.a.d.d(intent.getDataString());
        try {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            z1.a.a.d.w("%s, %s", getString(R.string.webviewfragment_going_unknown), intent.getDataString());
        }
    }

    /**
     * Wraps the URL in ACTION_VIEW and delegates to loadToOutSide.
     */
    public final void loadToOutside(String url, boolean isRootGo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        loadToOutSide(intent, isRootGo);
    }

    /**
     * The login-token result goes to WebViewLoginTokensListener, which either shows an error or
     * loads the token URL in this web view.
     */
    public final void loadWithSSO(String url) {
        AppHelper.post(apiClient, url, new WebViewLoginTokensListener(this));
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Context context = getActivity();
        ConfirmDialog dialogFragment = new ConfirmDialog();
        Bundle args = new Bundle();
        String title = context.getString(R.string.app_name);
        String positiveButton = context.getString(R.string.close);
        TorveraBaseDialogFragment.OnDismissListener onDismissListener = result::cancel;
        args.putInt("args_custom_view_id", -1);
        if (!TextUtils.isEmpty(title)) {
            args.putString("args_dialog_title", title);
        }
        if (!TextUtils.isEmpty(message)) {
            args.putString("args_dialog_message", message);
        }
        if (!TextUtils.isEmpty(positiveButton)) {
            args.putString("args_dialog_positive_button_text", positiveButton);
        }
        if (!TextUtils.isEmpty(null)) {
            args.putString("args_dialog_neutral_button_text", null);
        }
        if (!TextUtils.isEmpty(null)) {
            args.putString("args_dialog_negative_button_text", null);
        }
        args.putBoolean("cancelable", true);
        dialogFragment.setArguments(args);

        // Any button click confirms the alert, because the index of the clicked button is not
        // read.
        dialogFragment.onClickListener = which -> result.confirm();
        dialogFragment.onDismissListener = onDismissListener;
        dialogFragment.show(AppHelper.requirePrimaryNavigationFragmentManager(this), ConfirmDialog.TAG);
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Context context = getActivity();
        ConfirmDialog dialogFragment = new ConfirmDialog();
        Bundle args = new Bundle();
        String title = context.getString(R.string.app_name);
        String positiveButton = context.getString(R.string.yes);
        String negativeButton = context.getString(R.string.no);
        TorveraBaseDialogFragment.OnDismissListener onDismissListener = result::cancel;
        args.putInt("args_custom_view_id", -1);
        if (!TextUtils.isEmpty(title)) {
            args.putString("args_dialog_title", title);
        }
        if (!TextUtils.isEmpty(message)) {
            args.putString("args_dialog_message", message);
        }
        if (!TextUtils.isEmpty(positiveButton)) {
            args.putString("args_dialog_positive_button_text", positiveButton);
        }
        if (!TextUtils.isEmpty(null)) {
            args.putString("args_dialog_neutral_button_text", null);
        }
        if (!TextUtils.isEmpty(negativeButton)) {
            args.putString("args_dialog_negative_button_text", negativeButton);
        }
        args.putBoolean("cancelable", true);
        dialogFragment.setArguments(args);

        dialogFragment.onClickListener = which -> result.confirm();
        dialogFragment.onDismissListener = onDismissListener;
        dialogFragment.show(AppHelper.requirePrimaryNavigationFragmentManager(this), ConfirmDialog.TAG);
        return true;
    }

    @Override
    public void onJsMethod(Bundle js) {
        // Only method values 2, 3 and 4 do anything, and any other value is ignored. Case 2
        // requires the host activity to be a TorveraMainActivity, or the cast throws.
        switch (js.getInt("method")) {
            case 2:
                ((TorveraMainActivity) getActivity()).checkUserForCreate();
                break;
            // Shows a one-button dialog whose title and message come from the bundle. Empty values
            // leave those fields unset, and a click does nothing.
            case 3:
                Context context = getActivity();
                ConfirmDialog dialogFragment = new ConfirmDialog();
                Bundle args = new Bundle();
                String title = js.getString("title");
                String message = js.getString("message");
                String positiveButton = context.getString(R.string.close);
                args.putInt("args_custom_view_id", -1);
                if (!TextUtils.isEmpty(title)) {
                    args.putString("args_dialog_title", title);
                }
                if (!TextUtils.isEmpty(message)) {
                    args.putString("args_dialog_message", message);
                }
                if (!TextUtils.isEmpty(positiveButton)) {
                    args.putString("args_dialog_positive_button_text", positiveButton);
                }
                if (!TextUtils.isEmpty(null)) {
                    args.putString("args_dialog_neutral_button_text", null);
                }
                if (!TextUtils.isEmpty(null)) {
                    args.putString("args_dialog_negative_button_text", null);
                }
                args.putBoolean("cancelable", true);
                dialogFragment.setArguments(args);

                dialogFragment.onClickListener = which -> {};
                dialogFragment.show(AppHelper.requirePrimaryNavigationFragmentManager(this), ConfirmDialog.TAG);
                break;
            // Button labels come from the bundle's "ok" and "cancel". A click loads the bundle's
            // "url" into the web view.
            case 4:
                getActivity();
                dialogFragment = new ConfirmDialog();
                args = new Bundle();
                title = js.getString("title");
                message = js.getString("message");
                String ok = js.getString("ok");
                String cancel = js.getString("cancel");
                args.putInt("args_custom_view_id", -1);
                if (!TextUtils.isEmpty(title)) {
                    args.putString("args_dialog_title", title);
                }
                if (!TextUtils.isEmpty(message)) {
                    args.putString("args_dialog_message", message);
                }
                if (!TextUtils.isEmpty(ok)) {
                    args.putString("args_dialog_positive_button_text", ok);
                }
                if (!TextUtils.isEmpty(null)) {
                    args.putString("args_dialog_neutral_button_text", null);
                }
                if (!TextUtils.isEmpty(cancel)) {
                    args.putString("args_dialog_negative_button_text", cancel);
                }
                args.putBoolean("cancelable", true);
                dialogFragment.setArguments(args);

                dialogFragment.onClickListener = which -> binding.webView.loadUrl(js.getString("url"));
                dialogFragment.show(AppHelper.requirePrimaryNavigationFragmentManager(this), ConfirmDialog.TAG);
                break;
        }
    }

    @Override
    public void reloadUserAccountAndGoHome() {
        z1.a.a.d.d("called");
        // Starts a background refresh of the user data, then clears the back stack of the primary
        // navigation fragment manager.
        torveraAccount.updateUserDataOnBackground();

        AppHelper.clearBackStack(AppHelper.requirePrimaryNavigationFragmentManager(this));
    }

    @Override
    public void onRequestCloseWindow() {
        // Dropped when the host context does not implement Callback.
        if (callback != null) {
            callback.onRequestToCloseWindow();
        }
    }

    @Override
    public void onRequestUpdateUserInfo() {
        // Captured before the credential check, so it is updated even when no refresh follows.
        authenticateUrl = binding.webView.getUrl();

        if (AppHelper.getNullableUserIdForJava(torveraAccount.getCachedUser()) == null) {
            z1.a.a.d.d("AccountManager has no credentials");
            return;
        }

        // After a successful refresh the account is reloaded and the back stack cleared. Errors
        // are ignored.
        compositeDisposable.add(
                torveraAccount.updateUserData().o()
                .v(q1.a.j0.a.b())
                .n(q1.a.z.b.a.a())
                .t(
                        () -> {
                            reloadUserAccountAndGoHome();
                        },
                        t -> {/*NOP*/}
                )
        );
    }

    @Override
    public void onRequestCreateTicket(String parameter, boolean isRootGo) {
        if (isRootGo) {
            getFragmentManager().a0();
        }

        FragmentActivity activity = requireActivity();
        Intent intent = new Intent(activity, SupportTicketCreateActivity.class);
        // The hook's parameter is passed to the ticket screen as "extra_referrer".
        intent.putExtra("extra_referrer", parameter);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Balanced by bus.unregister in onDestroyView.
        bus.register(this);
        if (!isInnerActivity) {
            setupActionBar();
        }
        String url = currentUrl;
        // With an empty URL nothing below runs: no listeners are wired and nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.setupWebView(getActivity());
            binding.webView.setLoadingPsLandingPageEnabled(loadingLandingPageEnabled);
            binding.webView.setOnOutsideUrlListener(this);
            binding.webView.setOnFileChooserListener(this);
            binding.webView.setLoadListener(loadListener);
            // Pages can reach the landing-page interface under the JavaScript name
            // "GooglePlaySubscription".
            binding.webView.addJavascriptInterface(new PsLandingPageJavaScriptInterface(this), "GooglePlaySubscription");
            binding.webView.setWebPageCallback(new CustomWebView.WebPageCallback() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    z1.a.a.d.d("url:%s", url);
                    onBackPressedCallback.mEnabled = binding.webView.canGoBack();

                    // This keeps currentUrl in step with the page, which the page-view log,
                    // setupActionBar and the premium kondate menu item all read.
                    currentUrl = url;

                    // Loads that finish while the fragment is not resumed are not logged.
                    if(isResumed()) sendPvLog(getPvLogExtraParams());

                    // A PS landing page reports the "ps_lp_identifier" cookie for its URL. A
                    // missing cookie is reported as "unknown".
                    if (landingPageListener != null && WebViewUtilsKt.isPsLandingPage(Uri.parse(url).getPath())) {
                        String lpIdentifierFromCookie = AppHelper.getCookieValue(
                                CookieManager.getInstance(),
                                url,
                                "ps_lp_identifier"
                        );

                        if (lpIdentifierFromCookie == null) {
                            z1.a.a.d.w("lpIdentifier is null. Please check landing page's implementation.");
                            lpIdentifierFromCookie = "unknown";
                        }

                        landingPageListener.onLandingPageShown(lpIdentifierFromCookie);
                    }

                    // Event pages keep the event title set by setupActionBar instead of the page's
                    // own title.
                    if (setWebPageTitle && !isEventUrl) {
                        String webViewUrl = view.getTitle();
                        if ((AppCompatActivity) getActivity() == null) {
                            return;
                        }
                        setSupportActionBarTitle(webViewUrl);
                    }
                }
            });

            // The support ticket mode comes from the cached users-initialize config.
            SupportTicketMode supportTicketMode = UsersInitializeConfigExtensionsKt
                    .getSupportTicketMode(usersInitializeConfigDataStore.getCache());
            binding.webView.setSupportTicketMode(supportTicketMode);
            // A non-empty saved state means recreation, and the page history is restored instead
            // of being reloaded.
            if (webViewState.isEmpty()) {
                // 新しく開く場合だけ
                try {
                    // Only hosts accepted by the allowed domains or patterns load inside the app;
                    // any other host is opened in another app with isRootGo true.
                    if (UrlUtils.isInnerUrl(
                            new URL(url).getHost(),
                            Arrays.asList(serverSettings.getAllowedDomains()),
                            Arrays.asList(serverSettings.getAllowedDomainPatterns()))
                            ) {
                        if (torveraAccount.hasNoCredentials()) {
                            // 未ログイン
                            z1.a.a.d.d("not login");
                            final CustomWebView webView = binding.webView;
                            // The URL is first offered to shouldOverrideUrlLoading with true, and
                            // it is loaded here only when that returns false.
                            if (!webView.shouldOverrideUrlLoading(url, true)) {
                                webView.loadUrl(url);
                            }
                        } else if (url.startsWith(serverSettings.getOpenIdEndpointForAu())
                                || url.startsWith(serverSettings.getOpenIdEndpointForDocomo())
                                || url.startsWith(serverSettings.getOpenIdEndpointForSoftbank())
                                ) {
                            z1.a.a.d.d("logged in openid login");
                            new CookieUtils().removeAllCookie();
                            final CustomWebView webView = binding.webView;
                            if (!webView.shouldOverrideUrlLoading(url, true)) {
                                webView.loadUrl(url);
                            }
                        } else {
                            // ログイン中の場合、SSO
                            z1.a.a.d.d("logged in, %s", currentUrl);
                            // Any other inner URL loaded by a user with credentials goes through
                            // the login-token request.
                            loadWithSSO(url);
                        }
                    } else {
                        loadToOutside(url, true);
                    }
                } catch (MalformedURLException e) {
                    z1.a.a.d.e(e);
                }
            } else {
                binding.webView.restoreState(webViewState);
            }

            if (!bottomPaddingEnabled) {
                binding.webviewFrame.setPadding(0, 0, 0, 0);
            }
        }
    }

    @h
    public void onRecipeModified(final ModifyMyRecipeEvent event) {
        // The reload is passed to mainThreadExecutor along with this fragment.
        mainThreadExecutor.execute(this, binding.webView::reload);
    }

    @h
    public void onUserStatusModified(final ModifyUserStatusEvent event) {
        mainThreadExecutor.execute(this, () -> binding.webView.reload());
    }


    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBundle("webview_state", webViewState);
        outState.putBoolean("bottom_padding_enabled", bottomPaddingEnabled);
    }

    @Override
    public void onResume() {
        // The web view resumes before the fragment's own onResume.
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // State is saved on every pause. That saved bundle is what onSaveInstanceState writes out.
        binding.webView.saveState(webViewState);
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onOpenFragment(Fragment fragment, boolean isRootGo) {
        if (isRootGo) {
            getFragmentManager().a0();
        }
        AppHelper.getNavigationController(this).navigateFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    @Override
    public void onPhoneCall(String url, boolean isRootGo) {
        Uri uri = Uri.parse(url);
        // ACTION_DIAL with the tel URI opens the dialer with the number filled in, and
        // loadToOutSide starts it.
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        loadToOutSide(it, isRootGo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_item_share) {
            String topicUri = binding.webView.getUrl();
            String title = binding.webView.getTitle();
            String text = String.format("%s %s", title, topicUri);

            Context context = getContext();
            // the receiver records which share target was chosen
            Intent receiverIntent = new Intent(context, ShareSnsReceiver.class);
            receiverIntent.putExtra("share_log", "open_kitchen");
            // The broadcast uses request code 0 with FLAG_UPDATE_CURRENT, so repeated shares reuse
            // one PendingIntent with the latest extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            IntentSender intentSender = pendingIntent.getIntentSender();
            AppHelper.send(new SharingDataLog.ShowShareMenu("open_kitchen"));

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            if (text.length() > 0) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            }
            // Passing the IntentSender makes the chooser report the chosen target back to
            // ShareSnsReceiver.
            Intent chooserIntent = Intent.createChooser(sendIntent, null, intentSender);
            startActivity(chooserIntent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The title is changed only while resumed, when an action bar exists and the title is
     * non-empty; otherwise the old title stays.
     */
    public final void setSupportActionBarTitle(String title) {
        if (isResumed() && getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
            getSupportActionBar().C(title);
        }
    }

    /**
     * Precedence: premium kondate URL, then event URL, then the argument title, then the page's
     * own title. The menu is invalidated only while the fragment is visible.
     */
    public final void setupActionBar() {
        if (currentUrl != null && currentUrl.contains("premium/kondate")) {
            setSupportActionBarTitle(getString(R.string.actionbar_premium_kondate_title));
        } else if (isEventUrl) {
            setSupportActionBarTitle(getString(R.string.event_url_actionbar_title));
        } else if (!TextUtils.isEmpty(actionBarTitle)) {
            setSupportActionBarTitle(actionBarTitle);
        } else {
            setSupportActionBarTitle(binding.webView.getTitle());
        }

        if (isVisible()) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Does nothing when the fragment has no view.
     */
    public final void showLoading() {
        if (getView() == null) {
            return;
        }

        binding.progressCircular.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Asks for openable image content through a titled chooser. The result is handed to the upload
     * callbacks by the handler registered in onCreate.
     */
    public final void fileChooser() {
        String chooserTitle = getString(R.string.select_photo);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fileChooserLauncher.a(
                Intent.createChooser(intent, chooserTitle),
                null
        );
    }

    /**
     * Implemented by the host context and picked up in onAttach.
     */
    public interface Callback {

        void onRequestToCloseWindow();
    }

    /**
     * Implemented by the host context. It receives the landing-page identifier, or "unknown" when
     * the cookie is missing.
     */
    public interface LandingPageListener {

        void onLandingPageShown(String lpIdentifier);
    }
}
