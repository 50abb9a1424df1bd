/*
 * Binds the header presenter's view fields to child views of a source object by resource id, and
 * clears them again. inject looks each id up as a required view and assigns it. Fields narrower
 * than View are first cast to their declared type through the Finder. reset nulls the same eight
 * fields, so the presenter stops holding views once they are released.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvera.android.activities.R;

public class BargainFoodstuffHeaderPresenter$$ViewInjector<T extends BargainFoodstuffHeaderPresenter> implements ButterKnife.Injector<T> {
  /**
   * The quoted field name passed with each id goes into the error the Finder raises when that view
   * is absent or has the wrong type, so a layout change shows up naming the failing field.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_container, "field 'container'");
    target.container = view;
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_frame, "field 'frame'");
    target.frame = view;
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_title, "field 'title'");
    target.title = finder.castView(view, R.id.bargain_foodstuff_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.bargain_foodstuff_detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_image, "field 'image'");
    target.image = finder.castView(view, R.id.bargain_foodstuff_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.bargain_product_area, "field 'productArea'");
    target.productArea = finder.castView(view, R.id.bargain_product_area, "field 'productArea'");
    view = finder.findRequiredView(source, R.id.footer, "field 'readMoreLayout'");
    target.readMoreLayout = finder.castView(view, R.id.footer, "field 'readMoreLayout'");
    view = finder.findRequiredView(source, R.id.footer_more_text, "field 'readMore'");
    target.readMore = finder.castView(view, R.id.footer_more_text, "field 'readMore'");
  }

  /**
   * Undoes inject field by field, so the presenter no longer holds the views.
   */
  @Override public void reset(T target) {
    target.container = null;
    target.frame = null;
    target.title = null;
    target.detail = null;
    target.image = null;
    target.productArea = null;
    target.readMoreLayout = null;
    target.readMore = null;
  }
}
