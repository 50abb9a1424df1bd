/*
 * Binds the title and link text views of the link view holder from a source view, and clears both
 * in reset.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$LinkViewHolder$$ViewInjector<T extends BargainShopDetailFragmentHelper$LinkViewHolder>
  implements ButterKnife.Injector<T> {

  /**
   * Both ids must exist and be TextViews; otherwise ButterKnife's required lookup throws while the
   * holder is being built.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

    target.link = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.link, "field 'link'"), R.id.link, "field 'link'");
  }

  @Override
  public void reset(T target) {
    target.title = null;
    target.link = null;
  }
}
