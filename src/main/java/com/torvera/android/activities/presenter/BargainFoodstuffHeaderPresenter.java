/*
 * Fills a header card with the first bargain foodstuff: its title, catch phrase, an optional
 * thumbnail, up to two product rows and a read-more footer. attachView has to run first to bind
 * the views. present then either fetches foodstuffs sized to the screen width and a header-height
 * dimension, or rebinds the foodstuff kept from an earlier fetch, and clear drops that copy so the
 * next present fetches again. Clicks open the article or a product detail through
 * FragmentTransitionController, and opening the article also posts an event on the bus. The
 * impression log goes out at most once per presenter, and only while a foodstuff is held.
 */
package com.torvera.android.activities.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.BargainFoodstuffApiClient;
import com.torvera.android.activities.databinding.BargainProductItemBinding;
import com.torvera.android.activities.events.BargainEvents;
import com.torvera.android.activities.fragments.BargainFoodstuffArticleFragment;
import com.torvera.android.activities.fragments.BargainProductDetailFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainFoodstuff;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainProductMaster;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.tools.BargainProducts;
import com.torvera.android.activities.tools.EventBus2;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.pantryman.exceptions.ErrorResponseException;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

public class BargainFoodstuffHeaderPresenter implements ViewPresenter {

    @Inject Context context;
    @Inject FragmentTransitionController fragmentTransitionController;
    @Inject EventBus2 bus;
    @Inject BargainFoodstuffApiClient bargainFoodstuffApiClient;

    @InjectView(R.id.bargain_foodstuff_container) View container;
    @InjectView(R.id.bargain_foodstuff_frame) View frame;
    @InjectView(R.id.bargain_foodstuff_title) TextView title;
    @InjectView(R.id.bargain_foodstuff_detail) TextView detail;
    @InjectView(R.id.bargain_foodstuff_image) ImageView image;
    @InjectView(R.id.bargain_product_area) ViewGroup productArea;
    @InjectView(R.id.footer) ViewGroup readMoreLayout;
    @InjectView(R.id.footer_more_text) TextView readMore;

    /**
     * First foodstuff from the last successful fetch. It is null before any fetch, after clear, or
     * when the fetch gave nothing, and while it is non-null present skips the network.
     */
    BargainFoodstuff foodstuff;
    /**
     * Never reset, not even by clear, so a presenter instance sends at most one impression.
     */
    boolean impressionLogged;

    @Inject
    public BargainFoodstuffHeaderPresenter() {
    }

    /**
     * Must be called before present, because bindFoodstuff and onLoadError write to the injected
     * views.
     */
    public void attachView(ViewGroup view) {
        ButterKnife.inject(this, view);
    }

    public void clear() {
        foodstuff = null;
    }

    /**
     * Does nothing until a foodstuff is held, so an impression is not counted for a header that
     * failed to load or was hidden.
     */
    public void sendImpressionLog() {
        if (impressionLogged || foodstuff == null) {
            return;
        }

        BargainLeadLogs.send("bargain.pickup_product.leads.impression");
        impressionLogged = true;
    }

    @Override
    public void present(PresenterCallback presenterCallback) {
        if (foodstuff == null) {
            // The header's pixel width and height are passed to the fetch. The height is the
            // article header image height from resources, not the card's measured size.
            int headerLayoutWidth = DensityScaler.getScreenWidth(context);
            int headerLayoutHeight = context.getResources().getDimensionPixelSize(R.dimen.bargain_foodstuff_article_header_image_height);
            bargainFoodstuffApiClient.fetchFoodstuffs(headerLayoutWidth, headerLayoutHeight)
                    .subscribe(this::onFoodstuffsLoaded,
                            this::onLoadError);
        } else {
            bindFoodstuff(foodstuff);
        }
    }

    private void onFoodstuffsLoaded(List<BargainFoodstuff> foodstuffs) {
        // Only the first element is kept. If the list is empty and first gives null, bindFoodstuff
        // hides the whole container.
        foodstuff = CollectionUtils.first(foodstuffs);
        bindFoodstuff(foodstuff);
    }

    private void onLoadError(Throwable e) {
        // ErrorResponseException failures are not reported to Crashlytics, while every other
        // throwable is. The header is hidden in both cases.
        if (!(e instanceof ErrorResponseException)) {
            Crashlytics.logException(e);
        }
        container.setVisibility(View.GONE);
    }

    /**
     * A null foodstuff hides the container and returns before any child view is touched.
     */
    private void bindFoodstuff(BargainFoodstuff foodstuff) {
        if (foodstuff == null) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        title.setText(foodstuff.getArticle().getTitle());
        detail.setText(foodstuff.getCatchPhrase());
        showImage(foodstuff);
        showProducts(foodstuff);
        readMore.setText(R.string.bargain_foodstuff_article_button);
        readMore.setTextColor(ContextCompat.getColor(context, R.color.gray));
        // The lambda captures the parameter rather than the field, so a later clear does not
        // change which article a click opens.
        readMoreLayout.setOnClickListener(view -> onReadMoreClick(foodstuff, view));
    }

    /**
     * The click is logged before navigating, and ARTICLE_OPENED is posted only after navigateTo
     * has been asked to show the article.
     */
    final void onReadMoreClick(BargainFoodstuff foodstuff, View v) {
        BargainLeadLogs.send("bargain.pickup_product.leads.click");
        BargainFoodstuffArticleFragment fragment = BargainFoodstuffArticleFragment.newInstance(foodstuff);
        fragmentTransitionController.navigateTo(fragment);
        bus.post(BargainEvents.ARTICLE_OPENED);
    }

    // Shows at most the first two products of the foodstuff.
    private void showProducts(BargainFoodstuff foodstuff) {
        // Clearing first keeps a rebind, such as present on a cached foodstuff, from appending a
        // second set of rows.
        productArea.removeAllViews();
        List<BargainProduct> products = foodstuff.getProducts();
        if (CollectionUtils.isEmpty(products)) {
            return;
        }

        // Each product adds a divider and then its row. With three products, for example,
        // productArea ends with four children: divider, row, divider, row.
        Observable.from(products).take(2).subscribe(this::addProduct);
    }

    private void addProduct(BargainProduct product) {
        BargainProductItemBinding itemViewBinding = BargainProductItemBinding.inflate(LayoutInflater.from(context));

        itemViewBinding.productName.setText(product.getName());
        itemViewBinding.productImage.setHasOutline(false);
        itemViewBinding.labelImage.setHasOutline(false);
        // Price display is left to BargainProducts, which gets a callback holding this presenter
        // and the row's binding.
        BargainProducts.dispatchPrice(product, new ProductDetailCallback(this, itemViewBinding));

        Shop shop = product.getShop();
        // A product without a shop gets no shop name and no click listener, because the detail
        // screen needs the shop id.
        if (shop != null) {
            itemViewBinding.shopName.setText(shop.getChainNameAndName());
            itemViewBinding.root.setOnClickListener(view -> onProductClick(shop, product, view));
        }

        productArea.addView(View.inflate(context, R.layout.divider, null));
        productArea.addView(itemViewBinding.root);
    }

    final void onProductClick(Shop shop, BargainProduct product, View view) {
        // Opens the detail screen for this shop and product id, with "foodstuff_product" as the
        // third argument.
        BargainProductDetailFragment fragment = BargainProductDetailFragment.newInstance(shop.getId(), product.getId(), "foodstuff_product");
        fragmentTransitionController.navigateTo(fragment);
    }

    // Shows the thumbnail of the first product master, if it has one.
    private void showImage(BargainFoodstuff foodstuff) {
        // Hidden up front, and only showThumbnail makes it visible again, so a foodstuff without a
        // usable thumbnail never shows the image view.
        image.setVisibility(View.GONE);

        // The chain drops a null first master, takes its media, and passes on only media that is
        // non-null with a non-empty thumbnail. Any failed step means nothing is emitted and the
        // image stays hidden.
        Observable.just(CollectionUtils.first(foodstuff.getBargainProductMasters()))
                .filter(BargainFoodstuffHeaderPresenter::isNotNull)
                .map(BargainProductMaster::getMedia)
                .filter(BargainFoodstuffHeaderPresenter::hasThumbnail)
                .subscribe(this::showThumbnail);
    }

    /**
     * Returns a boxed Boolean because RxJava 1 filter takes a Func1 returning Boolean.
     */
    private static Boolean isNotNull(BargainProductMaster master) {
        return master != null;
    }

    private static Boolean hasThumbnail(Media media) {
        return media != null && !TextUtils.isEmpty(media.getThumbnail());
    }

    private void showThumbnail(Media media) {
        image.setVisibility(View.VISIBLE);
        // The thumbnail value is resolved through ImageUrls before it is handed to ImageLoader.
        ImageLoader.loadPhoto(context, image, ImageUrls.resolve(context, media.getThumbnail()));
    }

}
