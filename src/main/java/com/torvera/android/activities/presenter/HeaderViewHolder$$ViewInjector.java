/*
 * Binds the header holder's zip-setting view by resource id as a required plain View, and nulls it
 * in reset.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.torvera.android.activities.R;

public class HeaderViewHolder$$ViewInjector<T extends HeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.open_zip_code_setting, "field 'openZipCodeSetting'");
    target.openZipCodeSetting = view;
  }

  @Override public void reset(T target) {
    target.openZipCodeSetting = null;
  }
}
