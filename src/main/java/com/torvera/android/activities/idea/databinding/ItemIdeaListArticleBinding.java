/*
 * Binds the idea list article card: inflate builds item_idea_list_article and bind finds category,
 * storyMediaView and title in that order under a MaterialCardView root. Its media slot is an
 * IdeaStoryMediaView from the idea widget package, while category and title are plain TextViews.
 * getRoot returns the card itself as a MaterialCardView.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;
import com.torvera.android.activities.idea.widget.IdeaStoryMediaView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaListArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final IdeaStoryMediaView storyMediaView;

  @NonNull
  public final TextView title;

  private ItemIdeaListArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView category, @NonNull IdeaStoryMediaView storyMediaView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.storyMediaView = storyMediaView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is attached only by the addView below, which runs
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idea_list_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaListArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If category is present but storyMediaView is missing, id holds R.id.storyMediaView at the
    // break, so that name is reported and title is skipped.
    missingId: {
      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.storyMediaView;
      IdeaStoryMediaView storyMediaView = (IdeaStoryMediaView) ViewBindings.findChildViewById(rootView, id);
      if (storyMediaView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A top element that is not a MaterialCardView fails this cast with ClassCastException.
      return new ItemIdeaListArticleBinding((MaterialCardView) rootView, category, storyMediaView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
