/*
 * Binds and clears the search fragment's frame field: inject looks up the required view by id and
 * casts it, and reset nulls the field so the fragment no longer holds that view.
 */
package com.torvera.android.activities.tv.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class TorveraRecipeSearchFragment$$ViewInjector<T extends TorveraRecipeSearchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lb_search_frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.lb_search_frame, "field 'frame'");
  }

  @Override public void reset(T target) {
    target.frame = null;
  }
}
