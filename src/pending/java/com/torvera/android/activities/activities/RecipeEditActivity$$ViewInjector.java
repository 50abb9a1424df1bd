/*
 * Binds the editor's four action buttons (save, update, publish and guide apply) to their handler
 * methods on the target activity. Each button is looked up by id as a required view, and the
 * quoted method name appears in the lookup's error text. Each button then gets a debouncing
 * listener that passes the clicked view to the matching method.
 */
package com.torvera.android.activities.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvera.android.activities.R;

public class RecipeEditActivity$$ViewInjector<T extends RecipeEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClickSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSaveButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_button, "method 'onClickUpdateButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickUpdateButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_button, "method 'onClickPublishButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPublishButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_apply_button, "method 'onClickGuideButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGuideButton(p0);
      }
    });
  }

  /**
   * Left empty because inject stores no view references on the target, so there is nothing to
   * clear.
   */
  @Override public void reset(T target) {
  }
}
