/*
 * Binds the icon view holder's name and icon fields to child views found in a source view, and
 * clears them again in reset.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$IconViewHolder$$ViewInjector<T extends BargainShopDetailFragmentHelper$IconViewHolder>
  implements ButterKnife.Injector<T> {

  /**
   * Each lookup is required: ButterKnife throws if the id is missing or the view cannot be cast.
   * The layout must therefore contain both ids with matching widget types.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");

    target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
  }

  /**
   * Nulling both fields drops the holder's references to the inflated views.
   */
  @Override
  public void reset(T target) {
    target.name = null;
    target.icon = null;
  }
}
