/*
 * Binds the header holder's image field to the required bargain_foodstuff_image view in the source
 * and clears it on reset. The header layout must contain that id, or findRequiredView fails.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleFragment$HeaderView$$ViewInjector<T extends com.torvera.android.activities.fragments.BargainFoodstuffArticleFragment$HeaderView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bargain_foodstuff_image, "field 'bargainFoodstuffImage'");
    target.bargainFoodstuffImage = finder.castView(view, R.id.bargain_foodstuff_image, "field 'bargainFoodstuffImage'");
  }

  @Override public void reset(T target) {
    target.bargainFoodstuffImage = null;
  }
}
