/*
 * Binds the title text and icon container of the icons view holder to views in a source view, and
 * nulls both on reset.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$IconsViewHolder$$ViewInjector<T extends BargainShopDetailFragmentHelper$IconsViewHolder>
  implements ButterKnife.Injector<T> {

  /**
   * iconContainer is cast to ViewGroup, so the icon_container id must refer to a layout container.
   * A missing id or a different type makes ButterKnife throw during injection.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

    target.iconContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.icon_container, "field 'iconContainer'"), R.id.icon_container, "field 'iconContainer'");
  }

  @Override
  public void reset(T target) {
    target.title = null;
    target.iconContainer = null;
  }
}
