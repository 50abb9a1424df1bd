/*
 * Binds the fragment's listView field to the required list_view view found in the source and casts
 * it to the field's type; reset sets it back to null. findRequiredView fails when the id is
 * absent.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleFragment$$ViewInjector<T extends com.torvera.android.activities.fragments.BargainFoodstuffArticleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.listView = null;
  }
}
