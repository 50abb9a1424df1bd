/*
 * Binds the item_idea_detail_header layout. The ConstraintLayout root holds category and title
 * TextViews and an IdeaStoryMediaView. inflate creates the tree, attaches it to parent only when
 * asked, and passes the root to bind. bind looks up the three children in order, keeps them in
 * public final fields, and throws NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.idea.widget.IdeaStoryMediaView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaDetailHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView category;

  public final IdeaStoryMediaView storyMediaView;

  public final TextView title;

  private ItemIdeaDetailHeaderBinding(ConstraintLayout rootView,
      TextView category, IdeaStoryMediaView storyMediaView,
      TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.storyMediaView = storyMediaView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIdeaDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIdeaDetailHeaderBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The found view is cast to IdeaStoryMediaView; a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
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

      return new ItemIdeaDetailHeaderBinding((ConstraintLayout) rootView, category, storyMediaView,
          title);
    }
    // getResourceName turns the stored id into its full resource name. For example, when title
    // alone is missing, category and storyMediaView were found, id is R.id.title, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
