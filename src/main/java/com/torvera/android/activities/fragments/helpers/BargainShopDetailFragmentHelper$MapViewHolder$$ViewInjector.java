/*
 * Binds the title, address text, address container and map layout of the map view holder, and
 * clears all four in reset.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$MapViewHolder$$ViewInjector<T extends BargainShopDetailFragmentHelper$MapViewHolder>
  implements ButterKnife.Injector<T> {

  /**
   * The two TextViews go through castView. addressContainer and shopmapLayout are plain Views, so
   * only their presence is checked, not their type.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

    target.address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");

    target.addressContainer = (View) finder.findRequiredView(source, R.id.address_container, "field 'addressContainer'");

    // shopmapLayout is the view the helper hides when no map fragment exists.
    target.shopmapLayout = (View) finder.findRequiredView(source, R.id.shop_map_layout, "field 'shopmapLayout'");
  }

  /**
   * reset nulls only the four bound fields; rootView and mapFragment are left as they are.
   */
  @Override
  public void reset(T target) {
    target.title = null;
    target.address = null;
    target.addressContainer = null;
    target.shopmapLayout = null;
  }
}
