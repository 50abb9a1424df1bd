/*
 * Binds the image, step-number and description views of one step card to
 * StepListAdapter.ViewHolder, and clears all three on reset.
 */
package com.torvera.android.activities.tv.views;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class StepListAdapter$ViewHolder$$ViewInjector<T extends com.torvera.android.activities.tv.views.StepListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // Each view is found by id inside the card passed as source, then cast-checked against the
    // field type before it is assigned; a missing or mistyped view is reported with the field
    // description.
    target.image = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.step_image, "field 'image'"), R.id.step_image, "field 'image'");
    target.stepCount = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.step_count_text, "field 'stepCount'"), R.id.step_count_text, "field 'stepCount'");
    target.description = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.step_description_text, "field 'description'"), R.id.step_description_text, "field 'description'");
  }

  /**
   * Releases the card's views so the holder keeps no references to them.
   */
  @Override public void reset(T target) {
    target.image = null;
    target.stepCount = null;
    target.description = null;
  }
}
