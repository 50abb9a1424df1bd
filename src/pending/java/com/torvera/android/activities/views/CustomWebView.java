/*
 * Embeds a WebView that routes each navigation either to an outside listener or into the view
 * itself. setupWebView must run first: it installs the page and browser clients, configures
 * settings, copies the allowed-domain lists, reads the device id and registers the two JavaScript
 * bridges. Every URL, whether loaded first or followed from a page, passes through
 * shouldOverrideUrlLoading(String, boolean). That method checks schemes, then the app-scheme
 * intent, then the host, then the path hooks in checkHookUrl, and only an unhooked URL is loaded
 * with the X-CDID header. The page and browser clients both update the shared loadListener flags
 * and loadedUrl, and destroy detaches them and clears the disposables.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.di.CustomWebViewInjector;
import com.torvera.android.activities.events.RequireDrawerOpenEvent;
import com.torvera.android.activities.fragments.ArticleListFragment;
import com.torvera.android.activities.fragments.UserRecipeListFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.WebViewUtilsKt;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.di.HasDaggerComponent;
import com.torvera.android.activities.js.ContactFormFunctions;
import com.torvera.android.activities.js.TorveraAppFunctions;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.listeners.LoadListener;
import com.torvera.android.activities.models.SupportTicketMode;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral;
import com.torvera.android.activities.network.web.TorveraUrlConstants;
import com.torvera.android.activities.puree.daifuku.logs.category.WebviewLog;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.utils.UrlUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import shared.helpers.AppHelper;

import timber.log.Timber;

public class CustomWebView extends WebView {

    /**
     * Anchored on both ends; matches news.torvera.com and any subdomain of it.
     */
    public static final Pattern NEWS_JP_DOMAIN_PATTERN = Pattern.compile("\\A(?:.+\\.)?news\\.cookpad\\.com\\z");

    /**
     * Filled by the Dagger injection in the constructor, so they are set before setupWebView or
     * any navigation uses them.
     */
    @Inject public AppSettings appSettings;
    @Inject public UserAgent userAgent;
    @Inject public TorveraAccount torveraAccount;
    @Inject public ServerSettings serverSettings;
    @Inject public CryptoSettings cryptoSettings;
    @Inject public TorveraBus bus;
    @Inject public AppLaunchIntentFactory appLaunchIntentFactory;

    /**
     * Both lists start empty and are appended to by setupWebView; the host check in
     * shouldOverrideUrlLoading reads them.
     */
    public ArrayList<String> allowedDomains = new ArrayList<>();
    public ArrayList<String> allowedDomainPatterns = new ArrayList<>();

    /**
     * Records the URL of a load the first time it reaches finished state, either from progress
     * above 80 or from onPageFinished, and is later passed to the recipe and kitchen-report hooks.
     */
    public String loadedUrl;
    public SupportTicketMode supportTicketMode;
    /**
     * When true, PS landing-page paths are loaded inside the view instead of being handed to
     * onGoingLandingPage.
     */
    public boolean loadingPsLandingPageEnabled = false;

    /**
     * Stays null until setupWebView reads it, and it is the value sent in the X-CDID header.
     */
    public String torveraDeviceId;

    public OnFileChooserListener mOnFileChooserListener;
    public OnOutsideUrlListener onOutsideUrlListener;
    public WebPageCallback webPageCallback;

    /**
     * A no-op default keeps the clients from needing null checks; its mIsFinished and mHasError
     * flags still carry the load state between callbacks.
     */
    public LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Handed to TorveraAppFunctions in setupWebView and cleared in destroy, so subscriptions made
     * by the bridge end with the view.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The application context must implement HasDaggerComponent, and its component must be a
     * CustomWebViewInjector.
     */
    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((CustomWebViewInjector) ((HasDaggerComponent) context.getApplicationContext()).getDaggerComponent()).inject(this);
    }

    /**
     * Clients are detached before super.destroy() so no page or script callbacks reach the
     * listeners during teardown, and the disposables shared with TorveraAppFunctions are cleared.
     */
    @Override
    public void destroy() {
        this.stopLoading();
        this.setWebChromeClient(null);
        this.setWebViewClient(null);

        compositeDisposable.clear();

        super.destroy();
    }

    /**
     * Passes firstUrl as true, so a handed-over first URL reaches the listener with newPage set;
     * only a URL no hook claims is loaded here.
     */
    public void loadFirstUrl(String url) {
        if (!shouldOverrideUrlLoading(url, true)) {
            loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    /**
     * A null url falls back to the base web URL. Asking for the URL already shown reloads it, and
     * that path sends no extra headers. Any other URL goes out with the X-CDID header, which is
     * also put into the caller's map when one is given.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url == null) {
            url = AppHelper.getUriString(serverSettings, TorveraUrlConstants.BASE_WEB_URL);
        }

        if (getUrl() != null && getUrl().equals(url)) {
            reload();
        } else {
            if (additionalHttpHeaders == null) {
                additionalHttpHeaders = new HashMap<>(1);
            }
            additionalHttpHeaders.put("X-CDID", torveraDeviceId);
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setLoadingPsLandingPageEnabled(boolean loadingPsLandingPageEnabled) {
        this.loadingPsLandingPageEnabled = loadingPsLandingPageEnabled;
    }

    public void setOnFileChooserListener(OnFileChooserListener listener) {
        this.mOnFileChooserListener = listener;
    }

    public void setOnOutsideUrlListener(OnOutsideUrlListener onOutsideUrlListener) {
        this.onOutsideUrlListener = onOutsideUrlListener;
    }

    public void setSupportTicketMode(SupportTicketMode supportTicketMode) {
        this.supportTicketMode = supportTicketMode;
    }

    public void setWebPageCallback(WebPageCallback webPageCallback) {
        this.webPageCallback = webPageCallback;
    }

    /**
     * Calling this more than once appends the allowed domains again and registers the bridges
     * again.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void setupWebView(final FragmentActivity fragmentActivity) {
        WebSettings settings = getSettings();
        setWebViewClient(new WebServiceViewClient());
        setWebChromeClient(new WebServiceChromeClient());

        // The custom user agent is built from the platform default, so it keeps the default
        // string's contents.
        String defaultUA = settings.getUserAgentString();
        settings.setUserAgentString(userAgent.getUserAgent(defaultUA));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setNeedInitialFocus(false);
        // The mixed content mode is changed only in debuggable builds; other builds keep the
        // platform default.
        if (appSettings.isDebuggable()) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        for (String url : serverSettings.getAllowedDomains()) {
            allowedDomains.add(url);
        }
        for (String url : serverSettings.getAllowedDomainPatterns()) {
            allowedDomainPatterns.add(url);
        }

        // Read here once; loadUrl uses this value for every later load.
        torveraDeviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(getContext()).rawTorveraDeviceId;

        // The bridges are exposed to page scripts as the globals TorveraApp and DEVICE.
        // TorveraAppFunctions gets this view and the shared disposables.
        addJavascriptInterface(new TorveraAppFunctions(fragmentActivity, torveraAccount, this, serverSettings, cryptoSettings, compositeDisposable), "TorveraApp");
        addJavascriptInterface(new ContactFormFunctions(getContext(), fragmentActivity, torveraAccount), "DEVICE");
    }

    /**
     * The chrome client casts the object stored through this interface to WebViewFragment, so only
     * that fragment can be set as the listener.
     */
    public interface OnFileChooserListener {
    }

    /**
     * Receives every URL or page event that the view hands off. Methods that return boolean decide
     * whether the view must skip loading, and newPage tells the listener whether the navigation
     * came from a first load or from a view with an empty history.
     */
    public interface OnOutsideUrlListener {
        boolean onGoingRecipePage(int recipeId, String loadedUrl, boolean newPage);

        boolean onGoingSearchPage(String keyword, boolean newPage);

        void onGoingTop(int titleResId);

        void onGoingLoginMenu();

        void onGoingLoginWithPhoneNumberOrEmail(String path, String query);

        void onReceiveOpenIdCertification(String path, String query);

        void onGoingLogin(String url, boolean newPage);

        void onGoingLandingPage(String url, boolean newPage);

        void reloadUserAccountAndGoHome();

        void onDoingLogout();

        boolean shouldOverrideUserRegistration(boolean newPage);

        boolean onGoingKitchenReportPage(String loadedUrl, boolean newPage);

        void onGoingDailyRanking(boolean newPage);

        void onRequestUpdateUserInfo();

        void onRequestCreateTicket(String url, boolean newPage);

        void onMailTo(String url, boolean newPage);

        void onPhoneCall(String url, boolean newPage);

        void onOutsideUrl(String url, boolean newPage);

        void onOpenFragment(Fragment fragment, boolean newPage);

        boolean shouldOverrideTorveraSchemeUrlIntent(Intent intent, Uri torveraSchemeUri);

        boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result);

        boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result);

        void onJsMethod(Bundle bundle);

        void onRequestCloseWindow();

        void onGoingMyKitchen();

        void onOpenRecipeEditor();
    }

    /**
     * Optional; the page client calls it after its own load bookkeeping on start, and at the end
     * of the finish callback.
     */
    public interface WebPageCallback {
        void onPageStarted(WebView webView, String url, Bitmap favicon);

        void onPageFinished(WebView webView, String url);
    }

    /**
     * Sends file-chooser requests to the fragment, JavaScript dialogs and window closing to
     * onOutsideUrlListener, and marks a load finished once progress passes 80.
     */
    public class WebServiceChromeClient extends WebChromeClient {
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        /**
         * The callback is stored on the fragment as uploadMessage4 before fileChooser runs, so the
         * fragment can deliver the picked single Uri to it.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            WebViewFragment webviewFragment = (WebViewFragment) mOnFileChooserListener;
            webviewFragment.uploadMessage4 = uploadMsg;
            webviewFragment.fileChooser();
        }

        /**
         * Returning true claims the request; the fragment must later answer through
         * uploadMessage5.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            WebViewFragment webviewFragment = (WebViewFragment) mOnFileChooserListener;
            webviewFragment.uploadMessage5 = filePathCallback;
            webviewFragment.fileChooser();
            return true;
        }

        /**
         * The listener's return value tells the WebView whether it handled the dialog and will
         * complete result itself.
         */
        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
            return onOutsideUrlListener.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
            return onOutsideUrlListener.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            onOutsideUrlListener.onRequestCloseWindow();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Treats a load as done once progress passes 80, ahead of onPageFinished. It follows
            // the same steps, so the listener may see onFinish or onError more than once for one
            // page.
            if (newProgress > 80) {
                String url = view.getUrl();
                // mIsFinished gates the update, so loadedUrl keeps the first URL seen for this
                // load.
                if (!loadListener.mIsFinished && url != null) {
                    loadedUrl = url;
                }

                if (!loadListener.mHasError) {
                    loadListener.onFinish();
                } else {
                    loadListener.onError();
                }
                loadListener.mIsFinished = true;
            }
        }

        /**
         * webviewのappcacheの容量を容量をオーバーしたときにappcacheの容量を増やす
         */
        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            // For example, a page needing 5 MB asks for a 10 MB quota.
            long newQuota = spaceNeeded * 2;
            quotaUpdater.updateQuota(newQuota);
        }
    }

    /**
     * Sends followed links through the shared routing, tracks start, error and finish in
     * loadListener, and runs account hooks on a few finished paths.
     */
    public class WebServiceViewClient extends WebViewClient {

        /**
         * Every URL that no hook claims is loaded through this view's loadUrl, so the X-CDID
         * header is added. Returning true stops the WebView from loading the URL a second time on
         * its own.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }

            if (CustomWebView.this.shouldOverrideUrlLoading(url, false)) {
                return true;
            }

            loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.d(url);
            AppHelper.send(new WebviewLog.OnPageStarted(url));

            // The error flag is cleared only when the previous load had finished. An error raised
            // during a load that is still running survives a nested start, such as a redirect.
            if (loadListener.mIsFinished) {
                loadListener.mHasError = false;
            }
            loadListener.mIsFinished = false;
            loadListener.onStart();

            if (webPageCallback != null) {
                webPageCallback.onPageStarted(view, url, favicon);
            }

            super.onPageStarted(view, url, favicon);
        }

        /**
         * Marks the load as failed, so the next finish step reports onError instead of onFinish.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            Timber.w(failingUrl);
            loadListener.mHasError = true;
            loadListener.onError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Timber.d(url);
            AppHelper.send(new WebviewLog.OnPageFinished(url));
            // A finished URL that java.net.URL cannot parse skips the path hooks but still updates
            // the load state.
            try {
                URL loadedURL = new URL(url);
                checkLoadedUrl(loadedURL);
            } catch (MalformedURLException e) {
                // ignore
            }

            if (!loadListener.mIsFinished && url != null) {
                loadedUrl = url;
            }

            if (!loadListener.mHasError) {
                loadListener.onFinish();
            } else {
                loadListener.onError();
            }
            loadListener.mIsFinished = true;

            if (webPageCallback != null) {
                webPageCallback.onPageFinished(view, url);
            }
        }

        private static final String PAGE_KITCHEN_HOME = "/kitchen";
        private static final String PAGE_USER_UPDATE_PROVIDER_ID = "/user/update_provider_id";

        /**
         * Runs after a page has loaded, not before. /kitchen reloads the account, goes home and
         * posts a drawer-open event, and /user/update_provider_id only reloads the account and
         * goes home.
         */
        public final void checkLoadedUrl(URL loadedUrl) {
            String path = loadedUrl.getPath();

            if (PAGE_KITCHEN_HOME.equals(path)) {
                reloadUserAccountAndGoHome();
                bus.post(new RequireDrawerOpenEvent());
            } else if (PAGE_USER_UPDATE_PROVIDER_ID.equals(path)) {
                reloadUserAccountAndGoHome();
            }
        }

        private void reloadUserAccountAndGoHome() {
            onOutsideUrlListener.reloadUserAccountAndGoHome();
        }
    }

    /**
     * Order matters: phone, mail, market and carrier schemes first, then the torvera-scheme
     * intent, then the host check, then path hooks. True means the view must not load the URL
     * itself. A string java.net.URL cannot parse returns false and is loaded as is.
     */
    public final boolean shouldOverrideUrlLoading(String url, boolean firstUrl) {
        // A null url is not handled here and is left for the caller to treat.
        if (url == null) {
            return false;
        }

        Timber.w(url);

        // Check if we should override url loading(url schemes).
        if (url.startsWith("tel:")) {
            onOutsideUrlListener.onPhoneCall(url, firstUrl);
            return true;
        } else if (url.startsWith("mailto:")) {
            Timber.w("return mailto!");
            onOutsideUrlListener.onMailTo(url, firstUrl);
            return true;
        } else if (url.startsWith("market")) {
            onOutsideUrlListener.onOutsideUrl(url, firstUrl);
            return true;
        } else if (url.startsWith("control-auoneidsetting://")
                || url.startsWith("Control-auoneidsetting://")
                || url.startsWith("ast-servicestart://")
                || url.startsWith("auonemkt://")) {
            onOutsideUrlListener.onOutsideUrl(url, firstUrl);
            return true;
        }

        // Any string, web URLs included, is offered to the intent factory first. A non-null intent
        // means an app-scheme link, and the listener's answer is returned without the host or path
        // checks.
        final Uri uri = Uri.parse(url);
        final Intent intent = appLaunchIntentFactory.createAppLaunchIntentFromTorveraSchemeUriStrictly(getContext(), uri);
        if (intent != null) {
            return onOutsideUrlListener.shouldOverrideTorveraSchemeUrlIntent(intent, uri);
        }

        // Check if we should override url loading(Torvera URLs).
        try {
            // A host outside allowedDomains and allowedDomainPatterns goes to onOutsideUrl; only
            // inner hosts reach the path hooks.
            URL loadUrl = new URL(url);
            if (!UrlUtils.isInnerUrl(loadUrl.getHost(), allowedDomains, allowedDomainPatterns)) {
                Timber.d(url);
                onOutsideUrlListener.onOutsideUrl(url, firstUrl);
                return true;
            }
            return checkHookUrl(loadUrl, firstUrl);
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Maps the path of an inner URL to a listener action and returns true when the view must not
     * load it. The checks run in a fixed order: recipe id, search keyword, web-view domain,
     * article list, PS landing page, then the path table.
     */
    public final boolean checkHookUrl(URL urlObj, boolean firstUrl) {
        final String path = urlObj.getPath();
        Timber.d(path);

        // A navigation counts as from user action when it is the first URL or the view has no
        // history yet.
        boolean fromUserAction = firstUrl || copyBackForwardList().getSize() == 0;

        int resId = 0;
        CustomWebViewPath.Torvera webviewPathTorvera = CustomWebViewPath.Torvera.NO_PATH;

        // レシピ
        final int hookRecipeId = UrlUtils.getRecipeId(path);
        // A nonzero id from UrlUtils.getRecipeId means the path names a recipe. The listener
        // decides whether the view skips the load.
        if (hookRecipeId != 0) {
            return onOutsideUrlListener.onGoingRecipePage(hookRecipeId, loadedUrl, fromUserAction);
        }
        // 検索
        try {
            final String keyword = UrlUtils.getKeyword(urlObj.getPath());
            if (keyword != null) {
                return onOutsideUrlListener.onGoingSearchPage(keyword, fromUserAction);
            }
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        // Only URLs on the Torvera WebView domains are hooked below
        if (!UrlUtils.isTorveraWebViewDomain(urlObj.toString(), serverSettings)) {
            return false;
        }

        String domain = urlObj.getHost();

        // News JP のアーティクル一覧
        if (isArticleListPagePath(domain, path)) {
            onOutsideUrlListener.onOpenFragment(new ArticleListFragment(), fromUserAction);
            return true;
        }
        // PS landing pages are handed over unless loading them is enabled
        if (!loadingPsLandingPageEnabled && WebViewUtilsKt.isPsLandingPage(path)) {
            onOutsideUrlListener.onGoingLandingPage(urlObj.toString(), !canGoBack());
            return true;
        }
        // Top-tab paths set resId and are compared as exact strings; the other branches choose an
        // enum value that is acted on below. Paths that match none of them keep NO_PATH and resId
        // 0.
        if (path.equals("/")) {
            resId = R.string.top_tab_today_recipe;
            webviewPathTorvera = CustomWebViewPath.Torvera.ROOT;
        } else if (path.equals("/user_kondates")) {
            resId = R.string.top_tab_menu;
        } else if (path.equals("/category/list") || path.equals("/category")) {
            resId = R.string.top_tab_category;
        } else if (path.equals("/honor_recipe")) {
            resId = R.string.top_tab_honor;
        } else if (path.equals("/services")) {
            resId = R.string.top_tab_other;
        } else if (path.equals("/pro") || path.startsWith("/pro/")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.PRO_RECIPE;
        } else if (path.equals("/login_menu")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.LOGIN_MENU;
        } else if (path.equals("/login")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.LOGIN;
        } else if (path.equals("/logout") || path.equals("/session/logout")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.LOGOUT;
        } else if (path.startsWith("/user/edit_provider_id")
                || path.startsWith("/identity/email_credential_candidates/new")
                || path.startsWith("/identity/phone_number_credential_candidates/new")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.USER_REGISTRATION;
        } else if (path.equals("/kitchen/data")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.KITCHEN_DATA;
        } else if (path.startsWith("/premium_service/recipe_rankings")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.DAILY_RANKING;
        } else if (path.startsWith("/bargains")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.BARGAIN;
        } else if (path.equals("/contact/support_requests/new")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.CONTENT_SUPPORT_REQUEST_NEW;
        } else if (path.equals("/mykitchen")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.MY_KITCHEN;
        } else if (path.equals("/recipe_editor")) {
            webviewPathTorvera = CustomWebViewPath.Torvera.RECIPE_EDITOR;
        }

        // トップタブ
        if (resId != 0) {
            onOutsideUrlListener.onGoingTop(resId);
            return true;
        }
        // ユーザレシピ
        if (!TextUtils.isEmpty(urlObj.getQuery()) ? false : UrlUtils.PATTERN_RECIPE_LIST_PATH.matcher(urlObj.getPath()).find()) {
            int startPage = -1;
            Matcher m = UrlUtils.PATTERN_RECIPE_LIST_PATH.matcher(path);
            if (TextUtils.isEmpty(path) || !m.find()) {
                startPage = -1;
            } else {
                startPage = Integer.parseInt(m.group(1));
            }
            UserRecipeListFragment fragment = UserRecipeListFragment.newInstance(startPage, false, null);
            onOutsideUrlListener.onOpenFragment(fragment, fromUserAction);
            return true;
        }

        // Rebuilds the URL as https with the same host and path, without the query, and hands it
        // off as an outside URL.
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.PRO_RECIPE)) {
            final String outsideUrl = "https://" + urlObj.getHost() + path;
            onOutsideUrlListener.onOutsideUrl(outsideUrl, fromUserAction);
            return true;
        }

        // ログインメニュー
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.LOGIN_MENU)) {
            onOutsideUrlListener.onGoingLoginMenu();
            return true;
        }

        // ログイン
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.LOGIN)) {
            StringBuilder sb = new StringBuilder();
            sb.append(urlObj.getProtocol()).append("://").append(urlObj.getHost());
            // Query parameters, first occurrence of each key wins
            String query = urlObj.getQuery();
            Map<String, String> paramMap;
            if (query == null) {
                paramMap = Collections.emptyMap();
            } else {
                paramMap = new HashMap<>();
                // The raw query is split on "&" and each part on its first "=". For a repeated key
                // the first value is kept, and a key with no "=" maps to "".
                for (String param : query.split("&")) {
                    String[] keyValue = param.split("=", 2);
                    if (!paramMap.containsKey(keyValue[0])) {
                        if (keyValue.length == 2) {
                            String value;
                            try {
                                value = URLDecoder.decode(keyValue[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                value = keyValue[1];
                            }
                            paramMap.put(keyValue[0], value);
                        } else {
                            paramMap.put(keyValue[0], "");
                        }
                    }
                }
            }
            String rt = null;
            if (paramMap.containsKey("rt")) {
                rt = paramMap.get("rt");
            }
            if (!TextUtils.isEmpty(rt)) {
                String returnPath = rt.replaceAll("%2F", "/");
                if (returnPath.startsWith("/") || returnPath.startsWith("?") || returnPath.startsWith("#")) {
                    sb.append(returnPath);
                }
            }
            String urlStr = sb.toString().replaceAll("%2F", "/");
            // The view will not load this URL, so the load is marked finished here and the load
            // listener is not left waiting.
            if (!loadListener.mHasError) {
                loadListener.onFinish();
            } else {
                loadListener.onError();
            }
            loadListener.mIsFinished = true;
            onOutsideUrlListener.onGoingLogin(urlStr, fromUserAction);
            return true;
        }

        // ログアウト
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.LOGOUT)) {
            onOutsideUrlListener.onDoingLogout();
            return true;
        }

        // 登録
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.USER_REGISTRATION)) {
            return onOutsideUrlListener.shouldOverrideUserRegistration(fromUserAction);
        }

        // Daily Ranking
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.DAILY_RANKING)) {
            onOutsideUrlListener.onGoingDailyRanking(fromUserAction);
            return true;
        }

        // Kitchen Data
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.KITCHEN_DATA)) {
            return onOutsideUrlListener.onGoingKitchenReportPage(loadedUrl, fromUserAction);
        }

        // Bargain
        if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.BARGAIN)) {
            // The id is the text after the first slash that follows "/bargains". "/bargains/123"
            // gives 123, so the method returns false and the page loads in the view. "/bargains"
            // or "/bargains/abc" give -1, so the https URL is handed off as outside.
            long bargainId = -1;
            if (!TextUtils.isEmpty(path)) {
                String idPath = path.replace("/bargains", "");
                final int firstSlashPosition = idPath.indexOf('/');
                final int firstQuestionMarkPosition = idPath.indexOf('?');
                final String id = idPath.substring(firstSlashPosition + 1, firstQuestionMarkPosition < 0 ? idPath.length() : firstQuestionMarkPosition);
                try {
                    bargainId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    // ignore
                }
            }

            boolean shouldOpenWebViewFromUid = bargainId >= 0;
            if (!shouldOpenWebViewFromUid) {
                final String outsideUrl = "https://" + urlObj.getHost() + path;
                onOutsideUrlListener.onOutsideUrl(outsideUrl, fromUserAction);
                return true;
            }
        } else if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.CONTENT_SUPPORT_REQUEST_NEW) && supportTicketMode != SupportTicketMode.SPWEB) {
            String url = urlObj.toString();
            onOutsideUrlListener.onRequestCreateTicket(url, fromUserAction);
            return true;
        } else if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.MY_KITCHEN)) {
            onOutsideUrlListener.onGoingMyKitchen();
            return true;
        } else if (webviewPathTorvera.equals(CustomWebViewPath.Torvera.RECIPE_EDITOR)) {
            onOutsideUrlListener.onOpenRecipeEditor();
            return true;
        }

        // Inner URLs that match no hook, and bargain pages with a numeric id, are loaded in the
        // view.
        return false;
    }

    /**
     * On a host matched by NEWS_JP_DOMAIN_PATTERN the article list is at "/"; on any other host it
     * is at "/articles".
     */
    private boolean isArticleListPagePath(String domain, String path) {
        // The pattern is anchored at both ends, so find() acts as a full match. Text before
        // "news." is accepted only when it ends in a dot.
        boolean isOfNewsJP = NEWS_JP_DOMAIN_PATTERN.matcher(domain).find();
        if (isOfNewsJP) {
            return path.equals("/");
        } else {
            return path.equals("/articles");
        }
    }
}
