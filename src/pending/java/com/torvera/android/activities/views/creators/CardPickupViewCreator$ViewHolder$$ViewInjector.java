/*
 * Binds twenty-one views of a pickup timeline card onto the fields of
 * CardPickupViewCreator.ViewHolder, and clears them again. inject looks each id up in the source
 * with findRequiredView. Fields declared as plain View take the found view as it is. Typed fields
 * go through castView, which gives the result the field's type. reset nulls the same twenty-one
 * fields, leaving the holder's other state untouched.
 */
package com.torvera.android.activities.views.creators;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class CardPickupViewCreator$ViewHolder$$ViewInjector<T extends CardPickupViewCreator.ViewHolder>
        implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        View view;
        // container is a plain View field, so no castView call is needed.
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = (View) view;
        // contentFrame and content, like bargainPickupArrow, footer, backgroundFrame and
        // indicateOfSample further down, are plain View fields that take the found view directly.
        view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
        target.contentFrame = view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = view;
        view = finder.findRequiredView(source, R.id.badge_text, "field 'badgeText'");
        // castView's return type follows the assignment target, here a TextView, and the quoted
        // name labels the error when the view has another type.
        target.badgeText = finder.castView(view, R.id.badge_text, "field 'badgeText'");
        view = finder.findRequiredView(source, R.id.pickup_recipe_title_text, "field 'pickupRecipeTitleText'");
        target.pickupRecipeTitleText = finder.castView(view, R.id.pickup_recipe_title_text, "field 'pickupRecipeTitleText'");
        view = finder.findRequiredView(source, R.id.pickup_recipe_image, "field 'pickupRecipeImage'");
        target.pickupRecipeImage = finder.castView(view, R.id.pickup_recipe_image, "field 'pickupRecipeImage'");
        view = finder.findRequiredView(source, R.id.pickup_recipe_image_corner, "field 'pickupRecipeImageCorner'");
        target.pickupRecipeImageCorner = finder.castView(view, R.id.pickup_recipe_image_corner, "field 'pickupRecipeImageCorner'");
        // Several fields are bound to ids whose names differ from theirs. This one binds
        // image_overlay; userNameText binds pickup_recipe_user_text and openRecommendedRecipeSet
        // binds read_more_text.
        view = finder.findRequiredView(source, R.id.image_overlay, "field 'pickupRecipeImageOverlay'");
        target.pickupRecipeImageOverlay = finder.castView(view, R.id.image_overlay, "field 'pickupRecipeImageOverlay'");
        view = finder.findRequiredView(source, R.id.user_area, "field 'userArea'");
        target.userArea = finder.castView(view, R.id.user_area, "field 'userArea'");
        view = finder.findRequiredView(source, R.id.user_icon_image, "field 'userIconImage'");
        target.userIconImage = finder.castView(view, R.id.user_icon_image, "field 'userIconImage'");
        // userNameText takes pickup_recipe_user_text, not an id named after the field.
        view = finder.findRequiredView(source, R.id.pickup_recipe_user_text, "field 'userNameText'");
        target.userNameText = finder.castView(view, R.id.pickup_recipe_user_text, "field 'userNameText'");
        view = finder.findRequiredView(source, R.id.bargain_pickup_arrow, "field 'bargainPickupArrow'");
        target.bargainPickupArrow = view;
        view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
        target.footer = view;
        view = finder.findRequiredView(source, R.id.bargain_product_name, "field 'bargainProductName'");
        target.bargainProductName = finder.castView(view, R.id.bargain_product_name, "field 'bargainProductName'");
        view = finder.findRequiredView(source, R.id.bargain_product_price, "field 'bargainProductPrice'");
        target.bargainProductPrice = finder.castView(view, R.id.bargain_product_price, "field 'bargainProductPrice'");
        view = finder.findRequiredView(source, R.id.bargain_product_currency, "field 'bargainProductCurrency'");
        target.bargainProductCurrency = finder.castView(view, R.id.bargain_product_currency, "field 'bargainProductCurrency'");
        // bargainShopName is bound to bargain_shop_name_text.
        view = finder.findRequiredView(source, R.id.bargain_shop_name_text, "field 'bargainShopName'");
        target.bargainShopName = finder.castView(view, R.id.bargain_shop_name_text, "field 'bargainShopName'");
        // read_more_text feeds openRecommendedRecipeSet, which the holder uses as the read-more
        // click target.
        view = finder.findRequiredView(source, R.id.read_more_text, "field 'openRecommendedRecipeSet'");
        target.openRecommendedRecipeSet = finder.castView(view, R.id.read_more_text, "field 'openRecommendedRecipeSet'");
        view = finder.findRequiredView(source, R.id.background_frame, "field 'backgroundFrame'");
        target.backgroundFrame = view;
        // indicateOfSample is bound to bargain_indicate_of_sample and stays a plain View.
        view = finder.findRequiredView(source, R.id.bargain_indicate_of_sample, "field 'indicateOfSample'");
        target.indicateOfSample = view;
        view = finder.findRequiredView(source, R.id.bargain_pickup_recipe_lead_title, "field 'bargainLeadTitle'");
        target.bargainLeadTitle = finder.castView(view, R.id.bargain_pickup_recipe_lead_title, "field 'bargainLeadTitle'");
    }

    /**
     * reset nulls every view field inject set, in the same order. Members such as the log sender,
     * random and leadTitleIndex are not set here and stay as they are.
     */
    @Override
    public void reset(T target) {
        target.container = null;
        target.contentFrame = null;
        target.content = null;
        target.badgeText = null;
        target.pickupRecipeTitleText = null;
        target.pickupRecipeImage = null;
        target.pickupRecipeImageCorner = null;
        target.pickupRecipeImageOverlay = null;
        target.userArea = null;
        target.userIconImage = null;
        target.userNameText = null;
        target.bargainPickupArrow = null;
        target.footer = null;
        target.bargainProductName = null;
        target.bargainProductPrice = null;
        target.bargainProductCurrency = null;
        target.bargainShopName = null;
        target.openRecommendedRecipeSet = null;
        target.backgroundFrame = null;
        target.indicateOfSample = null;
        target.bargainLeadTitle = null;
    }
}
