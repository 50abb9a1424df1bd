/*
 * Backs a list of subscribed shops with one row per shop, each showing bargain products, an
 * optional leaflet summary row, a shop announcement and possibly an ad. getView reuses or inflates
 * a binding holder, and bindRow resets the row and subscribes to the shop's product observable. On
 * success, bindProducts resolves ad slots and then bindAllSections fills every section. Ad loaders
 * made in bindAd are kept in adLoaders so the host can pause, resume and destroy them. Because
 * results can arrive after a view was recycled, the holder carries its current position and bindAd
 * checks it.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BargainLeafletViewActivity;
import com.torvera.android.activities.databinding.BargainRowBinding;
import com.torvera.android.activities.events.BargainEvents;
import com.torvera.android.activities.events.BargainMoreClickEvent;
import com.torvera.android.activities.fragments.BargainShopDetailContainerFragment;
import com.torvera.android.activities.fragments.helpers.BargainAnnouncementHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainTopProducts;
import com.torvera.android.activities.models.BargainTopRow;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.tools.LoggingDelegator;
import com.torvera.android.activities.views.ads.AdPlacement;
import com.torvera.android.activities.views.ads.BargainAdFactory;
import com.torvera.android.activities.views.adapter.BargainProductAdapter;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;
import rx.Observable;

public class BargainSubscribedShopListAdapter extends ArrayAdapter<BargainTopRow> {

    @Inject
    EventBus2 bus;

    @Inject
    BargainAdFactory bargainAdFactory;

    private FragmentTransitionController transitionController;

    /**
     * Product adapters looked up by row position in getLeafletAdapter.
     */
    private SparseArray<BargainProductAdapter> leafletAdapters = new SparseArray<BargainProductAdapter>();

    @Inject
    private TorveraAccount torveraAccount;
    /**
     * Off by default; while false, loadAdSlots returns an empty observable, so no row fetches an
     * ad.
     */
    private boolean adsEnabled = false;
    /**
     * Loaders of ads currently bound; destroyAds destroys every one and empties the list.
     */
    private List<AdLoader> adLoaders = new ArrayList<AdLoader>();
    private LoggingDelegator logger;

    public BargainSubscribedShopListAdapter(final Context context, FragmentTransitionController transitionController, LoggingDelegator logger) {
        // The resource id -1 is not used for inflation, because getView is overridden and inflates
        // the data-binding layout itself.
        super(context, -1);
        if (transitionController == null) {
            throw new IllegalArgumentException("You should set FragmentTransitionController");
        }
        if (logger == null) {
            throw new IllegalArgumentException("You should set LoggingDelegator");
        }
        this.transitionController = transitionController;
        this.logger = logger;
        // Fills the @Inject fields bus, bargainAdFactory and torveraAccount; they stay null until
        // this line runs.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    /**
     * Appends one row per shop in the order sortForBargainTopTab returns for the given size; rows
     * already present are kept.
     */
    public void addShops(SubscribedShopList shops, int size) {

        for (SubscribedShop shop : shops.sortForBargainTopTab(size)) {
            add(new BargainTopRow(shop));
        }
    }

    public void setAdsEnabled(boolean adsEnabled) {
        // Invalidation is sent only when the value actually changes, so repeating the same value
        // does not rebuild the list.
        if (this.adsEnabled != adsEnabled) notifyDataSetInvalidated();
        this.adsEnabled = adsEnabled;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Every call rebinds the whole row, including a new product subscription, even when the
        // view is recycled for the same position.
        final BargainRowHolder holder = getViewHolder(convertView, position);

        final BargainTopRow row = getItem(position);

        bindRow(position, holder, row);

        return holder.binding.getRoot();
    }

    /**
     * The holder gets the position of the row that first inflated the view. A recycled view
     * returns the same holder, with its position updated to the one now bound.
     */
    private BargainRowHolder getViewHolder(View convertView, int position) {

        BargainRowHolder holder;
        if (convertView == null) {
            final BargainRowBinding binding = BargainRowBinding.inflate(LayoutInflater.from(getContext()));
            convertView = binding.getRoot();
            holder = new BargainRowHolder(binding, position);
            // The holder rides on the root view's tag, which is how a recycled convertView finds
            // it again.
            convertView.setTag(holder);
        } else {
            holder = (BargainRowHolder) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    /**
     * Clears both containers and shows the loading text before subscribing, so a recycled view
     * does not keep the previous shop's content while products load.
     */
    private void bindRow(final int position, final BargainRowHolder holder, final BargainTopRow row) {

        final SubscribedShop subscribedShop = row.getSubscribedShop();
        Shop shop = subscribedShop.getShop();
        holder.binding.shopName.setText(shop.getName());
        holder.binding.chainName.setText(shop.getChainName());
        showMessageRes(holder, R.string.loading_message);
        holder.binding.productContainer.removeAllViews();
        holder.binding.leafletContainer.removeAllViews();
        // On error only the short network error text is shown, and the product and leaflet
        // containers stay empty.
        subscribedShop.getBargainTopProductsObservable().subscribe(
                products -> onProductsLoaded(row, subscribedShop, position, holder, products),
                throwable -> showError(holder, throwable));
        bindMoreClick(holder);
    }

    final void onProductsLoaded(BargainTopRow row, SubscribedShop subscribedShop, int position, BargainRowHolder holder, BargainTopProducts products) {
        // Writes the shop back into the row, because bindAllSections reads it through
        // row.getSubscribedShop().
        row.setSubscribedShop(subscribedShop);
        bindProducts(position, holder, row, products);
    }

    private void showError(BargainRowHolder holder, Throwable throwable) {
        showMessage(holder, getContext().getString(R.string.network_error_short));
    }

    /**
     * Only position 0 gets a placement (TOP_UPPER); every other position gets NONE whatever the
     * count, so bindAd shows no ad for those rows.
     */
    private AdPlacement getAdType(int position) {
        return position == 0 ? AdPlacement.TOP_UPPER : (getCount() == 1 ? AdPlacement.NONE : AdPlacement.NONE);
    }

    /**
     * Premium users and disabled ads get an empty observable, and a row with cached slots replays
     * them. A row without slots fetches once; after bindAllSections sets alreadyAdLoaded, it is
     * not fetched again. Example: the first bind at position 0 with ads on fetches TOP_UPPER, and
     * if that yields nothing, later rebinds get an empty observable.
     */
    private Observable<AdCreativeSet> loadAdSlots(int position, BargainTopRow row) {
        if (torveraAccount.isPremium()) {
            return Observable.empty();
        } else if (!adsEnabled) {
            return Observable.empty();
        } else if (row.getAdSlots() == null) {
            if (row.isAlreadyAdLoaded()) {
                return Observable.empty();
            } else {
                final AdPlacement type = getAdType(position);
                return bargainAdFactory.fetchAd(type, -1L);
            }
        } else {
            return Observable.just(row.getAdSlots());
        }
    }

    private void bindProducts(final int position, final BargainRowHolder holder, final BargainTopRow row, final BargainTopProducts products) {
        Observable<AdCreativeSet> observable = loadAdSlots(position, row);
        // doAfterTerminate runs after completion or error, so sections are bound whether the ad
        // arrived, was skipped or failed; setAdSlots runs first for each emitted set.
        observable
                .doAfterTerminate(() -> bindAllSections(row, holder, products, position))
                .subscribe(row::setAdSlots, throwable -> {
                    // ad loading errors are ignored
                });
    }

    private void bindAllSections(final BargainTopRow row, final BargainRowHolder holder, final BargainTopProducts products, final int position) {
        // Set first, so a later rebind of this row does not fetch an ad again even if none came
        // back.
        row.setAlreadyAdLoaded(true);
        SubscribedShop subscribedShop = row.getSubscribedShop();
        bindProductSummary(holder, subscribedShop, products);
        bindProductRows(position, holder, subscribedShop, products);

        // 広告をバインドする
        bindAd(position, holder, row.getAdSlots());
        bindShopAnnounce(holder, subscribedShop);
    }

    private void bindShopAnnounce(BargainRowHolder holder, SubscribedShop subscribedShop) {
        holder.binding.announceContainer.removeAllViews();
        Shop shop = subscribedShop.getShop();
        if (shop == null) {
            return;
        }

        View announcementView = BargainAnnouncementHelper.createAnnounceView(getContext(), shop.getId(), shop.getBargainShopAnnounce(), new ShopAnnounceClickListener(this));
        if (announcementView != null) {
            holder.binding.announceContainer.addView(announcementView);
        }
    }

    /**
     * Shows either the empty message or the count variant, whose number adds the leaflet count to
     * the total count; e.g. 2 leaflets and a total count of 10 format the count text with 12.
     */
    private void bindProductSummary(BargainRowHolder holder, final SubscribedShop shop, BargainTopProducts products) {
        List<BargainProduct> bargainProductList = products.getBargainProductList();
        List<BargainProduct> bargainLeafletList = products.getBargainLeafletList();
        int commonProductSize = bargainProductList.size();
        int leafletProductSize = bargainLeafletList.size();
        int totalSize = commonProductSize + leafletProductSize;
        // Reset to visible here; showLeafletSummary hides it again when there is something to
        // count.
        holder.binding.moreMessage.getRoot().setVisibility(View.VISIBLE);

        if (totalSize == 0) {
            showMessageRes(holder, R.string.bargain_info_empty_message);
        } else {
            Resources res = getContext().getResources();
            String message = res.getString(R.string.read_more);
            String action = res.getString(R.string.bargain_total_item_count, leafletProductSize + products.getTotalCount());
            showLeafletSummary(holder, message, action);
        }
        // The header, the plain message and the count message all open the same shop detail
        // screen.
        View.OnClickListener clickListener = v -> openShopDetail(shop, v);
        holder.binding.shopHeader.setOnClickListener(clickListener);
        holder.binding.moreMessage.getRoot().setOnClickListener(clickListener);
        holder.binding.moreWithCount.getRoot().setOnClickListener(clickListener);
    }

    private void openShopDetail(SubscribedShop shop, View v) {
        transitionController.navigateTo(BargainShopDetailContainerFragment.newInstance(shop.getShop()));
        // Posted after navigateTo, so listeners hear of the transition once the fragment change
        // has been requested.
        bus.post(BargainEvents.TRANSITION);
    }

    private void showLeafletSummary(BargainRowHolder holder, String message, String action) {
        holder.binding.moreMessage.getRoot().setVisibility(View.GONE);
        holder.binding.moreWithCount.getRoot().setVisibility(View.VISIBLE);
        TextView morePriceText = (TextView) holder.binding.moreWithCount.getRoot().findViewById(R.id.recipe_more_with_count_text);
        morePriceText.setText(message);
        TextView totalItemCount = (TextView) holder.binding.moreWithCount.getRoot().findViewById(R.id.total_item_count);
        totalItemCount.setText(action);
    }

    private void showMessageRes(BargainRowHolder holder, int resId) {
        Resources resources = getContext().getResources();
        String message = resources.getText(resId).toString();
        showMessage(holder, message);
    }

    /**
     * This method and showLeafletSummary keep the plain and count message views mutually
     * exclusive.
     */
    private void showMessage(BargainRowHolder holder, String message) {
        holder.binding.moreMessage.getRoot().setVisibility(View.VISIBLE);
        holder.binding.moreWithCount.getRoot().setVisibility(View.GONE);
        TextView morePriceText = (TextView) holder.binding.moreMessage.getRoot().findViewById(R.id.recipe_more_text);
        morePriceText.setText(message);
    }

    /**
     * Builds a new adapter for the shop, with its header hidden and a click log name, when none is
     * kept for this position.
     */
    private BargainProductAdapter getLeafletAdapter(int i, SubscribedShop subscribedShop) {
        BargainProductAdapter adapter = leafletAdapters.get(i);
        if (adapter == null) {
            adapter = new BargainProductAdapter(getContext(), transitionController, subscribedShop.getShop(), 2, DensityScaler.getScreenWidth(getContext()));
            adapter.setHeaderVisible(false);
            adapter.setClickLogName("bargain.leaflet.index.click");
        }
        return adapter;
    }

    /**
     * Adds up to two product views to productContainer. When the shop has both regular products
     * and leaflets, it also adds a summary row with the first leaflet's image to leafletContainer.
     */
    private void bindProductRows(int i, final BargainRowHolder holder, final SubscribedShop subscribedShop, BargainTopProducts products) {
        List<BargainProduct> bargainProductList = products.getBargainProductList();
        List<BargainProduct> bargainLeafletList = products.getBargainLeafletList();
        if (bargainProductList.isEmpty() && bargainLeafletList.isEmpty()) {
            return;
        }

        // Each product gets a back-reference to its shop before it is handed to the adapter.
        for (BargainProduct product : bargainProductList) {
            product.setSubscribedShop(subscribedShop);
        }
        for (BargainProduct product : bargainLeafletList) {
            product.setSubscribedShop(subscribedShop);
        }
        final BargainProductAdapter eitherLeafletAdapter = getLeafletAdapter(i, subscribedShop);
        // Data is set only on an empty adapter, so one that already holds items keeps them.
        if (eitherLeafletAdapter.getCount() == 0) {
            if (bargainProductList.isEmpty()) {
                // only a single leaflet is shown when there are no regular products
                BargainProduct product = CollectionUtils.firstOrNull(bargainLeafletList);
                // This clears and refills the list held by products, so the products object itself
                // keeps only the first leaflet; e.g. three leaflets become one.
                bargainLeafletList.clear();
                bargainLeafletList.add(product);
                eitherLeafletAdapter.setData(bargainLeafletList, null);
            } else {
                eitherLeafletAdapter.setData(bargainProductList, null);
            }
        }
        int addedCount = 0;

        // at most two product rows are shown
        for (int j = 0; j < eitherLeafletAdapter.getCount(); j++) {
            // Only items of view type 0 become rows; e.g. with types [1,0,0,0], the views at 1 and
            // 2 are added.
            if (eitherLeafletAdapter.getItemViewType(j) != 0) {
                continue;
            }
            // A null convertView asks the adapter for a fresh view, since these rows are not
            // recycled by a list.
            holder.binding.productContainer.addView(eitherLeafletAdapter.getView(j, null, null));
            addedCount++;
            if (addedCount >= 2) {
                break;
            }
        }

        // The summary row needs both kinds of items; with only leaflets, that single leaflet was
        // already shown as a product row above.
        if (bargainProductList.isEmpty() || bargainLeafletList.isEmpty()) {
            return;
        }

        // The flag lives on the products object, so the summary-row log is sent once per products
        // object rather than once per bind.
        if (!products.isAlreadySendLogForLeafletRow()) {
            products.setAlreadySendLogForLeafletRow(true);
            logger.log(LeafletSummaryRowLog.create());
        }
        BargainProduct product = CollectionUtils.firstOrNull(bargainLeafletList);

        View view = View.inflate(getContext(), R.layout.listitem_bargain_leaflet_summary_row, null);
        BargainSubscribedShopListAdapter$LeafletViewHolder viewHolder = new BargainSubscribedShopListAdapter$LeafletViewHolder(view);

        assert product != null;
        final Media media = product.getMedia();
        ImageLoader.getInstance().load(media.getCustom()).into(viewHolder.image);
        // The click passes the whole leaflet list and the first leaflet's detail image to the
        // leaflet viewer.
        view.setOnClickListener(v -> openLeafletView(subscribedShop, product, bargainLeafletList, v));
        holder.binding.leafletContainer.addView(view);
        // A divider follows the summary row inside the same container.
        holder.binding.leafletContainer.addView(View.inflate(getContext(), R.layout.divider, null));
    }

    private void openLeafletView(SubscribedShop subscribedShop, BargainProduct product, List<BargainProduct> bargainLeafletList, View v) {
        logger.log(LeafletClickLog.create());
        bus.post(BargainEvents.TRANSITION);
        Intent intent = BargainLeafletViewActivity.createIntent(getContext(), subscribedShop.getShop().getId(), product.getDetailImageUrl(), bargainLeafletList);
        getContext().startActivity(intent);
    }

    /**
     * Empties and hides the ad area first, so a recycled view that gets no ad never shows a stale
     * one.
     */
    private void bindAd(int position, final BargainRowHolder holder, final AdCreativeSet adCreativeSet) {
        holder.binding.adContainer.removeAllViews();
        holder.binding.adLabel.getRoot().setVisibility(View.GONE);
        holder.binding.adContainer.setVisibility(View.GONE);
        if (getAdType(position) == AdPlacement.NONE) {
            return;
        }

        if (adCreativeSet == null) {
            return;
        }

        // Skips the ad when the holder has since been rebound to another position, as happens when
        // the ad result arrives after recycling.
        if (position != holder.position) {
            return;
        }

        // Every created loader is kept so the pause, resume and destroy calls reach it. Earlier
        // loaders are destroyed before a new one is created, since only one row shows an ad.
        destroyAds();
        AdLoader adLoader = bargainAdFactory.createAdLoader(adCreativeSet);
        BaseAdLayout adLayout = adLoader.getAdLayout();
        bargainAdFactory.setupAdLayout(adLayout);
        holder.binding.adContainer.addView(adLayout);
        holder.binding.adLabel.getRoot().setVisibility(View.VISIBLE);
        holder.binding.adContainer.setVisibility(View.VISIBLE);
        // Loading starts only after the layout is attached and visible.
        adLoader.load();
        adLoaders.add(adLoader);
    }

    private void bindMoreClick(final BargainRowHolder holder) {
        // The event carries the position the holder is currently bound to.
        holder.binding.moreButton.setOnClickListener(v -> EventBus.getInstance().post(new BargainMoreClickEvent(holder.position)));
    }

    /**
     * pauseAds, resumeAds and destroyAds are for the host's lifecycle. After destroyAds the list
     * is empty, so pause and resume do nothing until bindAd adds a loader.
     */
    public void pauseAds() {
        for (AdLoader adLoader : adLoaders) {
            adLoader.pause();
        }
    }

    public void resumeAds() {
        for (AdLoader adLoader : adLoaders) {
            adLoader.resume();
        }
    }

    public void destroyAds() {
        for (AdLoader adLoader : adLoaders) {
            adLoader.destroy();
        }
        adLoaders.clear();
    }
}
