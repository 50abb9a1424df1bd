/*
 * Binds the registration form presenter's four view fields to views found by resource id, and
 * nulls them again in reset. The container, zip field and search button are cast to their field
 * types. The keyword-or-location button is stored as a plain View.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvera.android.activities.R;

public class BargainInfoRegistrationFormPresenter$$ViewInjector<T extends BargainInfoRegistrationFormPresenter> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, and the quoted field name is what a missing or mistyped view is
   * reported under.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bargain_info_register, "field 'bargainInfoRegister'");
    target.bargainInfoRegister = finder.castView(view, R.id.bargain_info_register, "field 'bargainInfoRegister'");
    view = finder.findRequiredView(source, R.id.search_zip_edit, "field 'searchZipEdit'");
    target.searchZipEdit = finder.castView(view, R.id.search_zip_edit, "field 'searchZipEdit'");
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = finder.castView(view, R.id.search_button, "field 'searchButton'");
    view = finder.findRequiredView(source, R.id.search_from_keyword_or_location_button, "field 'searchFromKeywordOrLocationButton'");
    target.searchFromKeywordOrLocationButton = view;
  }

  /**
   * Clears exactly the fields inject set.
   */
  @Override public void reset(T target) {
    target.bargainInfoRegister = null;
    target.searchZipEdit = null;
    target.searchButton = null;
    target.searchFromKeywordOrLocationButton = null;
  }
}
