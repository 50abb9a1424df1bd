/*
 * A screen fragment that shows a set of pickup recipes, a compact daily access ranking, one
 * premium menu lead and, when pickup notifications are off, a link to the push settings. onCreate
 * may offer a subscribe dialog, onCreateView starts the push-setting request, and
 * onActivityCreated wires the presenters to their containers and starts loading. The main scroll
 * view stays hidden behind a progress layout until both chained presenters succeed. A bookmark
 * click stores the chosen recipe and image view in fields until the tag selection screen returns
 * to onActivityResult. Premium-only destinations check the account first and show a premium dialog
 * otherwise.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.PushSettingApi;
import com.torvera.android.activities.api.PushSettingCallback;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.dialogs.PickupRecipeSetSubscribeDialog;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.push.RejectPushManager;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.models.PickupRecipe;
import com.torvera.android.activities.models.PremiumKondate;
import com.torvera.android.activities.models.PushSetting;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.presenter.CapacityLimitListener;
import com.torvera.android.activities.presenter.PickupRecipeSetPresenter;
import com.torvera.android.activities.presenter.PremiumKondateClickListener;
import com.torvera.android.activities.presenter.PremiumKondatePresenter;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.presenter.PresenterChain;
import com.torvera.android.activities.presenter.RecipeBookmarkListener;
import com.torvera.android.activities.presenter.SimpleDailyAccessRankingPresenter;
import com.torvera.android.activities.puree.logs.ExtendedPickupLog;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BusProvider;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.GcmUtils;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.commons.util.Logger;
import com.torvera.android.commons.util.ScrollPositionAccessor;
import com.torvera.android.commons.util.ScrollStopper;
import com.torvera.android.commons.pantry.entities.PushSettingEntity;
import com.torvera.android.pantryman.ApiError;
import com.torvera.puree.Puree;
import com.google.inject.Inject;

import java.util.concurrent.TimeUnit;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

/**
 * Implements ErrorRetryListener; errorView is set up with this fragment, and bindPresenters is the
 * override that reloads the recipe and ranking content.
 */
public class PickupRecipeSetFragment extends RoboFragment implements ErrorRetryListener {

    /**
     * Tag used when logging push-setting request errors.
     */
    static final String LOG_TAG = PickupRecipeSetFragment.class.getSimpleName();

    private static final String premiumKondateUrl =
        "http://" + ApiHost.getHost() + "/kondate/premium/";

    @Inject private ApiClient apiClient;

    @Inject private TorveraPreferenceManager torveraPreferenceManager;

    @Inject private PickupRecipeSetPresenter pickupRecipeSetPresenter;

    @Inject private SimpleDailyAccessRankingPresenter simpleDailyAccessRankingPresenter;

    @Inject FragmentTransitionController fragmentTransitionController;

    @Inject PremiumKondatePresenter premiumKondatePresenter;

    @Inject ScrollStopper scrollStopper;

    @InjectView(R.id.error_view) ErrorView errorView;

    @InjectView(R.id.pickup_main_view) ScrollView pickupMainView;

    @InjectView(R.id.progress_container_layout) View progressContainerLayout;

    @InjectView(R.id.simple_daily_ranking_container) private ViewGroup simpleDailyRankingContainer;

    @InjectView(R.id.pickup_recipe_container) private ViewGroup pickupRecipeContainer;

    @InjectView(R.id.setup_push_notification_settings_layout) View setupPushNotificationSettingsLayout;

    @InjectView(R.id.setup_push_notification_settings_text) private View setupPushNotificationSettingsText;

    @InjectView(R.id.premium_kondate_lead) LinearLayout premiumKondateLead;

    @InjectView(R.id.progress_partial_container_layout) LinearLayout progressPartialContainerLayout;

    @Inject RejectPushManager rejectpush;

    /**
     * Recipe whose bookmark was clicked, held only between startActivityForResult and the matching
     * onActivityResult, then reset to null.
     */
    PickupRecipe pickupRecipe;

    /**
     * Image view of the bookmarked recipe, kept and cleared together with pickupRecipe.
     */
    ImageView recipeImageView;

    /**
     * Read once in onCreate; may be null, which requestPushSetting handles.
     */
    private User user;

    public static PickupRecipeSetFragment newInstance() {
        return new PickupRecipeSetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, because requestPushSetting reads this field there.
        user = TorveraAccount.getInstance(getActivity()).getUser();

        // The dialog is offered in two cases: the user never subscribed (first-time variant), or a
        // push rejection is recorded and is more than 30 days old. Example: rejected 31 days ago
        // shows it again, rejected 10 days ago shows nothing.
        boolean isSubscribed = torveraPreferenceManager.isPickupRecipeSubscribed();
        PickupRecipeSetSubscribeDialog dialog = new PickupRecipeSetSubscribeDialog();
        if (!isSubscribed) {
            dialog.setFirstTime(true);
            PickupRecipeSetSubscribeDialog alert =
                new ConfirmDialogBuilder<>(getActivity(), dialog)
                .setTitle(getString(R.string.pickup_recipe_dialog_title))
                .setCancelable(true)
                .build();
            alert.show(getFragmentManager(), "PickupDinnerSubscribeDialog");

        } else if (rejectpush.isRejected() &&
            System.currentTimeMillis() - rejectpush.getRejectedAt() > TimeUnit.DAYS.toMillis(30)){

            dialog.setFirstTime(false);
            PickupRecipeSetSubscribeDialog alert =
                new ConfirmDialogBuilder<>(getActivity(), dialog)
                .setTitle(getString(R.string.pickup_recipe_dialog_title))
                .setCancelable(true)
                .build();
            alert.show(getFragmentManager(), "PickupDinnerSubscribeDialog");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen tracking and listener setup run on every resume, so the click listeners are
        // replaced each time the fragment comes back.
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen("pickup_recipe_set_fragment");
        setupClickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment with the shared bus as soon as the view is created.
        BusProvider.getInstance().register(this);
        View rootView = inflater.inflate(R.layout.fragment_pickup_recipeset, container, false);
        // Started before the view is returned, so the callback can arrive at any later time; it
        // therefore checks the fragment's state before touching views.
        requestPushSetting();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventTracker.track("view_pickup");
        // Gives the scroll stopper read and write access to the main scroll view so it can keep
        // and later restore the scroll position; released again in onDestroyView.
        scrollStopper.setScrollPositionAccessor(new ScrollPositionAccessor() {
            @Override
            public int getScrollY() {
                return pickupMainView.getScrollY();
            }

            @Override
            public void scrollTo(int x, int y) {
                pickupMainView.scrollTo(x, y);
            }
        });
        errorView.setup(this);

        // Cleared here and set again in onDestroyView, marking the presenter as usable for this
        // view's lifetime.
        pickupRecipeSetPresenter.setDestroyed(false);
        pickupRecipeSetPresenter.setBookmarkListener(new RecipeBookmarkListener() {
            @Override
            public void onBookmarkClick(BookmarkStats stats, PickupRecipe pRecipe, ImageView imageView) {
                Context activity = getActivity();
                // The clicked recipe and its image are kept in fields because
                // startActivityForResult cannot carry them back; onActivityResult passes them to
                // the presenter.
                pickupRecipe = pRecipe;
                recipeImageView = imageView;
                // 546: request code of the bookmark tag selection screen
                startActivityForResult(
                        BookmarkTagSelectionActivity.createIntent(
                                activity,
                                activity.getString(R.string.save_recipe_bookmark_tag),
                                pRecipe.getId()),
                        546
                );
            }
        });
        // Containers must be set before bindPresenters runs, since the chained presenters fill
        // them.
        pickupRecipeSetPresenter.setContainer(pickupRecipeContainer);
        simpleDailyAccessRankingPresenter.setContainer(simpleDailyRankingContainer);

        // When the presenter reports the free bookmark capacity is full, a premium dialog for the
        // my-folder recipe case is shown.
        pickupRecipeSetPresenter.setCapacityLimitListener(new CapacityLimitListener() {
            @Override
            public void onCapacityLimitReached() {
                showNeedPremiumDialog("psm_my-folder_pickup-recipe-set_overlay-free-added-capacity-limit-dialog_empty_empty", NeedPremiumType.MYFOLDER_RECIPE);
            }
        });

        premiumKondatePresenter.setContainer(premiumKondateLead);
        // Only one premium menu is shown, in compact form.
        premiumKondatePresenter.setLimit(1);
        premiumKondatePresenter.setCompact(true);
        // Loaded on its own, outside the presenter chain, so a failure here shows the presenter's
        // error instead of the full-screen error view.
        premiumKondatePresenter.load(new PresenterCallback() {
            @Override
            public void onSuccess() {
                // no ops
            }

            @Override
            public void onFailure() {
                premiumKondatePresenter.showError();
            }
        });
        premiumKondatePresenter.setOnKondateClickListener(new PremiumKondateClickListener() {
            @Override
            public void onKondateClick(PremiumKondate kondate) {
                Puree.a(new ExtendedPickupLog("extended_pickup_recipe.content.click.premium-kondate").build());
                // Despite its name, isLoggedIn checks premium status, so non-premium users get the
                // premium dialog instead of the menu page.
                if (!isLoggedIn()) {
                    showNeedPremiumDialog("psm_premium-kondate_todays-pickups_footer_no-data_empty", NeedPremiumType.PREMIUM_KONDATE);
                    return;
                }

                // Opens the menu URL only when the hosting activity implements
                // FragmentTransitionController; otherwise the click does nothing beyond logging.
                if (getActivity() instanceof FragmentTransitionController) {
                    ((FragmentTransitionController) getActivity()).openUrl(kondate.toUrl());
                }
            }

            @Override
            public void onRetryClick() {
                // Retry clears old views and the error, then swaps the lead for the partial
                // progress layout until the reload succeeds.
                premiumKondatePresenter.clearViews();
                premiumKondatePresenter.hideError();

                premiumKondateLead.setVisibility(View.GONE);
                progressPartialContainerLayout.setVisibility(View.VISIBLE);
                premiumKondatePresenter.load(new PresenterCallback() {
                    @Override
                    public void onSuccess() {
                        progressPartialContainerLayout.setVisibility(View.GONE);
                        premiumKondateLead.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {
                        // On a failed retry the partial progress layout stays visible alongside
                        // the error, because only onSuccess swaps the layouts back.
                        premiumKondatePresenter.showError();
                    }
                });
            }
        });
        bindPresenters();
    }

    private void setupClickListeners() {
        setupPushNotificationSettingsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to the push settings happens only when GCM is available on the
                // device; otherwise the click is silently ignored.
                if (GcmUtils.isAvailable(getActivity())) {
                    fragmentTransitionController.navigateTo(PushSettingFragment.newInstance());
                    Puree.a(new ExtendedPickupLog("extended_pickup_recipe.content.click.config").build());
                }
            }
        });

        simpleDailyRankingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the premium check, so non-premium taps are counted
                // too.
                Puree.a(new ExtendedPickupLog("extended_pickup_recipe.content.click.ranking").build());

                if (!isLoggedIn()) {
                    showNeedPremiumDialog("psm_daily-access-ranking_todays-pickups_footer_no-data_empty", NeedPremiumType.ACCESS_RANKING);
                    return;
                }

                fragmentTransitionController.navigateTo(DailyAccessRankingContainerFragment.newInstance());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Puree.a();
        // Marks the presenter destroyed and clears it so late results do not touch the released
        // views.
        pickupRecipeSetPresenter.setDestroyed(true);
        pickupRecipeSetPresenter.clear();
        scrollStopper.release();
    }

    /**
     * kitchenPath is a tracking path passed through to the dialog; the dialog is shown without a
     * fragment tag.
     */
    final void showNeedPremiumDialog(String kitchenPath, NeedPremiumType needPremiumType) {
        NeedPremiumDialog.newInstance(getActivity(), needPremiumType, kitchenPath).show(getFragmentManager(), null);
    }

    private void requestPushSetting() {
        // Uses the user id as text, falling back to an empty string when no user is signed in.
        final String accountType = user != null ? String.valueOf(user.getId()) : "";
        PushSettingApi.fetch(apiClient, accountType, new PushSettingCallback() {
            @Override
            public void onPushSettingLoaded(PushSettingEntity entity) {
                PushSetting pushSetting = PushSetting.entityToModel(entity);
                // Shows the settings link only if the fragment is still attached, still has a
                // view, and pickup dinner notifications are disabled; in every other case the
                // layout keeps its layout-defined visibility.
                if (!isDetached() &&
                    getView() != null &&
                    !pushSetting.isAndroidPickupDinner()
                    ) {
                    // Pickup notifications are off: offer the link to the push settings
                    setupPushNotificationSettingsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPushSettingError(ApiError error) {
                String errorMessage;

                // The error may arrive as null, so the message is built without dereferencing it;
                // either way the failure is only logged and the screen is not changed.
                if (error == null) {
                    errorMessage = "An error occurred while requesting push setting. response is null";
                } else {
                    errorMessage = "An error occurred while requesting push setting. " + error.getBody();
                }

                Logger.e(LOG_TAG, errorMessage);
            }
        });
    }

    /**
     * Returns the account's premium flag, not whether any user is signed in.
     */
    final boolean isLoggedIn() {
        return TorveraAccount.getInstance(getActivity()).isPremium();
    }

    @Override
    public void bindPresenters() {
        // Runs the recipe and ranking presenters as one chain with a single callback, so the main
        // view appears only after both report success.
        PresenterChain.create()
            .add(pickupRecipeSetPresenter)
            .add(simpleDailyAccessRankingPresenter)
            .execute(new PresenterCallback() {
                @Override
                public void onSuccess() {
                    // Guards on the activity being present, since the chain may finish after the
                    // fragment has left its activity.
                    if (getActivity() != null) {
                        progressContainerLayout.setVisibility(View.GONE);
                        pickupMainView.setVisibility(View.VISIBLE);
                        // Restores the remembered scroll position only now, when the content is
                        // laid out and visible.
                        scrollStopper.restoreScrollPosition();
                    }
                }

                @Override
                public void onFailure() {
                    // Shows the full-screen error only while the fragment still has a view;
                    // retrying goes through errorView back to bindPresenters.
                    if (!isDetached() && getView() != null) {
                        progressContainerLayout.setVisibility(View.GONE);
                        errorView.showMessage("pickup_recipe");
                    }
                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used by the bookmark listener; the presenter gets the
            // result code and data even when the user cancelled.
            case 546:
                pickupRecipeSetPresenter.onBookmarkTagSelected(resultCode, data, pickupRecipe, recipeImageView);
                // Reset after use so a later result cannot reuse a stale recipe or view.
                pickupRecipe = null;
                recipeImageView = null;
                break;
        }
    }
}
