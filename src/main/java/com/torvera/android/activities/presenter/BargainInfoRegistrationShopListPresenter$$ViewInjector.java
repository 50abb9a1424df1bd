/*
 * Binds the shop list presenter's ListView and register Button to views found by resource id,
 * casting each to its field type, and nulls both in reset.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvera.android.activities.R;

public class BargainInfoRegistrationShopListPresenter$$ViewInjector<T extends BargainInfoRegistrationShopListPresenter> implements ButterKnife.Injector<T> {
  /**
   * Both views are required, and a missing one is reported under its quoted field name.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.bargain_register_button, "field 'registerButton'");
    target.registerButton = finder.castView(view, R.id.bargain_register_button, "field 'registerButton'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.registerButton = null;
  }
}
