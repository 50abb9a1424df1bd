/*
 * Builds and fills the timeline card for a pickup recipe, optionally paired with a bargain
 * product. createViewHolder inflates the card layout and wraps it in a ViewHolder. The holder gets
 * its views from ButterKnife and its log sender and Random from RoboGuice. bind sets the title,
 * badge, user, recipe image and click handlers, then ends in bindBargainProduct, which shows or
 * hides the product footer and logs its impression. Tablets and phones differ in badge styling,
 * click targets, image transforms and backgrounds. Clicks go back through a PickupListener built
 * around the FragmentTransitionController.
 */
package com.torvera.android.activities.views.creators;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.CardBadge;
import com.torvera.android.activities.models.CardBargainProduct;
import com.torvera.android.activities.models.CardItemPickup;
import com.torvera.android.activities.models.CardLink;
import com.torvera.android.activities.models.CardMedia;
import com.torvera.android.activities.models.CardShop;
import com.torvera.android.activities.models.CardUser;
import com.torvera.android.activities.puree.logs.BargainPickupRecipeLeadLog;
import com.torvera.android.activities.tools.BargainProducts;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.CardUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.views.BargainTextView;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.image.RoundedCornerTransformation;
import com.google.inject.Inject;
import com.squareup.picasso.Transformation;

import java.util.Random;

import roboguice.RoboGuice;

/**
 * Holds the API client and transition controller only so that each new ViewHolder can receive
 * them; per-card state lives in the holder.
 */
public class CardPickupViewCreator extends ViewCreator {
    private ApiClient apiClient;
    private FragmentTransitionController pickupHelper;

    public CardPickupViewCreator(FragmentTransitionController pickupHelper,
                                 ApiClient apiClient) {
        this.apiClient = apiClient;
        this.pickupHelper = pickupHelper;
    }

    /**
     * Each call inflates a fresh card and wraps the shared transition controller in a new
     * PickupListener.
     */
    @Override
    public com.torvera.android.activities.views.creators.ViewHolder createViewHolder(Context context) {
        View view = View.inflate(context, R.layout.listitem_timeline_item_pickup, null);
        return new ViewHolder(apiClient, view, new PickupListener(pickupHelper));
    }

    /**
     * Keeps one card's views and some per-holder state: a lead-title variant chosen once, and the
     * shop-name colors captured before any bind can change them.
     */
    static class ViewHolder extends com.torvera.android.activities.views.creators.ViewHolder<CardItemPickup> {
        @InjectView(R.id.container)
        View container;
        @InjectView(R.id.content_frame)
        View contentFrame;
        @InjectView(R.id.content)
        View content;
        @InjectView(R.id.badge_text)
        TextView badgeText;
        @InjectView(R.id.pickup_recipe_title_text)
        TextView pickupRecipeTitleText;
        @InjectView(R.id.pickup_recipe_image)
        ImageView pickupRecipeImage;
        @InjectView(R.id.pickup_recipe_image_corner)
        ImageView pickupRecipeImageCorner;
        @InjectView(R.id.image_overlay)
        LinearLayout pickupRecipeImageOverlay;
        @InjectView(R.id.user_area)
        LinearLayout userArea;
        @InjectView(R.id.user_icon_image)
        ImageView userIconImage;
        @InjectView(R.id.pickup_recipe_user_text)
        TextView userNameText;
        @InjectView(R.id.bargain_pickup_arrow)
        View bargainPickupArrow;
        @InjectView(R.id.footer)
        View footer;
        @InjectView(R.id.bargain_product_name)
        TextView bargainProductName;
        @InjectView(R.id.bargain_product_price)
        BargainTextView bargainProductPrice;
        @InjectView(R.id.bargain_product_currency)
        BargainTextView bargainProductCurrency;
        @InjectView(R.id.bargain_shop_name_text)
        TextView bargainShopName;
        @InjectView(R.id.read_more_text)
        TextView openRecommendedRecipeSet;
        @InjectView(R.id.background_frame)
        View backgroundFrame;
        @InjectView(R.id.bargain_indicate_of_sample)
        View indicateOfSample;
        @InjectView(R.id.bargain_pickup_recipe_lead_title)
        TextView bargainLeadTitle;

        private ApiClient apiClient;
        @Inject
        BargainPickupRecipeLeadLog logSender;

        @Inject
        Random random;
        /**
         * Ranges from 1 to 3 and is fixed for the holder's life, so a recycled holder keeps the
         * same lead title and log variant.
         */
        int leadTitleIndex;
        /**
         * Holds the layout's original shop-name colors, which are put back when a non-sample
         * product follows a sample one that turned the text light gray.
         */
        private ColorStateList defaultShopNameColors;

        public ViewHolder(ApiClient apiClient, View view, ViewHolderListener listener) {
            super(view, listener);
            this.apiClient = apiClient;
            // ButterKnife must run before bargainShopName is read on the next line, or that field
            // is still null.
            ButterKnife.inject(this, view);
            this.defaultShopNameColors = bargainShopName.getTextColors();
            // RoboGuice fills logSender and random here, so random must not be used before this
            // call.
            RoboGuice.injectMembers(view.getContext(), this);
            // nextInt(3) returns 0 to 2, so the index is 1 to 3. For example, a draw of 0 gives 1,
            // which selects lead title 1 in bindBargainProduct.
            this.leadTitleIndex = random.nextInt(3) + 1;
        }

        @Override
        public void bind(CardItemPickup cardItemPickup, int position, String impressionAttributes) {
            // createViewHolder passes a PickupListener, so the cast holds for the holders it
            // builds.
            final PickupListener listener = (PickupListener) this.listener;

            CardBargainProduct relatedProduct = cardItemPickup.getBargainRelatedProduct();

            // These are kept on the holder for the click paths. openRecipeLink and openPickupLink
            // report all three; openBargainProduct reports contentId and screen.
            this.contentId = cardItemPickup.getContentId();
            this.position = position;
            this.screen = cardItemPickup.getScreen();

            // Without a pickup, none of the views below are rebound for this item.
            if (cardItemPickup.getPickup() != null) {
                // getCardRecipe is dereferenced here and below without a check, so every pickup
                // must carry a recipe.
                CardUtils.setTextOrHide(pickupRecipeTitleText, cardItemPickup.getPickup().getCardRecipe().getName());

                CardBadge badge = cardItemPickup.getPickup().getCardBadge();
                if (badge != null) {
                    badgeText.setVisibility(View.VISIBLE);
                    // Tablets pass only the badge text; phones also pass the badge color.
                    if (DeviceUtils.isTablet(context)) {
                        CardUtils.highlightDigits(badgeText, badge.getText());
                    } else {
                        CardUtils.setLabelBadge(badgeText, badge.getText(), badge.getColor());
                    }
                } else {
                    badgeText.setVisibility(View.GONE);
                }

                // Set User data
                final CardUser cardUser = cardItemPickup.getPickup().getCardRecipe().getUser();
                if (cardUser != null) {
                    if (cardUser.getMedia() != null) {
                        ImageLoader.load(context, userIconImage, ImageUrls.toImageUrl(context, cardUser.getMedia().getUrl()));
                    } else {
                        // Falling back to the blank icon keeps a reused card from showing the
                        // previous user's image.
                        userIconImage.setImageResource(R.drawable.blank_user_icon);
                    }

                    // With an empty name userArea is hidden.
                    if (!TextUtils.isEmpty(cardUser.getName())) {
                        userNameText.setText(cardUser.getName());
                        userArea.setVisibility(View.VISIBLE);
                    } else {
                        userArea.setVisibility(View.GONE);
                    }
                } else {
                    userArea.setVisibility(View.GONE);
                }

                // Set recipe image
                final CardMedia cardMedia = cardItemPickup.getPickup().getCardRecipe().getCardMedia();
                // The media object must exist and have a non-empty URL; otherwise neither image
                // view is changed in this step.
                if (cardMedia != null && !TextUtils.isEmpty(cardMedia.getUrl())) {
                    // selectCornerImage hides the other image view and returns this one, so only
                    // one of the two ends up visible.
                    final ImageView cornerImage = selectCornerImage(relatedProduct);
                    cornerImage.setVisibility(android.view.View.VISIBLE);

                    // Loading is handed to a GlobalLayoutListener registered on the chosen view,
                    // which receives the media and the related product.
                    cornerImage.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, cornerImage,
                            cardMedia, relatedProduct));
                }


                // Set card event
                final CardLink link = cardItemPickup.getPickup().getCardRecipe().getLink();
                if (link != null) {
                    View.OnClickListener onClickListener = OpenLinkListenerFactory.create(this, listener, link,
                            impressionAttributes);
                    // On tablets the overlay and background frame take the click and content's
                    // listener is cleared; on phones only content gets the listener.
                    if (DeviceUtils.isTablet(context)) {
                        pickupRecipeImageOverlay.setOnClickListener(onClickListener);
                        backgroundFrame.setOnClickListener(onClickListener);
                        content.setOnClickListener(null);
                    } else {
                        content.setOnClickListener(onClickListener);
                    }
                } else {
                    // Without a link all three click targets are cleared, so a recycled card
                    // cannot open the previous item's recipe.
                    content.setOnClickListener(null);
                    pickupRecipeImageOverlay.setOnClickListener(null);
                    backgroundFrame.setOnClickListener(null);
                }
                // The read-more handler is attached whether or not a recipe link exists.
                openRecommendedRecipeSet.setOnClickListener(OpenRecommendedListenerFactory.create(this, listener,
                        impressionAttributes));

                // Add Bargain View
                bindBargainProduct(cardItemPickup, listener, position, impressionAttributes + "_product");
            }
        }

        void openRecipeLink(PickupListener listener, CardLink link, String impressionAttributes,
                                            View v) {
            listener.openRecipeLink(context, link, this.contentId, this.position, impressionAttributes, this.screen);
        }

        /**
         * Builds a fixed in-app link to the pickup resource instead of using the card's own link.
         */
        void openPickupLink(PickupListener listener, String impressionAttributes,
                            View v) {
            CardLink cardLink = new CardLink();
            cardLink.setResource("pickup");
            cardLink.setType("inApp");
            listener.openPickupLink(context, cardLink, this.contentId, this.position, impressionAttributes, this.screen);
        }

        private void bindBargainProduct(CardItemPickup card, PickupListener listener, int position,
                                        String impressionAttributes) {
            final CardBargainProduct product = card.getBargainRelatedProduct();

            // The card background and tablet padding are reset on every bind, before the
            // no-product branch may make the phone background transparent.
            contentFrame.setBackgroundResource(R.drawable.card_bg);
            if (DeviceUtils.isTablet(context)) {
                container.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.timeline_margin_top),
                        0, context.getResources().getDimensionPixelSize(R.dimen.card_padding));
            }

            if (product == null) {
                // 表示しない
                bargainPickupArrow.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
                if (!DeviceUtils.isTablet(context)) {
                    // Phones without a product drop the card background set above, while tablets
                    // keep it.
                    contentFrame.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                }
            } else {
                // Bargain商品あり
                bargainProductPrice.setHasOutline(false);
                bargainProductCurrency.setHasOutline(false);
                bargainProductName.setText(product.getName());

                CardShop shop = product.getShop();
                if (shop != null) {
                    bargainShopName.setText(shop.getChainNameAndName());
                } else {
                    bargainShopName.setText("");
                }
                // The product's remaining display is handed to BargainLoadCallback, which is bound
                // to this holder.
                BargainProducts.load(product, new BargainLoadCallback(this));
                footer.setOnClickListener(BargainFooterListenerFactory.create(this,
                        product, listener, position, impressionAttributes));
                // The literal comes first, so a null shop type takes the non-sample branch instead
                // of throwing.
                if ("sample".equals(product.getSourceShopType())) {
                    // The log variant and the lead title shown below both come from
                    // leadTitleIndex, so they always match.
                    logSender.setVariant(leadTitleIndex);
                    indicateOfSample.setVisibility(View.VISIBLE);
                    bargainShopName.setTextColor(ContextCompat.getColor(container.getContext(), R.color.light_gray));
                    switch(this.leadTitleIndex) {
                        case 1:
                            bargainLeadTitle.setText(R.string.bargain_pickup_recipe_lead_title_1);
                            break;
                        case 2:
                            bargainLeadTitle.setText(R.string.bargain_pickup_recipe_lead_title_2);
                            break;
                        case 3:
                            bargainLeadTitle.setText(R.string.bargain_pickup_recipe_lead_title_3);
                            break;
                        // The constructor only yields 1 to 3; any other value falls back to the
                        // first title.
                        default:
                            bargainLeadTitle.setText(R.string.bargain_pickup_recipe_lead_title_1);
                            break;
                    }
                } else {
                    indicateOfSample.setVisibility(View.GONE);
                    // Restores the captured colors after a previous sample product may have set
                    // light gray.
                    bargainShopName.setTextColor(defaultShopNameColors);
                }

                // The flag is kept on the card item rather than the holder, so rebinding the same
                // item into another row does not send its impression again.
                if (!card.isSentImpLog()) {
                    logSender.sendImpression(logSender.toLogInfo(product));
                    card.setSentImpLog(true);
                }

            }
        }

        /**
         * Sends the click log before handing navigation to the listener, which also receives the
         * log sender.
         */
        final void openBargainProduct(CardBargainProduct bargainProduct,
                                      PickupListener listener, int position,
                                      String impressionAttributes, View v) {
            logSender.sendClick(logSender.toLogInfo(bargainProduct));
            listener.openBargainProduct(context, bargainProduct, logSender, this.contentId, position, impressionAttributes, this.screen);
        }

        /**
         * Tablets use a RoundedImageTransform bound to this holder. Phones round the corners by
         * the image_rounded_corner dimension, with the flag true only when a product exists.
         */
        final Transformation createImageTransform(CardBargainProduct product) {

            if (DeviceUtils.isTablet(context)) {
                return new RoundedImageTransform(this);
            } else {
                return new RoundedCornerTransformation(context.getResources()
                        .getDimensionPixelSize(R.dimen.image_rounded_corner), product != null);
            }
        }

        /**
         * 画像の表示スタイルを決定する.
         *
         * @param product Bargain商品。無い場合はnull
         * @return 表示すべきImageView
         */
        private ImageView selectCornerImage(CardBargainProduct product) {
            // Only the unused view is hidden here; bind makes the returned view visible. Phones
            // also switch the frame shadow between the rounded and non-rounded drawables.
            if (product == null) {
                pickupRecipeImage.setVisibility(View.GONE);
                if (!DeviceUtils.isTablet(context)) {
                    backgroundFrame.setBackgroundResource(R.drawable.pickup_recipe_image_shadow);
                }
                return pickupRecipeImageCorner;
            } else {
                pickupRecipeImageCorner.setVisibility(View.GONE);
                if (!DeviceUtils.isTablet(context)) {
                    backgroundFrame.setBackgroundResource(R.drawable.pickup_recipe_image_shadow_no_round);
                }
                return pickupRecipeImage;
            }
        }
    }
}
