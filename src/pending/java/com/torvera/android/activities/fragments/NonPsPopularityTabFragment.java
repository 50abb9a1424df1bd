/*
 * Shows a promotional tab with a message, a registration button, a login button and a banner web
 * page. The URL, message and link label arrive as fragment arguments built by newInstance and read
 * in onCreate. The views are wired in onActivityCreated. For a signed-out user the banner loads
 * the URL directly. For a signed-in user it first exchanges the URL for a login token and then
 * loads a login_tokens page on the API host. If the device cannot show a web view, or the token
 * request fails, a rollback view replaces the banner.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.LoginMenuActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.api.LoginTokensCallback;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.PsLinkResolver;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.views.BannerWebView;
import com.torvera.android.activities.views.HookUrlLoadingCallback;
import com.torvera.android.activities.views.LoadingProgressCallback;
import com.torvera.android.commons.pantry.entities.LoginToken;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class NonPsPopularityTabFragment extends RoboFragmentBase implements LoadingProgressCallback, HookUrlLoadingCallback {
    /**
     * Holds the "ps_link" argument with "_popup" appended; it serves both as the analytics label
     * and as the key passed to psLinkResolver when registration is tapped.
     */
    String psLink;
    @InjectView(R.id.premium_tab_layout)
    RelativeLayout premiumTabLayout;
    @Inject
    private ApiClient apiClient;
    @InjectView(R.id.rollback_view)
    LinearLayout rollbackView;
    @InjectView(R.id.progress_circular)
    View progressView;
    @InjectView(R.id.banner_webview)
    BannerWebView bannerWebView;
    @InjectView(R.id.login_button)
    Button loginButton;
    @InjectView(R.id.registration_button)
    Button registrationButton;
    @InjectView(R.id.message_text)
    TextView messageText;
    private TorveraAccount torveraAccount;
    private String message;
    private String url;
    @Inject
    FragmentTransitionController mFragmentTransitionController;
    @Inject
    PsLinkResolver psLinkResolver;

    /**
     * The three argument keys written here must match the keys read back in onCreate.
     */
    public static NonPsPopularityTabFragment newInstance(final String url, final String message, final String psLink) {
        final Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("message", message);
        args.putString("ps_link", psLink);
        NonPsPopularityTabFragment nonPsPopTabFragment = new NonPsPopularityTabFragment();
        nonPsPopTabFragment.setArguments(args);
        return nonPsPopTabFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        torveraAccount = TorveraAccount.getInstance(getActivity());
        final Bundle bundle = getArguments();
        // A link argument of "abc" becomes "abc_popup" here.
        psLink = bundle.getString("ps_link") + "_popup";
        message = bundle.getString("message");
        url = bundle.getString("url");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_non_ps_popularity_tab, null, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This user value, read once, decides the login button below; the web view branch asks the
        // account again for its own signed-in check.
        final User user = torveraAccount.getUser();

        // When web views are unsupported, no loading or hook callbacks are registered, so
        // showLoading and hideLoading are never called for this fragment.
        if (DeviceUtils.isWebViewUnsupported(getActivity())) {
            bannerWebView.setVisibility(View.GONE);
            rollbackView.setVisibility(View.VISIBLE);
        } else {
            bannerWebView.configureSettings();
            // Signed-out users get the plain URL at once; for signed-in users the page loads only
            // later, when the asynchronous token request succeeds.
            if (TorveraAccount.getInstance(getActivity()).getUser() == null) {
                bannerWebView.loadUrl(url);
            } else {
                loadLoginTokenUrl(url);
            }
            bannerWebView.setLoadingProgressCallback(this);
            bannerWebView.setHookUrlLoadingCallBack(this);
            bannerWebView.setVisibility(View.VISIBLE);
            rollbackView.setVisibility(View.GONE);
        }

        premiumTabLayout.setVisibility(View.VISIBLE);
        messageText.setText(message);
        // A tap first records psLink with analytics, then moves to the screen resolved from that
        // same label through the injected transition controller.
        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AnalyticsTracker.getInstance((Context) getActivity())
                        .trackPsLink(psLink);
                mFragmentTransitionController.transitTo(psLinkResolver.resolve(psLink));
            }
        });

        // A signed-in user has no need to log in, so the button is hidden rather than given a
        // listener.
        if (user == null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    startActivity(LoginMenuActivity.createIntent(getActivity()));
                }
            });
        } else {
            loginButton.setVisibility(View.GONE);
        }
    }

    private void loadLoginTokenUrl(String loginTokenUrl) {
        LoginTokensApiClient.requestLoginToken(
                apiClient,
                loginTokenUrl,
                new LoginTokensCallback() {
                    @Override
                    public void onSuccess(final LoginToken loginToken) {
                        String tokenizedUrl = "https://" + ApiHost.getHost() + "/login_tokens/" + loginToken.getToken();
                        bannerWebView.loadUrl(tokenizedUrl);
                    }

                    @Override
                    public void onFailure(LoginTokensApiClient.LoginTokensClientError loginTokensClientError) {
                        NonPsPopularityTabFragment.this.showRollback();
                    }
                }
        );
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Casts the hosting activity to FragmentTransitionController, so the activity must implement
     * it; the registration button uses the injected controller instead.
     */
    @Override
    public void openUrlScreen(final String s) {
        ((FragmentTransitionController) getActivity()).transitTo(s);
    }

    @Override
    public void openLoginMenu() {
        startActivity(LoginMenuActivity.createIntent(getActivity()));
    }

    /**
     * Shows the spinner over the banner and brings the banner back in place of the rollback view.
     */
    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        bannerWebView.setVisibility(View.VISIBLE);
        rollbackView.setVisibility(View.GONE);
    }

    /**
     * Also reached from a failed token request; hides the spinner as well, so no loading state is
     * left showing.
     */
    @Override
    public void showRollback() {
        bannerWebView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        rollbackView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the spinner is hidden; whether the banner or the rollback view is visible is left as it
     * was.
     */
    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }
}
