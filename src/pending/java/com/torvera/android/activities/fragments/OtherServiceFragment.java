/*
 * Shows a scrollable list of related services grouped under titled section headers. The list is
 * fetched from the API for the current platform and app version, then drawn into a vertical
 * container with dividers and a footer link. The fetched sections are kept in a field, so a later
 * load re-renders them without another request. A tap on a row picks one of several ways to open
 * the service. These are a login-token page on the API host, a URI view intent, a launch intent
 * for an installed app, or the store listing as a fallback. While the view exists, the fragment
 * listens on the event bus for user status changes to refresh the footer. It also lends its scroll
 * view to a scroll stopper, which restores the position after each render.
 */
package com.torvera.android.activities.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.LoginTokensApiClient;
import com.torvera.android.activities.api.LoginTokensCallback;
import com.torvera.android.activities.api.RelatedServiceCallback;
import com.torvera.android.activities.api.RelatedServiceRequest;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.models.RelatedService;
import com.torvera.android.activities.models.RelatedServiceSection;
import com.torvera.android.activities.models.RelatedServiceSectionList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.utils.StringUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RelatedServiceListener;
import com.torvera.android.activities.views.RelatedServiceView;
import com.torvera.android.commons.ui.ScrollPositionAccessor;
import com.torvera.android.commons.ui.ScrollStopper;
import com.torvera.android.commons.pantry.entities.RelatedServiceEntity;
import com.torvera.android.commons.pantry.entities.LoginToken;
import com.torvera.android.pantryman.ApiError;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

/**
 * This fragment is passed to errorView.setup as its retry listener; loadRelatedServices is the
 * overridden entry point for fetching.
 */
public class OtherServiceFragment extends RoboFragmentBase implements ErrorRetryListener {
    @InjectView(R.id.progress_container_layout)
    protected View progressContainer;
    @Inject
    private ApiClient apiClient;
    @InjectView(R.id.container_layout)
    protected ScrollView containerLayout;
    @InjectView(R.id.service_container)
    private LinearLayout serviceContainer;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    /**
     * Stays null until the first successful fetch; because it lives on the fragment rather than
     * the view, it survives view recreation and lets loadContent skip the network.
     */
    private RelatedServiceSectionList relatedServices;
    /**
     * Replaced on every loadContent, and may be replaced again by the view that updateFooter gets
     * back from setupPsFooterLink.
     */
    private View footerView;
    @Inject
    private LayoutInflater layoutInflater;
    @Inject
    private MainThreadExecutor mainThreadExecutor;
    @Inject
    private ScrollStopper scrollStopper;

    public static OtherServiceFragment newInstance() {
        return new OtherServiceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The "top_service" screen timing begins before anything loads; it ends in renderSections
        // via finish, or in either fetch callback via fail.
        ScreenTracker.start("top_service");
        super.onActivityCreated(savedInstanceState);
        // Registration is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getInstance().register(this);
        // The accessor lets the scroll stopper read and set the ScrollView position without
        // holding the view itself; it is released again in onDestroyView.
        scrollStopper.attach(new ScrollPositionAccessor() {
            @Override
            public int getScrollY() {
                return containerLayout.getScrollY();
            }

            @Override
            public void scrollTo(int x, int y) {
                containerLayout.scrollTo(x, y);
            }
        });
        errorView.setup(this);
        loadContent();
    }

    private void loadContent() {
        progressContainer.setVisibility(View.VISIBLE);
        errorView.hide();

        // A fresh footer is inflated on every load, before either branch below adds it to the
        // container.
        footerView = View.inflate(getActivity(), R.layout.ps_footer_link, null);

        // With cached sections the list is drawn at once and the footer is set from the current
        // user; otherwise the footer is set after the fetch.
        if (relatedServices == null) {
            loadRelatedServices();
        } else {
            renderSections();
            updateFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
        }
    }

    @Override
    public void loadRelatedServices() {
        prepareLayout();
        // Kindle is checked first, so a device that passes both checks reports "kindle"; any other
        // device reports "android".
        String platform;
        if (DeviceUtils.isKindle()) {
            platform = "kindle";
        } else if (SmartpassUtils.isSmartpass()) {
            platform = "android_smartpass";
        } else {
            platform = "android";
        }
        String appVersion = DeviceUtils.getAppVersion(getActivity().getApplicationContext());
        RelatedServiceRequest.fetch(this.apiClient, platform, appVersion, new RelatedServiceCallback() {
            @Override
            public void onSuccess(List<RelatedServiceEntity> relatedServiceEntities) {
                // The response can arrive after the fragment has left its activity; building
                // sections needs getString and getActivity, so the result is dropped then.
                if (getActivity() != null) {
                    buildServiceSections(relatedServiceEntities);
                }
            }

            // Both failure paths hide the spinner, mark the screen timing as failed and show the
            // error view, which offers a retry.
            @Override
            public void onFailure(ApiError apiError) {
                progressContainer.setVisibility(View.GONE);
                ScreenTracker.fail("top_service");
                errorView.showMessage("top_service");
            }

            @Override
            public void onError(ApiError apiError) {
                progressContainer.setVisibility(View.GONE);
                ScreenTracker.fail("top_service");
                errorView.showMessage("top_service");
            }
        });
    }

    private void prepareLayout() {
    }

    /**
     * Each entity is turned into a model and added to a new section list that has a default title
     * from resources; renderSections then walks that list section by section.
     */
    private void buildServiceSections(List<RelatedServiceEntity> relatedServiceEntityList) {
        relatedServices = new RelatedServiceSectionList(getString(R.string.default_service));
        for (RelatedServiceEntity entity : relatedServiceEntityList) {
            RelatedService service = RelatedService.entityToModel(entity);
            relatedServices.addRelatedService(service);
        }
        renderSections();
        updateFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
    }

    private void renderSections() {
        // The container is cleared first, so drawing the cached list again after a reload does not
        // duplicate rows.
        serviceContainer.removeAllViews();
        // Each section adds a header and then one divider and row per service; a section with
        // three services adds seven views.
        for (Map.Entry<String, RelatedServiceSection> sectionEntry : relatedServices.entrySet()) {
            String title = sectionEntry.getKey();
            RelatedServiceSection section = sectionEntry.getValue();
            View sectionView = createSectionHeader(serviceContainer, title);
            serviceContainer.addView(sectionView);
            for (RelatedService relatedService : section.getServices()) {
                addServiceRow(relatedService);
            }
        }

        // After all sections, one divider and the footer close the list; footerView must not
        // already have a parent here, which the fresh inflate in loadContent provides.
        serviceContainer.addView(layoutInflater.inflate(R.layout.divider, serviceContainer, false));
        serviceContainer.addView(footerView);

        containerLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);

        // The scroll position is restored only once the content is in place and visible, so there
        // is enough height to scroll back to.
        scrollStopper.restore();
        ScreenTracker.finish("top_service");
    }

    /**
     * A missing user or a non-premium user gets the footer link set up with its tracking label and
     * shown; a premium user gets it hidden.
     */
    private void updateFooter(User user) {
        if (user == null || !user.isPremiumStatus()) {
            footerView = NetworkUtils.setupPsFooterLink(getActivity(), footerView, "psm_1line-link_service-tab_footer_no-data_empty");
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is preceded by a padded divider and added at full width with its own height; a tap
     * on it goes to onServiceSelected.
     */
    private void addServiceRow(RelatedService relatedService) {
        serviceContainer.addView(layoutInflater.inflate(R.layout.divider_with_padding, serviceContainer, false));
        RelatedServiceView serviceView = new RelatedServiceView(getActivity());
        serviceView.setService(relatedService);
        serviceView.setOnRelatedServiceListener(new RelatedServiceListener() {
            @Override
            public void onRelatedServiceClick(RelatedService service) {
                onServiceSelected(service);
            }
        });
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        serviceContainer.addView(serviceView, layoutParam);
    }

    /**
     * Picks how to open a service from its content URL, in this order. An empty URL goes straight
     * to the store. A login-token URL with a signed-in user goes to the token exchange. Any URL
     * containing "://" is opened as a view intent. Otherwise the URL is passed to isAppInstalled
     * and launched if that succeeds. Every other case, and every failed start, falls back to the
     * store listing.
     */
    final void onServiceSelected(final RelatedService service) {
        String contentUrl = service.getContentUrl();

        // getContentUrl must not return null here, or isEmpty throws.
        if (contentUrl.isEmpty()) {
            openMarketLink(service);
            return;
        }

        User user = TorveraAccount.getInstance(getActivity()).getUser();
        // The open event is tracked before the token exchange, so it is recorded even when that
        // path later falls back to the store.
        if (StringUtils.isLoginTokenUrl(contentUrl) && user != null) {
            AnalyticsTracker.getInstance((Context) getActivity())
                    .trackEvent("サービス選択", "起動・開く", service.getTitle(), 0L);

            openLoginTokenUrl(contentUrl, service);
        } else if (contentUrl.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentUrl));
            try {
                // The open event is tracked only after the intent starts without error; a missing
                // handler goes to the store instead.
                UrlOpener.startActivity(getActivity(), intent);

                AnalyticsTracker.getInstance((Context) getActivity())
                        .trackEvent("サービス選択", "起動・開く", service.getTitle(), 0L);

            } catch (final ActivityNotFoundException ex) {
                openMarketLink(service);
            }
        } else if (DeviceUtils.isAppInstalled(getActivity(), contentUrl)) {
            Intent intent = UrlOpener.createLaunchIntent(getActivity(), contentUrl);
            try {
                UrlOpener.startActivity(getActivity(), intent);
            } catch (final ActivityNotFoundException exception) {
                openMarketLink(service);
            }
        } else {
            openMarketLink(service);
        }
    }

    /**
     * Only URLs whose host equals the API host go through the token exchange; other hosts and
     * unparseable URLs open the store listing. The spinner stays up for the whole request and both
     * callbacks hide it.
     */
    private void openLoginTokenUrl(final String url, final RelatedService service) {
        try {
            URL relatedServiceUrl = new URL(url);
            boolean isTorveraUrl = TextUtils.equals(relatedServiceUrl.getHost(), ApiHost.getHost());
            if (!isTorveraUrl) {
                openMarketLink(service);
            } else {
                progressContainer.setVisibility(View.VISIBLE);
                LoginTokensApiClient.requestLoginToken(
                        apiClient,
                        url,
                        new LoginTokensCallback() {
                            @Override
                            public void onSuccess(final LoginToken loginToken) {
                                progressContainer.setVisibility(View.GONE);
                                Uri myUri = Uri.parse(String.format("https://%s/login_tokens/%s", ApiHost.getHost(), loginToken.getToken()));
                                Intent in = new Intent(Intent.ACTION_VIEW, myUri);

                                try {
                                    UrlOpener.startActivity(OtherServiceFragment.this.getActivity(), in);
                                } catch (final ActivityNotFoundException ex) {
                                    openMarketLink(service);
                                }

                            }

                            @Override
                            public void onFailure(final LoginTokensApiClient.LoginTokensClientError sessionsClientError) {
                                progressContainer.setVisibility(View.GONE);
                                openMarketLink(service);
                            }
                        });
            }

        } catch (MalformedURLException e) {
            openMarketLink(service);
        }
    }

    /**
     * The store event is tracked only when the intent starts; if no activity can handle the URL,
     * nothing further happens and no other fallback is tried.
     */
    final void openMarketLink(final RelatedService service) {
        String url = service.getMarketUrl();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            UrlOpener.startActivity(getActivity(), i);
            AnalyticsTracker.getInstance((Context) getActivity())
                    .trackEvent("サービス選択", "google play", service.getTitle(), 0L);
        } catch (ActivityNotFoundException e) {
            // do nothing
        }
    }

    /**
     * The header is inflated against the parent for its layout params but not attached;
     * renderSections adds it itself.
     */
    private View createSectionHeader(ViewGroup parent, String title) {
        View sectionView = layoutInflater.inflate(R.layout.listitem_related_service_header, parent, false);
        ((TextView) sectionView.findViewById(R.id.service_title)).setText(title);
        return sectionView;
    }

    /**
     * Undoes what onActivityCreated set up; the cached sections stay on the fragment for the next
     * view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        scrollStopper.release();
    }

    /**
     * The footer update is not run in the event callback itself; it is handed to
     * mainThreadExecutor along with this fragment.
     */
    @Subscribe
    public void onUserStatusModified(final UserStatusEvent userStatusEvent) {
        mainThreadExecutor.execute(this, new Runnable() {
            public void run() {
                updateFooter(userStatusEvent.getUser());
            }
        });
    }
}
