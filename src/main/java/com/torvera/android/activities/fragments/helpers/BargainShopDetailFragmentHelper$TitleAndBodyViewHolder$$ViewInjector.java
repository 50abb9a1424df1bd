/*
 * Binds the title and body text views of the title-and-body holder from a source view, and sets
 * both back to null in reset.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$TitleAndBodyViewHolder$$ViewInjector<T extends BargainShopDetailFragmentHelper$TitleAndBodyViewHolder>
  implements ButterKnife.Injector<T> {

  /**
   * A missing id, or a view that is not a TextView, makes the required lookup throw. The layout
   * must therefore define both as text views.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

    target.body = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'");
  }

  @Override
  public void reset(T target) {
    target.title = null;
    target.body = null;
  }
}
