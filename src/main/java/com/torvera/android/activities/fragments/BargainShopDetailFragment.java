/*
 * Shows one shop's bargain screen: a ListView of products with a header (announcement, first
 * recommended recipe, register button) and a footer (online commerce links, shop details, ads,
 * cheering message). Loading starts when the observable from BargainPvSender emits a
 * subscribed-shop list. updateRegistration marks whether this shop is subscribed, then loadData
 * fetches products, recipes and cheering messages, plus shufmo ads and commerce links depending on
 * Wi-Fi and day type, and stores each result in a field. When every request has completed,
 * showContent reads those fields to build the header, footer and product adapter. Subscribed-list
 * changes from the event bus rerun the same path, and ad loaders and subscriptions are torn down
 * in onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.activities.BargainShopCheeringMessageActivity;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BargainOnlineCommerceLinksApiClient;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainProductApiClient;
import com.torvera.android.activities.api.BargainProductResponse;
import com.torvera.android.activities.api.BargainRecommendedRecipeApiClient;
import com.torvera.android.activities.api.BargainShopCheeringMessageApiClient;
import com.torvera.android.activities.api.BargainShufmoAdsApiClient;
import com.torvera.android.activities.databinding.BargainOnlineCommerceLinksItemBinding;
import com.torvera.android.activities.databinding.BargainShopCheeringContainerBinding;
import com.torvera.android.activities.dialogs.BargainGeofenceNotificationConfirmDialog;
import com.torvera.android.activities.events.ShopDateEvent;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.fragments.helpers.BargainShopDetailFragmentHelper;
import com.torvera.android.activities.fragments.helpers.BargainShopDetailFragmentHelper$MapViewHolder;
import com.torvera.android.activities.fragments.helpers.BargainAnnouncementHelper;
import com.torvera.android.activities.fragments.helpers.BargainShopRegistrationHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.pushsetting.GeofencePushSetting;
import com.torvera.android.activities.reactive.observables.ParallelObservable;
import com.torvera.android.activities.models.BargainOnlineCommerceLinks;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainRecommendedRecipe;
import com.torvera.android.activities.models.BargainShopCheeringMessage;
import com.torvera.android.activities.models.BargainShopDetail;
import com.torvera.android.activities.models.BargainShopImageAnnounce;
import com.torvera.android.activities.models.BargainShufmoAds;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.ui.navigation.entity.SuggestionType;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.DisplayUtils;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.NetworkUtils2;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.adapter.BargainProductAdapter;
import com.torvera.android.activities.views.adapter.BargainRecommendedRecipeAdapter;
import com.torvera.android.activities.views.adapter.BargainRecommendedRecipeAdapter$ViewHolder;
import com.torvera.android.activities.views.adapter.BargainShopCheeringMessageListAdapter;
import com.torvera.android.activities.views.ads.AdPlacement;
import com.torvera.android.activities.views.ads.BargainAdFactory;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.pantry.entities.BargainOnlineCommerceLinksEntity;
import com.torvera.android.commons.pantry.entities.CheeringMessageEntity;
import com.torvera.android.commons.pantry.entities.BargainShufmoAdsEntity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Fetched data is kept in fields so later calls to loadData can skip the network and only redraw.
 * Header and footer views are added to the list once per ListView, so their content comes from the
 * first successful draw.
 */
public class BargainShopDetailFragment extends RoboFragmentBase {
    /**
     * Used as the fragment tag when the geofence confirm dialog is shown.
     */
    private static final String TAG = BargainShopDetailFragment.class.getSimpleName();

    @Inject
    BargainShopDetailFragmentHelper bargainShopDetailFragmentHelper;

    @Inject
    BargainShopRegistrationHelper bargainShopRegistrationHelper;

    /**
     * Shop read from the arguments; updateRegistration rewrites its registered flag on every
     * subscribed-list update.
     */
    Shop shop;
    /**
     * Null until the recipe request emits; isDataMissing checks it together with productResponse
     * to decide whether loadData fetches again.
     */
    List<BargainRecommendedRecipe> recommendedRecipes;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @Inject
    GeofencePushSetting geofencePushSetting;

    @Inject
    BargainRecommendedRecipeApiClient bargainRecommendedRecipeApiClient;

    @Inject
    BargainProductApiClient bargainProductApiClient;

    @Inject
    BargainShufmoAdsApiClient bargainShufmoAdsApiClient;

    @Inject
    BargainShopCheeringMessageApiClient bargainShopCheeringMessageApiClient;

    @Inject
    BargainOnlineCommerceLinksApiClient bargainOnlineCommerceLinksApiClient;

    @Inject
    BargainShopCheeringMessageListAdapter bargainShopCheeringMessageListAdapter;

    /**
     * Null until the product request emits. showContent dereferences it, so showContent must only
     * run once this field is set.
     */
    BargainProductResponse productResponse;
    @InjectView(R.id.progress_container_layout)
    ViewGroup progressContainer;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @InjectView(R.id.list_view)
    private ListView listView;

    /**
     * Origin read from the arguments and passed to the registration helper when the register
     * button is clicked.
     */
    LogSender logSender;

    /**
     * Entry of subscribedShopList whose shop id matches shop, or null when this shop is not in the
     * list; showContent also stamps it onto every product.
     */
    private SubscribedShop subscribedShop;

    /**
     * Last list received from the page-view observable or the event bus; onResume checks
     * subscribedShop against it.
     */
    private SubscribedShopList subscribedShopList;

    /**
     * Rebuilt from its enum ordinal in onCreate. It decides whether commerce links are requested,
     * whether the register button shows, and how far ahead announcements are checked.
     */
    BargainPeriod dayType;

    /**
     * Kept after the first addHeader so later calls can refresh the register button without
     * inflating the header again.
     */
    private View headerView;

    @Inject
    private BargainPvSender bargainPvSender;

    /**
     * Last cheering-message response, read when the footer is built; isDataMissing does not check
     * it.
     */
    BargainShopCheeringMessage cheeringMessage;

    /**
     * Set only when dayType is TODAY; otherwise it stays null and the links section header is
     * hidden.
     */
    List<BargainOnlineCommerceLinksEntity> onlineCommerceLinks;

    @Inject
    ApiClient apiClient;

    @Inject
    BargainAdFactory bargainAdFactory;

    /**
     * Every AdLoader created for the current view. The lifecycle methods resume, pause and destroy
     * them, and onDestroyView empties the list.
     */
    List<AdLoader> adControllers = new ArrayList<>();

    /**
     * Starts empty so loadData and onDestroyView can call unsubscribe before any load has run.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Subscription to the page-view observable that drives updateRegistration.
     */
    private Subscription pvSubscription = Subscriptions.empty();

    /**
     * Holds both ad fetches. onDestroyView calls clear rather than unsubscribe, so in RxJava 1 the
     * composite still accepts new fetches if the view is rebuilt.
     */
    private final CompositeSubscription adSubscriptions = new CompositeSubscription();

    /**
     * Shufmo ad lists keyed by ad type. loadData writes only types 13 and 14, and HashMap.get
     * returns null for a type with no entry.
     */
    private Map<Integer, List<BargainShufmoAds>> shufmoAdsByType = new HashMap<>(2);

    /**
     * One-shot flag. When true, the first showContent for TODAY with geofence push enabled shows
     * the confirm dialog and then clears the flag.
     */
    private boolean openRecommendedRecipe = false;

    /**
     * Packs the values that onCreate reads back. dayType is stored as its ordinal, so the order of
     * BargainPeriod constants must match between writing and reading saved arguments.
     */
    public static BargainShopDetailFragment newInstance(Shop shop, BargainPeriod dayType, boolean openRecommendedRecipe,
                                                        LogSender openFrom) {
        BargainShopDetailFragment instance = new BargainShopDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable("shop", shop);
        args.putParcelable("open_from", openFrom);
        args.putInt("date_param", dayType.ordinal());
        args.putBoolean("open_recommended_recipe", openRecommendedRecipe);

        instance.setArguments(args);

        return instance;
    }

    /**
     * Restores the fields written by newInstance. Fragment arguments survive recreation, so this
     * also runs when the system rebuilds the fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            shop = args.getParcelable("shop");
            logSender = args.getParcelable("open_from");
            // Reverses the ordinal stored by newInstance; for example, a stored 1 becomes
            // BargainPeriod.values()[1].
            dayType = BargainPeriod.values()[args.getInt("date_param")];
            openRecommendedRecipe = args.getBoolean("open_recommended_recipe");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bargain_shop_detail, container, false);
    }

    /**
     * Registers for bus events and subscribes to the page-view observable. Each emitted list goes
     * through updateRegistration, which either loads or redraws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance().register(this);

        pvSubscription = bargainPvSender.getObservable()
                .subscribe(new Action1<SubscribedShopList>() {
                    @Override
                    public void call(SubscribedShopList subscribedShopList) {
                        updateRegistration(subscribedShopList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // API errors get their own message and any other throwable shows the
                        // generic network error; the progress container is hidden in both cases.
                        if (throwable instanceof ApiClientError) {
                            errorView.showApiError((ApiClientError) throwable, "BargainShop");
                        } else {
                            errorView.showMessage(R.string.network_error, "BargainShop");
                        }
                        progressContainer.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Called from the ad request callbacks in loadData; a later call for the same type replaces
     * the earlier list.
     */
    public void putShufmoAds(int adsType, List<BargainShufmoAds> bargainShufmoAdsList) {
        shufmoAdsByType.put(adsType, bargainShufmoAdsList);
    }

    /**
     * Returns null for a type never stored, for example types 13 and 14 when the device was not on
     * Wi-Fi during the load.
     */
    public List<BargainShufmoAds> getShufmoAds(Integer shufmoType) {
        return shufmoAdsByType.get(shufmoType);
    }

    /**
     * True while the product response or the recommended recipes is still null. Cheering messages,
     * ads and links are not checked, so once both of those are present loadData does not request
     * any source again.
     */
    public boolean isDataMissing() {
        return productResponse == null || recommendedRecipes == null;
    }

    /**
     * Recomputes the subscription state from a fresh list, then loads or redraws.
     */
    private void updateRegistration(SubscribedShopList subscribedShopList) {
        // Reset first so a shop missing from the new list ends up unregistered, even if an earlier
        // list contained it.
        subscribedShop = null;
        shop.setRegistered(false);

        this.subscribedShopList = subscribedShopList;
        // Matches on shop id; the break makes the first matching entry win.
        for (SubscribedShop s : subscribedShopList.getSubscribedShopList()) {
            if (s.getShop().getId() == shop.getId()) {
                this.subscribedShop = s;
                shop.setRegistered(true);
                break;
            }
        }

        // Runs on every list update; after the first successful load it only redraws through
        // showContent.
        loadData();
    }

    /**
     * Does nothing without an attached activity. If data is missing, it builds one combined
     * request whose doOnNext steps store each result in a field, and completion then draws the
     * screen from those fields. Otherwise it redraws from the stored fields.
     */
    private void loadData() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (isDataMissing()) {
                // Display width and height are sent with the product request.
                Rect displayRect = DisplayUtils.getDisplayRect(activity);

                ParallelObservable parallelObservable = new ParallelObservable();
                parallelObservable.add(bargainProductApiClient.fetchProduct(shop.getId(), displayRect.width(), displayRect
                        .height(), dayType).doOnNext(new Action1<BargainProductResponse>() {
                    @Override
                    public void call(BargainProductResponse product) {
                        productResponse = product;
                    }
                }));

                // Shufmo ads are requested only on Wi-Fi. Otherwise types 13 and 14 have no
                // entries, the footer shufmo row stays empty, and the product adapter receives
                // null.
                if (NetworkUtils2.isConnectedToWifi(activity)) {
                    parallelObservable.add(bargainShufmoAdsApiClient.fetchShufmoAds(apiClient, 13, shop.getId())
                            .doOnNext(new Action1<List<BargainShufmoAdsEntity>>() {
                                @Override
                                public void call(List<BargainShufmoAdsEntity> shufmoAdsEntityList) {
                                    putShufmoAds(13, BargainShufmoAds.entityToModel(shufmoAdsEntityList));
                                }
                            }));

                    parallelObservable.add(bargainShufmoAdsApiClient.fetchShufmoAds(apiClient, 14, shop.getId())
                            .doOnNext(new Action1<List<BargainShufmoAdsEntity>>() {
                                @Override
                                public void call(List<BargainShufmoAdsEntity> shufmoAdsEntityList) {
                                    putShufmoAds(14, BargainShufmoAds.entityToModel(shufmoAdsEntityList));
                                }
                            }));
                }

                // Stored as returned; the header shows only the first recipe of this list.
                parallelObservable.add(bargainRecommendedRecipeApiClient.fetchRecommendedRecipes(shop.getId(), 1, 1, dayType)
                        .doOnNext(new Action1<List<BargainRecommendedRecipe>>() {
                            @Override
                            public void call(List<BargainRecommendedRecipe> bargainRecommendedRecipes) {
                                recommendedRecipes = bargainRecommendedRecipes;
                            }
                        }));

                // The footer shows only the first entity of this response, and its total count
                // drives the more link.
                parallelObservable.add(bargainShopCheeringMessageApiClient.getCheeringMessages(shop.getId(), 1, 1)
                        .doOnNext(new Action1<BargainShopCheeringMessage>() {
                            @Override
                            public void call(BargainShopCheeringMessage bargainShopCheeringMessage) {
                                cheeringMessage = bargainShopCheeringMessage;
                            }
                        }));

                // Commerce links are requested only for TODAY; for other days onlineCommerceLinks
                // stays null.
                if (dayType == BargainPeriod.TODAY) {
                    // The same dimension is sent as both requested image width and height.
                    int size = getResources().getDimensionPixelSize(R.dimen.bargain_shop_online_commerce_links_size);
                    parallelObservable.add(bargainOnlineCommerceLinksApiClient.fetchOnlineCommerceLinks(shop.getId(), size, size)
                            .doOnNext(this::setOnlineCommerceLinks));
                }

                // Cancels any earlier load still in flight so two completions cannot both draw the
                // list.
                subscription.unsubscribe();
                // The first action handles errors and the second runs on completion. Any failure
                // means showContent is not called for this load, and the fields already stored by
                // successful sources stay set.
                subscription = parallelObservable.subscribe(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        errorView.showException(throwable, "BargainShop");
                        progressContainer.setVisibility(View.GONE);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        errorView.hide();

                        showContent(productResponse, recommendedRecipes, onlineCommerceLinks);
                    }
                });
            } else {
                // Redraws from the stored results; the header and footer guards stop their views
                // from being added twice.
                showContent(productResponse, recommendedRecipes, onlineCommerceLinks);
            }
        }
    }

    private void setOnlineCommerceLinks(List<BargainOnlineCommerceLinksEntity> links) {
        this.onlineCommerceLinks = links;
    }

    /**
     * Days other than TODAY never show the button. For TODAY the helper gets the current shop,
     * subscription and list on every call, and the button is shown only while this shop is not
     * subscribed.
     */
    private void updateRegisterButton(final Button registerButton) {
        if (dayType != BargainPeriod.TODAY) {
            registerButton.setVisibility(View.GONE);
        } else {
            bargainShopRegistrationHelper.setShop(shop);
            bargainShopRegistrationHelper.setSubscribedShop(subscribedShop);
            bargainShopRegistrationHelper.setSubscribedShopList(subscribedShopList);
            bargainShopRegistrationHelper.setButton(registerButton);

            if (subscribedShop == null) {
                registerButton.setVisibility(View.VISIBLE);

                registerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The helper works with the state set just above, so that state must be in
                        // place before any click.
                        bargainShopRegistrationHelper.register(registerButton, logSender);
                    }
                });
            } else {
                registerButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the helper's createLinkView; TextUtils.isEmpty treats null and empty alike, so either
     * adds no row.
     */
    private void addTextRow(String label, String value, ViewGroup container) {
        if (!TextUtils.isEmpty(value)) {
            container.addView(bargainShopDetailFragmentHelper.createLinkView(label, value));
        }
    }

    /**
     * Uses the helper's createTitleAndBodyView; a null or empty value adds no row.
     */
    private void addDetailRow(String label, String value, ViewGroup container) {
        if (!TextUtils.isEmpty(value)) {
            container.addView(bargainShopDetailFragmentHelper.createTitleAndBodyView(label, value));
        }
    }

    /**
     * Uses the helper's createClickableTitleAndBodyView; a null or empty value adds no row.
     */
    private void addLinkRow(String label, String value, ViewGroup container) {
        if (!TextUtils.isEmpty(value)) {
            container.addView(bargainShopDetailFragmentHelper.createClickableTitleAndBodyView(label, value));
        }
    }

    /**
     * Shows only the first recipe, through a one-item adapter, and hides the container when
     * CollectionUtils.first yields null.
     */
    private void addRecommendedRecipe(final ViewGroup container, final Shop shop, final List<BargainRecommendedRecipe> recipes) {
        final BargainRecommendedRecipe item = CollectionUtils.first(recipes);

        if (item == null) {
            container.setVisibility(View.GONE);
        } else {
            // Sent each time a header is built with a recipe, because addHeader calls this only
            // while the list has no header.
            BargainLeadLogs.send("bargain.shop_recommended_recipe.leads.view");

            BargainRecommendedRecipeAdapter adapter = new BargainRecommendedRecipeAdapter(getActivity(), fragmentTransitionController);
            adapter.setShop(shop);
            adapter.add(item);

            // The bind listener runs when getView binds the item below, so it has to be set before
            // that call.
            adapter.setBindListener(new Action2<BargainRecommendedRecipeAdapter$ViewHolder, BargainRecommendedRecipe>() {
                @Override
                public void call(BargainRecommendedRecipeAdapter$ViewHolder viewHolder, BargainRecommendedRecipe bargainRecommendedRecipe) {
                    viewHolder.footerArea.setVisibility(View.VISIBLE);
                    viewHolder.footerArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The footer area opens the full recommended-recipe list for this shop
                            // and day.
                            BargainLeadLogs.send("bargain.shop_recommended_recipe.leads.click_more");

                            Fragment f = BargainRecommendedRecipeListFragment.newInstance(shop, dayType);
                            fragmentTransitionController.showFragment(f);
                        }
                    });

                    // The recipe click is wired only when the item carries a recipe; otherwise the
                    // recipe container gets no listener.
                    final Recipe recipe = bargainRecommendedRecipe.getRecipe();
                    if (recipe != null) {
                        viewHolder.recipeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BargainLeadLogs.send("bargain.shop_recommended_recipe.leads.recipe_click");

                                Fragment f = RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(recipe.getId(), null));
                                fragmentTransitionController.showFragment(f);
                            }
                        });
                    }
                }
            });
            // Position 0 with no convert view makes the adapter create a fresh view for its single
            // item.
            container.addView(adapter.getView(0, null, null));
        }
    }

    /**
     * Moves the check time forward by the selected day. Example: at time T, TOMORROW checks T +
     * 86,400,000 ms and DAY_AFTER_TOMORROW checks T + 172,800,000 ms, while TODAY and any other
     * value check T.
     */
    private boolean isAnnouncementVisible(BargainShopImageAnnounce announce) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long dayInMillis = TimeUnit.DAYS.toMillis(1);
        long toMillis = currentTimeMillis;
        switch (dayType) {
            case DAY_AFTER_TOMORROW:
                toMillis += dayInMillis * 2;
                break;
            case TOMORROW:
                toMillis += dayInMillis;
                break;
            default:
                break;
        }

        return BargainAnnouncementHelper.isVisibleAt(toMillis, announce);
    }

    /**
     * Hides the container only when the shop has no announcement. If an announcement exists but is
     * not visible at the checked time, or the helper returns no view, the container keeps its
     * layout visibility and stays empty.
     */
    private void addAnnouncement(ViewGroup container, Shop shop) {
        BargainShopImageAnnounce announce = shop.getBargainShopAnnounce();
        if (announce == null) {
            container.setVisibility(View.GONE);
        } else {
            if (isAnnouncementVisible(announce)) {
                // The click action only sends a lead log, and the helper builds the view itself.
                final View v = BargainAnnouncementHelper.createView(getActivity(), shop.getId(), announce, new Action0() {
                    @Override
                    public void call() {
                        BargainLeadLogs.send("bargain.image_announcement_shop.click");
                    }
                });

                if (v != null) {
                    container.setVisibility(View.VISIBLE);
                    container.addView(v);
                }
            }
        }
    }

    /**
     * Ad loaders are resumed even when the back stack has just been popped.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Leave this screen when the shop was unsubscribed elsewhere
        if (isUnsubscribedFromShop()) {
            getFragmentManager().popBackStack();
        }

        for (AdLoader adLoader : adControllers) {
            adLoader.resume();
        }
    }

    /**
     * True only when both the list and subscribedShop are known and no list entry has the same
     * shop id; if either is null, the shop still counts as subscribed.
     */
    private boolean isUnsubscribedFromShop() {
        if (subscribedShopList == null || subscribedShop == null) {
            return false;
        }

        boolean isUnsubscribed = true;
        for (SubscribedShop s : subscribedShopList.getSubscribedShopList()) {
            if (subscribedShop.getShop().getId() == s.getShop().getId()) {
                isUnsubscribed = false;
                break;
            }
        }

        return isUnsubscribed;
    }

    /**
     * Pauses every ad loader, matching the resume calls in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        for (AdLoader adLoader : adControllers) {
            adLoader.pause();
        }
    }

    /**
     * Unregisters from the bus, destroys and forgets the ad loaders, cancels the load and
     * page-view subscriptions, and drops pending ad fetches. onActivityCreated subscribes again
     * when the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);

        for (AdLoader adLoader : adControllers) {
            adLoader.destroy();
        }
        // Emptied so a rebuilt view does not pass destroyed loaders to the lifecycle loops.
        adControllers.clear();

        subscription.unsubscribe();
        pvSubscription.unsubscribe();
        adSubscriptions.clear();
    }

    /**
     * The header is inflated and filled only while the list has none, so the announcement and
     * recipe come from the first call. The register button and empty view are updated on every
     * call.
     */
    private void addHeader(ListView listView, BargainProductResponse response, List<BargainRecommendedRecipe> recipes) {
        if (listView.getHeaderViewsCount() == 0) {
            headerView = View.inflate(getActivity(), R.layout
                    .listitem_bargain_shop_detail_header, null);

            ViewGroup announceContainer = (ViewGroup) headerView.findViewById(R.id.bargain_shop_current_announcement_layout);
            addAnnouncement(announceContainer, shop);

            ViewGroup recommendedRecipeContainer = (ViewGroup) headerView.findViewById(R.id.bargain_recommended_recipe_layout);
            addRecommendedRecipe(recommendedRecipeContainer, shop, recipes);

            // Added as not selectable and without a data object.
            listView.addHeaderView(headerView, null, false);
        }

        Button registerButton = (Button) headerView.findViewById(R.id.register_button);
        updateRegisterButton(registerButton);

        // The empty view is only ever hidden here; a later response with no products leaves its
        // visibility unchanged.
        if (!CollectionUtils.isEmpty(response.getProducts())) {
            headerView.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }
    }

    /**
     * Like the header, the footer is built once per ListView from the data present at the first
     * showContent. Later redraws do not refresh links, details, ads or the cheering message.
     */
    private void addFooter(ListView listView, BargainProductResponse response, List<BargainOnlineCommerceLinksEntity>
            onlineCommerceLinks) {
        if (listView.getFooterViewsCount() <= 0) {
            ViewGroup v = (ViewGroup) View.inflate(getActivity(), R.layout
                    .listitem_bargain_shop_detail_footer, null);

            addOnlineCommerceLinks(v, onlineCommerceLinks);

            addShopDetails(v);
            bindEditButton(v);
            bindSuggestButton(v);
            addAds(v, response);
            addCheeringMessage(v, cheeringMessage);
            listView.addFooterView(v, null, false);
        }
    }

    /**
     * Hides the section header when the links are null or empty; otherwise adds one bound item per
     * entity, in list order.
     */
    private void addOnlineCommerceLinks(View container, List<BargainOnlineCommerceLinksEntity> links) {
        View header = container.findViewById(R.id.bargain_online_commerce_links_header);
        ViewGroup layout = (ViewGroup) container.findViewById(R.id.bargain_online_commerce_links_container);

        if (CollectionUtils.isEmpty(links)) {
            header.setVisibility(View.GONE);
        } else {
            for (BargainOnlineCommerceLinksEntity entity : links) {
                BargainOnlineCommerceLinks onlineCommerceLinks = new BargainOnlineCommerceLinks(entity);
                BargainOnlineCommerceLinksItemBinding binding = BargainOnlineCommerceLinksItemBinding.inflate(LayoutInflater
                        .from(getContext()));

                String label = onlineCommerceLinks.getLabel();
                // An empty or null label hides the label text instead of showing a blank line.
                if (TextUtils.isEmpty(label)) {
                    binding.labelText.setVisibility(View.GONE);
                } else {
                    binding.labelText.setText(label);
                }

                binding.bind(onlineCommerceLinks);
                // Each item opens its own entity's URL when clicked.
                binding.rootView.setOnClickListener(view -> openOnlineCommerceLink(onlineCommerceLinks, view));

                // The image URL comes from the media's custom value, resolved through ImageUrls
                // with the context.
                ImageLoader.loadPhoto(getContext(), binding.imageView, ImageUrls.resolve(getContext(), onlineCommerceLinks.getMedia()
                        .getCustom()));
                layout.addView(binding.rootView);
            }
        }
    }

    private void openOnlineCommerceLink(BargainOnlineCommerceLinks links, View view) {
        UrlOpener.open(getContext(), links.getUrl());
    }

    /**
     * Adds rows in a fixed order. Each text row is skipped when its value is empty, while the
     * address map row is always added.
     */
    private void addShopDetails(View footerView) {
        ViewGroup container = (ViewGroup) footerView.findViewById(R.id.shop_detail_container);

        BargainShopDetail shopDetail = shop.getDetail();

        addDetailRow(getString(R.string.bargain_shop_name), shop.getChainNameAndName(), container);
        addDetailRow(getString(R.string.bargain_shop_business_hours), shop.getOpeningHourTimeRange(), container);
        addLinkRow(getString(R.string.bargain_shop_tel), shop.getTel(), container);

        BargainShopDetailFragmentHelper$MapViewHolder viewHolder = bargainShopDetailFragmentHelper.createMapView(shop, getString(R.string
                .bargain_shop_address), shopDetail.getZipCode(), shop.getAddress());
        container.addView(viewHolder.rootView);

        addDetailRow(getString(R.string.bargain_shop_access_route), shopDetail.getAccessRoute(), container);
        addDetailRow(getString(R.string.bargain_shop_parking), shop.getParkingLots(), container);
        addDetailRow(getString(R.string.bargain_shop_event), shopDetail.getEvent(), container);
        addDetailRow(getString(R.string.bargain_shop_credit_card), shopDetail.getCreditCard(), container);
        addDetailRow(getString(R.string.bargain_shop_electronic_money), shopDetail.getElectronicMoney(), container);

        // Supported services are shown as an icon row only when their list is non-empty.
        if (!CollectionUtils.isEmpty(shopDetail.getSupportedServices())) {
            container.addView(bargainShopDetailFragmentHelper.createIconsView(
                    getString(R.string.bargain_shop_supported_services), shopDetail.getSupportedServices()));
        }

        addDetailRow(getString(R.string.bargain_shop_point_card), shopDetail.getPointCard(), container);
        addDetailRow(getString(R.string.bargain_shop_message), shopDetail.getMessageFromShop(), container);
        addTextRow(getString(R.string.bargain_shop_url), shop.getUrl(), container);
        addTextRow(getString(R.string.bargain_shop_twitter), shopDetail.getTwitterUrl(), container);
        addTextRow(getString(R.string.bargain_shop_facebook), shopDetail.getFacebookUrl(), container);

        // The map fragment goes through the child fragment manager, under tag map, only when the
        // helper created one. commit is asynchronous, so the fragment attaches after the rows are
        // already in the container.
        if (viewHolder.mapFragment != null) {
            getChildFragmentManager().beginTransaction().add(R.id.shop_map_layout, viewHolder.mapFragment, "map").commit();
        }
    }

    private void bindEditButton(View footerView) {
        footerView.findViewById(R.id.bargain_shop_edit_layout).setOnClickListener(view -> onEditClicked(view));
    }

    /**
     * Opens the subscribed-shop edit screen; the intent carries no shop id.
     */
    final void onEditClicked(View v) {
        Intent intent = BargainEditSubscribedShopActivity.newIntent(getActivity());
        startActivity(intent);
    }

    private void bindSuggestButton(View footerView) {
        footerView.findViewById(R.id.bargain_shop_suggest_text).setOnClickListener(view -> onSuggestClicked(view));
    }

    /**
     * Opens the suggestions screen with fixed title, hint and category strings and a message
     * formatted with this shop's id.
     */
    final void onSuggestClicked(View v) {
        Intent intent = SuggestionsActivity.createIntent(getActivity(), SuggestionType.DEFAULT, getString(R.string.suggetion_title), getString(R
                .string.bargain_suggestion_hint), "bargain", null, getString(R.string.bargain_suggestion_from_shop, shop.getId()));
        startActivity(intent);
    }

    /**
     * Fills three ad slots in order: the shufmo row from stored data, then the lower ad and footer
     * ad, which both load asynchronously.
     */
    private void addAds(View footerView, BargainProductResponse response) {
        ViewGroup shufmoAdContainer = (ViewGroup) footerView.findViewById(R.id.bargain_shufmo_ad_container);
        addShufmoAds(shufmoAdContainer, response);

        ViewGroup lowerAdContainer = (ViewGroup) footerView.findViewById(R.id.bargain_lower_ad_container);
        addLowerAd(lowerAdContainer);

        ViewGroup footerAdContainer = (ViewGroup) footerView.findViewById(R.id.bargain_ad_container);
        addFooterAd(footerAdContainer);
    }

    /**
     * A header click always opens the cheering-message screen for this shop. With no response or
     * no entities the empty view shows. Otherwise the first entity is drawn through the injected
     * adapter, and a more link appears when the total count is not 1; for example, 5 messages show
     * the more text with 5.
     */
    private void addCheeringMessage(View container, BargainShopCheeringMessage cheeringMessage) {
        ViewGroup cheeringContainer = (ViewGroup) container.findViewById(R.id.shop_cheering_container);

        BargainShopCheeringContainerBinding binding = BargainShopCheeringContainerBinding.inflate(LayoutInflater.from
                (getActivity()));
        binding.cheeringHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BargainShopCheeringMessageActivity.createIntent(getActivity(), shop.getId()));
            }
        });

        if (cheeringMessage == null || CollectionUtils.isEmpty(cheeringMessage.getEntities())) {
            binding.messageContainer.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.moreText.setVisibility(View.GONE);
        } else {
            CheeringMessageEntity entity = CollectionUtils.first(cheeringMessage.getEntities());
            binding.messageContainer.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            // Cleared so the adapter holds exactly the one entity that is read back at position 0.
            bargainShopCheeringMessageListAdapter.clear();
            bargainShopCheeringMessageListAdapter.add(entity);
            binding.messageContainer.removeAllViews();
            View ItemContainer = bargainShopCheeringMessageListAdapter.getView(0, null, null);
            int padding = getResources().getDimensionPixelSize(R.dimen.side_padding);
            // Side and top padding only; the bottom padding is 0.
            ItemContainer.setPadding(padding, padding, padding, 0);
            binding.messageContainer.addView(ItemContainer);

            if (cheeringMessage.getTotalCount() == 1) {
                binding.moreText.setVisibility(View.GONE);
            } else {
                binding.moreText.setVisibility(View.VISIBLE);
                binding.moreText.setText(getString(R.string.bargain_cheering_message_more, cheeringMessage.getTotalCount()));
                binding.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragmentTransitionController.showFragment(BargainShopCheeringMessageListFragment
                                .newInstance(shop.getId(), shop.getChainNameAndName()));
                    }
                });
            }
        }

        cheeringContainer.addView(binding.getRoot());
    }

    /**
     * Draws everything from the given data: posts the response date, makes sure the header and
     * footer exist, tags each product with the current subscription, and sets a new adapter.
     */
    private void showContent(BargainProductResponse productResponse, List<BargainRecommendedRecipe> recipes, List<BargainOnlineCommerceLinksEntity>
            onlineCommerceLinks) {
        errorView.hide();

        // Posted on every draw, including redraws from stored data.
        EventBus.getInstance().post(new ShopDateEvent(productResponse.getDate()));
        addHeader(listView, productResponse, recipes);
        addFooter(listView, productResponse, onlineCommerceLinks);

        List<BargainProduct> products = productResponse.getProducts();
        // Products are changed in place, so a stored response picks up a changed subscription, or
        // null when unsubscribed, on the next redraw.
        for (BargainProduct product : products) {
            product.setSubscribedShop(subscribedShop);
        }
        // A new adapter is set on every call with the constant 2 and the screen width; the type 14
        // shufmo list passed next may be null.
        BargainProductAdapter adapter = new BargainProductAdapter(getActivity(), fragmentTransitionController, shop,
                2, DensityScaler.getScreenWidth(getActivity()));
        adapter.setData(products, getShufmoAds(14));
        listView.setAdapter(adapter);

        // Shown at most once per fragment instance because the flag is cleared right after; it
        // also needs TODAY and geofence push enabled.
        if (openRecommendedRecipe && dayType == BargainPeriod.TODAY && geofencePushSetting.isEnabled()) {
            BargainGeofenceNotificationConfirmDialog.newInstance(getActivity()).show(getFragmentManager(), TAG);
            openRecommendedRecipe = false;
        }

        // The progress container is hidden and the list shown only after header, footer and
        // adapter are in place.
        progressContainer.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * The slot starts hidden and empty. On success the ad layout is added, shown and loaded, and
     * its loader is tracked; errors are dropped, so the slot stays hidden.
     */
    private void addLowerAd(final ViewGroup adContainer) {
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);

        adSubscriptions.add(bargainAdFactory.fetchAd(AdPlacement.SHOP_LOWER, shop.getId())
                .subscribe(new Action1<AdCreativeSet>() {
                    @Override
                    public void call(AdCreativeSet creativeSet) {
                        AdLoader adLoader = bargainAdFactory.createAdLoader(creativeSet);
                        BaseAdLayout adLayout = adLoader.getAdLayout();
                        bargainAdFactory.setupAdLayout(adLayout);
                        adContainer.addView(adLayout);
                        adContainer.setVisibility(View.VISIBLE);
                        adLoader.load();

                        // Tracked so onPause, onResume and onDestroyView reach this loader.
                        adControllers.add(adLoader);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // ignore
                    }
                }));
    }

    /**
     * Same flow as addLowerAd, except the slot's visibility is not reset first, so on error it
     * keeps the visibility it already had.
     */
    private void addFooterAd(final ViewGroup adContainer) {
        adContainer.removeAllViews();

        adSubscriptions.add(bargainAdFactory.fetchAd(AdPlacement.SHOP_OR_PRODUCT_FOOTER, shop.getId())
                .subscribe(new Action1<AdCreativeSet>() {
                    @Override
                    public void call(AdCreativeSet creativeSet) {
                        AdLoader adLoader = bargainAdFactory.createAdLoader(creativeSet);
                        BaseAdLayout adLayout = adLoader.getAdLayout();
                        bargainAdFactory.setupAdLayout(adLayout);
                        adContainer.addView(adLayout);
                        adContainer.setVisibility(View.VISIBLE);
                        adLoader.load();

                        // Tracked so onPause, onResume and onDestroyView reach this loader.
                        adControllers.add(adLoader);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // ignore
                    }
                }));
    }

    /**
     * Adds nothing when the response has no products or no type 13 ads are stored. Otherwise it
     * adds a no-margin divider, the ad row and then a closing divider.
     */
    private void addShufmoAds(ViewGroup container, BargainProductResponse response) {
        container.removeAllViews();

        // getProducts must be non-null here, because isEmpty is called on it directly.
        if (!response.getProducts().isEmpty()) {
            List<BargainShufmoAds> heading = getShufmoAds(13);
            if (!CollectionUtils.isEmpty(heading)) {
                // Only the first ad is shown
                Iterator<BargainShufmoAds> iterator = heading.iterator();
                if (iterator.hasNext()) {
                    final BargainShufmoAds ad = iterator.next();
                    View v = View.inflate(getActivity(), R.layout.listitem_bargain_shufmo_ad, null);
                    ((TextView) v.findViewById(R.id.shufmo_ad_title_text)).setText(ad.getText());
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the URL of the ad captured when the row was built.
                            UrlOpener.open(getActivity(), ad.getUrl());
                        }
                    });

                    container.addView(View.inflate(getActivity(), R.layout.diviver_no_margin, null));
                    container.addView(v);
                }
                // Added whenever the type 13 list is non-empty, after the ad row.
                container.addView(View.inflate(getActivity(), R.layout.divider, null));
            }
        }
    }

    /**
     * List changes from any source other than SHOP_DETAIL rerun updateRegistration and redraw;
     * changes tagged SHOP_DETAIL are ignored here.
     */
    @Subscribe
    public void onModifySubscribedShopListEvent(SubscribedShopListChangedEvent event) {
        if (event.getSource() != SubscribedShopListEventSource.SHOP_DETAIL) {
            updateRegistration(event.getSubscribedShopList());
        }
    }
}
