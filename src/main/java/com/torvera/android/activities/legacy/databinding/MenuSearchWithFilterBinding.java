/*
 * Wraps an existing RelativeLayout view and exposes a LinearLayout, a FrameLayout, a search
 * TextView, a horizontal scroll view, and the root itself as relative. bind is the only factory.
 * It looks up four children by id in field order and takes relative from the root by cast. It then
 * builds the instance, or throws naming the first id not found.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.infra.view.ControllableHorizontalScrollView;
import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class MenuSearchWithFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView recipeSearchText;

  /**
   * Holds the same RelativeLayout instance as rootView, so relative and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * Typed as the project's ControllableHorizontalScrollView, so the view under scroll_view must be
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final ControllableHorizontalScrollView scrollView;

  private MenuSearchWithFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frame,
      @NonNull TextView recipeSearchText, @NonNull RelativeLayout relative,
      @NonNull ControllableHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.recipeSearchText = recipeSearchText;
    this.relative = relative;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchWithFilterBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.recipe_search_text;
      TextView recipeSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchText == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it neither changes id nor can break; if scroll_view is
      // missing next, id holds scroll_view.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ControllableHorizontalScrollView scrollView =
          (ControllableHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and relative refer to one view.
      return new MenuSearchWithFilterBinding((RelativeLayout) rootView, container, frame,
          recipeSearchText, relative, scrollView);
    }
    // If container, frame and recipe_search_text are found but scroll_view is not, the message
    // carries the package:type/entry name of scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
