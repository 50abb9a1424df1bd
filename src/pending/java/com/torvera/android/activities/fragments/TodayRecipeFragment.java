/*
 * Builds a tab screen from a set of presenters, each given a container view in onActivityCreated
 * and then loaded together through a PresenterChain on every onResume. While the chain runs a
 * progress view is shown; success reveals the scroll view and applies premium state, and failure
 * shows the error view. Two ads are fetched alongside, and their AdLoader objects are kept in
 * adControllers so pause, resume and destroy follow the fragment's lifecycle. User status events
 * from the event bus reapply premium visibility and reload ads and some presenters. Presenter
 * state travels through the saved-instance Bundle in onSaveInstanceState and onCreate.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.activities.api.ApiCallback;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.presenter.AccessRankingListener;
import com.torvera.android.activities.presenter.BookmarkSelectionListener;
import com.torvera.android.activities.presenter.CapacityLimitListener2;
import com.torvera.android.activities.presenter.DailyAccessRankingPresenter;
import com.torvera.android.activities.presenter.HotKeywordPresenter;
import com.torvera.android.activities.presenter.HotRecipePresenter;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.presenter.PresenterChain;
import com.torvera.android.activities.presenter.PsBannerPresenter;
import com.torvera.android.activities.presenter.RecentRecipePresenter;
import com.torvera.android.activities.presenter.RecipeTrioPresenter;
import com.torvera.android.activities.presenter.TieupListPresenter;
import com.torvera.android.activities.presenter.TodayPickupRecipePresenter;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.views.AdPsLinkLayout;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.PsBannerView;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.util.ScrollPositionAccessor;
import com.torvera.android.commons.util.ScrollStopper;
import com.torvera.android.commons.util.Logger;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class TodayRecipeFragment extends RoboFragmentBase implements ErrorRetryListener {

    private static final String TAG = TodayRecipeFragment.class.getSimpleName();

    @Inject private ApiClient apiClient;
    @InjectView(R.id.container_layout) ScrollView scrollView;
    @InjectView(R.id.progress_container_layout) protected View progressContainer;
    @InjectView(R.id.error_view) ErrorView errorView;
    @InjectView(R.id.ad_divider) private View adDivider;
    @InjectView(R.id.today_recipe_middle_ps_banner) private PsBannerView psBannerView;
    @InjectView(R.id.footer_ps) private View footerPs;
    @Inject private HotKeywordPresenter hotKeywordPresenter;
    @Inject private HotRecipePresenter hotRecipePresenter;
    @InjectView(R.id.frame_ad_today_recipe_main) FrameLayout mainAdFrame;
    @InjectView(R.id.frame_ad_today_recipe_bottom) FrameLayout bottomAdFrame;
    @Inject private MainThreadExecutor mainThreadExecutor;
    @Inject private PsBannerPresenter psBannerPresenter;
    @Inject private RecentRecipePresenter recentRecipePresenter;
    @Inject RecipeTrioPresenter recipeTrioPresenter;
    @Inject ScrollStopper scrollStopper;
    @Inject private TieupListPresenter tieupListPresenter;
    @Inject TodayPickupRecipePresenter todayPickupRecipePresenter;
    @Inject DailyAccessRankingPresenter dailyAccessRankingPresenter;

    /**
     * Holds only the loaders created by the latest loadAds round: loadAds destroys and clears the
     * old ones before fetching, and onDestroyView empties it. Each entry is added only after its
     * layout has been placed in a frame and load() has been called.
     */
    private List<AdLoader> adControllers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is restored only when the fragment is re-created; every presenter reads from the
        // same Bundle written in onSaveInstanceState. tieupListPresenter is not part of this save
        // and restore.
        if (savedInstanceState != null) {
            todayPickupRecipePresenter.onRestoreInstanceState(savedInstanceState);
            dailyAccessRankingPresenter.onRestoreInstanceState(savedInstanceState);
            hotRecipePresenter.onRestoreInstanceState(savedInstanceState);
            hotKeywordPresenter.onRestoreInstanceState(savedInstanceState);
            psBannerPresenter.onRestoreInstanceState(savedInstanceState);
            recentRecipePresenter.onRestoreInstanceState(savedInstanceState);
            recipeTrioPresenter.onRestoreInstanceState(savedInstanceState);
        }

        // Both trackers open a measurement here. refresh's success path closes it with
        // onLoadComplete and sendTiming under the same "load_today_tab" key, and failure paths
        // report onLoadError.
        ScreenTracker.onLoadStart("top_today");
        AnalyticsTracker.getInstance((Context)getActivity()).startTiming("load_today_tab");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView");
        // Passing a null root with attachToRoot false means the layout's root is returned
        // unattached, and its layout params are not built from the container.
        return inflater.inflate(R.layout.fragment_today_recipe, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.d(TAG, "onActivityCreated");
        // The accessor lets scrollStopper read and set the scroll view's position without holding
        // the view. restore() runs after a successful load and detach() runs in onDestroyView.
        scrollStopper.attach(new ScrollPositionAccessor() {
            @Override
            public int getScrollY() {
                return scrollView.getScrollY();
            }

            @Override
            public void scrollTo(int x, int y) {
                scrollView.scrollTo(x, y);
            }
        });

        super.onActivityCreated(savedInstanceState);
        // Registration is needed for onUserStatusModified to receive events. It is paired with
        // unregister in onDestroyView, so events stop once the view is gone.
        EventBus.getInstance().register(this);

        // Makes this fragment the ErrorRetryListener that the error view reports back to.
        errorView.setup(this);

        todayPickupRecipePresenter.setLoadCallback(new PresenterCallback() {
            @Override
            public void onSuccess() {
                // do nothing
            }

            @Override
            public void onFailure() {
                // The error is shown and tracked only while the fragment is resumed; a failure
                // reported at any other time is dropped.
                if (isResumed()) {
                    ScreenTracker.onLoadError("top_today");
                    errorView.showMessage("top_today");
                }
            }
        });
        todayPickupRecipePresenter.setBookmarkSelectionListener(bookmarkListener);
        // getView() is non-null here because onActivityCreated follows onCreateView. Every
        // container must be set before refresh runs in onResume, since the presenters fill these
        // views when loaded.
        todayPickupRecipePresenter.setContainerView((ViewGroup)getView().findViewById(R.id.today_recipe_container_layout));
        todayPickupRecipePresenter.setCapacityLimitListener(new CapacityLimitListener2() {
            @Override
            public void onCapacityLimitReached() {
                // Passes a placement tag and dialog type to showPremiumDialog, which forwards both
                // to NeedPremiumDialog.
                showPremiumDialog("psm_my-folder_today-tab_overlay-free-added-capacity-limit-dialog_empty_empty", NeedPremiumType.MYFOLDER_RECIPE);
            }
        });
        dailyAccessRankingPresenter.setContainerView((ViewGroup)getView().findViewById(R.id.today_recipe_daily_access_ranking_container_layout));
        dailyAccessRankingPresenter.setAccessRankingListener(new AccessRankingListener() {
            @Override
            public void onPremiumRequired() {
                showPremiumDialog("psm_daily-access-ranking_today_under-pickup-recipe_no-data_empty", NeedPremiumType.ACCESS_RANKING);
            }
        });
        hotRecipePresenter.setContainerView((ViewGroup)getView().findViewById(R.id.today_recipe_hot_recipe_container_layout));
        hotKeywordPresenter.setContainerView((ViewGroup)getView().findViewById(R.id.today_recipe_hot_keyword_container_layout));
        psBannerPresenter.setBannerView(psBannerView);
        psBannerPresenter.setLocation("android-today-top");
        recentRecipePresenter.setContainerView((ViewGroup)getView().findViewById(R.id.today_recipe_recent_recipes_container_layout));
        recipeTrioPresenter.setContainerView((ViewGroup)getView().findViewById(R.id.recipe_trio_container));

        // Unlike the other presenters, this one is given the whole fragment root as its container
        // rather than a dedicated child layout.
        tieupListPresenter.setContainerView((ViewGroup)getView());
        // Hosts the in-app notification fragment through the child fragment manager, so it is tied
        // to this fragment's lifecycle.
        InAppNotificationFragment.attachTo(getChildFragmentManager(), R.id.in_app_notification_fragment_container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 546 is the request code bookmarkListener uses to start the tag selection screen. The
            // listener is set again before the result is forwarded to the pickup presenter. Any
            // other request code is ignored.
            case 546:
                todayPickupRecipePresenter.setBookmarkSelectionListener(bookmarkListener);
                todayPickupRecipePresenter.onActivityResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down in reverse of setup: scroll tracking, then the bus, then each presenter, then
        // view bindings, and finally every ad loader so none outlives the view.
        scrollStopper.detach();
        EventBus.getInstance().unregister(this);
        todayPickupRecipePresenter.destroy();
        dailyAccessRankingPresenter.destroy();
        hotRecipePresenter.destroy();
        hotKeywordPresenter.destroy();
        psBannerPresenter.destroy();
        recentRecipePresenter.destroy();
        recipeTrioPresenter.destroy();
        ViewUnbinder.unbind(getView());

        for (AdLoader adController : adControllers) {
            adController.destroy();
        }
        adControllers.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume");
        // Resumes existing loaders first. refresh() then calls loadAds, which, when online,
        // destroys these loaders and replaces them with new ones.
        for (AdLoader adController : adControllers) {
            adController.resume();
        }
        // Reloads every section on each resume, not just the first, so returning to the tab always
        // refetches content.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (AdLoader adController : adControllers) {
            adController.pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each presenter writes its own state into outState; onCreate reads the same Bundle back
        // in the same presenter set.
        super.onSaveInstanceState(outState);
        todayPickupRecipePresenter.onSaveInstanceState(outState);
        dailyAccessRankingPresenter.onSaveInstanceState(outState);
        hotRecipePresenter.onSaveInstanceState(outState);
        hotKeywordPresenter.onSaveInstanceState(outState);
        psBannerPresenter.onSaveInstanceState(outState);
        recentRecipePresenter.onSaveInstanceState(outState);
        recipeTrioPresenter.onSaveInstanceState(outState);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Package-level final helpers, used by refresh's callbacks.
     */
    final void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    final void showLoadError() {
        errorView.showMessage("top_today");
        ScreenTracker.onLoadError("top_today");
    }

    private void clearError() {
        errorView.hide();
    }

    @Override
    public void refresh() {
        // Progress is shown and any previous error hidden before loading starts, so a retry after
        // a failure starts from a clean screen.
        showProgress();
        clearError();
        loadAds();
        // The presenters are added in this order and started with one shared callback that decides
        // the final screen state. The ads load separately through loadAds and do not affect this
        // callback.
        PresenterChain.create()
                .add(todayPickupRecipePresenter)
                .add(dailyAccessRankingPresenter)
                .add(hotRecipePresenter)
                .add(hotKeywordPresenter)
                .add(psBannerPresenter)
                .add(recipeTrioPresenter)
                .add(recentRecipePresenter)
                .add(tieupListPresenter)
                .start(new PresenterCallback() {
                    @Override
                    public void onSuccess() {
                        // UI updates on success run only while resumed; a success arriving after a
                        // pause leaves the progress view showing until the next refresh.
                        if (isResumed()) {
                            applyPremiumStatus(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());

                            // The saved scroll position is restored before the scroll view is made
                            // visible, so the content appears already at that position.
                            scrollStopper.restore();
                            scrollView.setVisibility(View.VISIBLE);
                            hideProgress();
                            ScreenTracker.onLoadComplete("top_today");
                            AnalyticsTracker.getInstance((Context)getActivity()).sendTiming("load_today_tab", "読み込み時間", "今日のレシピ", "読み込み完了");
                        }
                    }

                    @Override
                    public void onFailure() {
                        hideProgress();
                        showLoadError();
                    }
                })
        ;
    }

    final void loadAds() {
        // Ads are fetched only while attached and online. Offline, both frames are hidden but
        // existing loaders are kept and not destroyed, so they stay in adControllers.
        if (getActivity() != null && NetworkUtils.isConnected(getActivity())) {
            for (AdLoader adController : adControllers) {
                adController.destroy();
            }
            adControllers.clear();

            // The two placements are fetched independently, so one can fail and hide its frame
            // while the other shows its ad.
            AdApi.fetchAd(getActivity(), apiClient, AdPlacement.TOP_MAIN, null, new ApiCallback() {
                public void onSuccess(AdCreativeSet adCreativeSet) {
                    showMainAd(adCreativeSet);
                }

                public void onError(ApiClientError error) {
                    mainAdFrame.setVisibility(View.GONE);
                }
            });
            AdApi.fetchAd(getActivity(), apiClient, AdPlacement.TOP_NETWORK, null, new ApiCallback() {
                public void onSuccess(AdCreativeSet adCreativeSet) {
                    showBottomAd(adCreativeSet);
                }

                public void onError(ApiClientError error) {
                    bottomAdFrame.setVisibility(View.GONE);
                }
            });
        } else {
            // The frames are null-checked on this path.
            if (mainAdFrame != null) {
                mainAdFrame.setVisibility(View.GONE);
            }
            if (bottomAdFrame != null) {
                bottomAdFrame.setVisibility(View.GONE);
            }
        }
    }

    private void showMainAd(AdCreativeSet creativeSet) {
        // A missing activity or an empty creative set hides the main frame instead of creating a
        // loader.
        if (getActivity() == null || creativeSet == null) {
            mainAdFrame.setVisibility(View.GONE);
            return;
        }

        AdLoader adController = new AdLoader(getActivity(), creativeSet);
        // The loader's layout is placed in the frame before load() is called, and the loader is
        // then tracked so lifecycle calls reach it.
        setMainAdContent(adController.getAdLayout());
        adController.load();
        adControllers.add(adController);
    }

    private void showBottomAd(AdCreativeSet creativeSet) {
        // Same guard as showMainAd, applied to the bottom frame.
        if (getActivity() == null || creativeSet == null) {
            bottomAdFrame.setVisibility(View.GONE);
            return;
        }

        AdLoader adController = new AdLoader(getActivity(), creativeSet);
        setBottomAdContent(adController.getAdLayout());
        adController.load();
        adControllers.add(adController);
    }

    private void setMainAdContent(BaseAdLayout ad) {
        if (ad == null) {
            mainAdFrame.setVisibility(View.GONE);
            return;
        }

        // Previous children are removed so repeated loads do not stack ads in the frame.
        if (mainAdFrame.getChildCount() > 0) {
            mainAdFrame.removeAllViews();
        }

        AdPsLinkLayout adPsLinkLayout = new AdPsLinkLayout(getActivity());
        // The ad is wrapped in an AdPsLinkLayout that carries a placement tag, and the wrapper,
        // not the raw ad layout, is what the frame shows.
        adPsLinkLayout.initAd(ad, "psm_remove-ad_today-tab_display-ad_no-data_empty", apiClient, null, 0);

        mainAdFrame.addView(adPsLinkLayout, NetworkUtils.createLayoutParams(mainAdFrame));
        mainAdFrame.setVisibility(View.VISIBLE);
    }

    private void setBottomAdContent(BaseAdLayout ad) {
        // Mirrors setMainAdContent for the bottom frame, with the same placement tag.
        if(ad == null) {
            bottomAdFrame.setVisibility(View.GONE);
            return;
        }

        if (bottomAdFrame.getChildCount() > 0) {
            bottomAdFrame.removeAllViews();
        }

        AdPsLinkLayout adPsLinkLayout = new AdPsLinkLayout(getActivity());
        adPsLinkLayout.initAd(ad, "psm_remove-ad_today-tab_display-ad_no-data_empty", apiClient, null, 0);

        bottomAdFrame.addView(adPsLinkLayout, NetworkUtils.createLayoutParams(bottomAdFrame));
        bottomAdFrame.setVisibility(View.VISIBLE);
    }

    private void applyPremiumStatus(User user) {
        // A null user is handled as non-premium. Premium hides the banner, the footer link and the
        // ad divider; otherwise the footer link is set up and all three are shown. Ad frames are
        // not touched here; loadAds handles them.
        if (user != null && user.isPremiumStatus()) {
            psBannerPresenter.setVisibility(View.GONE);

            footerPs.setVisibility(View.GONE);
            psBannerView.setVisibility(View.GONE);
            adDivider.setVisibility(View.GONE);
        } else {
            NetworkUtils.setupPsLink(getActivity(), footerPs, "psm_1line-link_today-tab_under-keyword_no-data_empty");
            psBannerPresenter.setVisibility(View.VISIBLE);

            footerPs.setVisibility(View.VISIBLE);
            psBannerView.setVisibility(View.VISIBLE);
            adDivider.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent userStatusEvent) {
        // The event may arrive off the main thread, so the work is posted through
        // mainThreadExecutor with this fragment as the first argument.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                applyPremiumStatus(userStatusEvent.getUser());
                loadAds();

                // These reloads pass null callbacks, so they show no progress and report no
                // errors. Only these three presenters and the ads are refreshed for a status
                // change.
                dailyAccessRankingPresenter.load((PresenterCallback) null);
                todayPickupRecipePresenter.load((PresenterCallback) null);
                // The new user is given to the trio presenter before its load, so the load uses
                // the updated status.
                recipeTrioPresenter.setUser(userStatusEvent.getUser());
                recipeTrioPresenter.load((PresenterCallback) null);
            }
        });
    }

    final void showPremiumDialog(String logInfo, NeedPremiumType type) {
        // The dialog is shown through the fragment manager with no tag.
        NeedPremiumDialog.newInstance(getActivity(), type, logInfo).show(getFragmentManager(), null);
    }

    BookmarkSelectionListener bookmarkListener = new BookmarkSelectionListener() {
        @Override
        public void onBookmarkRequested(BookmarkStats bookmarkStats, Recipe recipe) {
            // Opens the tag selection screen for the chosen recipe with request code 546, and the
            // result comes back through onActivityResult to the pickup presenter.
            Context context = TodayRecipeFragment.this.getActivity();
            Intent intent = BookmarkTagSelectionActivity.createIntent(context, context.getString(R.string.save_recipe_bookmark_tag), recipe.getId(), bookmarkStats);
            TodayRecipeFragment.this.startActivityForResult(intent, 546);
        }
    };
}
