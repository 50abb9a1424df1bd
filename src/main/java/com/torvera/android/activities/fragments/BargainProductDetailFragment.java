/*
 * Shows one bargain product from a shop's leaflet, with its shop, related recipes, related bargain
 * products, Shufmo ads and an ad footer. The fragment starts in one of two ways. Either the
 * product and shop come in its arguments, or only a shop id and item id do; in the second case
 * loadData first fetches the shop's products and the shop as one group on the shared
 * ParallelObservable and picks the product by id. loadDetail then queues the secondary requests on
 * the same ParallelObservable, each writing its result into a BargainProductDetail or a field, and
 * its completion callback binds every view through bindAll. The detail object also works as a
 * cache: while it is set, loadDetail skips the requests and rebinds, and showError clears it so
 * the next load starts over.
 */
package com.torvera.android.activities.fragments;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainProductApiClient;
import com.torvera.android.activities.api.BargainProductResponse;
import com.torvera.android.activities.api.BargainRelatedLeadApiClient;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.SearchParamsBuilder;
import com.torvera.android.activities.api.SearchSortOrder;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.fragments.helpers.BargainShopRegistrationHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainProductDetail;
import com.torvera.android.activities.models.BargainShufmoAds;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeSearchParams;
import com.torvera.android.activities.models.SearchResult;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.observables.api.BargainShopSubscriptionApiObservable;
import com.torvera.android.activities.observables.api.BargainShufmoAdsApiObservable;
import com.torvera.android.activities.observables.api.SearchApiObservable;
import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.puree.logs.BargainLeafletViewLog;
import com.torvera.android.activities.reactive.observables.ParallelObservable;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.infra.toolbox.ScrollStopper;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BargainProductPriceCallback;
import com.torvera.android.activities.tools.BargainProducts;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.DiscountNoteProvider;
import com.torvera.android.activities.tools.DisplayUtils;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.ErrorMapper;
import com.torvera.android.activities.utils.LabelUtils;
import com.torvera.android.activities.utils.NetworkUtils2;
import com.torvera.android.activities.utils.TypefaceUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.views.BargainProductAdapter;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.views.ads.AdPlacement;
import com.torvera.android.activities.views.ads.BargainAdFactory;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.pantry.entities.BargainProductEntityList;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.rx.transformer.RxTransformers;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Lifecycle hooks drive the work. Arguments are read in onCreate and loading starts in
 * onActivityCreated. The ad loader follows onResume and onPause. Bus registration and scroll state
 * are released in onDestroyView, and subscriptions in onDetach.
 */
public class BargainProductDetailFragment extends RoboFragmentBase {

    private static final String TAG = BargainProductDetailFragment.class.getSimpleName();

    @InjectView(R.id.condition_text) TextView conditionText;
    @InjectView(R.id.deadline_text) TextView deadlineText;
    @InjectView(R.id.bargain_item_default_price) TextView defaultPriceText;
    @InjectView(R.id.related_recipe_empty_layout) View relatedRecipeEmptyLayout;
    @InjectView(R.id.bargain_no_related_item) View noRelatedItemView;
    @InjectView(R.id.error_view) ErrorView errorView;

    @Inject ApiClient apiClient;
    @Inject BargainAdFactory bargainAdFactory;
    @Inject BargainProductApiClient bargainProductApiClient;
    @Inject BargainPvSender bargainPvSender;
    @Inject BargainRelatedLeadApiClient bargainSearchRelatedLeadApiClient;
    @Inject BargainShopApiClient bargainShopApiClient;
    @Inject BargainShopRegistrationHelper bargainShopRegistrationHelper;
    @Inject BargainShopSubscriptionApiObservable bargainShopSubscriptionApiObservable;
    @Inject BargainShufmoAdsApiObservable bargainShufmoAdsApiObservable;
    @Inject FragmentTransitionController fragmentTransitionController;
    @Inject ParallelObservable parallelObservable;
    @Inject ScrollStopper scrollStopper;
    @Inject SearchApiObservable searchApiObservable;

    @InjectView(R.id.bargain_item_image_layout) ViewGroup bargainItemImageLayout;
    @InjectView(R.id.bargain_item_image) ImageView bargainItemImage;
    @InjectView(R.id.bargain_item_name_text) TextView nameText;
    @InjectView(R.id.bargain_item_unit_text) TextView unitText;
    @InjectView(R.id.bargain_item_price_text) TextView priceText;
    @InjectView(R.id.bargain_shop_layout) ViewGroup shopLayout;
    @InjectView(R.id.bargain_item_shop_chain_name_text) TextView shopChainNameText;
    @InjectView(R.id.bargain_item_shop_name_text) TextView shopNameText;
    @InjectView(R.id.register_button) Button registerButton;
    @InjectView(R.id.currency_text) TextView currencyText;
    @InjectView(R.id.related_recipe_head) ViewGroup relatedRecipeHead;
    @InjectView(R.id.related_recipe_layout) ViewGroup relatedRecipeLayout;
    @InjectView(R.id.read_more_layout) ViewGroup readMoreLayout;
    @InjectView(R.id.bargain_related_item_layout) ViewGroup relatedItemLayout;
    @InjectView(R.id.bargain_item_note_text) TextView noteText;
    @InjectView(R.id.bargain_item_note_without_image_text) TextView noteWithoutImageText;
    @InjectView(R.id.bargain_item_deadline) TextView deadlineItemText;
    @InjectView(R.id.bargain_item_label_text) TextView labelText;
    @InjectView(R.id.bargain_item_label_media_text) TextView labelMediaText;
    @InjectView(R.id.bargain_item_small_note) TextView smallNoteText;

    @InjectView(R.id.progress_container_layout) ViewGroup progressContainerLayout;
    @InjectView(R.id.scroll_view) ScrollView scrollView;

    @InjectView(R.id.bargain_shufmo_ad_container) ViewGroup shufmoAdContainer;
    @InjectView(R.id.bargain_ad_container) ViewGroup adContainer;
    @InjectView(R.id.usage_layout) View usageLayout;

    /**
     * Set only by the id-based factory, and itemId is what findProduct matches against. With the
     * product-based factory itemId stays null and shopId stays 0.
     */
    private String itemId;
    private long shopId;
    /**
     * Null until the arguments or loadData supply it; hasProduct and loadDetail use this to decide
     * whether a product fetch is needed.
     */
    private BargainProduct bargainProduct;
    private Shop shop;
    /**
     * Holds the results of the secondary requests and acts as a cache. While non-null, loadDetail
     * rebinds without refetching; showError resets it to null.
     */
    private BargainProductDetail bargainProductDetail;
    private Typeface typeface;
    /**
     * Footer ad chosen by loadAdFooter. It is null when the fetch failed or returned nothing, and
     * then bindAdFooter shows no ad.
     */
    private AdCreativeSet adModel;
    /**
     * Created in bindAdFooter and then resumed, paused and destroyed along with the fragment
     * lifecycle. It stays null when no ad was bound.
     */
    private AdLoader adSdkController;
    /**
     * Subscription state for the current user. It is filled by the subscription request, by the
     * cached list from BargainPvSender or by the bus event, and read by bindShop, which needs it
     * to be non-null.
     */
    private SubscribedShopList subscribedShopList;
    private SubscribedShop subscribedShop;
    private TorveraAccount account;
    private String source;
    /**
     * Collects the Rx subscriptions made by loadData and loadDetail so that onDetach can cancel
     * them all.
     */
    private final SubscriptionHolder subscriptions = new SubscriptionHolder();

    public BargainProductDetailFragment() {
    }

    /**
     * Used when the caller already has the product and shop, so onActivityCreated skips loadData
     * and goes straight to loadDetail.
     */
    public static BargainProductDetailFragment newInstance(BargainProduct bargainProduct, Shop shop, String source) {
        BargainProductDetailFragment fragment = new BargainProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bargain_item", bargainProduct);
        bundle.putParcelable("shop", shop);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when only ids are known. loadData fetches the product and shop, and itemId selects the
     * product from the shop's list.
     */
    public static BargainProductDetailFragment newInstance(long shopId, String itemId, String source) {
        BargainProductDetailFragment fragment = new BargainProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shop_id", shopId);
        bundle.putString("item_id", itemId);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys missing from the bundle leave the matching field at null, or at 0 for shop_id. So
        // only the argument set written by the chosen factory is populated.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            bargainProduct = bundle.getParcelable("bargain_item");
            shop = bundle.getParcelable("shop");
            shopId = bundle.getLong("shop_id");
            itemId = bundle.getString("item_id");
            source = bundle.getString("source");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_bargain_item_detail, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsTracker.getInstance(getActivity()).sendEvent("bargain", "show_item", source, 0);
        // Paired with the unregister call in onDestroyView, so onModifySubscribedShopList only
        // receives events while the view exists.
        EventBus.getInstance().register(this);

        // Lets ScrollStopper read and set the scroll position. It saves the position in
        // onDestroyView and restores it at the end of bindAll, so a rebuilt view can return to the
        // earlier scroll.
        scrollStopper.setScrollable(new ScrollStopper.Scrollable() {
            @Override
            public int getScrollY() {
                return scrollView.getScrollY();
            }

            @Override
            public void scrollTo(int scrollX, int scrollY) {
                scrollView.scrollTo(scrollX, scrollY);
            }
        });

        account = TorveraAccount.getInstance(getActivity());

        // The same font is set on the price and the currency so both render alike; bindDiscount
        // may load it again for the small note.
        typeface = TypefaceUtils.load(getActivity().getResources(), "MaidoGothic-Regular.ttf");
        priceText.setTypeface(typeface);
        currencyText.setTypeface(typeface);
        setupActionBar();

        // Resolved through getShopId so the log gets a real id from either factory; with the
        // product-based one the shopId field is still 0.
        long shopId = getShopId();
        Puree.send(new BargainLeafletViewLog(shopId, "product"));

        // Without a product, the product and shop must be fetched first, and loadData calls
        // loadDetail itself from its completion callback.
        if (!hasProduct()) {
            loadData();
        } else {
            loadDetail();
        }
    }

    /**
     * Prefers the shop object's id and falls back to the shop_id argument. The shop object exists
     * after the product-based factory or once loadData sets it. Example: newInstance(42, "a", s)
     * yields 42 until a shop is set, then the shop's id.
     */
    private long getShopId() {
        long shopId = this.shopId;
        if (shop != null) {
            shopId = shop.getId();
        }
        return shopId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad loader exists only after an ad has been bound, so the null check covers the time
        // before loading ends and the case where no ad came back.
        if (adSdkController != null) {
            adSdkController.resume();
        }
        AnalyticsTracker.getInstance(getActivity()).sendScreenView("BargainItem");
    }

    private boolean hasProduct() {
        return bargainProduct != null;
    }

    /**
     * Wraps the fetched list and looks for the entry whose shop id equals the current shop's. The
     * first match becomes subscribedShop and is also stored on the product; with no match,
     * subscribedShop keeps its previous value. It needs shop and bargainProduct to be set, because
     * it runs from a request queued in loadDetail.
     */
    private void updateSubscribedShops(List<SubscribedShop> subscribedShops) {
        subscribedShopList = new SubscribedShopList(subscribedShops);
        List<SubscribedShop> subscribedShopList = this.subscribedShopList.getSubscribedShopList();
        for (SubscribedShop subscribedShop : subscribedShopList) {
            if (subscribedShop.getShop().getId() == shop.getId()) {
                this.subscribedShop = subscribedShop;
                bargainProduct.setSubscribedShop(subscribedShop);
                break;
            }
        }
    }

    /**
     * Queues a recipe search for the product keyword: first page, at most 10 results. Premium
     * accounts get popularity order and others get date order. The result becomes the detail's
     * recipe list, which bindRecipes reads.
     */
    private void loadPopularItems(ParallelObservable builder, final BargainProductDetail detail, final String keyword) {
        SearchSortOrder defaultSortOrder = SearchSortOrder.DATE;
        SearchSortOrder additionalSortOrder = account.isPremium() ? SearchSortOrder.POPULARITY : defaultSortOrder;

        SearchParamsBuilder params = new SearchParamsBuilder();
        params.setLimit(10);
        params.setPage(1);
        params.setKeyword(keyword);
        params.setOrder(additionalSortOrder);
        Observable searchObservable = searchApiObservable.search(params.build())
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object result) {
                        setRecipesFromSearch(detail, (SearchResult) result);
                    }
                });

        builder.add(searchObservable);
    }

    /**
     * Static and package-visible; it only copies the search's recipes into the detail.
     */
    static void setRecipesFromSearch(BargainProductDetail detail, SearchResult searchResult) {
        detail.setRecipeList(searchResult.getRecipes());
    }

    /**
     * With an empty or null keyword no request is queued. The detail's related item list is then
     * not set here, and bindRelatedItems skips it when null.
     */
    private void loadRelatedItems(ParallelObservable builder, final BargainProductDetail detail, final String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // Asks for related products by keyword and converts the returned entity list into
            // models before storing them on the detail.
            Observable<List<BargainProduct>> relatedItems
                    = bargainSearchRelatedLeadApiClient.getRelatedProducts(keyword, true)
                    .map(new Func1<BargainProductEntityList, List<BargainProduct>>() {
                        @Override
                        public List<BargainProduct> call(BargainProductEntityList leadEntities) {
                            return entityToProducts(leadEntities);
                        }
                    });

            relatedItems = relatedItems.doOnNext(new Action1<List<BargainProduct>>() {
                @Override
                public void call(List<BargainProduct> bargainProductList) {
                    detail.setRelatedItemList(bargainProductList);
                }
            });
            builder.add(relatedItems);
        }
    }

    private static List<BargainProduct> entityToProducts(BargainProductEntityList leadEntities) {
        return BargainProduct.entityToModel(leadEntities.getItems());
    }

    /**
     * Skipped while offline, so a missing network adds no request to the group. It reads
     * shop.getId(), so the shop must already be set, as it is after loadData or when a shop was
     * passed in.
     */
    private void loadShufmoAds(ParallelObservable builder, final BargainProductDetail detail) {
        if (!NetworkUtils2.isOffline(getActivity())) {
            Observable<List<BargainShufmoAds>> adses =
                    bargainShufmoAdsApiObservable.getAds(shop.getId()).
                            doOnNext(new Action1<List<BargainShufmoAds>>() {
                                @Override
                                public void call(List<BargainShufmoAds> ads) {
                                    detail.setBargainShufmoAds(ads);
                                }
                            });
            builder.add(adses);
        }
    }

    /**
     * An error becomes null through ignoreError, and an empty result becomes a single null, so a
     * failed or empty ad fetch never fails the group. setAdModel then stores the value, with null
     * meaning no footer.
     */
    private void loadAdFooter(ParallelObservable builder) {
        Observable<AdCreativeSet> bargainAdModels = bargainAdFactory.fetchAd(AdPlacement.SHOP_OR_PRODUCT_FOOTER, getShopId()).
                onErrorReturn(new Func1<Throwable, AdCreativeSet>() {
                    @Override public AdCreativeSet call(Throwable throwable) {
                        return ignoreError(throwable);
                    }
                }).
                defaultIfEmpty((AdCreativeSet) null).
                doOnNext(new Action1<AdCreativeSet>() {
                    @Override
                    public void call(AdCreativeSet bargainAdModels) {
                        setAdModel(bargainAdModels);
                    }
                });
        builder.add(bargainAdModels);
    }

    /**
     * Returns null for any throwable; that is how loadAdFooter marks a failed fetch.
     */
    static AdCreativeSet ignoreError(Throwable throwable) {
        return null;
    }

    private void setAdModel(AdCreativeSet adModel) {
        this.adModel = adModel;
    }

    /**
     * Fetches the subscriptions only while the list or the matching entry is still unknown. Once
     * both are set, for example by loadCachedSubscribedShops or an earlier load, no request is
     * made.
     */
    private void loadShopSubscription(ParallelObservable builder) {
        if (subscribedShopList == null || subscribedShop == null) {
            Observable<List<SubscribedShop>> shop = bargainShopSubscriptionApiObservable.getSubscribedShops().doOnNext(new Action1<List<SubscribedShop>>() {
                @Override
                public void call(List<SubscribedShop> subscribedShops) {
                    updateSubscribedShops(subscribedShops);
                }
            });
            builder.add(shop);
        }
    }

    /**
     * Clears anything queued earlier on the shared ParallelObservable, then queues today's product
     * fetch and the shop fetch. The product request takes the display width and height plus a
     * comma-separated list. That list includes stuff, coupon and coupon_using_shop_price, the same
     * values bindProduct switches on.
     */
    private void loadData() {
        parallelObservable.clear();

        Rect rect = DisplayUtils.getDisplayRect(getActivity());

        Observable<BargainProduct> bargainProductObservable =
                bargainProductApiClient.
                        fetch(shopId, rect.width(), rect.height(), BargainPeriod.TODAY,
                                "stuff,coupon,leaflet,coupon_using_shop_price,theme_label").
                        map(new Func1<BargainProductResponse, BargainProduct>() {
                                     @Override public BargainProduct call(BargainProductResponse response) {
                                         return findProduct(response);
                                     }
                                 }
                                ).
                        onErrorResumeNext(ErrorMapper.INSTANCE).
                        doOnNext(new Action1<BargainProduct>() {
                                     @Override public void call(BargainProduct bargainProduct) {
                                         setProduct(bargainProduct);
                                     }
                                 }
                                );
        parallelObservable.add(bargainProductObservable);

        int imageSize = DensityScaler.getDimensionPixelSize(getActivity(), R.dimen.bargain_shop_image_announce_size);
        Observable<ShopEntity> shopEntityObservable =
                bargainShopApiClient.getShop(apiClient, shopId, imageSize, imageSize).
                        doOnNext(new Action1<ShopEntity>() {
                                     @Override public void call(ShopEntity shopEntity) {
                                         setShop(shopEntity);
                                     }
                                 }
                                );
        parallelObservable.add(shopEntityObservable);

        // The Throwable callback logs the failure and shows it. The no-argument callback continues
        // with loadDetail, which relies on setProduct and setShop having run.
        subscriptions.add(parallelObservable.subscribe(new Action1<Throwable>() {
                                                         @Override
                                                         public void call(Throwable throwable) {
                                                             onLoadError(throwable);
                                                         }
                                                     },
                        new Action0() {
                            @Override
                            public void call() {
                                loadDetail();
                            }
                        }));
    }

    /**
     * Linear search by id over the returned products. If nothing matches, the exception turns into
     * an error on the stream, so the error view appears instead of an empty product.
     */
    private BargainProduct findProduct(BargainProductResponse response) {
        for (BargainProduct product : response.getProducts()) {
            if (itemId.equals(product.getId())) {
                return product;
            }
        }
        throw new IllegalArgumentException("Item not found. Invalid itemId : " + itemId);
    }

    private void setProduct(BargainProduct bargainProduct) {
        this.bargainProduct = bargainProduct;
    }

    private void setShop(ShopEntity shopEntityList) {
        shop = Shop.entityToModel(shopEntityList);
    }

    /**
     * Logs the failure to Crashlytics before showing it; showError also clears the cached detail.
     */
    final void onLoadError(Throwable throwable) {
        Crashlytics.logException(throwable);
        showError(throwable);
    }

    /**
     * Accepts a null throwable, as loadDetail passes when no product exists. Clearing
     * bargainProductDetail makes the next loadDetail call fetch the secondary data again instead
     * of binding partial results.
     */
    private void showError(Throwable throwable) {
        errorView.showException(throwable, "BargainItem");
        progressContainerLayout.setVisibility(View.GONE);
        bargainProductDetail = null;
    }

    /**
     * Handles three cases. With no product it shows the error view. With no cached detail it
     * starts the secondary requests. With a cached detail it only refreshes the subscription list
     * from BargainPvSender and rebinds.
     */
    final void loadDetail() {
        if (bargainProduct == null) {
            showError(null);
        } else if (bargainProductDetail == null) {
            // Drops the requests loadData queued on the shared ParallelObservable, so only the
            // detail requests belong to the group built below.
            parallelObservable.clear();

            // Created before the requests so each of them can write into it; the same object then
            // serves as the cache checked above.
            bargainProductDetail = new BargainProductDetail();
            String searchKeyword = bargainProduct.getKeyword();

            loadPopularItems(parallelObservable, bargainProductDetail, searchKeyword);
            loadRelatedItems(parallelObservable, bargainProductDetail, searchKeyword);

            loadShufmoAds(parallelObservable, bargainProductDetail);
            loadAdFooter(parallelObservable);
            loadShopSubscription(parallelObservable);

            // RxTransformers.defaultTransformer is applied to the group before subscribing. Errors
            // go to handleError, and the no-argument callback calls retry, which hides the error
            // view and binds everything.
            subscriptions.add(parallelObservable.compose(RxTransformers.defaultTransformer()).subscribe(new Action1<Throwable>() {
                                                                                                                 @Override
                                                                                                                 public void call(Throwable throwable) {
                                                                                                                     handleError(throwable);
                                                                                                                 }
                                                                                                             },
                            new Action0() {
                                @Override
                                public void call() {
                                    retry();
                                }
                            }));
        } else {
            loadCachedSubscribedShops();
            bindAll();
        }
    }

    private void handleError(Throwable throwable) {
        Crashlytics.logException(throwable);
        showError(throwable);
    }

    /**
     * Starts no new request; it hides any error and binds the data already collected.
     */
    final void retry() {
        errorView.hide();
        bindAll();
    }

    /**
     * Uses the subscription list kept by BargainPvSender when there is one and picks the entry for
     * the current shop. A null list leaves both fields unchanged.
     */
    private void loadCachedSubscribedShops() {
        SubscribedShopList l = bargainPvSender.getSubscribedShopList();
        if (l != null) {
            subscribedShopList = l;
            subscribedShop = subscribedShopList.getSubscribedShopByShopId(shop.getId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adSdkController != null) {
            adSdkController.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus, saves the scroll position for the next bindAll and destroys
        // the ad loader while the views still exist.
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        scrollStopper.saveAndDispose();
        if (adSdkController != null) {
            adSdkController.destroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Subscriptions are cancelled only here, so requests started while the view was gone can
        // still complete. bindAll therefore checks for an activity and a view before touching
        // widgets.
        subscriptions.unsubscribeAll();
    }

    private void setupActionBar() {
        if (getActivity() != null) {
            String title = getString(R.string.top_tab_bargain);
            ActionBarTitle actionBarTitle = ActionBarTitle.create(title);
            ActionBarHelper.setup((AppCompatActivity) getActivity(), actionBarTitle);
        }
    }

    /**
     * Hides the given note view when the product has no comment, instead of showing empty text.
     */
    private void setCommentText(TextView textView, BargainProduct entity) {
        String comment = entity.getComment();
        if (!TextUtils.isEmpty(comment)) {
            textView.setText(comment);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Width fills the parent. Height is the bargain_item_aspect_ratio dimension divided by 10,
     * passed to dpToPx. Example: a dimension of 240 gives 24, which dpToPx converts to pixels.
     */
    private void setImageAspect(ImageView imageView) {
        imageView.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityScaler.dpToPx(getActivity(), getResources().getDimension(R.dimen.bargain_item_aspect_ratio) / 10)));
    }

    /**
     * Fills the product area. With media, it uses the photo, the note under it and the media
     * label, and hides the plain label. Without media it hides the image block and uses the note
     * and label views meant for no image.
     */
    private void bindProduct() {
        if (bargainProduct.getMedia() != null) {
            bargainItemImageLayout.setVisibility(View.VISIBLE);
            setImageAspect(bargainItemImage);
            ImageLoader.loadPhoto(getActivity(), bargainItemImage, ImageUrls.resolve(getActivity(), bargainProduct.getMedia().getCustom()));
            setCommentText(noteText, bargainProduct);
            setLabel(labelMediaText, bargainProduct, true);
            labelText.setVisibility(View.GONE);
        } else {
            bargainItemImageLayout.setVisibility(View.GONE);
            setCommentText(noteWithoutImageText, bargainProduct);
            setLabel(labelText, bargainProduct, false);
            labelMediaText.setVisibility(View.GONE);
        }

        nameText.setText(bargainProduct.getName());

        String unitAndArea = bargainProduct.getPriceUnitAndProductionArea();
        if (!TextUtils.isEmpty(unitAndArea)) {
            unitText.setText(unitAndArea);
        } else {
            unitText.setVisibility(View.GONE);
        }

        // Each source type uses different price views. stuff formats a plain price and hides the
        // usage and default-price views. Both coupon types hide the unit text and show the
        // discount and condition; they differ only in showing the default price or a prefix note.
        // Any other value matches no case, and only the deadline below is bound.
        String sourceType = bargainProduct.getSourceType();
        switch (sourceType) {
            case "stuff": {
                setPriceFormatter();
                usageLayout.setVisibility(View.GONE);
                defaultPriceText.setVisibility(View.GONE);
                bindDeadlineLabel();
                break;
            }
            case "coupon": {
                unitText.setVisibility(View.GONE);
                bindDiscount();
                bindDefaultPrice();
                bindDeadlineLabel();
                bindCondition();
                break;
            }
            case "coupon_using_shop_price": {
                unitText.setVisibility(View.GONE);
                bindDiscount();
                bindPrefixPrice();
                bindDeadlineLabel();
                bindCondition();
                break;
            }
        }
        // Runs for every source type, unlike bindDeadlineLabel, and hides its view when there is
        // no deadline.
        bindDeadline();
    }

    /**
     * Binds the shop names and a tap that opens the shop, then sets up the register button from
     * subscribedShopList, which must be non-null by now. If the shop is not subscribed, the helper
     * gets the shop, the list and the lookup result (null in that branch) before the button is
     * wired.
     */
    private void bindShop() {
        shopChainNameText.setText(shop.getChainName());
        shopNameText.setText(shop.getName());
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                openShop(view);
            }
        });

        SubscribedShop subscribedShop = subscribedShopList.getSubscribedShopByShopId(shop.getId());
        if (subscribedShop != null) {
            registerButton.setVisibility(View.GONE);
        } else {
            bargainShopRegistrationHelper.setShop(shop);
            bargainShopRegistrationHelper.setSubscribedShop(subscribedShop);
            bargainShopRegistrationHelper.setSubscribedShopList(subscribedShopList);
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    registerShop(view);
                }
            });
        }
    }

    private void openShop(View view) {
        fragmentTransitionController.navigateTo(
                BargainShopDetailContainerFragment.newInstance(shop));
    }

    /**
     * The helper already holds the shop and the subscription list set in bindShop, so only the
     * button is passed.
     */
    private void registerShop(View view) {
        bargainShopRegistrationHelper.register(registerButton, null);
    }

    /**
     * Shows the discount notes in place of a price. The large note replaces the price text, the
     * small note becomes visible and the currency is hidden. The small note gets the regular font
     * unless BargainProducts says it needs the default typeface.
     */
    final void bindDiscount() {
        priceText.setText(bargainProduct.getDiscountLargeNote());
        smallNoteText.setText(bargainProduct.getDiscountSmallNote());
        smallNoteText.setVisibility(View.VISIBLE);
        currencyText.setVisibility(View.GONE);

        if (!BargainProducts.needsDefaultTypeface(bargainProduct.getDiscountSmallNote())) {
            smallNoteText.setTypeface(TypefaceUtils.load(getActivity().getResources(),
                    "MaidoGothic-Regular.ttf"));
        }
    }

    /**
     * Used for coupon_using_shop_price, where the default-price view shows the discount prefix
     * note instead of a formatted price.
     */
    private void bindPrefixPrice() {
        defaultPriceText.setVisibility(View.VISIBLE);
        defaultPriceText.setText(bargainProduct.getDiscountPrefixNote());
    }

    /**
     * A missing condition becomes an empty string, so the formatted attention text never contains
     * the word null.
     */
    private void bindCondition() {
        String condition = bargainProduct.getCondition();
        if (condition == null) {
            condition = "";
        }
        conditionText.setText(getString(R.string.bargain_coupon_attention, condition));
    }

    /**
     * Picks the tax-included or the tax-excluded wording around the same formatted price.
     */
    private void bindDefaultPrice() {
        defaultPriceText.setVisibility(View.VISIBLE);
        if (bargainProduct.isTaxInclude()) {
            defaultPriceText.setText(getString(R.string.bargain_item_default_price,
                    bargainProduct.getFormattedPrice()));
        } else {
            defaultPriceText.setText(getString(R.string.bargain_item_default_without_tax_price,
                    bargainProduct.getFormattedPrice()));
        }
    }

    private void bindDeadline() {
        String deadline = bargainProduct.getDeadline(getResources());
        if (!TextUtils.isEmpty(deadline)) {
            deadlineItemText.setText(deadline);
        } else {
            deadlineItemText.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike bindDeadline, an empty deadline leaves this view as it is rather than hiding it.
     */
    private void bindDeadlineLabel() {
        String deadline = bargainProduct.getDeadline(getResources());
        if (!TextUtils.isEmpty(deadline)) {
            deadlineText.setText(deadline);
        }
    }

    /**
     * BargainProducts.dispatchPrice calls one of the three callbacks for the product, and the
     * casts assume the callbacks receive the BargainProduct passed in. The tax-included and
     * tax-excluded cases share the price text and differ only in the currency label. The discount
     * case falls back to bindDiscount, which reads the field rather than the callback argument.
     */
    private void setPriceFormatter() {
        BargainProducts.dispatchPrice(bargainProduct, new BargainProductPriceCallback() {
            @Override
            public void onDiscount(DiscountNoteProvider entity) {
                showDiscount((BargainProduct) entity);
            }

            @Override
            public void onTaxExcluded(DiscountNoteProvider entity) {
                showTaxExcludedPrice((BargainProduct) entity);
            }

            @Override
            public void onTaxIncluded(DiscountNoteProvider entity) {
                showTaxIncludedPrice((BargainProduct) entity);
            }

            public void showTaxIncludedPrice(BargainProduct bargainProduct) {
                priceText.setText(bargainProduct.getFormattedPrice());
                currencyText.setText(R.string.currency);
            }

            public void showTaxExcludedPrice(BargainProduct bargainProduct) {
                priceText.setText(bargainProduct.getFormattedPrice());
                currencyText.setText(R.string.maido_currency_without_tax_horizontal);
            }

            public void showDiscount(BargainProduct bargainProduct) {
                bindDiscount();
            }
        });
    }

    /**
     * Puts the product's own recommended recipe first and flags it. An equal entry is removed from
     * the search results first, so the recipe is not listed twice, even when a cached detail is
     * bound again. This needs the recipe list that the search request set.
     */
    private void bindRecipes() {
        Recipe recommendedRecipe = bargainProduct.getRecipe();
        List<Recipe> recipeList = bargainProductDetail.getRecipeList();
        if (recommendedRecipe != null) {
            recommendedRecipe.setRecommend(true);

            if (recipeList.contains(recommendedRecipe)) {
                recipeList.remove(recommendedRecipe);
            }
            recipeList.add(0, recommendedRecipe);
        }

        if (!recipeList.isEmpty()) {
            relatedRecipeLayout.removeAllViews();
            relatedRecipeHead.setVisibility(View.VISIBLE);

            RecipeAdapter recipeAdapter = new RecipeAdapter(getActivity());
            for (Recipe recipe : recipeList) {
                recipeAdapter.add(recipe);
            }
            // At most three recipes are shown, each followed by a divider. For example, five
            // results give three rows and three dividers; two results give two of each.
            int firstNRecipesFindFor = Math.min(3, recipeAdapter.getCount());
            for (int i = 0; i < firstNRecipesFindFor; i++) {
                View recipeView = recipeAdapter.getView(i, null, null);
                bindRecipeView(recipeView, (Recipe) recipeAdapter.getItem(i));
                relatedRecipeLayout.addView(recipeView);

                View dividerView = View.inflate(getActivity(), R.layout.divider, null);
                relatedRecipeLayout.addView(dividerView);
            }
            // The read-more link searches by the product keyword, so it is hidden when there is
            // none.
            if (TextUtils.isEmpty(bargainProduct.getKeyword())) {
                readMoreLayout.setVisibility(View.GONE);
            } else {
                readMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSearch(view);
                    }
                });
            }

            relatedRecipeEmptyLayout.setVisibility(View.GONE);
        } else {
            readMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a recipe search with the product keyword as the only search keyword, no excluded
     * keywords and an empty third list.
     */
    private void openSearch(View view) {
        fragmentTransitionController.navigateTo(
                SearchResultContainerFragment.Companion.newInstance(new DestinationParams.RecipeSearch(new RecipeSearchParams(
                        new RecipeSearchParams.SearchKeyword(Collections.singletonList(bargainProduct.getKeyword())),
                        new RecipeSearchParams.ExcludedKeyword(Collections.<String>emptyList()), Collections.emptyList()), null)));
    }

    /**
     * Adds one row per related product except the one being shown, comparing ids; for example,
     * four results including this product give three rows. Positions passed to getView match the
     * list because the adapter holds all of it. The no-related view is hidden only when at least
     * one row was added; a null list leaves it as laid out.
     */
    private void bindRelatedItems() {
        List<BargainProduct> relatedItems = bargainProductDetail.getRelatedItemList();
        if (relatedItems != null) {
            BargainProductAdapter bargainProductAdapter = new BargainProductAdapter(
                    getActivity(), fragmentTransitionController);
            bargainProductAdapter.addAll(relatedItems);

            int validViewCount = 0;
            for (int i = 0; i < relatedItems.size(); i++) {
                BargainProduct entity = relatedItems.get(i);
                if (!bargainProduct.getId().equals(entity.getId())) {
                    View view = bargainProductAdapter.getView(i, null, null);
                    relatedItemLayout.addView(view);
                    validViewCount++;
                }
            }

            if (validViewCount > 0) {
                noRelatedItemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates a row holding the ad text and adds a divider after it; tapping the row opens the
     * ad's URL.
     */
    private void bindShufmoAds() {
        List<BargainShufmoAds> bargainShufmoAds = bargainProductDetail.getBargainShufmoAds();
        if (bargainShufmoAds != null) {
            // Only the first ad is shown.
            for (final BargainShufmoAds ads : bargainShufmoAds) {
                View view = View.inflate(
                        getActivity(), R.layout.listitem_bargain_shufmo_ad, null);
                TextView textView = (TextView) view.findViewById(R.id.shufmo_ad_title_text);
                textView.setText(ads.getText());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAd(ads, view);
                    }
                });

                View dividerView = View.inflate(getActivity(), R.layout.divider, null);
                shufmoAdContainer.addView(view);
                shufmoAdContainer.addView(dividerView);
                break;
            }
        }
    }

    private void openAd(BargainShufmoAds ads, View view) {
        UrlOpener.open(getActivity(), ads.getUrl());
    }

    /**
     * Removes any earlier ad view. When an ad model exists, it creates the ad loader, adds its
     * layout to the container and starts loading. The loader is kept in adSdkController for the
     * lifecycle calls.
     */
    private void bindAdFooter() {
        adContainer.removeAllViews();
        if (adModel != null) {
            adContainer.setVisibility(View.VISIBLE);
            adSdkController = bargainAdFactory.createAdLoader(adModel);
            BaseAdLayout adLayout = adSdkController.getAdLayout();
            bargainAdFactory.setupAdLayout(adLayout);
            adContainer.addView(adLayout);
            adSdkController.load();
        }
    }

    /**
     * Called from async callbacks. If the fragment is no longer attached or its view is gone,
     * nothing is bound.
     */
    private void bindAll() {
        if (getActivity() != null && getView() != null) {
            bindProduct();
            bindShop();
            bindRecipes();
            bindRelatedItems();
            bindShufmoAds();
            bindAdFooter();

            // The content is revealed, and progress and error hidden, only after every section is
            // bound. Then the scroll position saved by ScrollStopper is restored.
            scrollView.setVisibility(View.VISIBLE);
            progressContainerLayout.setVisibility(View.GONE);
            errorView.hide();

            scrollStopper.restorePosition();
        }
    }

    /**
     * Gives the adapter's row the shared clickable background and opens the recipe's detail on
     * tap.
     */
    private void bindRecipeView(View recipeView, final Recipe recipe) {
        recipeView.setBackgroundResource(R.drawable.clickable_layout);
        recipeView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                openRecipe(recipe, view);
            }
        });
    }

    private void openRecipe(Recipe recipe, View view) {
        fragmentTransitionController.navigateTo(RecipeDetailFragment.Companion.newInstance(new DestinationParams.RecipeDetail(recipe.getId(), null)));
    }

    /**
     * Hands the work to LabelUtils and passes mediaText through; bindProduct sets it to true for
     * the label shown with media.
     */
    private void setLabel(TextView labelText, BargainProduct bargainProductEntity, boolean mediaText) {
        LabelUtils.bindLabel(getContext(), labelText, bargainProductEntity, mediaText, true);
    }

    /**
     * Replaces the cached subscription list when a SubscribedShopListChangedEvent is posted.
     * Nothing is rebound here and subscribedShop is not updated, so the new list takes effect at
     * the next bindShop.
     */
    @Subscribe
    public void onModifySubscribedShopList(SubscribedShopListChangedEvent event) {
        subscribedShopList = event.getSubscribedShopList();
    }
}
