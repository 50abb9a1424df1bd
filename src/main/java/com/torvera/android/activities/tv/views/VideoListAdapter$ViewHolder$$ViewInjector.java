/*
 * Binds the frame and image views of one recipe video card to VideoListAdapter.ViewHolder, and
 * nulls both on reset.
 */
package com.torvera.android.activities.tv.views;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class VideoListAdapter$ViewHolder$$ViewInjector<T extends com.torvera.android.activities.tv.views.VideoListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // The frame and image are each looked up by id in the card view and cast-checked against their
    // field types.
    target.frame = (android.widget.FrameLayout) finder.castView(finder.findRequiredView(source, R.id.recipe_card_frame, "field 'frame'"), R.id.recipe_card_frame, "field 'frame'");
    target.image = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.recipe_card_image, "field 'image'"), R.id.recipe_card_image, "field 'image'");
  }

  @Override public void reset(T target) {
    target.frame = null;
    target.image = null;
  }
}
