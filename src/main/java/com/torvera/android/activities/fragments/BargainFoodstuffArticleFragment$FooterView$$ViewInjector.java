/*
 * Fills both footer holder fields, the title text and the container for related-product rows, from
 * required views in the source, casting each to its field type; reset sets both back to null. A
 * missing id makes findRequiredView fail, so the footer layout must contain both views.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleFragment$FooterView$$ViewInjector<T extends com.torvera.android.activities.fragments.BargainFoodstuffArticleFragment$FooterView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_footer_title, "field 'footerTitle'");
    target.footerTitle = finder.castView(view, R.id.bargain_foodstuff_footer_title, "field 'footerTitle'");
    view = finder.findRequiredView(source, R.id.bargain_related_item_layout, "field 'bargainRelatedItemLayout'");
    target.bargainRelatedItemLayout = finder.castView(view, R.id.bargain_related_item_layout, "field 'bargainRelatedItemLayout'");
  }

  @Override public void reset(T target) {
    target.footerTitle = null;
    target.bargainRelatedItemLayout = null;
  }
}
